// Stand-in for Mintegral's MintegralLandingPageView: only the members this project calls.
package com.mintegral.msdk.video.module;

public class MintegralLandingPageView {
}
