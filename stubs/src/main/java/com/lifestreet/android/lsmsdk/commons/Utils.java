// Stand-in for LifeStreet's Utils: only the members this project calls.
package com.lifestreet.android.lsmsdk.commons;

public class Utils {
    public static String decompress(byte[] data) {
        throw new UnsupportedOperationException();
    }
}
