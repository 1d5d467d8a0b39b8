// Stand-in for LifeStreet's InterstitialAdapter: only the members this project calls.
package com.lifestreet.android.lsmsdk;

public interface InterstitialAdapter<T> {
}
