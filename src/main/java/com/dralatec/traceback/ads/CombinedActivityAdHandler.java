/*
 * Fans each of the eight ActivityAdHandler callbacks out to two handlers. The direct handler runs
 * on the caller's thread before the method returns. The deferred one is wrapped in a SafeRunnable
 * and handed to EventBridge.runOnConnectorThread. Both receive the very same JSONObject, WebView,
 * Activity and data references, since nothing here copies them, so a change the direct handler
 * makes to the JSON is what the deferred handler later reads. The direct call always comes first,
 * then the scheduling; if the direct call throws, the deferred one is never queued.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Calls the direct handler at once and the deferred one on the connector thread.
 */
final class CombinedActivityAdHandler extends ActivityAdHandler {
    /**
     * Used only to schedule the deferred half; like the two handlers it is set once in the
     * constructor and never reassigned.
     */
    private EventBridge bridge;
    private ActivityAdHandler direct;
    private ActivityAdHandler deferred;

    /**
     * None of the three arguments is checked: a null bridge or direct handler fails on the first
     * callback, while a null deferred handler fails only when the queued runnable runs.
     */
    CombinedActivityAdHandler(EventBridge bridge, ActivityAdHandler direct, ActivityAdHandler deferred) {
        this.bridge = bridge;
        this.direct = direct;
        this.deferred = deferred;
    }

    @Override
    public final void onAdded(final JSONObject object, final WebView view, final Activity context) {
        this.direct.onAdded(object, view, context);
        // The parameters are final so that the anonymous runnable can capture them; it reads the
        // deferred handler through the outer instance at run time.
        this.bridge.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                CombinedActivityAdHandler.this.deferred.onAdded(object, view, context);
            }
        });
    }

    @Override
    public final void onRemoved(final JSONObject object, final WebView view, final Activity context) {
        this.direct.onRemoved(object, view, context);
        this.bridge.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                CombinedActivityAdHandler.this.deferred.onRemoved(object, view, context);
            }
        });
    }

    @Override
    public final void onShown(final JSONObject object, final WebView view, final Activity context) {
        this.direct.onShown(object, view, context);
        this.bridge.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                CombinedActivityAdHandler.this.deferred.onShown(object, view, context);
            }
        });
    }

    @Override
    public final void onHidden(final JSONObject object, final WebView view, final Activity context) {
        this.direct.onHidden(object, view, context);
        this.bridge.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                CombinedActivityAdHandler.this.deferred.onHidden(object, view, context);
            }
        });
    }

    @Override
    public final void onUpdated(final JSONObject object, final WebView view, final Activity context) {
        this.direct.onUpdated(object, view, context);
        this.bridge.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                CombinedActivityAdHandler.this.deferred.onUpdated(object, view, context);
            }
        });
    }

    @Override
    public final void onClicked(final JSONObject object, final WebView view, final Object data, final Activity context) {
        // The data argument of the click, touch and message callbacks goes to both handlers
        // unchanged, alongside the same event JSON.
        this.direct.onClicked(object, view, data, context);
        this.bridge.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                CombinedActivityAdHandler.this.deferred.onClicked(object, view, data, context);
            }
        });
    }

    @Override
    public final void onTouched(final JSONObject object, final WebView view, final Object data, final Activity context) {
        this.direct.onTouched(object, view, data, context);
        this.bridge.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                CombinedActivityAdHandler.this.deferred.onTouched(object, view, data, context);
            }
        });
    }

    @Override
    public final void onMessage(final JSONObject object, final WebView view, final Object data, final Activity context) {
        // The deferred call may run after this method has returned, so the view and activity it
        // receives may have changed since the event fired.
        this.direct.onMessage(object, view, data, context);
        this.bridge.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                CombinedActivityAdHandler.this.deferred.onMessage(object, view, data, context);
            }
        });
    }
}
