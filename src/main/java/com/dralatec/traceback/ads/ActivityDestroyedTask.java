/*
 * Forwards an activity's destroy callback to the tracker's external listener; when
 * missed-background tracking is on, it hands a finishing activity that was restored with the
 * restart flag set to handleFinishing.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityDestroyedTask extends SafeRunnable {
    private ActivityLifecycleTracker tracker;
    private Activity activity;

    ActivityDestroyedTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        if (tracker.shouldTrackState(activity)) {
            tracker.mExternalListener.onActivityDestroyed(activity);
            if (tracker.mTrackMissedBackgroundEvents &&
                    tracker.mShouldRestart &&
                    activity.isFinishing()) {
                tracker.handleFinishing(activity);
            }
        }
    }
}
