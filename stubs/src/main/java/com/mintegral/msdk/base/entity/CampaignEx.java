// Stand-in for Mintegral's CampaignEx: only the members this project calls.
package com.mintegral.msdk.base.entity;

import com.mintegral.msdk.out.Campaign;

public class CampaignEx extends Campaign {
    private String clickURL;
    private int linkType;
    private String advId;
    private int adType;

    public String getClickURL() {
        return clickURL;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getAdvId() {
        return advId;
    }

    public int getAdType() {
        return adType;
    }
}
