// Stand-in for AerServ's VAST: only the members this project calls.
package com.aerserv.sdk.model.vast;

import java.util.TreeSet;

public class VAST {
    private TreeSet<Ad> ads;

    public TreeSet<Ad> getAds() {
        return ads;
    }
}
