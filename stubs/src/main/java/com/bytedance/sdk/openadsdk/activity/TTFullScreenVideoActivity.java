// Stand-in for the Pangle SDK's TTFullScreenVideoActivity: only the members this project calls.
package com.bytedance.sdk.openadsdk.activity;

public class TTFullScreenVideoActivity extends TTBaseVideoActivity {
}
