package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Handler of the events of an ad's web view shown in a window's view. Every method does nothing here.
 */
public class BridgeCallback {
    public void onAdded(JSONObject object, WebView view, View context) {
    }

    public void onRemoved(JSONObject object, WebView view, View context) {
    }

    public void onClicked(JSONObject object, WebView view, Object data, View context) {
    }

    public void onTouched(JSONObject object, WebView view, Object data, View context) {
    }

    public void onShown(JSONObject object, WebView view, View context) {
    }

    public void onHidden(JSONObject object, WebView view, View context) {
    }

    public void onMessage(JSONObject object, WebView view, Object data, View context) {
    }

    public void onUpdated(JSONObject object, WebView view, View context) {
    }
}
