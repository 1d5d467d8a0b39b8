/*
 * Forwards the save-state callback, then records the tracker's restart flag in the outgoing Bundle
 * and marks the state as saved.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class SaveInstanceStateTask extends SafeRunnable {
    private ActivityLifecycleTracker tracker;
    private Activity activity;
    private Bundle savedState;

    SaveInstanceStateTask(ActivityLifecycleTracker tracker, Activity activity, Bundle savedState) {
        this.tracker = tracker;
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void safeRun() {
        if (tracker.shouldTrackState(activity)) {
            tracker.mExternalListener.onActivitySaveInstanceState(activity, savedState);

            if (savedState != null) {
                // Stored under IS_APP_VISIBLE_STATE so that ActivityCreatedTask reads it back into
                // mShouldRestart when the activity is recreated.
                savedState.putBoolean(ActivityLifecycleTracker.IS_APP_VISIBLE_STATE, tracker.mShouldRestart);
            }

            // ActivityResumedTask clears this flag again on the next resume.
            tracker.mInstanceStateSaved = true;
        }
    }
}
