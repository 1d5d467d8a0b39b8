// Stand-in for Fyber Marketplace (Inneractive)'s VideoContentListener: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
    void onProgress(int totalDurationInSeconds, int positionInSeconds);

    void onCompleted();

    void onPlayerError();
}
