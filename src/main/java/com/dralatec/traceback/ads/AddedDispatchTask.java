package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Hands one onAdded event of a view to a listener later, on the connector thread.
 */
final class AddedDispatchTask extends SafeRunnable {
    private BatchListener listener;
    private JSONObject object;
    private View view;
    private Activity activity;

    AddedDispatchTask(BatchListener listener, JSONObject object, View view, Activity activity) {
        this.listener = listener;
        this.object = object;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        this.listener.onAdded(this.object, this.view, this.activity);
    }
}
