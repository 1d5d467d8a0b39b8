// Stand-in for Mintegral's BrowserView: only the members this project calls.
package com.mintegral.msdk.base.webview;

public class BrowserView {
}
