// Stand-in for Facebook Audience Network's AdSdkVersion: only the members this project calls.
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
}
