package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One window-view registration of RecordStore: while it has a callback it watches the window
 * views (ViewTracker) and tells the callback about the web views in the views that come and go.
 */
final class SessionEntry implements ViewListener {
    private JSONObject payload;
    private BridgeCallback callback;

    SessionEntry(JSONObject payload) {
        this.payload = payload;
    }

    final void update(JSONObject payload) {
        this.payload = payload;
    }

    final void setCallback(BridgeCallback callback) {
        boolean watching = this.callback != null;
        this.callback = callback;
        if (callback != null && !watching) {
            ViewTracker.getInstance().addListener(this);
        }
    }

    @Override
    public final void onViewAdded(View view) {
        BridgeCallback current = this.callback;
        if (current != null) {
            for (WebView webView : findWebViews(view, new ArrayList<WebView>())) {
                current.onAdded(this.payload, webView, view);
            }
        }
    }

    @Override
    public final void onViewRemoved(View view) {
        BridgeCallback current = this.callback;
        if (current != null) {
            for (WebView webView : findWebViews(view, new ArrayList<WebView>())) {
                current.onRemoved(this.payload, webView, view);
            }
        }
    }

    // The web views in a view's hierarchy, the view itself included.
    static List<WebView> findWebViews(View view, List<WebView> found) {
        if (view instanceof WebView) {
            found.add((WebView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findWebViews(group.getChildAt(i), found);
            }
        }
        return found;
    }
}
