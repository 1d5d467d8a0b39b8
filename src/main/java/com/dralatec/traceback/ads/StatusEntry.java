package com.dralatec.traceback.ads;

// The load status of one connector, kept by StatusTracker: its state and timings, and the connector once
// attached. Each state change is reported to the tracker.
final class StatusEntry {
    enum EntryState {
        PENDING, LOADING, LOADED, FAILED
    }

    enum EntryType {
        NONE, NUMBER, TEXT
    }

    private final String key;
    private final StatusTracker tracker;
    private EntryState state = EntryState.PENDING;
    private EntryType type = EntryType.NONE;
    private WebViewAdConnector connector;
    private int count;
    private final long baseTime = System.currentTimeMillis();
    private long startTime;
    private long endTime;

    StatusEntry(String key, StatusTracker tracker) {
        this.key = key;
        this.tracker = tracker;
    }

    final String getKey() {
        return key;
    }

    final String getId() {
        return connector != null ? connector.getConnector().getIntegrationId() : key;
    }

    final String getName() {
        return connector != null ? connector.getConnector().getConnectorName() : key;
    }

    final String getExtra() {
        return connector != null ? connector.getConnector().getConnectorVersion() : null;
    }

    final int getCount() {
        return count;
    }

    final EntryState getState() {
        return state;
    }

    final String getValue() {
        return state.name();
    }

    final String getResult() {
        return state.name();
    }

    final EntryType getType() {
        return type;
    }

    final boolean isDone() {
        return state == EntryState.LOADED || state == EntryState.FAILED;
    }

    final boolean isActive() {
        return state == EntryState.LOADING;
    }

    final long getBaseTime() {
        return baseTime;
    }

    final long getStartTime() {
        return startTime;
    }

    final long getEndTime() {
        return endTime;
    }

    final void setState(EntryState state) {
        this.state = state;
        if (state == EntryState.LOADING) {
            startTime = System.currentTimeMillis();
        } else if (isDone()) {
            endTime = System.currentTimeMillis();
        }
        tracker.onStatusReceived(key, state.name(), null);
    }

    final void setType(EntryType type) {
        this.type = type;
    }

    final void attach(WebViewAdConnector connector, boolean fromCache) {
        this.connector = connector;
        count++;
    }
}
