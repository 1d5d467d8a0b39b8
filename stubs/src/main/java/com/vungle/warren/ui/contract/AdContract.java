// Stand-in for the Vungle SDK's AdContract: only the members this project calls.
package com.vungle.warren.ui.contract;

import com.vungle.warren.ui.state.OptionsState;

public interface AdContract {
    /**
     * Empty in this stub, whereas the SDK's AdView declares the view calls presenters make.
     */
    interface AdView {
    }

    interface AdvertisementPresenter {
        void attach(AdView view, OptionsState state);

        void detach(boolean isFinishing);

        boolean handleExit(String reason);

        void start();

        void stop(boolean isChangingConfigurations, boolean isFinishing);

        void generateSaveState(OptionsState state);

        void restoreFromSave(OptionsState state);

        void setEventListener(EventListener listener);

        void onViewConfigurationChanged();

        interface EventListener {
            void onNext(String event, String value, String placementId);

            void onError(Throwable error, String placementId);
        }
    }
}
