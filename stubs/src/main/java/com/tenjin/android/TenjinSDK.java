// Stand-in for the Tenjin SDK's TenjinSDK: only the members this project calls (the instance field is found by reflection).
package com.tenjin.android;

public class TenjinSDK {
    private static TenjinSDK instance;
    private GetAttributionInfoCallback attributionInfoCallback;

    public void getAttributionInfo(GetAttributionInfoCallback callback) {
        this.attributionInfoCallback = callback;
    }
}
