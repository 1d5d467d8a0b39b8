// Stand-in for Verizon Ads's BuildConfig: only the members this project calls.
package com.verizon.ads.edition;

public final class BuildConfig {
}
