package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.SafeRunnable;

/**
 * Wraps a video view's completion listener so that the given listener sees each completion first.
 */
final class ViewCompletionListenerReplacer extends SafeRunnable {
    private View target;
    private MediaPlayer.OnCompletionListener listener;

    ViewCompletionListenerReplacer(EventBridge bridge, View target, MediaPlayer.OnCompletionListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        new FieldHelper().hookCompletionListener(VideoView.class, this.target, this.listener);
    }
}
