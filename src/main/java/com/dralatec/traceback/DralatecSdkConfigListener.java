/*
 * A single callback telling the app that the SDK's configuration has been applied.
 */
package com.dralatec.traceback;

public interface DralatecSdkConfigListener {
    void onSdkConfigured();
}
