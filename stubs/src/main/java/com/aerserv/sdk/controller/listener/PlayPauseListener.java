// Stand-in for AerServ's PlayPauseListener: only the members this project calls.
package com.aerserv.sdk.controller.listener;

public interface PlayPauseListener {
    void onPause();

    void onPlay();

    void onCleanup();
}
