// Stand-in for MoPub's NativeClickHandler: only the members this project calls.
package com.mopub.nativeads;

public class NativeClickHandler {
}
