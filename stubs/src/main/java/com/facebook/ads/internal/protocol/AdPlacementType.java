// Stand-in for Facebook Audience Network's AdPlacementType: only the members this project calls.
package com.facebook.ads.internal.protocol;

public class AdPlacementType {
}
