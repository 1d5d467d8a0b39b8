// Stand-in for Mintegral's Campaign: only the members this project calls.
package com.mintegral.msdk.out;

public class Campaign {
    private String id;
    private String packageName;
    private String imageUrl;
    private String iconUrl;

    public String getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
