package com.dralatec.traceback.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One view registration of RecordStore: while it has a listener it watches the window views
 * (ViewTracker); the views its callback accepts (all views without one) go to the listener,
 * with the current activity, on the main thread.
 */
final class BatchEntry implements ViewListener {
    private JSONObject payload;
    private BatchCallback callback;
    private BatchListener listener;

    BatchEntry(JSONObject payload, BatchCallback callback) {
        this.payload = payload;
        this.callback = callback;
    }

    final void update(JSONObject payload, BatchCallback callback) {
        this.payload = payload;
        this.callback = callback;
    }

    final void setListener(BatchListener listener) {
        boolean watching = this.listener != null;
        this.listener = listener;
        if (listener != null && !watching) {
            ViewTracker.getInstance().addListener(this);
        }
    }

    final void clear() {
        this.listener = null;
        ViewTracker.getInstance().removeListener(this);
    }

    @Override
    public final void onViewAdded(View view) {
        if (this.listener != null && (this.callback == null || this.callback.test(view))) {
            List<View> views = new ArrayList<>();
            views.add(view);
            MainThreadHelper.runOnMainThread(new ListDispatchTask(new BatchDispatcher(this), views));
        }
    }

    @Override
    public final void onViewRemoved(View view) {
        BatchListener current = this.listener;
        if (current != null) {
            current.onRemoved(this.payload, view, LifecycleTracker.getInstance().getCurrentActivity());
        }
    }

    // Tells the entry's listener about the accepted views.
    static void dispatchItems(BatchEntry entry, List items) {
        BatchListener current = entry.listener;
        if (current == null) {
            return;
        }
        for (Object item : items) {
            current.onAdded(entry.payload, (View) item, LifecycleTracker.getInstance().getCurrentActivity());
        }
    }
}
