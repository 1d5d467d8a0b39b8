// Stand-in for Mintegral's MintegralContainerView: only the members this project calls.
package com.mintegral.msdk.video.module;

public class MintegralContainerView {
}
