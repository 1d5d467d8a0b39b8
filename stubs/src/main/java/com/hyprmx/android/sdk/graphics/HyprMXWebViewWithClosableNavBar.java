// Stand-in for HyprMX's HyprMXWebViewWithClosableNavBar: only the members this project calls.
package com.hyprmx.android.sdk.graphics;

public class HyprMXWebViewWithClosableNavBar {
}
