/*
 * Adapts BatchListener view callbacks into named local events on an EventBridge. Each callback
 * passes a prefix from EventKeys and the name given at construction to
 * EventBridge.dispatchLocalEvent, which looks up the LocalEvent stored under prefix, separator and
 * name and calls it if present. The View and the Activity are forwarded unchanged. Clicks and
 * touches share the interaction prefix, so one registration receives both.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

final class ViewListenerAdapter extends BatchListener {
    private EventBridge outer;
    /**
     * Suffix shared by every key this adapter builds; setupViewListeners reads it from the
     * configuration.
     */
    private String eventName;

    ViewListenerAdapter(EventBridge eventBridge, String str) {
        this.outer = eventBridge;
        this.eventName = str;
    }

    @Override
    public final void onAdded(JSONObject jSONObject, View view, Activity activity) {
        EventBridge.dispatchLocalEvent(this.outer, EventKeys.LISTENER_ADDED, this.eventName, jSONObject, view, activity);
    }

    @Override
    public final void onRemoved(JSONObject jSONObject, View view, Activity activity) {
        EventBridge.dispatchLocalEvent(this.outer, EventKeys.LISTENER_REMOVED, this.eventName, jSONObject, view, activity);
    }

    @Override
    public final void onClicked(JSONObject jSONObject, View view, Object obj, Activity activity) {
        // Clicks, touches and messages carry an extra object, so they go through the
        // seven-argument dispatch overload.
        EventBridge.dispatchLocalEvent(this.outer, EventKeys.LISTENER_INTERACTION, this.eventName, jSONObject, view, obj, activity);
    }

    @Override
    public final void onTouched(JSONObject jSONObject, View view, Object obj, Activity activity) {
        EventBridge.dispatchLocalEvent(this.outer, EventKeys.LISTENER_INTERACTION, this.eventName, jSONObject, view, obj, activity);
    }

    @Override
    public final void onShown(JSONObject jSONObject, View view, Activity activity) {
        EventBridge.dispatchLocalEvent(this.outer, EventKeys.LISTENER_SHOWN, this.eventName, jSONObject, view, activity);
    }

    @Override
    public final void onHidden(JSONObject jSONObject, View view, Activity activity) {
        EventBridge.dispatchLocalEvent(this.outer, EventKeys.LISTENER_HIDDEN, this.eventName, jSONObject, view, activity);
    }

    @Override
    public final void onMessage(JSONObject jSONObject, View view, Object obj, Activity activity) {
        EventBridge.dispatchLocalEvent(this.outer, EventKeys.LISTENER_MESSAGE, this.eventName, jSONObject, view, obj, activity);
    }

    @Override
    public final void onUpdated(JSONObject jSONObject, View view, Activity activity) {
        EventBridge.dispatchLocalEvent(this.outer, EventKeys.LISTENER_UPDATED, this.eventName, jSONObject, view, activity);
    }
}
