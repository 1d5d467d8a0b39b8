// Stand-in for Verizon Ads's VASAds: only the members this project calls.
package com.verizon.ads;

public class VASAds {
    private static String siteId;

    public static String getSiteId() {
        return siteId;
    }
}
