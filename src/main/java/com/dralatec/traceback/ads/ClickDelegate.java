package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Tells a callback of a click, then hands the click on to the view's own click listener.
 */
public final class ClickDelegate extends BaseListenerWrapper<View.OnClickListener> implements View.OnClickListener {

    private ViewClickListener callback;

    public interface ViewClickListener {
        void onViewClick(ClickDelegate wrapper, View view);
    }

    public ClickDelegate(View.OnClickListener listener, ViewClickListener callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        try {
            callback.onViewClick(this, view);
        } catch (Throwable e) {
            ErrorLogger2.logBasic(ClickDelegate.class.getSimpleName(), String.valueOf(e), e);
        }

        if (getListener() != null) {
            getListener().onClick(view);
        }
    }
}
