// Stand-in for Facebook Audience Network's DynamicLoaderFactory: only the members this project calls.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    private static Object dynamicLoader;

    public static Object getDynamicLoader() {
        return dynamicLoader;
    }
}
