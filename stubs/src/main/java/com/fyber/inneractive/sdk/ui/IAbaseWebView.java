// Stand-in for Fyber Marketplace (Inneractive)'s IAbaseWebView: only the members this project calls.
package com.fyber.inneractive.sdk.ui;

import android.content.Context;
import android.webkit.WebView;

public class IAbaseWebView extends WebView {
    public IAbaseWebView(Context context) {
        super(context);
    }
}
