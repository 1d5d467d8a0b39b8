package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

// Calls every FrameListener on the main thread once per frame (16 ms) while the hub is started and has listeners;
// a listener that fails stops neither the others nor the frames.
public final class TrackerHub implements Runnable {
    private static final long FRAME_MILLIS = 16L;
    private static TrackerHub instance;
    private final Set<FrameListener> listeners = new LinkedHashSet<>();
    private boolean started;
    private boolean scheduled;

    private TrackerHub() {
    }

    public static synchronized TrackerHub getInstance() {
        if (instance == null) {
            instance = new TrackerHub();
        }
        return instance;
    }

    public final synchronized void start() {
        if (!started) {
            started = true;
            scheduleFrame();
        }
    }

    public final synchronized void addFrameListener(FrameListener listener) {
        listeners.add(listener);
        scheduleFrame();
    }

    public final synchronized void removeFrameListener(FrameListener listener) {
        listeners.remove(listener);
    }

    private void scheduleFrame() {
        if (started && !scheduled && !listeners.isEmpty()) {
            scheduled = true;
            MainThreadHelper.getMainHandler().postDelayed(this, FRAME_MILLIS);
        }
    }

    @Override
    public final void run() {
        ArrayList<FrameListener> current;
        synchronized (this) {
            scheduled = false;
            current = new ArrayList<>(listeners);
        }
        for (final FrameListener listener : current) {
            new SafeRunnable() {
                @Override
                public void safeRun() {
                    listener.onFrame();
                }
            }.run();
        }
        synchronized (this) {
            scheduleFrame();
        }
    }
}
