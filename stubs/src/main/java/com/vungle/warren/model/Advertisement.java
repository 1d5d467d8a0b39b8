// Stand-in for the Vungle SDK's Advertisement: only the members this project calls.
package com.vungle.warren.model;

import java.util.Map;

public class Advertisement {
    private String adMarketId;
    private String campaign;
    private Map<String, String> downloadableUrls;

    public String getAdMarketId() {
        return adMarketId;
    }

    public String getCampaign() {
        return campaign;
    }

    public Map<String, String> getDownloadableUrls() {
        return downloadableUrls;
    }
}
