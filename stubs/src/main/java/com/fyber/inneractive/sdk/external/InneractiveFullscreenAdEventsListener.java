// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveFullscreenAdEventsListener: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullscreenAdEventsListener extends InneractiveUnitController.EventsListener {
    void onAdDismissed(InneractiveAdSpot adSpot);
}
