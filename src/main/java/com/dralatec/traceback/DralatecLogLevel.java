package com.dralatec.traceback;

public enum DralatecLogLevel {
    VERBOSE, DEBUG, INFO, WARNING, ERROR;

    // A message is printed when its level is at or above this level.
    public boolean shouldPrintLog(DralatecLogLevel messageLevel) {
        return messageLevel.compareTo(this) >= 0;
    }
}
