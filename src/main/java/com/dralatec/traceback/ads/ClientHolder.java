package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

/**
 * A client installed on a WebView in front of the view client that was there before.
 */
public interface ClientHolder {
    /**
     * @return the view client that was on the WebView before, or null.
     */
    WebViewClient getViewClient();
}
