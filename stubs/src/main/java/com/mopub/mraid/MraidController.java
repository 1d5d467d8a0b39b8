// Stand-in for MoPub's MraidController: only the members this project calls.
package com.mopub.mraid;

public class MraidController {
}
