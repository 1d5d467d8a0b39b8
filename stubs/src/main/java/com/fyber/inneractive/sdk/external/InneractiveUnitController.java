// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveUnitController: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public interface InneractiveUnitController {
    InneractiveContentController getSelectedContentController();

    InneractiveAdSpot getAdSpot();

    EventsListener getEventsListener();

    interface EventsListener {
        void onAdImpression(InneractiveAdSpot adSpot);

        void onAdClicked(InneractiveAdSpot adSpot);

        void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot);

        void onAdWillOpenExternalApp(InneractiveAdSpot adSpot);

        void onAdEnteredErrorState(InneractiveAdSpot adSpot, AdDisplayError error);
    }

    abstract class EventsListenerAdapter implements EventsListener {
    }

    class AdDisplayError extends Exception {
    }
}
