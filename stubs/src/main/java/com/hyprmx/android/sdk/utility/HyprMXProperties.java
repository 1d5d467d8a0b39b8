// Stand-in for HyprMX's HyprMXProperties: only the members this project calls.
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
}
