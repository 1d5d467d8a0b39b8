package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

// Lays a transparent view over each resumed activity that notes where the user last touched
// (for IAgent.getLastTouch) and lets every touch through to the views below.
public final class TouchOverlay extends LifecycleListenerAdapter {
    private static TouchOverlay instance;
    private boolean started;
    private JSONObject lastTouch;

    private TouchOverlay() {
    }

    public static synchronized TouchOverlay getInstance() {
        if (instance == null) {
            instance = new TouchOverlay();
        }
        return instance;
    }

    public final synchronized void start() {
        if (!started) {
            started = true;
            LifecycleTracker.getInstance().addListener(this);
        }
    }

    public final synchronized JSONObject getLastTouch() {
        return lastTouch;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        for (int index = 0; index < decorView.getChildCount(); index++) {
            if (decorView.getChildAt(index) instanceof OverlayView) {
                return;
            }
        }
        decorView.addView(new OverlayView(activity),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    final synchronized void onTouch(MotionEvent event) {
        JSONObject touch = new JSONObject();
        try {
            touch.put(Keys.TOUCH_X, event.getRawX());
            touch.put(Keys.TOUCH_Y, event.getRawY());
            touch.put(Keys.TIMESTAMP, System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        lastTouch = touch;
    }

    private final class OverlayView extends View {
        OverlayView(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                onTouch(event);
            }
            return false;
        }
    }
}
