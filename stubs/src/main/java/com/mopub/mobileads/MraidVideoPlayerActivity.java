// Stand-in for MoPub's MraidVideoPlayerActivity: only the members this project calls.
package com.mopub.mobileads;

public class MraidVideoPlayerActivity extends BaseVideoPlayerActivity {
}
