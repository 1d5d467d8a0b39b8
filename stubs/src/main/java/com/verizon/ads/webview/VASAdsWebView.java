// Stand-in for Verizon Ads's VASAdsWebView: only the members this project calls.
package com.verizon.ads.webview;

import android.content.Context;
import android.webkit.WebView;

public class VASAdsWebView extends WebView {
    public VASAdsWebView(Context context) {
        super(context);
    }
}
