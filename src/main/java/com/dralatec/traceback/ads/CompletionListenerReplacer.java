package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Wraps a media player's completion listener so that the given listener sees each completion first.
 */
final class CompletionListenerReplacer extends SafeRunnable {
    private MediaPlayer target;
    private MediaPlayer.OnCompletionListener listener;

    CompletionListenerReplacer(EventBridge bridge, MediaPlayer target, MediaPlayer.OnCompletionListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        MediaListenerBridge.wrapCompletionListener(this.target, (wrapper, player) -> this.listener.onCompletion(player));
    }
}
