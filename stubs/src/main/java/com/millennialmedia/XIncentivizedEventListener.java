// Stand-in for Millennial Media's XIncentivizedEventListener: only the members this project calls.
package com.millennialmedia;

public interface XIncentivizedEventListener {
    boolean onVideoComplete();

    boolean onCustomEvent(XIncentiveEvent incentiveEvent);

    class XIncentiveEvent {
    }
}
