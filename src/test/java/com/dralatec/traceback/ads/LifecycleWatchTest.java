package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleWatchTest {

    private final List<String> calls = new ArrayList<>();

    private void fire(String callback, Activity activity) {
        for (ActivityListenerRef ref : LifecycleTracker.getInstance().getListeners()) {
            if (callback.equals("paused")) {
                ref.onActivityPaused(activity);
            } else if (callback.equals("resumed")) {
                ref.onActivityResumed(activity);
            } else {
                ref.onActivityStopped(activity);
            }
        }
    }

    @Test
    public void watcherReportsAPauseThatLastsAndTheResumeAfterIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ActivityWatcher watcher = new ActivityWatcher(new ActivityCallback() {
            @Override
            public void onVisible(Activity a) {
                calls.add("visible");
            }

            @Override
            public void onHidden(Activity a) {
                calls.add("hidden");
            }
        });
        try {
            fire("paused", activity);
            fire("stopped", activity);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            fire("resumed", activity);
            assertEquals("[]", calls.toString());

            fire("paused", activity);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            fire("resumed", activity);
            assertEquals("[hidden, visible]", calls.toString());
        } finally {
            watcher.release();
        }
    }

    private ActivityLifecycleTracker recordingTracker(List<String> names, boolean trackMissedBackgroundEvents) {
        return new ActivityLifecycleTracker(new LifecycleListenerAdapter() {
            @Override
            public void onActivityResumed(Activity activity) {
                calls.add("resumed");
            }

            @Override
            public void onAppReturnedToForeground(Activity activity) {
                calls.add("foreground");
            }

            @Override
            public void onAppSentToBackground(Activity activity) {
                calls.add("background");
            }
        }, names, false, trackMissedBackgroundEvents);
    }

    @Test
    public void restoredVisibleActivityDoesNotSendTheForegroundAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ActivityLifecycleTracker tracker = recordingTracker(null, false);

        tracker.onActivityCreated(activity, null);
        tracker.onActivityResumed(activity);
        Bundle state = new Bundle();
        tracker.onActivitySaveInstanceState(activity, state);

        ActivityLifecycleTracker restored = recordingTracker(null, false);
        restored.onActivityCreated(activity, state);
        restored.onActivityResumed(activity);

        assertEquals("[resumed, foreground, resumed]", calls.toString());
    }

    @Test
    public void onlyTheNamedActivitiesAreTrackedAndAFinishingOneSendsTheMissedBackground() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        recordingTracker(java.util.Collections.singletonList("other.Activity"), true).onActivityResumed(activity);
        assertEquals("[]", calls.toString());

        ActivityLifecycleTracker tracker =
                recordingTracker(java.util.Collections.singletonList(Activity.class.getName()), true);
        activity.finish();
        tracker.onActivityStopped(activity);
        assertEquals("[background]", calls.toString());
    }
}
