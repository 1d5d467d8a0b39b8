package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Handler of the events of the views an ad shows in an activity. Every method does nothing here.
 */
public class BatchListener {
    public void onAdded(JSONObject object, View view, Activity context) {
    }

    public void onRemoved(JSONObject object, View view, Activity context) {
    }

    public void onClicked(JSONObject object, View view, Object data, Activity context) {
    }

    public void onTouched(JSONObject object, View view, Object data, Activity context) {
    }

    public void onShown(JSONObject object, View view, Activity context) {
    }

    public void onHidden(JSONObject object, View view, Activity context) {
    }

    public void onMessage(JSONObject object, View view, Object data, Activity context) {
    }

    public void onUpdated(JSONObject object, View view, Activity context) {
    }
}
