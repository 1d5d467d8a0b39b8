// Stand-in for the Pangle SDK's TTLandingPageActivity: only the members this project calls.
package com.bytedance.sdk.openadsdk.activity;

public class TTLandingPageActivity {
}
