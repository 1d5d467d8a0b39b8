/*
 * Builds a JSON object of product id, price and currency and logs it as a PURCHASE event.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

// Logs the in-app purchases the app reports.
final class PurchaseTracker {
    private PurchaseTracker() {
    }

    static void reportPurchase(String productId, double price, String currency, ErrorReporter2 reporter) {
        JSONObject data = new JSONObject();
        try {
            data.put(Keys.PRODUCT_ID, productId);
            // A NaN or infinite price makes put throw, so the currency is left out, but the event
            // is still logged.
            data.put(Keys.PRICE, price);
            data.put(Keys.CURRENCY, currency);
        } catch (JSONException ignored) {
        }
        reporter.logEvent(EventKeys.PURCHASE, data);
    }
}
