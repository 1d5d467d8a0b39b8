// Stand-in for the Pangle SDK's TTRewardVideoActivity: only the members this project calls.
package com.bytedance.sdk.openadsdk.activity;

public class TTRewardVideoActivity extends TTBaseVideoActivity {
}
