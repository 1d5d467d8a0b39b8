/*
 * Forwards an activity's stopped callback to the listener; with missed-background tracking on, a
 * finishing activity stopped before the tracker recorded a foreground dispatch goes to
 * handleFinishing.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityStoppedTask extends SafeRunnable {
    private ActivityLifecycleTracker tracker;
    private Activity activity;

    ActivityStoppedTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        if (tracker.shouldTrackState(activity)) {
            tracker.mExternalListener.onActivityStopped(activity);
            if (tracker.mTrackMissedBackgroundEvents &&
                    !tracker.mHasDispatchedForeground &&
                    activity.isFinishing()) {
                tracker.handleFinishing(activity);
            }
        }
    }
}
