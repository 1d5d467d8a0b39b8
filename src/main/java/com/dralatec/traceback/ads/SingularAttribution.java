/*
 * Obtains install attribution from the Singular SDK for an AttributionCallback. start posts
 * AttributionStarter to the main looper, which fetches once and schedules AttributionRetry to
 * fetch again until a result arrives. The result comes back through AttributionDataListener and is
 * delivered by AttributionSender. The package-visible fields sent, ready and attempts are the
 * state these helpers share.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Map;

import net.singular.sdk.Singular;

/**
 * {@link AttributionProvider} Singular implementation.
 *
 */
public final class SingularAttribution implements AttributionProvider {


    /**
     * ready becomes true once the SDK flag has been read, and sent becomes true after the callback
     * has run. AttributionRetry acts only while ready is true and sent is false.
     */
    boolean sent, ready;
    ClientFinder reflector;

    int attempts;

    public SingularAttribution() {
        sent = false;
        attempts = 0;
        reflector = new ClientFinder();
        ready = false;
    }

    void fetchAttributionData(final AttributionCallback callback) {
        boolean masterPending = false;
        try {
            // If finding or reading the field throws, the catch below logs it and ready keeps its
            // value, so the first retry does nothing.
            Field masterReady = reflector.getFieldHelper().findField(Singular.class, boolean.class, 0, true, 0, 0, false, 0);
            masterReady.setAccessible(true);

            if ((Boolean) masterReady.get((masterReady.getName())) == true) {
                ready = true;
                Singular.getAttributionData(new AttributionDataListener(this,callback));
            } else {
                ready = true;
                masterPending = true;
            }
        } catch (Throwable e) {
            ErrorLogger2.logWithCaller(
                    decryptString(-92, (short) 86, 2013471127, 446031795, (byte) 0).intern(),
                    decryptString(-82, (short) -31, 2013471113, 446031811, (byte) 0).intern(),
                    decryptString(-101, (short) 125, 2013471127, 446031837, (byte) 0).intern(),
                    e
            );
        }
        // Singular is not initialized yet: on a retry (attempts > 0) AttributionRetry posts the next one
        if (masterPending && attempts > 0) {
            throw new IllegalStateException();
        }
    }

    void sendToMainThread(Map params, AttributionCallback callback) {
        MainThreadHelper.runOnMainThread(new AttributionSender(this,callback,params));
    }

    @Override
    public final void start(Context context, AttributionCallback callback) {
        Handler h = new Handler(Looper.getMainLooper());
        h.post ( new AttributionStarter(this,callback) );
    }

    private static byte [] byteTable = {};
    private static short [] shortTable;
    private static int seedA = -2013471044;
    private static int offset = 109;
    private static int seedB = -446031795;

    // Decodes an obfuscated string constant from the lookup tables.
    static String decryptString(
            int length, short delta, int seedC, int seedD, byte seedE
    ) {
        StringBuilder buffer = new StringBuilder();
        int offs;
        // A count of -1 makes the length come from the table; otherwise, for example, length -92
        // gives 109 - 92 = 17 characters.
        int count = offset + length;
        if (count == -1) {
            offs = 1;
        } else {
            offs = 0;
        }
        if (offs != 0) {
            if (byteTable != null) {
                count = (byte) (byteTable[seedB + seedD] + offset);
            } else {
                count = (short) (shortTable[seedB + seedD] + offset);
            }
        }
        if (count > 0) {
            // Reading starts at seedD + seedB + count - 2 and moves downward, so seedD 446031795
            // with count 17 starts at index 15. Each later character adds (table value + delta)
            // XOR seedE to the previous one.
            int k = seedD + count - 2 + seedB + (offs != 0 ? 1 : 0);
            char character = (char) (seedC + seedA);
            buffer.append(character);
            for (int l = 1; l < count; l++) {
                short value = byteTable != null ? (byte) (byteTable[k--] + delta) : (short) (shortTable[k--] + delta);
                character += value ^ seedE;
                buffer.append(character);
            }
        }
        return buffer.toString();
    }

}
