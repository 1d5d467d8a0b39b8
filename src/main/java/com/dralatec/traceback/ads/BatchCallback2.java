package com.dralatec.traceback.ads;

/**
 * Receives the outcome of a DataLoader request.
 */
public interface BatchCallback2 {
    void onResponse(HttpResponse response);

    void onFailure(HttpResponse response, String message);
}
