// Stand-in for HyprMX's HyprMXBaseViewController: only the members this project calls.
package com.hyprmx.android.sdk.activity;

public class HyprMXBaseViewController {
}
