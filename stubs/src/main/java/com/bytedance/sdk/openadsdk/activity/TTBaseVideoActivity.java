// Stand-in for the Pangle SDK's TTBaseVideoActivity: only the members this project calls.
package com.bytedance.sdk.openadsdk.activity;

public class TTBaseVideoActivity {
}
