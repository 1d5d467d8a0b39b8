/*
 * Minimal handle on a network connector: shut it down or read its SDK version.
 */
package com.dralatec.traceback.ads;

public interface AdConnector {
    void shutdown();

    String getSdkVersion();
}
