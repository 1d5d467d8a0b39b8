// Stand-in for Flurry's FlurryInstallReceiver: only the members this project calls.
package com.flurry.android;

public class FlurryInstallReceiver {
}
