/*
 * Turns activity lifecycle events into hidden and visible notifications for an ActivityCallback. A
 * pause posts a ResumeCheckTask on a main-looper handler to run 500 ms later, and any other
 * lifecycle event that reaches the listener before then cancels it. If the task does run, it sets
 * pendingResume and reports onHidden, and the next resume clears the flag and reports onVisible.
 * The listener is registered with the LifecycleTracker singleton in the constructor and stays
 * there until release is called.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityWatcher {
    ActivityCallback callback;
    private Handler handler;
    private ActivityListenerRef lifecycleListener;
    /**
     * Set only by ResumeCheckTask, so onVisible fires only after an onHidden has been reported, at
     * most once per hidden period.
     */
    boolean pendingResume = false;

    public ActivityWatcher(ActivityCallback callback) {
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper());
        this.lifecycleListener = new LifecycleListenerAdapter() {
            @Override
            public final void onActivityResumed(Activity activity) {
                if (ActivityWatcher.this.pendingResume) {
                    ActivityWatcher.this.pendingResume = false;
                    if (ActivityWatcher.this.callback != null) {
                        ActivityWatcher.this.callback.onVisible(activity);
                    }
                }
                // Runs after the onVisible check, so a resume that comes within the 500 ms window
                // cancels the hidden report and never produces onVisible.
                ActivityWatcher.this.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityPaused(Activity activity) {
                // The handler belongs to this watcher alone, so the
                // removeCallbacksAndMessages(null) calls in the other events cancel only these
                // pending checks.
                ActivityWatcher.this.handler.postDelayed(new ResumeCheckTask(ActivityWatcher.this, activity), 500);
            }

            @Override
            public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityWatcher.this.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
                ActivityWatcher.this.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityStopped(Activity activity) {
                ActivityWatcher.this.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                ActivityWatcher.this.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                ActivityWatcher.this.handler.removeCallbacksAndMessages(null);
            }
        };
        LifecycleTracker.getInstance().addListener(this.lifecycleListener);
    }

    /**
     * Cancels a pending hidden check and unregisters the listener; the null guard makes a second
     * call skip the unregister step.
     */
    public final void release() {
        this.handler.removeCallbacksAndMessages(null);
        if (this.lifecycleListener != null) {
            LifecycleTracker.getInstance().removeListener(this.lifecycleListener);
            this.lifecycleListener = null;
        }
    }
}
