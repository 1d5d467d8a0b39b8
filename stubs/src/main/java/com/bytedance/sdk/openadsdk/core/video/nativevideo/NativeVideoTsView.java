// Stand-in for the Pangle SDK's NativeVideoTsView: only the members this project calls.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

public class NativeVideoTsView {
}
