package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One window-view registration of RecordStore: while it has a callback it watches the window
 * views (ViewTracker) and tells the callback about the web views in the views that come and go,
 * and (ViewWatch, click and touch wrappers) whether they are on screen, clicked or touched.
 */
final class SessionEntry implements ViewListener, ClickDelegate.ViewClickListener, TouchListenerWrapper.TouchCallback {
    private JSONObject payload;
    private BridgeCallback callback;
    private final ViewWatch watch = new ViewWatch() {
        @Override
        final void onVisibilityChanged(View view, boolean shown) {
            BridgeCallback current = callback;
            if (current != null) {
                if (shown) {
                    current.onShown(payload, (WebView) view, view.getRootView());
                } else {
                    current.onHidden(payload, (WebView) view, view.getRootView());
                }
            }
        }
    };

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
        } else if (callback == null) {
            this.watch.clear();
        }
    }

    @Override
    public final void onViewAdded(View view) {
        BridgeCallback current = this.callback;
        if (current != null) {
            for (WebView webView : findWebViews(view, new ArrayList<WebView>())) {
                if (this.watch.add(webView)) {
                    FieldHelper.wrapOnClick(webView, this);
                    FieldHelper.wrapOnTouch(webView, this);
                }
                current.onAdded(this.payload, webView, view);
            }
        }
    }

    @Override
    public final void onViewRemoved(View view) {
        BridgeCallback current = this.callback;
        if (current != null) {
            for (WebView webView : findWebViews(view, new ArrayList<WebView>())) {
                this.watch.remove(webView);
                current.onRemoved(this.payload, webView, view);
            }
        }
    }

    @Override
    public final void onViewClick(ClickDelegate wrapper, View view) {
        BridgeCallback current = this.callback;
        if (current != null) {
            current.onClicked(this.payload, (WebView) view, null, view.getRootView());
        }
    }

    @Override
    public final boolean onTouchEvent(TouchListenerWrapper wrapper, View view, MotionEvent event) {
        BridgeCallback current = this.callback;
        if (current != null) {
            current.onTouched(this.payload, (WebView) view, event, view.getRootView());
        }
        return false;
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
