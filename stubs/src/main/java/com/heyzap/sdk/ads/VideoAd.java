// Stand-in for Heyzap's VideoAd: only the members this project calls.
package com.heyzap.sdk.ads;

public class VideoAd {
}
