package com.dralatec.traceback.ads;

/**
 * A task queued until the settings are ready; runnable on any handler.
 */
public interface ActionListener extends Runnable {
    void execute();

    @Override
    default void run() {
        execute();
    }
}
