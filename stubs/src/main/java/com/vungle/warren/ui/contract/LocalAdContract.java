// Stand-in for the Vungle SDK's LocalAdContract: only the members this project calls.
package com.vungle.warren.ui.contract;

public interface LocalAdContract {
    interface LocalView extends AdContract.AdView {
    }

    interface LocalPresenter extends AdContract.AdvertisementPresenter {
        void onProgressUpdate(int progress, float duration);

        void onVideoStart(int videoLength, float duration);

        void onMute(boolean muted);

        void onDownload();

        boolean onMediaError(String error);

        void onPrivacy();

        void onMraidAction(String action);
    }
}
