// Stand-in for HyprMX's HyprMXNoOffersActivity: only the members this project calls.
package com.hyprmx.android.sdk.activity;

public class HyprMXNoOffersActivity {
}
