package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Wraps a view's touch listener so that the given listener sees each touch first.
 */
final class TouchListenerReplacer extends SafeRunnable {
    private View target;
    private View.OnTouchListener listener;

    TouchListenerReplacer(EventBridge bridge, View target, View.OnTouchListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        FieldHelper.wrapOnTouch(this.target, (wrapper, view, event) -> this.listener.onTouch(view, event));
    }
}
