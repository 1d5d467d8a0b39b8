/*
 * Reports that the app went to the background by calling the listener's onAppSentToBackground with
 * the given activity, only when shouldTrackState accepts it.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class BackgroundTask extends SafeRunnable {
    private ActivityLifecycleTracker tracker;
    private Activity activity;

    BackgroundTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        if (tracker.shouldTrackState(activity)) {
            tracker.mExternalListener.onAppSentToBackground(activity);
        }
    }
}
