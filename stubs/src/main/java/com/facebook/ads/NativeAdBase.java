// Stand-in for Facebook Audience Network's NativeAdBase: only the members this project calls.
package com.facebook.ads;

public class NativeAdBase {
}
