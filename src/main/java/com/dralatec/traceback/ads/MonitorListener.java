package com.dralatec.traceback.ads;

// Told by an AppWatchdog when the watched activity has been on top past the threshold (onStart) and when it left (onStop).
public interface MonitorListener {
    void onStart();

    void onStop();
}
