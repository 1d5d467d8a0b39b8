// Stand-in for Inneractive (legacy)'s InneractiveVideoProgressListener: only the members this project calls.
package com.inneractive.api.ads.sdk;

public interface InneractiveVideoProgressListener {
    void onProgressVideoInSeconds(int first, int second);
}
