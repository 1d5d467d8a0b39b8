package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;

/**
 * Hands the lifecycle of the tracked activities (all when no names are given) to one external listener,
 * each callback through its own task so that the listener cannot break the tracking, and keeps whether the
 * app is visible across restarts: the flag is saved in the activity's state and read back when the activity
 * is created again. With mTrackMissedBackgroundEvents, a tracked activity that finishes sends the
 * background event the app would otherwise miss.
 */
final class ActivityLifecycleTracker implements ActivityListenerRef {
    static final String IS_APP_VISIBLE_STATE = Keys.IS_APP_VISIBLE_STATE;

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

    final void start() {
        LifecycleTracker.getInstance().addListener(this);
    }

    final void stop() {
        LifecycleTracker.getInstance().removeListener(this);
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

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        new ActivityCreatedTask(this, activity, savedInstanceState).run();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        new ActivityStartedTask(this, activity).run();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        new ActivityResumedTask(this, activity).run();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        new ActivityPausedTask(this, activity).run();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        new ActivityStoppedTask(this, activity).run();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        new SaveInstanceStateTask(this, activity, outState).run();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        new ActivityDestroyedTask(this, activity).run();
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        new BackgroundTask(this, activity).run();
        mHasDispatchedForeground = false;
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        if (!mHasDispatchedForeground) {
            mHasDispatchedForeground = true;
            new ForegroundTask(this, activity).run();
        }
    }
}
