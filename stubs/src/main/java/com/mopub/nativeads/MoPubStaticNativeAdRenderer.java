// Stand-in for MoPub's MoPubStaticNativeAdRenderer: only the members this project calls.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer implements MoPubAdRenderer {
}
