// Stand-in for HyprMX's HyprMXOfferWebViewController: only the members this project calls.
package com.hyprmx.android.sdk.activity;

public class HyprMXOfferWebViewController {
}
