// Stand-in for AerServ's VastPlayerListener: only the members this project calls.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.model.vast.MediaFile;

public interface VastPlayerListener {
    void onPrepared();

    void onSuccess(boolean success);

    void onTouch();

    void onFailure(String message);

    void onTime(int time, int remaining);

    void onPlayPauseListenerCreated(PlayPauseListener playPauseListener);

    void onMediaFileFound(MediaFile mediaFile);

    void onExpanded();

    void onCollapsed();
}
