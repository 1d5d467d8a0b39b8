/*
 * Checks that MainThreadHelper.runOnMainThread runs a task at once when called on the main thread
 * and queues it on the main looper when called from another thread. Both tasks write into one
 * shared list whether they ran on the main looper, and the test reads that list before and after
 * draining the looper.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadHelperTest {

    @Test
    public void runOnMainThreadRunsAtOnceOnTheMainThreadAndIsPostedFromOthers() throws Exception {
        final List<String> runs = new ArrayList<>();
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                runs.add("main:" + (Looper.myLooper() == Looper.getMainLooper()));
            }
        });
        assertEquals("[main:true]", runs.toString());

        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                MainThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        runs.add("posted:" + (Looper.myLooper() == Looper.getMainLooper()));
                    }
                });
            }
        });
        worker.start();
        worker.join();
        // join lets the worker's call finish first, so a size still at 1 shows the task was queued
        // rather than run on the worker thread.
        assertEquals(1, runs.size());
        // Draining Robolectric's main looper runs the queued task, which then finds the main
        // looper as its own.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[main:true, posted:true]", runs.toString());
    }
}
