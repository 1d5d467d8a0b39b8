// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveFullscreenAdEventsListenerAdapter: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public abstract class InneractiveFullscreenAdEventsListenerAdapter implements InneractiveFullscreenAdEventsListener {
}
