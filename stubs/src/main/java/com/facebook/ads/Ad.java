// Stand-in for Facebook Audience Network's Ad: only the members this project calls.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
