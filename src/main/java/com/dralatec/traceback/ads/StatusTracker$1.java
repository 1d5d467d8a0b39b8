package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class StatusTracker$1 extends SafeRunnable {
    private StatusTracker tracker;
    private String key;
    private StatusEntry.EntryState state;

    StatusTracker$1(StatusTracker tracker, String key, StatusEntry.EntryState state) {
        this.tracker = tracker;
        this.key = key;
        this.state = state;
    }

    @Override
    public final void safeRun() {
        StatusEntry entry = tracker.entries.get(key);
        if (entry != null) {
            entry.setState(state);
        }
    }
}
