// Stand-in for the Vungle SDK's PlayAdCallback: only the members this project calls.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface PlayAdCallback {
    void onAdStart(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean isCTAClicked);

    void onAdEnd(String placementId);

    void onAdClick(String placementId);

    void onAdRewarded(String placementId);

    void onAdLeftApplication(String placementId);

    // The SDK's older releases report errors with a Throwable, the newer ones with a VungleException.
    void onError(String placementId, Throwable throwable);

    void onError(String placementId, VungleException exception);
}
