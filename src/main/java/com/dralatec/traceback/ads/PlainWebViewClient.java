package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

/**
 * A view client of its own class, told apart from the platform's by identity.
 */
final class PlainWebViewClient extends WebViewClient {
}
