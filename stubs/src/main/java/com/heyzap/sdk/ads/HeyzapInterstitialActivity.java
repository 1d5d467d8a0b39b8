// Stand-in for Heyzap's HeyzapInterstitialActivity: only the members this project calls.
package com.heyzap.sdk.ads;

public class HeyzapInterstitialActivity {
}
