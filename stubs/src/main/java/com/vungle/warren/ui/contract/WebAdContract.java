// Stand-in for the Vungle SDK's WebAdContract: only the members this project calls.
package com.vungle.warren.ui.contract;

public interface WebAdContract {
    interface WebAdView extends AdContract.AdView {
    }

    interface WebAdPresenter extends AdContract.AdvertisementPresenter {
    }
}
