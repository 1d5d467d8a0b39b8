// Stand-in for MoPub's ImpressionData: only the members this project calls.
package com.mopub.network;

import org.json.JSONObject;

public class ImpressionData {
    private JSONObject jsonRepresentation;

    public JSONObject getJsonRepresentation() {
        return jsonRepresentation;
    }
}
