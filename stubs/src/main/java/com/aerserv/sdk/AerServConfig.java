// Stand-in for AerServ's AerServConfig: only the members this project calls.
package com.aerserv.sdk;

public class AerServConfig {
    private String plc;

    public String getPlc() {
        return plc;
    }
}
