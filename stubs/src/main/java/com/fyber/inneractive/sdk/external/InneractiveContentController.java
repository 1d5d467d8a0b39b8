// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveContentController: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public interface InneractiveContentController {
    void setEventsListener(EventsListener listener);

    interface EventsListener {
    }
}
