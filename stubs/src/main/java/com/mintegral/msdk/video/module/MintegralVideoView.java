// Stand-in for Mintegral's MintegralVideoView: only the members this project calls.
package com.mintegral.msdk.video.module;

public class MintegralVideoView {
}
