// Stand-in for Mintegral's MintegralVastEndCardView: only the members this project calls.
package com.mintegral.msdk.video.module;

public class MintegralVastEndCardView {
}
