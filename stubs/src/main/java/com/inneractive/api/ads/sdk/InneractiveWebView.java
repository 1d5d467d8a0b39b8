// Stand-in for Inneractive (legacy)'s InneractiveWebView: only the members this project calls.
package com.inneractive.api.ads.sdk;

import android.content.Context;
import android.webkit.WebView;

class InneractiveWebView extends WebView {
    InneractiveWebView(Context context) {
        super(context);
    }
}
