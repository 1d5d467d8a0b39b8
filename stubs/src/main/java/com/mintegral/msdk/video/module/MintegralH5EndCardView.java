// Stand-in for Mintegral's MintegralH5EndCardView: only the members this project calls.
package com.mintegral.msdk.video.module;

public class MintegralH5EndCardView {
}
