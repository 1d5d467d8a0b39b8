// Stand-in for LifeStreet's MRAIDView: only the members this project calls.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDView {
}
