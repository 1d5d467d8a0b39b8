// Stand-in for Flurry's AdCreative: only the members this project calls.
package com.flurry.android;

public class AdCreative {
    private String format;

    public String getFormat() {
        return format;
    }
}
