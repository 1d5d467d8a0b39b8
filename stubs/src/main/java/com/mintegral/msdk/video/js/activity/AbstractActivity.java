// Stand-in for Mintegral's AbstractActivity: only the members this project calls.
package com.mintegral.msdk.video.js.activity;

public class AbstractActivity {
}
