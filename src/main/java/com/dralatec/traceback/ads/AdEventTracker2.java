package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class AdEventTracker2 extends NativeBridge {

    private String tag2;
    private static long key;
    private static char[] charBuffer;
    private static int seed = 1;
    private static int counter;

    static {
        try {
            // Load the encoded character table
            char[] cArr = new char[2074];
            ByteBuffer.wrap(("").getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 2074);
            charBuffer = cArr;
            key = 6518047793291913233L;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
