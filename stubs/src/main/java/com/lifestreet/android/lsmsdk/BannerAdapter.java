// Stand-in for LifeStreet's BannerAdapter: only the members this project calls.
package com.lifestreet.android.lsmsdk;

public interface BannerAdapter<T> {
}
