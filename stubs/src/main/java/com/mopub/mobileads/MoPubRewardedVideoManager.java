// Stand-in for MoPub's MoPubRewardedVideoManager: only the members this project calls.
package com.mopub.mobileads;

public class MoPubRewardedVideoManager {
}
