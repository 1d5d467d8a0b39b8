/*
 * Callbacks for the outcome of initialization: onInit on success, onError on failure.
 */
package com.dralatec.traceback;

public interface DralatecInitListener {
    void onInit();

    void onError();
}
