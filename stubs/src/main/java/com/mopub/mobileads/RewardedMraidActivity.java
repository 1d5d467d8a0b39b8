// Stand-in for MoPub's RewardedMraidActivity: only the members this project calls.
package com.mopub.mobileads;

public class RewardedMraidActivity extends MraidActivity {
}
