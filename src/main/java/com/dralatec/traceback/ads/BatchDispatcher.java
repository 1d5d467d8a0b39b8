package com.dralatec.traceback.ads;

/**
 * The entry a ListDispatchTask hands its views to.
 */
final class BatchDispatcher {
    final BatchEntry entry;

    BatchDispatcher(BatchEntry entry) {
        this.entry = entry;
    }
}
