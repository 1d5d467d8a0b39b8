package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Wraps a media player's info listener so that the given listener sees each info call first.
 */
final class InfoListenerReplacer extends SafeRunnable {
    private MediaPlayer target;
    private MediaPlayer.OnInfoListener listener;

    InfoListenerReplacer(EventBridge bridge, MediaPlayer target, MediaPlayer.OnInfoListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        MediaListenerBridge.wrapInfoListener(this.target, (wrapper, player, what, extra) -> this.listener.onInfo(player, what, extra));
    }
}
