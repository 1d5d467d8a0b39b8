// Stand-in for MoPub's FullscreenAdController: only the members this project calls.
package com.mopub.mobileads;

public class FullscreenAdController {
}
