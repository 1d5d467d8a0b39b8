// Stand-in for Inneractive (legacy)'s InneractiveBannerType: only the members this project calls.
package com.inneractive.api.ads.sdk.data.types;

public enum InneractiveBannerType {
    IFRAME, JAVASCRIPT_AD, XHTML_BANNER_AD, XHTML_TEXT_AD
}
