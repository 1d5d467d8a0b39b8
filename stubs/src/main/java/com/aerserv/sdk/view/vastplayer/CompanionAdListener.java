// Stand-in for AerServ's CompanionAdListener: only the members this project calls.
package com.aerserv.sdk.view.vastplayer;

public interface CompanionAdListener {
    void onComplete();

    void onTouched();
}
