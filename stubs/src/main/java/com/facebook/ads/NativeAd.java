// Stand-in for Facebook Audience Network's NativeAd: only the members this project calls.
package com.facebook.ads;

public class NativeAd {
}
