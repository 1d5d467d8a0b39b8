// Stand-in for Mintegral's MintegralPlayableView: only the members this project calls.
package com.mintegral.msdk.video.module;

public class MintegralPlayableView {
}
