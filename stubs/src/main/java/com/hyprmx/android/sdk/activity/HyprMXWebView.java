// Stand-in for HyprMX's HyprMXWebView: only the members this project calls.
package com.hyprmx.android.sdk.activity;

public class HyprMXWebView {
}
