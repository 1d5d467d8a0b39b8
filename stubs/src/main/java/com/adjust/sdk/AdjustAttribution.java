// Stand-in for the Adjust SDK's AdjustAttribution: only the members this project calls (its fields are read by reflection).
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String adid;
}
