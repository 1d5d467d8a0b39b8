// Stand-in for the Pangle SDK's TTVideoLandingPageActivity: only the members this project calls.
package com.bytedance.sdk.openadsdk.activity;

public class TTVideoLandingPageActivity {
}
