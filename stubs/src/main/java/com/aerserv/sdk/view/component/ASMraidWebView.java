// Stand-in for AerServ's ASMraidWebView: only the members this project calls.
package com.aerserv.sdk.view.component;

import android.content.Context;
import android.webkit.WebView;

public class ASMraidWebView extends WebView {
    public ASMraidWebView(Context context) {
        super(context);
    }
}
