package com.hyprmx.android.sdk.core;

// This project's accessor inside HyprMX's core package: AdLoaders gets through it the
// HyprMXController, which only code in this package can reach. How the SDK holds it is not known,
// so the call fails and AdLoaders' function reports the error.
public final class DralatecBridge {
    public static HyprMXController ﻛ() {
        throw new UnsupportedOperationException();
    }
}
