package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * Told by {@link WebViewMonitor} what happens in a WebView.
 */
public interface WebEventListener {
    void onPageChanged(WebView webView);

    /**
     * A page navigated to the monitor's URL prefix followed by a message.
     */
    void onPrefixedUrl(WebView view, String prefix, String payload);

    void onUrlLoading(WebView view, String url, boolean redirect);

    void onJsPrompt2(WebView view, String message);
}
