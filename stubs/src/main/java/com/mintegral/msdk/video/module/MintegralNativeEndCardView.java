// Stand-in for Mintegral's MintegralNativeEndCardView: only the members this project calls.
package com.mintegral.msdk.video.module;

public class MintegralNativeEndCardView {
}
