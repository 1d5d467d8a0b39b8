// Stand-in for HyprMX's HyprMXVastViewController: only the members this project calls.
package com.hyprmx.android.sdk.activity;

public class HyprMXVastViewController {
}
