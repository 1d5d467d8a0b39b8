package com.dralatec.traceback;

import android.content.BroadcastReceiver;

import org.json.JSONObject;

// A handler of a local (in-process) event: the app or a connector registers it for an event name.
public abstract class LocalEvent {
    private BroadcastReceiver broadcastReceiver;

    public abstract void onEvent(JSONObject payload, Object... args);

    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }

    public void setBroadcastReceiver(BroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }
}
