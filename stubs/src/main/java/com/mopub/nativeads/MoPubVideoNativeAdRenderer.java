// Stand-in for MoPub's MoPubVideoNativeAdRenderer: only the members this project calls.
package com.mopub.nativeads;

public class MoPubVideoNativeAdRenderer implements MoPubAdRenderer {
}
