/*
 * Applies the same split as the activity variant to BridgeCallback, whose callbacks carry a View
 * in place of an Activity. Each of the eight methods first calls the direct callback
 * synchronously. It then queues a SafeRunnable on EventBridge.runOnConnectorThread that repeats
 * the call on the deferred callback with the same, uncopied arguments. The deferred callback is
 * therefore only reached after the direct one has returned, and not at all if the direct call
 * throws.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Calls the direct callback at once and the deferred one on the connector thread.
 */
final class CombinedWindowViewHandler extends BridgeCallback {
    /**
     * Neither the bridge nor the two callbacks are reassigned after construction, so every event
     * of one instance goes through the same pair.
     */
    private EventBridge bridge;
    private BridgeCallback direct;
    private BridgeCallback deferred;

    CombinedWindowViewHandler(EventBridge bridge, BridgeCallback direct, BridgeCallback deferred) {
        this.bridge = bridge;
        this.direct = direct;
        this.deferred = deferred;
    }

    @Override
    public final void onAdded(final JSONObject object, final WebView view, final View context) {
        // Runs before the runnable is even created, on whatever thread delivered the event.
        this.direct.onAdded(object, view, context);
        this.bridge.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Called from the connector thread, possibly after the WebView or View has changed
                // since the event fired.
                CombinedWindowViewHandler.this.deferred.onAdded(object, view, context);
            }
        });
    }

    @Override
    public final void onRemoved(final JSONObject object, final WebView view, final View context) {
        this.direct.onRemoved(object, view, context);
        this.bridge.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                CombinedWindowViewHandler.this.deferred.onRemoved(object, view, context);
            }
        });
    }

    @Override
    public final void onShown(final JSONObject object, final WebView view, final View context) {
        this.direct.onShown(object, view, context);
        this.bridge.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                CombinedWindowViewHandler.this.deferred.onShown(object, view, context);
            }
        });
    }

    @Override
    public final void onHidden(final JSONObject object, final WebView view, final View context) {
        this.direct.onHidden(object, view, context);
        this.bridge.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                CombinedWindowViewHandler.this.deferred.onHidden(object, view, context);
            }
        });
    }

    @Override
    public final void onUpdated(final JSONObject object, final WebView view, final View context) {
        this.direct.onUpdated(object, view, context);
        this.bridge.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                CombinedWindowViewHandler.this.deferred.onUpdated(object, view, context);
            }
        });
    }

    /**
     * For clicks, touches and messages the extra data object is captured with the rest and reaches
     * the deferred callback as the same reference.
     */
    @Override
    public final void onClicked(final JSONObject object, final WebView view, final Object data, final View context) {
        this.direct.onClicked(object, view, data, context);
        this.bridge.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                CombinedWindowViewHandler.this.deferred.onClicked(object, view, data, context);
            }
        });
    }

    @Override
    public final void onTouched(final JSONObject object, final WebView view, final Object data, final View context) {
        this.direct.onTouched(object, view, data, context);
        this.bridge.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                CombinedWindowViewHandler.this.deferred.onTouched(object, view, data, context);
            }
        });
    }

    @Override
    public final void onMessage(final JSONObject object, final WebView view, final Object data, final View context) {
        this.direct.onMessage(object, view, data, context);
        this.bridge.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // The last of the eight paired callbacks; a callback added to BridgeCallback needs
                // its own override here to be split the same way.
                CombinedWindowViewHandler.this.deferred.onMessage(object, view, data, context);
            }
        });
    }
}
