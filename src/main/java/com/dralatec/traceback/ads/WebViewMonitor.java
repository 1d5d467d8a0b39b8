package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class WebViewMonitor implements WebEventListener {
    private static Map<WebView, WebViewMonitor> instances = new WeakHashMap<>();
    private WebViewHolder webViewHolder;
    private String urlPrefix;
    private boolean passUnhandled;
    private Set<WebEventListener> listeners = new HashSet<>();

    public static WebViewMonitor getInstance(WebView webView, String urlPrefix, boolean passUnhandled) {
        WebViewMonitor monitor = instances.get(webView);
        if (monitor == null) {
            monitor = new WebViewMonitor(webView, urlPrefix, passUnhandled);
            instances.put(webView, monitor);
        }

        return monitor;
    }

    private WebViewMonitor(final WebView webView, String urlPrefix, final boolean passUnhandled) {
        this.urlPrefix = urlPrefix;
        final WebViewMonitor monitor = this;
        webViewHolder = new WebViewHolder(webView);
        this.passUnhandled = passUnhandled;
        webViewHolder.setViewClient(new WebViewClient() {
            private boolean started = false;
            private boolean loadingPage = false;
            private boolean loaded = false;
            private String originalUrl = null;

            public void onPageStarted(WebView view, String url, Bitmap facicon) {
                monitor.onPageChanged(view);
                loadingPage = true;
            }

            public void onPageFinished(WebView view, String url) {
                monitor.onPageChanged(view);
                loadingPage = false;
                started = false;
                loaded = true;
                if (originalUrl == null) {
                    originalUrl = view.getOriginalUrl();
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                boolean overridePlease = false;

                if (url.startsWith(monitor.urlPrefix)) {
                    originalUrl = view.getOriginalUrl();
                    String jsonStr = url.substring(monitor.urlPrefix.length());
                    monitor.onPrefixedUrl(view, monitor.urlPrefix, jsonStr);
                    overridePlease = true;
                }

                if (overridePlease)
                    return true;

                if (originalUrl == null)
                    originalUrl = view.getOriginalUrl();

                // Detect the loaded external url and treat it as redirect.
                boolean redirected = false;
                if (loadingPage && loaded) {
                    // Loading a second url when the first one didn't finish loading yet.
                    // Treat it as if the first url was redirected to the second.
                    redirected = true;
                } else if (view.getOriginalUrl() != null && originalUrl != null) {
                    // Loading a second url after the original url was already loaded.
                    // Check if redirect by comparing to the original url loaded.
                    if (!view.getOriginalUrl().equals(originalUrl)) {
                        redirected = true;
                    }
                }

                monitor.onUrlLoading(view, url, redirected);
                loaded = true;
                loadingPage = false;

                ClientHolder hooked = monitor.webViewHolder.getClientHolder();

                boolean callSuper = hooked.getViewClient() == null
                        || hooked.getViewClient().getClass().equals(WebViewClient.class)
                        ? false
                        : true;
                if (!callSuper) {
                    if (monitor.passUnhandled)
                        return WebViewHelper.openIntentUrl(view, url);
                }

                return false;
            }

            @RequiresApi(api = 24)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });

        webViewHolder.setChromeClient(new WebChromeClient() {
            private boolean progressDone = false;
            public boolean onJsPrompt(WebView view,
                                      String url,
                                      String message,
                                      String defaultValue,
                                      JsPromptResult result) {

                monitor.onJsPrompt2(view, message);

                return false;
            }

            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100 && !progressDone) {
                    progressDone = true;
                    monitor.onPageChanged(view);
                }
            }
        });
    }

    public void addListener(WebEventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(WebEventListener listener) {
        listeners.remove(listener);
    }

    public boolean isClientAttached() {
        return webViewHolder.isClientAttached();
    }

    /**
     * Gets the webview associated with this monitor.
     */
    public WebView getWebView() {
        return webViewHolder.getWebView();
    }

    public ClientHolder getClientHolder() {
        return webViewHolder.getClientHolder();
    }

    @Override
    public void onPageChanged(WebView webView) {
        Set<WebEventListener> ears = new HashSet<>(listeners);
        Iterator<WebEventListener> iter = ears.iterator();
        while (iter.hasNext()) {
            WebEventListener listener = iter.next();
            if (listener != null) {
                listener.onPageChanged(webView);
            }
        }
    }

    @Override
    public void onPrefixedUrl(WebView view, String prefix, String payload) {
        Set<WebEventListener> ears = new HashSet<>(listeners);
        Iterator<WebEventListener> iter = ears.iterator();
        while (iter.hasNext()) {
            WebEventListener listener = iter.next();
            if (listener != null) {
                listener.onPrefixedUrl(view, prefix, payload);
            }
        }
    }

    @Override
    public void onUrlLoading(WebView view, String url, boolean redirect) {
        Set<WebEventListener> ears = new HashSet<>(listeners);
        Iterator<WebEventListener> iter = ears.iterator();
        while (iter.hasNext()) {
            WebEventListener listener = iter.next();
            if (listener != null) {
                listener.onUrlLoading(view, url, redirect);
            }
        }
    }

    @Override
    public void onJsPrompt2(WebView view, String message) {
        Set<WebEventListener> ears = new HashSet<>(listeners);
        Iterator<WebEventListener> iter = ears.iterator();
        while (iter.hasNext()) {
            WebEventListener listener = iter.next();
            if (listener != null) {
                listener.onJsPrompt2(view, message);
            }
        }
    }
}
