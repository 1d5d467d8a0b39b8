// Stand-in for the Pangle SDK's TTBannerAd: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public interface TTBannerAd {
}
