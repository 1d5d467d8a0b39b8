package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import com.dralatec.traceback.ConnectorStatusListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusTrackerTest {

    @Test
    public void statusesReachTheAppAndOnlyOneReportIsSent() {
        final List<JSONObject> reports = new ArrayList<>();
        final List<String> statuses = new ArrayList<>();
        StatusTracker tracker = new StatusTracker(new StatusTracker.ReportCallback() {
            @Override
            public void onReport(JSONObject json) {
                reports.add(json);
            }
        });
        tracker.setListener(new ConnectorStatusListener() {
            @Override
            public void onStatusReceived(String entryName, String status, String message) {
                statuses.add(entryName + ":" + status);
            }
        });
        tracker.addEntry("a");
        tracker.addEntry("b");

        tracker.setEntryState("a", StatusEntry.EntryState.LOADED);
        assertEquals(1, reports.size());

        tracker.setEntryState("b", StatusEntry.EntryState.FAILED);
        assertEquals(1, reports.size());
        assertEquals("[a:LOADED, b:FAILED]", statuses.toString());
    }
}
