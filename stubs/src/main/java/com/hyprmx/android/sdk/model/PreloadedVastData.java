// Stand-in for HyprMX's PreloadedVastData: only the members this project calls.
package com.hyprmx.android.sdk.model;

public class PreloadedVastData {
    private String parameters;

    public String getParameters() {
        return parameters;
    }
}
