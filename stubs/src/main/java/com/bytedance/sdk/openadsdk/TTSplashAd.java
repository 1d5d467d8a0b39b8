// Stand-in for the Pangle SDK's TTSplashAd: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public interface TTSplashAd {
}
