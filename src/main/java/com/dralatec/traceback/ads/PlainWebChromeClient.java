package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;

/**
 * A chrome client of its own class, told apart from the platform's by identity.
 */
final class PlainWebChromeClient extends WebChromeClient {
}
