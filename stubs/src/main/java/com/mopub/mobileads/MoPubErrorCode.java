// Stand-in for MoPub's MoPubErrorCode: only the members this project calls.
package com.mopub.mobileads;

public enum MoPubErrorCode {
}
