package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One activity registration of RecordStore: its handlers hear of the web views of each activity
 * that resumes, until it is destroyed, and, through each web view's WebViewMonitor (when the payload
 * names a URL prefix) and its ViewWatch, of what happens in them; its lifecycle adapters are
 * registered with LifecycleTracker until it is cleared.
 */
final class ActivityTracker extends LifecycleListenerAdapter implements WebEventListener, TouchListenerWrapper.TouchCallback {
    private JSONObject payload;
    private List<ActivityAdHandler> handlers = new ArrayList<>();
    private List<ActivityLifecycleAdapter> lifecycles = new ArrayList<>();
    // The web views each activity's resume reported added, reported removed when it is destroyed.
    private final Map<Activity, List<WebView>> added = new HashMap<>();
    private final ViewWatch watch = new ViewWatch() {
        @Override
        final void onVisibilityChanged(View view, boolean shown) {
            Activity activity = LifecycleTracker.getInstance().getCurrentActivity();
            for (ActivityAdHandler handler : new ArrayList<>(handlers)) {
                if (shown) {
                    handler.onShown(payload, (WebView) view, activity);
                } else {
                    handler.onHidden(payload, (WebView) view, activity);
                }
            }
        }
    };

    ActivityTracker(JSONObject payload) {
        this.payload = payload;
        LifecycleTracker.getInstance().addListener(this);
    }

    final void update(JSONObject payload) {
        this.payload = payload;
    }

    final void addHandler(ActivityAdHandler handler) {
        this.handlers.add(handler);
    }

    final void addLifecycle(ActivityLifecycleAdapter lifecycle) {
        this.lifecycles.add(lifecycle);
        LifecycleTracker.getInstance().addListener(lifecycle);
    }

    final void clear() {
        LifecycleTracker.getInstance().removeListener(this);
        for (ActivityLifecycleAdapter lifecycle : this.lifecycles) {
            LifecycleTracker.getInstance().removeListener(lifecycle);
        }
        this.lifecycles.clear();
        this.handlers.clear();
        this.added.clear();
        this.watch.clear();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        List<WebView> webViews = SessionEntry.findWebViews(activity.getWindow().getDecorView(), new ArrayList<WebView>());
        for (WebView webView : webViews) {
            if (this.watch.add(webView)) {
                this.added.computeIfAbsent(activity, key -> new ArrayList<>()).add(webView);
                FieldHelper.wrapOnTouch(webView, this);
                for (ActivityAdHandler handler : new ArrayList<>(this.handlers)) {
                    handler.onAdded(this.payload, webView, activity);
                }
            }
        }
        // The payload names the URL prefix of the creatives' messages (without one no web view is
        // monitored) and whether URLs nobody handles are opened as intents.
        String urlPrefix = this.payload.optString(Keys.URL_PREFIX);
        if (!urlPrefix.isEmpty()) {
            for (WebView webView : webViews) {
                WebViewMonitor.getInstance(webView, urlPrefix, this.payload.optBoolean(Keys.PASS_UNHANDLED)).addListener(this);
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        List<WebView> webViews = this.added.remove(activity);
        if (webViews == null) {
            return;
        }
        for (WebView webView : webViews) {
            this.watch.remove(webView);
            for (ActivityAdHandler handler : new ArrayList<>(this.handlers)) {
                handler.onRemoved(this.payload, webView, activity);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(TouchListenerWrapper wrapper, View view, MotionEvent event) {
        Activity activity = LifecycleTracker.getInstance().getCurrentActivity();
        for (ActivityAdHandler handler : new ArrayList<>(this.handlers)) {
            handler.onTouched(this.payload, (WebView) view, event, activity);
        }
        return false;
    }

    @Override
    public final void onPageChanged(WebView webView) {
        Activity activity = LifecycleTracker.getInstance().getCurrentActivity();
        for (ActivityAdHandler handler : new ArrayList<>(this.handlers)) {
            handler.onUpdated(this.payload, webView, activity);
        }
    }

    @Override
    public final void onPrefixedUrl(WebView view, String prefix, String message) {
        onJsPrompt2(view, message);
    }

    // A page the creative opens, not by redirect, is a click on the ad.
    @Override
    public final void onUrlLoading(WebView view, String url, boolean redirect) {
        if (redirect) {
            return;
        }
        Activity activity = LifecycleTracker.getInstance().getCurrentActivity();
        for (ActivityAdHandler handler : new ArrayList<>(this.handlers)) {
            handler.onClicked(this.payload, view, url, activity);
        }
    }

    // Creatives message the SDK by prompt or by a URL under the prefix.
    @Override
    public final void onJsPrompt2(WebView view, String message) {
        Activity activity = LifecycleTracker.getInstance().getCurrentActivity();
        for (ActivityAdHandler handler : new ArrayList<>(this.handlers)) {
            handler.onMessage(this.payload, view, message, activity);
        }
    }
}
