/*
 * Hook target that matches on the value alone: any WebViewClient instance counts, whatever its
 * field or key path.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Looks for a WebView's view client.
 */
final class WebViewClientTarget implements HookTarget {
    @Override
    public boolean isTarget(Field field, Object value, List<String> keys) {
        return value instanceof WebViewClient;
    }
}
