// Stand-in for Verizon Ads's VASAdsMRAIDWebView: only the members this project calls.
package com.verizon.ads.webview;

import android.content.Context;

public class VASAdsMRAIDWebView extends VASAdsWebView {
    public VASAdsMRAIDWebView(Context context) {
        super(context);
    }
}
