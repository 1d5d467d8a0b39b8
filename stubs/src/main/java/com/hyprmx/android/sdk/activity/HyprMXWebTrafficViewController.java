// Stand-in for HyprMX's HyprMXWebTrafficViewController: only the members this project calls.
package com.hyprmx.android.sdk.activity;

public class HyprMXWebTrafficViewController {
}
