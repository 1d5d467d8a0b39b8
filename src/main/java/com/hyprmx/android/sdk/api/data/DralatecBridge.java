package com.hyprmx.android.sdk.api.data;

// This project's accessor inside HyprMX's api.data package: AdLoaders reads through it two values
// of an Ad that only code in this package can reach. Which Ad members they are is not known, so the
// calls fail and AdLoaders' functions report the error.
public final class DralatecBridge {
    public static Object ｋ(Ad ad) {
        throw new UnsupportedOperationException();
    }

    public static Object ﻐ(Ad ad) {
        throw new UnsupportedOperationException();
    }
}
