package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Wraps a media player's prepared listener so that the given listener sees each prepared call first.
 */
final class PreparedListenerReplacer extends SafeRunnable {
    private MediaPlayer target;
    private MediaPlayer.OnPreparedListener listener;

    PreparedListenerReplacer(EventBridge bridge, MediaPlayer target, MediaPlayer.OnPreparedListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        MediaListenerBridge.wrapPreparedListener(this.target, (wrapper, player) -> this.listener.onPrepared(player));
    }
}
