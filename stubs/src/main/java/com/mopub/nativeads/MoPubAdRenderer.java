// Stand-in for MoPub's MoPubAdRenderer: only the members this project calls.
package com.mopub.nativeads;

public interface MoPubAdRenderer {
}
