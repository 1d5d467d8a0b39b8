/*
 * Tests two timing and input pieces. TrackerHub ticks registered frame listeners on the main
 * looper until they are removed. TouchOverlay, attached to a resumed activity, records the
 * coordinates of the last touch while the touch still reaches the views below it.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameAndTouchTest {

    @Test
    public void frameListenersTickUntilRemoved() {
        final AtomicInteger frames = new AtomicInteger();
        FrameListener listener = new FrameListener() {
            @Override
            public void onFrame() {
                frames.incrementAndGet();
            }
        };
        // The hub must be started before listeners get ticks; the looper's virtual clock then
        // drives them.
        TrackerHub.getInstance().start();
        TrackerHub.getInstance().addFrameListener(listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The count pins how many ticks the hub fires in 100 ms of idle time, so a change to its
        // tick timing changes this number.
        assertEquals(6, frames.get());

        TrackerHub.getInstance().removeFrameListener(listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The count stays the same, which shows removal stops the callbacks at once.
        assertEquals(6, frames.get());
    }

    @Test
    public void overlayNotesTheLastTouchAndLetsItThrough() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final AtomicInteger touchesBelow = new AtomicInteger();
        View content = new View(activity);
        content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchesBelow.incrementAndGet();
                return true;
            }
        });
        activity.setContentView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The overlay attaches when the activity resumes, before layout, so its view is sized
        // along with the content.
        TouchOverlay.getInstance().onActivityResumed(activity);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Measuring and laying out the decor view gives the views real bounds, so the touch at
        // 120, 340 lands inside the content.
        decorView.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decorView.layout(0, 0, 500, 800);

        long now = SystemClock.uptimeMillis();
        decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 120f, 340f, 0));

        // The recorded touch keeps the raw coordinates given to the decor view.
        JSONObject touch = TouchOverlay.getInstance().getLastTouch();
        assertEquals(120.0, touch.getDouble(Keys.TOUCH_X), 0.0);
        assertEquals(340.0, touch.getDouble(Keys.TOUCH_Y), 0.0);
        // Exactly one call shows the overlay neither consumed the touch nor delivered it twice.
        assertEquals(1, touchesBelow.get());
    }
}
