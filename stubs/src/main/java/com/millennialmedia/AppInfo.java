// Stand-in for Millennial Media's AppInfo: only the members this project calls.
package com.millennialmedia;

public class AppInfo {
    private String siteId;

    public String getSiteId() {
        return siteId;
    }
}
