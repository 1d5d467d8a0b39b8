// Stand-in for AerServ's ProviderAd: only the members this project calls.
package com.aerserv.sdk.model.ad;

public class ProviderAd {
    private AdType adType;

    public AdType getAdType() {
        return adType;
    }
}
