// Stand-in for HyprMX's HyprMXRequiredInformationActivity: only the members this project calls.
package com.hyprmx.android.sdk.activity;

public class HyprMXRequiredInformationActivity {
}
