package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of one request: body, status and the time the request took.
 */
public final class HttpResponse {
    private final String body;
    private final int statusCode;
    private final long timestamp;

    HttpResponse(String body, int statusCode, String statusMessage, long elapsed) {
        this.body = body;
        this.statusCode = statusCode;
        this.timestamp = elapsed;
    }

    public final String getBody() {
        return body;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    /** Milliseconds between sending the request and reading the answer. */
    public final long getTimestamp() {
        return timestamp;
    }

    public final JSONObject getJson() throws JSONException {
        return new JSONObject(body);
    }
}
