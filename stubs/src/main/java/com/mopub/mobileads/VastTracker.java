// Stand-in for MoPub's VastTracker: only the members this project calls.
package com.mopub.mobileads;

public class VastTracker {
}
