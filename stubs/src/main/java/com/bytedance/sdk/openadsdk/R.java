// Stand-in for the Pangle SDK's R: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public final class R {
    public static final class id {
        // A library's resource ids are fixed when the app is built; this value stands in for that one.
        public static int tt_insert_ad_img = 0x7f080000;
    }
}
