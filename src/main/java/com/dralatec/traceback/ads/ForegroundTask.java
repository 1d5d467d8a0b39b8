/*
 * Reports that the app returned to the foreground by calling the listener's
 * onAppReturnedToForeground with the given activity, only when shouldTrackState accepts it.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ForegroundTask extends SafeRunnable {
    private ActivityLifecycleTracker tracker;
    private Activity activity;

    ForegroundTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        if (tracker.shouldTrackState(activity)) {
            tracker.mExternalListener.onAppReturnedToForeground(activity);
        }
    }
}
