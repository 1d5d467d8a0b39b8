// Stand-in for HyprMX's HyprMXLearnMoreController: only the members this project calls.
package com.hyprmx.android.sdk.graphics;

public class HyprMXLearnMoreController {
}
