// Stand-in for LifeStreet's IntegrationType: only the members this project calls.
package com.lifestreet.android.lsmsdk;

public enum IntegrationType {
    ADMOB,
    DIRECT
}
