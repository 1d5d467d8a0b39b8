// Stand-in for Flurry's FlurryAgentListener: only the members this project calls.
package com.flurry.android;

public interface FlurryAgentListener {
    void onSessionStarted();
}
