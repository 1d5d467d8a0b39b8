// Stand-in for the Pangle SDK's SSRenderTextureView: only the members this project calls.
package com.bytedance.sdk.openadsdk.core.video.renderview;

public class SSRenderTextureView {
}
