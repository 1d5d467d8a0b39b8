// Stand-in for Facebook Audience Network's NativeBannerAd: only the members this project calls.
package com.facebook.ads;

public class NativeBannerAd {
}
