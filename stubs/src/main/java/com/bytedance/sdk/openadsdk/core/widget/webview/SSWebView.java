// Stand-in for the Pangle SDK's SSWebView: only the members this project calls.
package com.bytedance.sdk.openadsdk.core.widget.webview;

public class SSWebView {
}
