/*
 * Forwards an activity's resume callback to the listener, marks the app visible and its state as
 * no longer saved, then may ask the tracker to handle the resume.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityResumedTask extends SafeRunnable {
    private ActivityLifecycleTracker tracker;
    private Activity activity;

    ActivityResumedTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {

        if (tracker.shouldTrackState(activity)) {
            tracker.mExternalListener.onActivityResumed(activity);
            tracker.mInstanceStateSaved = false;
            tracker.mIsAppVisible = true;
            // a restored activity is only handled here when mResumeOnRestart is set
            if ((!tracker.mShouldRestart || tracker.mResumeOnRestart) && !activity.isFinishing()) {
                tracker.handleResume(activity, ActivityLifecycleTracker.shouldDispatchForeground(activity));
            }
            // Cleared only after handleResume, so that call still sees the flag
            // ActivityCreatedTask set for a restored activity.
            tracker.mRightAfterSaveInstanceState = false;
        }
    }
}
