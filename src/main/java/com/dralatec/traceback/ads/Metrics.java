package com.dralatec.traceback.ads;

/**
 * Upload limits shared by the settings sections, and the count of recorded uploads.
 */
public final class Metrics {
    private int batchSize = 500;
    private int maxQueueSize = 10000;
    private int recorded;

    public final synchronized void record(ReportUploader uploader) {
        recorded++;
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
