// Stand-in for the Pangle SDK's R: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public final class R {
    public static final class id {
        public static int tt_insert_ad_img;
    }
}
