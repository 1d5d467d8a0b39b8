// Stand-in for MoPub's FullscreenAdAdapter: only the members this project calls.
package com.mopub.mobileads;

public class FullscreenAdAdapter {
}
