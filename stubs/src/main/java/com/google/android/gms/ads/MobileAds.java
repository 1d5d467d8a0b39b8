// Stand-in for Google Mobile Ads's MobileAds: only the members this project calls.
package com.google.android.gms.ads;

public class MobileAds {
}
