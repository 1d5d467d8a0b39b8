/*
 * Chains two WebViewClients: most callbacks run the guarded delegate inside a try/catch that logs
 * any Throwable through ErrorLogger2, then call next with the same arguments. next is fixed at
 * construction as the prior client or a fresh plain WebViewClient. Return values come from next,
 * except that a true from the guarded delegate's URL override ends that call early. Exceptions
 * thrown by next are not caught and reach the WebView. getViewClient, from ClientHolder, hands
 * back the prior client itself.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Forwards {@code WebViewClient} calls first to a guarded delegate, whose failures are only logged,
 * and then to the view client the WebView had before, or to the default behaviour when there is none.
 * A URL the guarded delegate takes over is not handed on. The calls that answer the page (SSL errors,
 * HTTP auth, client certificates, form resubmission, too many redirects, safe browsing, unhandled
 * keys) go to that client alone.
 */
public final class ChainedViewClient extends WebViewClient implements ClientHolder {

    /**
     * The client the WebView had before; may be null.
     */
    private WebViewClient delegate;
    /**
     * Its return values are ignored except in shouldOverrideUrlLoading, and its exceptions never
     * stop the call to next.
     */
    private WebViewClient guardedDelegate;
    // The default behaviour goes to a plain client: the defaults of this class would call its
    // own overrides again.
    private WebViewClient next;

    /**
     * next is chosen once: with a null delegate it becomes a new WebViewClient, so every forward
     * then gets the platform defaults, such as false for URL overrides and null for intercepted
     * requests.
     */
    public ChainedViewClient(final WebViewClient delegate, final WebViewClient guardedDelegate) {
        this.delegate = delegate;
        this.guardedDelegate = guardedDelegate;
        this.next = delegate != null ? delegate : new WebViewClient();
    }

    /**
     * Returns delegate, not next, so a caller unwrapping the chain gets null when there was no
     * prior client rather than the placeholder.
     */
    @Override
    public final WebViewClient getViewClient() {
        return delegate;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Starts false so that a throwing delegate counts as not handled: the exception is logged
        // and next still decides.
        boolean handled = false;
        try {
            handled = guardedDelegate.shouldOverrideUrlLoading(view, url);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(ChainedViewClient.class.getSimpleName(), String.valueOf(ex), ex);
        }
        // A true here skips next, so the prior client never sees this URL.
        if (handled) {
            return true;
        }
        return next.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Same rule for the request overload: a true from the guarded delegate returns at once,
        // anything else, including a throw, falls through to next.
        boolean handled = false;
        try {
            handled = guardedDelegate.shouldOverrideUrlLoading(view, request);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(ChainedViewClient.class.getSimpleName(), String.valueOf(ex), ex);
        }
        if (handled) {
            return true;
        }
        return next.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The guarded delegate sees the page start before the prior client does; a throw from it
        // is logged and next still runs.
        try {
            guardedDelegate.onPageStarted(view, url, favicon);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(ChainedViewClient.class.getSimpleName(), String.valueOf(ex), ex);
        }
        next.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        try {
            guardedDelegate.onPageFinished(view, url);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(ChainedViewClient.class.getSimpleName(), String.valueOf(ex), ex);
        }
        next.onPageFinished(view, url);
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        try {
            guardedDelegate.onLoadResource(view, url);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(ChainedViewClient.class.getSimpleName(), String.valueOf(ex), ex);
        }
        next.onLoadResource(view, url);
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        try {
            guardedDelegate.onPageCommitVisible(view, url);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(ChainedViewClient.class.getSimpleName(), String.valueOf(ex), ex);
        }
        next.onPageCommitVisible(view, url);
    }

    @SuppressWarnings("deprecation")
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        try {
            // The guarded delegate's response is discarded; only next's response is returned, and
            // null from a plain client lets the WebView load the URL itself.
            guardedDelegate.shouldInterceptRequest(view, url);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(ChainedViewClient.class.getSimpleName(), String.valueOf(ex), ex);
        }
        return next.shouldInterceptRequest(view, url);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            guardedDelegate.shouldInterceptRequest(view, request);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(ChainedViewClient.class.getSimpleName(), String.valueOf(ex), ex);
        }
        return next.shouldInterceptRequest(view, request);
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        // Only next gets this call; a plain WebViewClient answers by sending cancelMsg.
        next.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            // The older error overload is chained the same way as the request-based one below.
            guardedDelegate.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(ChainedViewClient.class.getSimpleName(), String.valueOf(ex), ex);
        }
        next.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            guardedDelegate.onReceivedError(view, request, error);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(ChainedViewClient.class.getSimpleName(), String.valueOf(ex), ex);
        }
        next.onReceivedError(view, request, error);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            guardedDelegate.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(ChainedViewClient.class.getSimpleName(), String.valueOf(ex), ex);
        }
        next.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        // Only next gets this call; a plain WebViewClient sends dontResend.
        next.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        try {
            guardedDelegate.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(ChainedViewClient.class.getSimpleName(), String.valueOf(ex), ex);
        }
        next.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Only next gets this call; a plain WebViewClient cancels the handler, so the load stops.
        next.onReceivedSslError(view, handler, error);
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        // Only next gets this call; a plain WebViewClient cancels the request.
        next.onReceivedClientCertRequest(view, request);
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // Only next gets this call; a plain WebViewClient cancels the auth handler.
        next.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        try {
            // The guarded delegate's answer is ignored; whether the key is overridden is next's
            // answer alone, false for a plain client.
            guardedDelegate.shouldOverrideKeyEvent(view, event);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(ChainedViewClient.class.getSimpleName(), String.valueOf(ex), ex);
        }
        return next.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        // Only next gets this call.
        next.onUnhandledKeyEvent(view, event);
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        try {
            guardedDelegate.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(ChainedViewClient.class.getSimpleName(), String.valueOf(ex), ex);
        }
        next.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        try {
            guardedDelegate.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(ChainedViewClient.class.getSimpleName(), String.valueOf(ex), ex);
        }
        next.onReceivedLoginRequest(view, realm, account, args);
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            // The guarded delegate's result is ignored; the WebView gets next's answer, and a
            // plain client returns false.
            guardedDelegate.onRenderProcessGone(view, detail);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(ChainedViewClient.class.getSimpleName(), String.valueOf(ex), ex);
        }
        return next.onRenderProcessGone(view, detail);
    }

    @Override
    public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        // Only next gets this call; the guarded delegate is never told of a safe browsing hit.
        next.onSafeBrowsingHit(view, request, threatType, callback);
    }
}
