// Stand-in for Mintegral's AbstractJSActivity: only the members this project calls.
package com.mintegral.msdk.video.js.activity;

public class AbstractJSActivity {
}
