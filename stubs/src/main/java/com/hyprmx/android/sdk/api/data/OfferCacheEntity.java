// Stand-in for HyprMX's OfferCacheEntity: only the members this project calls.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public String clickThroughUrl;
}
