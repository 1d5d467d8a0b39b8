// Stand-in for MoPub's VastAbsoluteProgressTracker: only the members this project calls.
package com.mopub.mobileads;

public class VastAbsoluteProgressTracker extends VastTracker {
}
