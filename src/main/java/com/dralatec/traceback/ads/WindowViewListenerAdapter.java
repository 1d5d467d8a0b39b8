/*
 * Adapts BridgeCallback window-view callbacks into named local events on an EventBridge. Each
 * callback hands an EventKeys prefix and the construction-time name to
 * EventBridge.dispatchLocalEvent, which calls the LocalEvent registered under that combined key if
 * one exists. The WebView fills the View argument and the window View is passed as the context.
 * Clicks and touches map to the same interaction prefix.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

final class WindowViewListenerAdapter extends BridgeCallback {
    private EventBridge outer;
    /**
     * Suffix of every lookup key; setupWindowViewListener reads it from the configuration.
     */
    private String eventName;

    WindowViewListenerAdapter(EventBridge eventBridge, String str) {
        this.outer = eventBridge;
        this.eventName = str;
    }

    @Override
    public final void onAdded(JSONObject jSONObject, WebView webView, View view) {
        EventBridge.dispatchLocalEvent(this.outer, EventKeys.LISTENER_ADDED, this.eventName, jSONObject, webView, view);
    }

    @Override
    public final void onRemoved(JSONObject jSONObject, WebView webView, View view) {
        EventBridge.dispatchLocalEvent(this.outer, EventKeys.LISTENER_REMOVED, this.eventName, jSONObject, webView, view);
    }

    @Override
    public final void onClicked(JSONObject jSONObject, WebView webView, Object obj, View view) {
        // The extra object travels through the seven-argument dispatch overload to the
        // four-argument onEvent.
        EventBridge.dispatchLocalEvent(this.outer, EventKeys.LISTENER_INTERACTION, this.eventName, jSONObject, webView, obj, view);
    }

    @Override
    public final void onTouched(JSONObject jSONObject, WebView webView, Object obj, View view) {
        EventBridge.dispatchLocalEvent(this.outer, EventKeys.LISTENER_INTERACTION, this.eventName, jSONObject, webView, obj, view);
    }

    @Override
    public final void onShown(JSONObject jSONObject, WebView webView, View view) {
        EventBridge.dispatchLocalEvent(this.outer, EventKeys.LISTENER_SHOWN, this.eventName, jSONObject, webView, view);
    }

    @Override
    public final void onHidden(JSONObject jSONObject, WebView webView, View view) {
        EventBridge.dispatchLocalEvent(this.outer, EventKeys.LISTENER_HIDDEN, this.eventName, jSONObject, webView, view);
    }

    @Override
    public final void onMessage(JSONObject jSONObject, WebView webView, Object obj, View view) {
        EventBridge.dispatchLocalEvent(this.outer, EventKeys.LISTENER_MESSAGE, this.eventName, jSONObject, webView, obj, view);
    }

    @Override
    public final void onUpdated(JSONObject jSONObject, WebView webView, View view) {
        EventBridge.dispatchLocalEvent(this.outer, EventKeys.LISTENER_UPDATED, this.eventName, jSONObject, webView, view);
    }
}
