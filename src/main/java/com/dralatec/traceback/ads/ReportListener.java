package com.dralatec.traceback.ads;

import org.json.JSONObject;

// Logs the connectors' status report of the StatusTracker as an event for the server.
final class ReportListener implements StatusTracker.ReportCallback {
    private final InitTask task;

    ReportListener(InitTask task) {
        this.task = task;
    }

    @Override
    public final void onReport(JSONObject json) {
        task.manager.getAdsProvider().logEvent(EventKeys.CONNECTOR_STATUS, json);
    }
}
