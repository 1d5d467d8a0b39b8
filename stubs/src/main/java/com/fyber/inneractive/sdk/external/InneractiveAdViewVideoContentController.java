// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveAdViewVideoContentController: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewVideoContentController implements InneractiveContentController {
    private InneractiveContentController.EventsListener eventsListener;

    @Override
    public void setEventsListener(InneractiveContentController.EventsListener listener) {
        this.eventsListener = listener;
    }
}
