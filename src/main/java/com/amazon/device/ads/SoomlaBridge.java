package com.amazon.device.ads;

// This project's accessor inside the Amazon ads package: AmazonAdsBridge reads through it a string
// that only code in this package can reach. Which SDK member it reads is not known, so the call
// fails and AmazonAdsBridge's function reports the error.
public final class SoomlaBridge {
    public static String ﻛ() {
        throw new UnsupportedOperationException();
    }
}
