// Stand-in for MoPub's MoPub: only the members this project calls.
package com.mopub.common;

public class MoPub {
}
