// Stand-in for the Adjust SDK's AdjustInstance: only the members this project calls.
package com.adjust.sdk;

public class AdjustInstance {
    private AdjustAttribution attribution;
    private String adid;

    public AdjustAttribution getAttribution() {
        return attribution;
    }

    public String getAdid() {
        return adid;
    }
}
