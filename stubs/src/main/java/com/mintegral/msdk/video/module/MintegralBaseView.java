// Stand-in for Mintegral's MintegralBaseView: only the members this project calls.
package com.mintegral.msdk.video.module;

public class MintegralBaseView {
}
