// Stand-in for the Pangle SDK's TTAdManager: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdManager {
    String getSDKVersion();
}
