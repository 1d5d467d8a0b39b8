/*
 * Bridges CallContext calls onto WebViewAdConnector. callFunction delivers the event at once with
 * flags true and false, then registers two DeferredEventRunnable copies through
 * onCallbackReceived: one built with mainThread false and registered under false, the other built
 * with true and registered under true.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class EventRelay
implements CallContext {
    final WebViewAdConnector connector;

    EventRelay(WebViewAdConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void callFunction(String eventName, List<Object> args) {
        this.connector.deliverAd(eventName, true, false, args);
        this.connector.onCallbackReceived(new DeferredEventRunnable(this, eventName, false, args), false);
        this.connector.onCallbackReceived(new DeferredEventRunnable(this, eventName, true, args), true);
    }
}
