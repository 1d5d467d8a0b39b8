// Stand-in for HyprMX's Ad: only the members this project calls.
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public String type;
}
