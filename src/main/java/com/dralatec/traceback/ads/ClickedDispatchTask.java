/*
 * Snapshots one click's listener, payload, view, data and activity at construction; safeRun later
 * replays them unchanged as a single onClicked call.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Hands one onClicked event of a view to a listener later, on the connector thread.
 */
final class ClickedDispatchTask extends SafeRunnable {
    private BatchListener listener;
    private JSONObject object;
    private View view;
    private Object data;
    private Activity activity;

    /**
     * The fields hold references, so changes made to the JSONObject before safeRun runs show up in
     * the call.
     */
    ClickedDispatchTask(BatchListener listener, JSONObject object, View view, Object data, Activity activity) {
        this.listener = listener;
        this.object = object;
        this.view = view;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        this.listener.onClicked(this.object, this.view, this.data, this.activity);
    }
}
