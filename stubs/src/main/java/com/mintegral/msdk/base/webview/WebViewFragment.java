// Stand-in for Mintegral's WebViewFragment: only the members this project calls.
package com.mintegral.msdk.base.webview;

public class WebViewFragment {
}
