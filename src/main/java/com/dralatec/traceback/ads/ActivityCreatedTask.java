/*
 * Runs the created-activity step: for an activity the tracker accepts, it forwards the callback to
 * the external listener, then resets the visibility and restart flags.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class ActivityCreatedTask extends SafeRunnable {
    private ActivityLifecycleTracker tracker;
    private Activity activity;
    private Bundle savedState;

    ActivityCreatedTask(ActivityLifecycleTracker tracker, Activity activity, Bundle savedState) {
        this.tracker = tracker;
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void safeRun() {
        if (tracker.shouldTrackState(activity)) {
            tracker.mExternalListener.onActivityCreated(activity, savedState);
            tracker.mIsAppVisible = false;
            // A non-null Bundle means the activity is being recreated, so the flag that
            // SaveInstanceStateTask stored decides restart, and a restart counts as visible;
            // without a Bundle, restart is cleared.
            if (savedState != null) {
                tracker.mShouldRestart =
                        savedState.getBoolean(ActivityLifecycleTracker.IS_APP_VISIBLE_STATE);
                if (tracker.mShouldRestart) {
                    tracker.mIsAppVisible = true;
                }
                tracker.mRightAfterSaveInstanceState = true;
            } else {
                tracker.mShouldRestart = false;
            }
        }
    }
}
