// Stand-in for MoPub's ImpressionInterface: only the members this project calls.
package com.mopub.nativeads;

public interface ImpressionInterface {
    int getImpressionMinTimeViewed();
}
