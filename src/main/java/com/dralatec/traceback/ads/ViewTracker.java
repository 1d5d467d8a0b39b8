/*
 * Keeps a list of views in step with the views MediaListenerBridge reports on each frame. A frame
 * callback, registered with TrackerHub when a listener is added, compares the reported list with
 * the tracked one, then adds and announces new views and drops and announces views no longer
 * reported. A new listener is first shown the views already tracked, replayed on the main thread.
 * Removing the last listener unregisters the frame callback, and listener changes and
 * notifications lock on the tracker.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import androidx.annotation.MainThread;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the list of current views up to date on each frame and tells listeners about added and removed views.
 */
public final class ViewTracker {

    /**
     * Views seen in the last frame, kept across frames in the order they first appeared.
     */
    private List<View> views = new ArrayList<>();
    private List<ViewListener> listeners = new ArrayList<>();
    private static ViewTracker instance = null;
    private FrameListener refresher = new FrameListener() {
        @Override
        public final void onFrame() {
            int index;
            // pendingViews starts as a copy of the tracked views, and each reported view is struck
            // from it. With tracked [A, B] and reported [B, C], B is struck, C is added and
            // announced, and A is left over, so it is removed and announced.
            final List<View> list = MediaListenerBridge.getViews();
            pendingViews.clear();
            pendingViews.addAll(ViewTracker.this.views);
            for (index = 0; index < list.size(); ++index) {
                final View view = list.get(index);
                ViewTracker.this.pendingViews.remove(view);
                // This check stops a view that is reported twice from being added or announced
                // twice.
                if (!views.contains(view)) {
                    ViewTracker.this.views.add(view);
                    notifyAdded(view);
                }
            }
            // Views left over were not reported this frame
            for (index = 0; index < ViewTracker.this.pendingViews.size(); ++index) {
                final View view = pendingViews.get(index);
                ViewTracker.this.views.remove(view);
                notifyRemoved(view);
            }
            ViewTracker.this.pendingViews.clear();
        }
    };
    private List<View> pendingViews = new ArrayList<>();

    private ViewTracker() {
    }

    public static synchronized ViewTracker getInstance() {
        if (ViewTracker.instance == null) {
            ViewTracker.instance = new ViewTracker();
        }
        return ViewTracker.instance;
    }

    public final void addListener(final ViewListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        TrackerHub.getInstance().addFrameListener(this.refresher);
        // Lets a late listener catch up on views tracked before it joined, since the frame pass
        // only announces changes.
        MainThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                final Iterator<View> iterator = ViewTracker.this.views.iterator();
                while (iterator.hasNext()) {
                    listener.onViewAdded(iterator.next());
                }
            }
        });
    }

    public final void removeListener(final ViewListener listener) {
        synchronized (this) {
            listeners.remove(listener);
            boolean empty = false;
            // Once nobody listens, the frame callback is dropped, but views already tracked stay
            // in the list.
            if (listeners.size() == 0) {
                empty = true;
            }
            if (empty) {
                TrackerHub.getInstance().removeFrameListener(this.refresher);
            }
        }
    }

    @MainThread
    private void notifyAdded(final View view) {
        // The lock makes listener changes from other threads wait until every listener has been
        // told.
        synchronized (this) {
            final Iterator<ViewListener> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onViewAdded(view);
            }
        }
    }

    @MainThread
    private void notifyRemoved(final View view) {
        synchronized (this) {
            final Iterator<ViewListener> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onViewRemoved(view);
            }
        }
    }
}
