package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class StatusTracker$2 extends SafeRunnable {
    private StatusTracker tracker;

    StatusTracker$2(StatusTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void safeRun() {
        tracker.handler = null;
        tracker.entries.clear();
        tracker.entries = null;
        tracker.listener = null;
    }
}
