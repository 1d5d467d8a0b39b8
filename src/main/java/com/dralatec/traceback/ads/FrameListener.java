/*
 * A callback with one method, onFrame, taking no arguments.
 */
package com.dralatec.traceback.ads;

public interface FrameListener {
    void onFrame();
}
