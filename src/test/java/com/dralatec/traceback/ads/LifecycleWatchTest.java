/*
 * Tests ActivityWatcher's pause and resume reporting by calling the lifecycle tracker's registered
 * listener refs directly, with no real activity lifecycle. Robolectric's looper clock decides
 * whether a pause lasts long enough to be reported.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

    /**
     * Calls every listener ref now registered with the tracker, as Android would for one lifecycle
     * callback; any name other than paused or resumed counts as stopped.
     */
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
        // The activity is built but not set up, so Android itself sends no lifecycle callbacks
        // that could mix in.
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
            // A pause followed by a stop and then a resume is expected to produce no calls, even
            // after 600 ms.
            fire("paused", activity);
            fire("stopped", activity);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            fire("resumed", activity);
            assertEquals("[]", calls.toString());

            // A pause left alone for 600 ms is reported as hidden, and the resume after it as
            // visible.
            fire("paused", activity);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            fire("resumed", activity);
            assertEquals("[hidden, visible]", calls.toString());
        } finally {
            // Release takes the watcher's listener out of the singleton tracker, so it cannot
            // receive callbacks in later tests.
            watcher.release();
        }
    }
}
