// Stand-in for Mintegral's MintegralClickCTAView: only the members this project calls.
package com.mintegral.msdk.video.module;

public class MintegralClickCTAView {
}
