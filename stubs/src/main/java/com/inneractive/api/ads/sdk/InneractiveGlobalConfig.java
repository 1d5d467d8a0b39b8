// Stand-in for Inneractive (legacy)'s InneractiveGlobalConfig: only the members this project calls.
package com.inneractive.api.ads.sdk;

public class InneractiveGlobalConfig {
    private String appId;

    public String getAppId() {
        return appId;
    }
}
