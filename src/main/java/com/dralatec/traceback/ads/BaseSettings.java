package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * One section of the server settings: keeps the settings object it was last given.
 */
public abstract class BaseSettings {
    private JSONObject settings = new JSONObject();
    private long timestamp;
    private Metrics metrics;

    public void applyConfig(JSONObject config) {
        settings = config != null ? config : new JSONObject();
        timestamp = ReflectLock.getCalendarTimeMillis();
    }

    public JSONObject getSettings() {
        return settings;
    }

    /** Wall-clock time at which the settings were last applied. */
    public long getTimestamp() {
        return timestamp;
    }

    public void setMetrics(Metrics metrics) {
        this.metrics = metrics;
    }

    public Metrics getMetrics() {
        return metrics;
    }
}
