/*
 * Forwards an activity's paused callback to the tracker's external listener, only for activities
 * that shouldTrackState accepts; no tracker flags change here.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityPausedTask extends SafeRunnable {
    private ActivityLifecycleTracker tracker;
    private Activity activity;

    ActivityPausedTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        if (tracker.shouldTrackState(activity)) {
            tracker.mExternalListener.onActivityPaused(activity);
        }
    }
}
