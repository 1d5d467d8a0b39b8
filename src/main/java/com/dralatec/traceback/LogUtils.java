package com.dralatec.traceback;

public final class LogUtils {
    // Set by the app to print the SDK's debug logs.
    public static boolean logDebug = false;

    private LogUtils() {
    }
}
