// Stand-in for Flurry's FlurryAdNativeAssetType: only the members this project calls.
package com.flurry.android.ads;

public enum FlurryAdNativeAssetType {
    IMAGE,
    TEXT
}
