// Stand-in for HyprMX's BuildConfig: only the members this project calls.
package com.hyprmx.android;

public class BuildConfig {
}
