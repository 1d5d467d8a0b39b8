// Stand-in for AerServ's AerServTransactionInformation: only the members this project calls.
package com.aerserv.sdk;

public class AerServTransactionInformation {
    private String adSourceName;

    public String getAdSourceName() {
        return adSourceName;
    }
}
