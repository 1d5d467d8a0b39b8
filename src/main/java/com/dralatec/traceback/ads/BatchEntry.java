/*
 * Routes view events of one registration to whichever BatchListener is current when each event
 * fires. setListener subscribes the entry to ViewTracker on the first non-null listener, and clear
 * undoes that and empties the watch; between them a null listener silently drops every event. An
 * accepted added view is posted with this entry to the main thread, where dispatchItems wraps its
 * click and touch listeners once and reports it.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One view registration of RecordStore: while it has a listener it watches the window views
 * (ViewTracker); the views its callback accepts (all views without one) go to the listener,
 * with the current activity, on the main thread, and so do (ViewWatch, click and touch wrappers)
 * whether they are on screen, clicked or touched.
 */
final class BatchEntry implements ViewListener, ClickDelegate.ViewClickListener, TouchListenerWrapper.TouchCallback {
    private JSONObject payload;
    private BatchCallback callback;
    private BatchListener listener;
    private final ViewWatch watch = new ViewWatch() {
        @Override
        final void onVisibilityChanged(View view, boolean shown) {
            // The listener is read once into a local, so a clear on another path between the check
            // and the call cannot turn it into a call on null.
            BatchListener current = listener;
            if (current != null) {
                if (shown) {
                    current.onShown(payload, view, LifecycleTracker.getInstance().getCurrentActivity());
                } else {
                    current.onHidden(payload, view, LifecycleTracker.getInstance().getCurrentActivity());
                }
            }
        }
    };

    BatchEntry(JSONObject payload, BatchCallback callback) {
        this.payload = payload;
        this.callback = callback;
    }

    /**
     * Swaps payload and filter but keeps the listener and the subscription, so later events carry
     * the new payload.
     */
    final void update(JSONObject payload, BatchCallback callback) {
        this.payload = payload;
        this.callback = callback;
    }

    final void setListener(BatchListener listener) {
        // Captured before the overwrite, so the entry subscribes only on a change from null to
        // non-null and swapping listeners never registers it twice; setting null keeps the
        // subscription, and only clear removes it.
        boolean watching = this.listener != null;
        this.listener = listener;
        if (listener != null && !watching) {
            ViewTracker.getInstance().addListener(this);
        }
    }

    final void clear() {
        this.listener = null;
        ViewTracker.getInstance().removeListener(this);
        this.watch.clear();
    }

    @Override
    public final void onViewAdded(View view) {
        // A null callback accepts every view.
        if (this.listener != null && (this.callback == null || this.callback.test(view))) {
            List<View> views = new ArrayList<>();
            views.add(view);
            MainThreadHelper.runOnMainThread(new ListDispatchTask(new BatchDispatcher(this), views));
        }
    }

    @Override
    public final void onViewRemoved(View view) {
        // The view leaves the watch even when no listener is set.
        this.watch.remove(view);
        BatchListener current = this.listener;
        if (current != null) {
            current.onRemoved(this.payload, view, LifecycleTracker.getInstance().getCurrentActivity());
        }
    }

    @Override
    public final void onViewClick(ClickDelegate wrapper, View view) {
        BatchListener current = this.listener;
        if (current != null) {
            // Clicks pass null as the data, while touches pass the MotionEvent.
            current.onClicked(this.payload, view, null, LifecycleTracker.getInstance().getCurrentActivity());
        }
    }

    @Override
    public final boolean onTouchEvent(TouchListenerWrapper wrapper, View view, MotionEvent event) {
        BatchListener current = this.listener;
        if (current != null) {
            current.onTouched(this.payload, view, event, LifecycleTracker.getInstance().getCurrentActivity());
        }
        return false;
    }

    // Tells the entry's listener about the accepted views.
    static void dispatchItems(BatchEntry entry, List items) {
        BatchListener current = entry.listener;
        if (current == null) {
            return;
        }
        for (Object item : items) {
            // Click and touch wrappers go on only when the watch's add returns true, yet onAdded
            // fires for every item in the list.
            if (entry.watch.add((View) item)) {
                FieldHelper.wrapOnClick((View) item, entry);
                FieldHelper.wrapOnTouch((View) item, entry);
            }
            current.onAdded(entry.payload, (View) item, LifecycleTracker.getInstance().getCurrentActivity());
        }
    }
}
