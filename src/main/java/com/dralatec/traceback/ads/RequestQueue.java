package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Settings of the batch size and largest queue size that ConfigStore hands to AppWatchdog and StatusTracker.
 */
public final class RequestQueue extends BaseSettings {
    private static final String BATCH_SIZE = "batch_size";
    private static final String MAX_QUEUE_SIZE = "max_queue_size";

    public RequestQueue(Metrics metrics) {
        setMetrics(metrics);
    }

    @Override
    public final void applyConfig(JSONObject config) {
        super.applyConfig(config);
        getMetrics().setBatchSize(getSettings().optInt(BATCH_SIZE, getMetrics().getBatchSize()));
        getMetrics().setMaxQueueSize(getSettings().optInt(MAX_QUEUE_SIZE, getMetrics().getMaxQueueSize()));
    }
}
