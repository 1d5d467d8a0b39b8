// Stand-in for Facebook Audience Network's RewardedVideoAd: only the members this project calls.
package com.facebook.ads;

public class RewardedVideoAd {
}
