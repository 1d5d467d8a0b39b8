package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Wraps a video view's prepared listener so that the given listener sees each prepared call first.
 */
final class ViewPreparedListenerReplacer extends SafeRunnable {
    private View target;
    private MediaPlayer.OnPreparedListener listener;

    ViewPreparedListenerReplacer(EventBridge bridge, View target, MediaPlayer.OnPreparedListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        new FieldHelper().hookPreparedListener(this.target, this.listener);
    }
}
