/*
 * The first seven methods mirror Android's activity lifecycle callbacks. ActivityLifecycleTracker
 * calls the last two: onAppReturnedToForeground from handleResume at most once, until
 * handleFinishing resets the flag and sends onAppSentToBackground.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

// Receives the activity lifecycle that LifecycleTracker fans out, plus the app's foreground/background changes.
public interface ActivityListenerRef {
    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityDestroyed(Activity activity);

    void onAppSentToBackground(Activity activity);

    void onAppReturnedToForeground(Activity activity);
}
