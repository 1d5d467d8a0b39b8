// Stand-in for Flurry's FlurryAdSettings: only the members this project calls.
package com.flurry.android;

public class FlurryAdSettings {
}
