// Stand-in for the Pangle SDK's TTAdConstant: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
}
