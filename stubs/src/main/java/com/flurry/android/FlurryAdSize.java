// Stand-in for Flurry's FlurryAdSize: only the members this project calls.
package com.flurry.android;

public enum FlurryAdSize {
    BANNER_TOP,
    BANNER_BOTTOM,
    FULLSCREEN
}
