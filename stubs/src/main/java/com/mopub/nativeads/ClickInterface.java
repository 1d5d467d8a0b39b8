// Stand-in for MoPub's ClickInterface: only the members this project calls.
package com.mopub.nativeads;

public interface ClickInterface {
}
