// Stand-in for Mintegral's MintegralClickMiniCardView: only the members this project calls.
package com.mintegral.msdk.video.module;

public class MintegralClickMiniCardView {
}
