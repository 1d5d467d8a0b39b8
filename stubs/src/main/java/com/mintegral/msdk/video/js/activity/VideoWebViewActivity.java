// Stand-in for Mintegral's VideoWebViewActivity: only the members this project calls.
package com.mintegral.msdk.video.js.activity;

public class VideoWebViewActivity {
}
