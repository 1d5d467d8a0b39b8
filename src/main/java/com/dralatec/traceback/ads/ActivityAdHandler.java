/*
 * Every callback gets the payload JSON, the WebView and the activity; subclasses override only the
 * events they need.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

// Handler of the ad web views shown in activities; every callback does nothing unless overridden.
public class ActivityAdHandler {
    public void onAdded(JSONObject data, WebView webView, Activity activity) {
    }

    public void onRemoved(JSONObject data, WebView webView, Activity activity) {
    }

    public void onShown(JSONObject data, WebView webView, Activity activity) {
    }

    public void onHidden(JSONObject data, WebView webView, Activity activity) {
    }

    public void onUpdated(JSONObject data, WebView webView, Activity activity) {
    }

    /**
     * Click, touch and message callbacks also take an Object: ActivityTracker passes the opened
     * URL, the MotionEvent and the message string.
     */
    public void onClicked(JSONObject data, WebView webView, Object target, Activity activity) {
    }

    public void onTouched(JSONObject data, WebView webView, Object target, Activity activity) {
    }

    public void onMessage(JSONObject data, WebView webView, Object message, Activity activity) {
    }
}
