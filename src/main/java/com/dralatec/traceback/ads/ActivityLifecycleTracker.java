package com.dralatec.traceback.ads;

import android.app.Activity;

import java.util.List;

/**
 * The state the lifecycle tasks (Activity*Task, BackgroundTask, ForegroundTask, SaveInstanceStateTask) share:
 * they hand the lifecycle of the tracked activities (all when no names are given) to one external listener
 * and keep whether the app is visible across restarts, saved in the activity's state. With
 * mTrackMissedBackgroundEvents, a tracked activity that finishes sends the background event the app would
 * otherwise miss. Nothing creates it: the SDK's lifecycle listeners register with LifecycleTracker.
 */
final class ActivityLifecycleTracker {
    static final String IS_APP_VISIBLE_STATE = "is_app_visible_state";

    final ActivityListenerRef mExternalListener;
    final boolean mResumeOnRestart;
    final boolean mTrackMissedBackgroundEvents;
    boolean mIsAppVisible;
    boolean mShouldRestart;
    boolean mRightAfterSaveInstanceState;
    boolean mInstanceStateSaved;
    boolean mHasDispatchedForeground;
    private final List<String> activityNames;

    ActivityLifecycleTracker(ActivityListenerRef externalListener, List<String> activityNames, boolean resumeOnRestart,
                             boolean trackMissedBackgroundEvents) {
        this.mExternalListener = externalListener;
        this.activityNames = activityNames;
        this.mResumeOnRestart = resumeOnRestart;
        this.mTrackMissedBackgroundEvents = trackMissedBackgroundEvents;
    }

    // The app comes to the foreground with the activity that is the root of its task.
    static boolean shouldDispatchForeground(Activity activity) {
        return activity.isTaskRoot();
    }

    final boolean shouldTrackState(Activity activity) {
        return activityNames == null || activityNames.contains(activity.getClass().getName());
    }

    final void handleResume(Activity activity, boolean dispatchForeground) {
        if (dispatchForeground && !mHasDispatchedForeground) {
            mHasDispatchedForeground = true;
            mExternalListener.onAppReturnedToForeground(activity);
        }
    }

    final void handleFinishing(Activity activity) {
        mIsAppVisible = false;
        mHasDispatchedForeground = false;
        mExternalListener.onAppSentToBackground(activity);
    }
}
