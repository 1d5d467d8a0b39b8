package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One activity registration of RecordStore: its handlers hear of the web views of each activity
 * that resumes and, through each web view's WebViewMonitor, of what happens in them; its lifecycle
 * adapters are registered with LifecycleTracker until it is cleared.
 */
final class ActivityTracker extends LifecycleListenerAdapter implements WebEventListener {
    private JSONObject payload;
    private List<ActivityAdHandler> handlers = new ArrayList<>();
    private List<ActivityLifecycleAdapter> lifecycles = new ArrayList<>();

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
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        List<WebView> webViews = SessionEntry.findWebViews(activity.getWindow().getDecorView(), new ArrayList<WebView>());
        for (ActivityAdHandler handler : new ArrayList<>(this.handlers)) {
            for (WebView webView : webViews) {
                handler.onAdded(this.payload, webView, activity);
            }
        }
        // The payload names the URL prefix of the creatives' messages and whether URLs nobody
        // handles are opened as intents.
        for (WebView webView : webViews) {
            WebViewMonitor.getInstance(webView, this.payload.optString(RecordStore.decodeString("").intern()),
                    this.payload.optBoolean(RecordStore.decodeString("").intern())).addListener(this);
        }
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
