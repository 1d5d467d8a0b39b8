// Stand-in for Fyber Marketplace (Inneractive)'s R: only the members this project calls.
package com.fyber.inneractive.sdk;

public final class R {
    public static final class id {
        public static int inneractive_webview_mraid;
    }
}
