// Stand-in for Flurry's FlurryBrowserActivity: only the members this project calls.
package com.flurry.android;

public class FlurryBrowserActivity {
}
