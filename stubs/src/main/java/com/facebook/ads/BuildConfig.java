// Stand-in for Facebook Audience Network's BuildConfig: only the members this project calls.
package com.facebook.ads;

public class BuildConfig {
}
