// Stand-in for HyprMX's HyprMXOfferViewerActivity: only the members this project calls.
package com.hyprmx.android.sdk.activity;

public class HyprMXOfferViewerActivity {
}
