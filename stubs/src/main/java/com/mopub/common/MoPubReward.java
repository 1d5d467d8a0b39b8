// Stand-in for MoPub's MoPubReward: only the members this project calls.
package com.mopub.common;

public final class MoPubReward {
}
