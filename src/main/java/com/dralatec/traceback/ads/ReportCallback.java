/*
 * Takes the body of a document that loaded with a 2xx status.
 */
package com.dralatec.traceback.ads;

public interface ReportCallback {
    void onResult(String result);
}
