// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveFullscreenVideoContentController: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController implements InneractiveContentController {
    private InneractiveContentController.EventsListener eventsListener;

    @Override
    public void setEventsListener(InneractiveContentController.EventsListener listener) {
        this.eventsListener = listener;
    }

    public InneractiveContentController.EventsListener getEventsListener() {
        return eventsListener;
    }
}
