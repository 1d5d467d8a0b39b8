package com.dralatec.traceback;

import org.json.JSONObject;

// Implemented by the app: custom data to add to the report of each ad impression.
public interface DralatecAdsCustomData {
    JSONObject getImpressionCustomData(String connectorName, Advertising.AdType adType, JSONObject fields);
}
