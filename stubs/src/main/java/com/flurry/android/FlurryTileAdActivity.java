// Stand-in for Flurry's FlurryTileAdActivity: only the members this project calls.
package com.flurry.android;

public class FlurryTileAdActivity {
}
