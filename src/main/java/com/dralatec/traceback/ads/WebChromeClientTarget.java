package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Looks for a WebView's chrome client.
 */
final class WebChromeClientTarget implements HookTarget {
    @Override
    public boolean isTarget(Field field, Object value, List<String> keys) {
        return value instanceof WebChromeClient;
    }
}
