// Stand-in for Fyber Marketplace (Inneractive)'s IAmraidWebView: only the members this project calls.
package com.fyber.inneractive.sdk.ui;

import android.content.Context;

public class IAmraidWebView extends IAbaseWebView {
    public IAmraidWebView(Context context) {
        super(context);
    }
}
