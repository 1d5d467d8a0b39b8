// Stand-in for the Tapjoy SDK's TJActionRequest: only the members this project calls.
package com.tapjoy;

public interface TJActionRequest {
    String getRequestId();

    String getToken();

    void completed();

    void cancelled();
}
