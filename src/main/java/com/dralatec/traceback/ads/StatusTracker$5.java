package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class StatusTracker$5 extends SafeRunnable {
    private StatusTracker tracker;
    private String key;
    private WebViewConnector connector;
    private boolean flag;

    StatusTracker$5(StatusTracker tracker, String key, WebViewConnector connector, boolean flag) {
        this.tracker = tracker;
        this.key = key;
        this.connector = connector;
        this.flag = flag;
    }

    @Override
    public final void safeRun() {
        StatusEntry entry = tracker.entries.get(key);
        if (entry != null) {
            entry.attach(connector, flag);
        }
    }
}
