/*
 * Tests the event logging helpers through a recording reporter. Each test checks the event names
 * in call order and the fields of each payload. The dispatcher test also checks that enrichers add
 * fields, and that certain fields are moved from the payload into a separate extras object.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventLoggingTest {

    @Test
    public void tagsAreLoggedAsAddedOrRemoved() throws Exception {
        // Records each logged event's name, payload and extras in order, and the assertions read
        // them back by index.
        RecordingReporter reporter = new RecordingReporter();
        TagHelper.addTags(Arrays.asList("vip", "beta"), reporter);
        TagHelper.removeTags(Arrays.asList("beta"), reporter);

        // Each call logs exactly one event, in the order the calls were made.
        assertEquals(Arrays.asList(EventKeys.TAGS_ADDED, EventKeys.TAGS_REMOVED), reporter.names);
        // The tags are stored as a JSON array that keeps the order given.
        assertEquals("[\"vip\",\"beta\"]", reporter.events.get(0).getJSONArray(Keys.TAGS).toString());
        assertEquals("[\"beta\"]", reporter.events.get(1).getJSONArray(Keys.TAGS).toString());
    }

    @Test
    public void purchaseIsLoggedWithProductPriceAndCurrency() throws Exception {
        RecordingReporter reporter = new RecordingReporter();
        PurchaseTracker.reportPurchase("gems_100", 4.99, "EUR", reporter);

        assertEquals(Arrays.asList(EventKeys.PURCHASE), reporter.names);
        JSONObject purchase = reporter.events.get(0);
        assertEquals("gems_100", purchase.getString(Keys.PRODUCT_ID));
        // A delta of 0.0 requires the price to pass through unchanged.
        assertEquals(4.99, purchase.getDouble(Keys.PRICE), 0.0);
        assertEquals("EUR", purchase.getString(Keys.CURRENCY));
    }

    @Test
    public void dispatchedEventIsEnrichedAndItsMovedFieldsGoToTheExtras() throws Exception {
        RecordingReporter reporter = new RecordingReporter();
        EventDispatcher dispatcher = new EventDispatcher(reporter);
        // The enricher's returned object is merged into the dispatched event, which is why
        // "network" shows up alongside "placement".
        dispatcher.addEventExpander(new EventEnricher() {
            @Override
            public JSONObject enrich(String event, JSONObject data) {
                try {
                    return new JSONObject().put("network", "n1");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        });

        // JSONObject.put returns the object itself, so the payload is built in one chain; the
        // moved key must leave the main event.
        dispatcher.handleEvent("shown", new JSONObject().put("placement", "p1")
                .put(EventFields.MOVED_KEY_PRIMARY, "m1"));

        assertEquals(Arrays.asList("shown"), reporter.names);
        JSONObject event = reporter.events.get(0);
        assertEquals("p1", event.getString("placement"));
        assertEquals("n1", event.getString("network"));
        // The moved field is gone from the event itself and appears in the extras logged with it.
        assertFalse(event.has(EventFields.MOVED_KEY_PRIMARY));
        assertEquals("m1", reporter.extras.get(0).getString(EventFields.MOVED_KEY_PRIMARY));
        // Only the primary moved key was set, so opt finds no secondary key in the extras and
        // returns null.
        assertNull(reporter.extras.get(0).opt(EventFields.MOVED_KEY_SECONDARY));
    }
}
