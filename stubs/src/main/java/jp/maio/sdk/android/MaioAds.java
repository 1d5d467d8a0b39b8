// Stand-in for maio's MaioAds: only the members this project calls.
package jp.maio.sdk.android;

public class MaioAds {
    private static MaioAdsListenerInterface listener;
    private static String sdkVersion;

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
        listener = maioAdsListener;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }
}
