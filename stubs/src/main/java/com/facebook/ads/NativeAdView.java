// Stand-in for Facebook Audience Network's NativeAdView: only the members this project calls.
package com.facebook.ads;

public class NativeAdView {
}
