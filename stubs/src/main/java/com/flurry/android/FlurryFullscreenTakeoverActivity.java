// Stand-in for Flurry's FlurryFullscreenTakeoverActivity: only the members this project calls.
package com.flurry.android;

public class FlurryFullscreenTakeoverActivity {
}
