// Stand-in for Heyzap's HeyzapAds: only the members this project calls.
package com.heyzap.sdk.ads;

/**
 * getVersion always returns null in this stub, unlike Heyzap's SDK, which reports its version
 * string.
 */
public class HeyzapAds {
    public static Config config = new Config();
    private static String version;

    public static String getVersion() {
        return version;
    }

    public static class Config {
        public String publisherId;
    }

    public static class BannerOptions {
    }

    public static class BannerError {
    }

    public interface BannerListener {
        void onAdError(BannerAdView bannerAdView, BannerError bannerError);

        void onAdLoaded(BannerAdView bannerAdView);

        void onAdClicked(BannerAdView bannerAdView);
    }

    public interface OnStatusListener {
        void onShow(String tag);

        void onClick(String tag);

        void onHide(String tag);

        void onFailedToShow(String tag);

        void onAvailable(String tag);

        void onFailedToFetch(String tag);

        void onAudioStarted();

        void onAudioFinished();
    }
}
