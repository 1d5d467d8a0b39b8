package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * Holds the view client and chrome client of a webview and allows
 * chaining their calls.
 * <p>
 * The setters of the viewclient and chromeclient can be called more then
 * once to convey the events to all the chained clients.
 */
public final class WebViewHolder {
    private static char[] cipherData = {};
    private static long cipherKey = -5180527648235604534L;

    private WeakReference<WebView> webViewRef;
    private WeakReference<ClientHolder> clientHolderRef;
    private WeakReference<Object> chromeClientRef;
    private boolean clientAttached;
    private boolean chromeAttached;

    public WebViewHolder(WebView webView) {
        webViewRef = new WeakReference<>(webView);
    }

    public WebView getWebView() {
        return webViewRef.get();
    }

    public ClientHolder getClientHolder() {
        if (clientHolderRef != null)
            return clientHolderRef.get();

        return null;
    }

    public void setViewClient(WebViewClient client) {
        WebView web = webViewRef.get();
        try {
            if (web != null) {
                // Hook the webview's existing view-client.
                WebViewClient hooked = WebViewHelper.createWebViewClient(web);

                // Create this class' chained-client to hold both the hooked client and the one passed as argument.
                ChainedViewClient chained = new ChainedViewClient(hooked, client);
                clientHolderRef = new WeakReference<>(chained);

                // Attach the webview to listen to all the client's events.
                web.setWebViewClient(chained);

                // Flag true to indicate the attachment was successfully.
                clientAttached = true;
                return;
            }
        } catch (Exception e) {
            ErrorLogger2.logBasic(decode('\uf90b', 16, 0).intern(), decode('\0', 27, 16).intern(), e);
        }

        clientAttached = false;
    }

    public void setChromeClient(WebChromeClient chromeClient) {
        WebView web = webViewRef.get();
        try {
            if (web != null) {
                // Hook the web view's existing chrome-client.
                WebChromeClient hooked = WebViewHelper.createWebChromeClient(web);

                // Create this class' chained-forwarding-client to hold both the hooked client and the one passed as argument.
                ForwardingChromeClient forward = new ForwardingChromeClient(hooked, chromeClient);
                chromeClientRef = new WeakReference<Object>(forward);

                // Attach the webview to listen to all the client's events.
                web.setWebChromeClient(forward);
                chromeAttached = true;
                return;
            }
        } catch (Exception e) {
            ErrorLogger2.logBasic(decode('\uf90b', 16, 0).intern(),
                    decode('\0', 29, 43).intern(), e);
        }

        chromeAttached = false;
    }

    public boolean isClientAttached() {
        return (clientAttached);
    }

    // Decodes an obfuscated string constant from the shared character data.
    private static String decode(char key, int length, int offset) {
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (cipherData[offset + index] ^ index * cipherKey ^ key);
        }
        return new String(result);
    }
}
