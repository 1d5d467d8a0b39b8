/*
 * Checks how ChainedViewClient passes WebView events to two clients, the app client and the SDK
 * client, given in that order to its constructor. Both doubles log into the shared calls list, so
 * each test asserts the exact order of calls. Page events reach the SDK client first and then the
 * app client, a URL that the SDK client takes over goes no further, and an SSL error reaches the
 * app client only.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewClientChainTest {

    private final List<String> calls = new ArrayList<>();
    private final WebView view = new WebView(RuntimeEnvironment.getApplication());

    /**
     * Takes over app: URLs and proceeds on every SSL error.
     */
    private final WebViewClient appClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            calls.add("app started " + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            calls.add("app loads " + url);
            return url.startsWith("app:");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.proceed();
        }
    };

    /**
     * Throws for any URL containing fail, takes over sdk: URLs, and keeps WebViewClient's default
     * SSL handling.
     */
    private final WebViewClient sdkClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            calls.add("sdk started " + url);
            if (url.contains("fail")) {
                throw new IllegalStateException();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            calls.add("sdk loads " + url);
            return url.startsWith("sdk:");
        }
    };

    @Test
    public void eventsReachTheSdkClientFirstThenTheAppClientEvenWhenTheSdkFails() {
        ChainedViewClient chain = new ChainedViewClient(appClient, sdkClient);
        chain.onPageStarted(view, "https://a", null);
        // The chain absorbs the SDK client's exception: the test carries on, and the app client is
        // still called for the failing URL.
        chain.onPageStarted(view, "https://fail", null);

        assertEquals(List.of("sdk started https://a", "app started https://a",
                "sdk started https://fail", "app started https://fail"), calls);
    }

    @Test
    public void urlTakenOverBySdkIsNotHandedOnOthersGetTheAppsAnswer() {
        ChainedViewClient chain = new ChainedViewClient(appClient, sdkClient);

        assertTrue(chain.shouldOverrideUrlLoading(view, "sdk:message"));
        assertTrue(chain.shouldOverrideUrlLoading(view, "app:page"));
        assertFalse(chain.shouldOverrideUrlLoading(view, "https://page"));
        assertEquals(List.of("sdk loads sdk:message", "sdk loads app:page", "app loads app:page",
                "sdk loads https://page", "app loads https://page"), calls);
    }

    // The SDK's client keeps WebViewClient's default, which would cancel before the app proceeds.
    @Test
    public void anSslErrorIsAnsweredByTheAppClientAlone() {
        // The error is null, and the handler only logs which of its methods is called.
        new ChainedViewClient(appClient, sdkClient).onReceivedSslError(view, new SslErrorHandler() {
            @Override
            public void proceed() {
                calls.add("proceed");
            }

            @Override
            public void cancel() {
                calls.add("cancel");
            }
        }, null);

        assertEquals(List.of("proceed"), calls);
    }

    /**
     * Minimal WebResourceRequest for the request overload. The SDK client overrides only the
     * String overload, yet the test expects it to log these URLs.
     */
    private static WebResourceRequest request(final String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }

    @Test
    public void withoutAppClientTheDefaultAnswersAndTheSdkIsAskedOnce() {
        ChainedViewClient chain = new ChainedViewClient(null, sdkClient);

        // With no app client, getViewClient gives null and the default answers for the app's side,
        // while the SDK client is still asked exactly once for each URL.
        assertNull(chain.getViewClient());
        assertTrue(chain.shouldOverrideUrlLoading(view, request("sdk:message")));
        assertFalse(chain.shouldOverrideUrlLoading(view, request("https://page")));
        assertEquals(List.of("sdk loads sdk:message", "sdk loads https://page"), calls);
    }
}
