// Stand-in for the Tapjoy SDK's TJSplitWebView: only the members this project calls.
package com.tapjoy;

public class TJSplitWebView {
    private String lastUrl;

    public String getLastUrl() {
        return lastUrl;
    }
}
