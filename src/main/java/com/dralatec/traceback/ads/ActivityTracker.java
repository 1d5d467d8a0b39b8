package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One activity registration of RecordStore: its handlers hear of the web views of each activity
 * that resumes; its lifecycle adapters are registered with LifecycleTracker until it is cleared.
 */
final class ActivityTracker extends LifecycleListenerAdapter {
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
    }
}
