// Stand-in for Inneractive (legacy)'s InneractiveAdRequest: only the members this project calls.
package com.inneractive.api.ads.sdk;

public class InneractiveAdRequest {
    private String appId;

    public String getAppId() {
        return appId;
    }
}
