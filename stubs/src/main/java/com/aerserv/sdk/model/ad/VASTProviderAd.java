// Stand-in for AerServ's VASTProviderAd: only the members this project calls.
package com.aerserv.sdk.model.ad;

import com.aerserv.sdk.model.vast.VAST;

public class VASTProviderAd extends ProviderAd {
    private VAST vast;

    public VAST getVast() {
        return vast;
    }
}
