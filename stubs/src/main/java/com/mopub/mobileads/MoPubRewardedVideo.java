// Stand-in for MoPub's MoPubRewardedVideo: only the members this project calls.
package com.mopub.mobileads;

public abstract class MoPubRewardedVideo {
}
