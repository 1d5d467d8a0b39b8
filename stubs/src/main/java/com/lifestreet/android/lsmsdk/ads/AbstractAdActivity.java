// Stand-in for LifeStreet's AbstractAdActivity: only the members this project calls.
package com.lifestreet.android.lsmsdk.ads;

public class AbstractAdActivity {
}
