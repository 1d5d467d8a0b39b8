// Stand-in for LifeStreet's MRAIDWebView: only the members this project calls.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDWebView {
}
