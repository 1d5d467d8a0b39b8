// Stand-in for LifeStreet's AdListener: only the members this project calls.
package com.lifestreet.android.lsmsdk.ads;

public interface AdListener {
}
