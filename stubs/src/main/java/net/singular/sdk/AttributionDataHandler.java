// Stand-in for the Singular SDK's AttributionDataHandler: only the members this project calls.
package net.singular.sdk;

import org.json.JSONObject;

public interface AttributionDataHandler {
    void handle(JSONObject attributionInfo);
}
