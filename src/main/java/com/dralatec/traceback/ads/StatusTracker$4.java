package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class StatusTracker$4 extends SafeRunnable {
    private StatusTracker tracker;
    private String key;
    private StatusEntry.EntryType type;

    StatusTracker$4(StatusTracker tracker, String key, StatusEntry.EntryType type) {
        this.tracker = tracker;
        this.key = key;
        this.type = type;
    }

    @Override
    public final void safeRun() {
        StatusEntry entry = tracker.entries.get(key);
        if (entry != null) {
            entry.setType(type);
        }
    }
}
