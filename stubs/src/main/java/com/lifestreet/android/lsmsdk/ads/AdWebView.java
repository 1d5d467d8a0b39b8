// Stand-in for LifeStreet's AdWebView: only the members this project calls.
package com.lifestreet.android.lsmsdk.ads;

public class AdWebView {
}
