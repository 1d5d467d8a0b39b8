/*
 * Each report builds a fresh JSON event for one ad and passes it to the matching AdEventTracker
 * method: displayed goes to onAdDisplayed, clicked to handleAdClicked and closed to
 * handleAdClosed.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

// Turns the app's own cross-promotion ads into ad events of the AdEventTracker.
final class CrossPromotionTracker {
    private final AdEventTracker sink;

    CrossPromotionTracker(AdEventTracker sink) {
        this.sink = sink;
    }

    final void reportDisplayed(Object ad, Advertising.AdType adType, String adName) {
        sink.onAdDisplayed(buildEvent(ad, adType, adName));
    }

    final void reportClicked(Object ad, Advertising.AdType adType, String adName) {
        sink.handleAdClicked(buildEvent(ad, adType, adName));
    }

    final void reportClosed(Object ad, Advertising.AdType adType, String adName) {
        sink.handleAdClosed(buildEvent(ad, adType, adName));
    }

    private static JSONObject buildEvent(Object ad, Advertising.AdType adType, String adName) {
        JSONObject event = new JSONObject();
        try {
            // The ad's identity hash in hex (255 gives "ff") names the ad, so the display, click
            // and close reports of one living object share an id; distinct objects can share a
            // hash, so the id is not unique.
            event.put(EventKeys.KEY_AD_ID, Integer.toHexString(System.identityHashCode(ad)));
            event.put(EventKeys.KEY_AD_TYPE, adType.getValue());
            event.put(EventKeys.KEY_PLACEMENT, adName);
            event.put(EventKeys.KEY_TIMESTAMP, System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        return event;
    }
}
