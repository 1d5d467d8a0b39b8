// Stand-in for Mintegral's AppWallTrackingListener: only the members this project calls.
package com.mintegral.msdk.out;

public interface AppWallTrackingListener {
    void gotoGooglePlay();
}
