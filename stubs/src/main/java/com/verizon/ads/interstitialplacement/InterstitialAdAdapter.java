// Stand-in for Verizon Ads's InterstitialAdAdapter: only the members this project calls.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.ErrorInfo;
import java.util.Map;

public interface InterstitialAdAdapter {
    interface InterstitialAdAdapterListener {
        void onError(ErrorInfo errorInfo);

        void onShown();

        void onClosed();

        void onEvent(String source, String eventId, Map<String, Object> arguments);

        void onAdLeftApplication();

        void onClicked();
    }
}
