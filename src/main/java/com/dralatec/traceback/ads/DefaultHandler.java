/*
 * Provides one shared Expression whose evaluateNode produces a ScriptValue holding null, built on
 * EvalOptions created from an empty string and -1. The static initializer sets the character
 * offset that read subtracts before it creates the single instance, and getInstance hands out that
 * instance. The static counters flowState and flowCounter are shared by every method and stepped
 * modulo 128, and their parity chooses between branches. Only getInstance is synchronized, so the
 * other methods update the counters without a lock.
 */
package com.dralatec.traceback.ads;

public final class DefaultHandler extends Expression {
    /**
     * Starts at 1 and, together with flowCounter, is advanced by every method, always kept within
     * 0 to 127 by the modulo.
     */
    private static int flowState = 1;
    /**
     * Set to 104 by initCharOffset and subtracted from every character that read produces.
     */
    private static int charOffset;
    private static DefaultHandler instance;
    private static int flowCounter;

    static {
        // Runs before the instance is created, so charOffset is in place for any later call to
        // read.
        initCharOffset();
        instance = new DefaultHandler();
        // Worked example: flowState 1 plus 97 gives 98, and 98 % 128 is 98, so flowCounter starts
        // at 98.
        int i = flowState + 97;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    public DefaultHandler() {
        super(EvalOptions.create("", -1));
    }

    /**
     * Synchronized on the class, but this lock covers only this method's counter updates, not the
     * others.
     */
    public static synchronized DefaultHandler getInstance() {
        // Worked example with the starting flowCounter 98: 98 + 95 = 193, and 193 % 128 = 65, so
        // flowState becomes 65. The sum is odd, so the first branch returns the stored instance.
        int i = flowCounter + 95;
        flowState = i % 128;
        DefaultHandler defaultHandler;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            defaultHandler = instance;
        } else {
            defaultHandler = instance;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = flowCounter + 63;
        flowState = i1 % 128;
        if ((i1 % 2 == 0 ? 91 : 64) != 64) {
            try {
                Object obj = null;
                obj.hashCode();
                return defaultHandler;
            } catch (Throwable th) {
                throw th;
            }
        }
        return defaultHandler;
    }

    @Override // com.dralatec.traceback.ads.Expression
    public final ScriptValue evaluateNode(Environment environment, WebViewAdConnector webViewAdConnector) {
        // Neither environment nor webViewAdConnector is read; the result depends on neither
        // argument.
        ScriptValue scriptValue = new ScriptValue(null);
        int i = flowState + 71;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return scriptValue;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return scriptValue;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String toString() {
        int i = flowState + 35;
        flowCounter = i % 128;
        // The parity of flowState + 35 picks which read call builds the text, and intern makes
        // equal results share one String instance.
        return ((i % 2 != 0 ? 43 : 32) != 32 ? read(7460, 4, true, "", 5)
                : read(214, 4, false, "", 2)).intern();
    }

    // Decodes a string by shifting, rotating and optionally reversing its characters.
    private static String read(int shift, int length, boolean reverse, String str, int rotation) {
        char[] cArr = null;
        if (str != null) {
            cArr = str.toCharArray();
        }
        char[] cArr2 = new char[length];
        int i3 = 0;
        int i4 = 0;
        while ((i4 < length ? 74 : 63) == 74) {
            // Adds shift, then subtracts charOffset; the cast wraps the value into the 16-bit char
            // range.
            cArr2[i4] = (char) (cArr[i4] + shift);
            cArr2[i4] -= charOffset;
            i4++;
            int i5 = flowState + 19;
            flowCounter = i5 % 128;
            if (i5 % 2 != 0) {
            }
        }
        // Rotates left by rotation places. Example with length 4 and rotation 1: "abcd" becomes
        // "bcda". A rotation above length makes arraycopy throw.
        if (rotation > 0) {
            char[] cArr3 = new char[length];
            System.arraycopy(cArr2, 0, cArr3, 0, length);
            int i5 = length - rotation;
            System.arraycopy(cArr3, 0, cArr2, i5, rotation);
            System.arraycopy(cArr3, rotation, cArr2, 0, i5);
        }
        char[] result;
        // With reverse true, the rotated array is copied back to front, so "bcda" becomes "adcb".
        // Otherwise the rotated array is used as it is.
        if ((reverse ? 70 : 92) != 70) {
            result = cArr2;
        } else {
            result = new char[length];
            for (; i3 < length; i3++) {
                int i5 = flowState + 97;
                flowCounter = i5 % 128;
                int i6 = i5 % 2;
                result[i3] = cArr2[length - i3 - 1];
            }
        }
        return new String(result);
    }

    static void initCharOffset() {
        charOffset = 104;
    }
}
