package com.dralatec.traceback.ads;

import org.json.JSONObject;

// Adds fields to an event before it is logged; returns the fields to merge, or null.
public interface EventEnricher {
    JSONObject enrich(String event, JSONObject data);
}
