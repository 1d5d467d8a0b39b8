package com.dralatec.traceback.ads;

/**
 * The batch size and largest queue size that ConfigStore hands to AppWatchdog and StatusTracker.
 */
public final class Metrics {
    private int batchSize = 500;
    private int maxQueueSize = 10000;

    // ConfigStore.recordEvent hands each ReportUploader here; what the limits keep of it is not known.
    public final void record(ReportUploader uploader) {
    }

    public final synchronized int getBatchSize() {
        return batchSize;
    }

    final synchronized void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    public final synchronized int getMaxQueueSize() {
        return maxQueueSize;
    }

    final synchronized void setMaxQueueSize(int maxQueueSize) {
        this.maxQueueSize = maxQueueSize;
    }
}
