// Stand-in for Heyzap's IncentivizedAd: only the members this project calls.
package com.heyzap.sdk.ads;

public class IncentivizedAd {
}
