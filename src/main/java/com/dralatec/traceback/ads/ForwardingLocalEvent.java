/*
 * A LocalEvent that does not handle an event itself but passes it to the handler it wraps through
 * EventBridge.runOnConnectorThread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Hands a local event to its handler on the connector thread.
 */
final class ForwardingLocalEvent extends LocalEvent {
    private EventBridge bridge;
    private LocalEvent handler;

    ForwardingLocalEvent(EventBridge bridge, LocalEvent handler) {
        this.bridge = bridge;
        this.handler = handler;
    }

    @Override
    public final void onEvent(final JSONObject payload, final Object... args) {
        // payload and args are captured as given and reach the handler inside a SafeRunnable.
        this.bridge.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                ForwardingLocalEvent.this.handler.onEvent(payload, args);
            }
        });
    }
}
