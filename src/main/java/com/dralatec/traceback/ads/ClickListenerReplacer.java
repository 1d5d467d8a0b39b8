package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Wraps a view's click listener so that the given listener sees each click first.
 */
final class ClickListenerReplacer extends SafeRunnable {
    private View target;
    private View.OnClickListener listener;

    ClickListenerReplacer(EventBridge bridge, View target, View.OnClickListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        FieldHelper.wrapOnClick(this.target, (delegate, view) -> this.listener.onClick(view));
    }
}
