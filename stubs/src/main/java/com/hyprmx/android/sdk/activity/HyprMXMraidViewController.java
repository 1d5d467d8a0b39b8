// Stand-in for HyprMX's HyprMXMraidViewController: only the members this project calls.
package com.hyprmx.android.sdk.activity;

public class HyprMXMraidViewController {
}
