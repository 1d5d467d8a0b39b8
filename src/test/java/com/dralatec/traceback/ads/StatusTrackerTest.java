/*
 * Checks that StatusTracker fires its ReportCallback once, only when no entry is still LOADING,
 * and that the report then sees every entry's final state.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusTrackerTest {
    private final List<String> reports = new ArrayList<>();
    private final StatusTracker tracker = new StatusTracker(new StatusTracker.ReportCallback() {
        @Override
        public void onReport(JSONObject json) {
            // The callback reads the tracker when the report fires, so each recorded string shows
            // the states at that moment.
            reports.add(tracker.getEntryValue("a") + "," + tracker.getEntryValue("b"));
        }
    });

    // As NetworkAgent.loadNetworks does: every network is added and LOADING before any loads.
    @Test
    public void theOneReportHoldsEveryNetworkAddedBeforeAnyLoads() {
        for (String key : new String[]{"a", "b"}) {
            tracker.addEntry(key);
            tracker.setEntryState(key, StatusEntry.EntryState.LOADING);
        }

        tracker.setEntryState("a", StatusEntry.EntryState.LOADED);
        // b is still LOADING, so settling a on its own reports nothing.
        assertEquals(0, reports.size());

        tracker.setEntryState("b", StatusEntry.EntryState.FAILED);
        assertEquals("[LOADED,FAILED]", reports.toString());
    }
}
