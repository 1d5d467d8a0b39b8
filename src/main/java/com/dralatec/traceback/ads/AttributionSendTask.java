/*
 * Delivers an Adjust attribution to an AttributionCallback. AttributionReporter and
 * AttributionStartTask create it once getAttribution returns a value, and hand it to
 * MainThreadHelper.runOnMainThread. safeRun sends three values: a label decoded from cipherTable,
 * the attribution's non-null String fields read by reflection, and the result of Adjust.getAdid,
 * which is null if that call throws.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

import java.nio.charset.Charset;

final class AttributionSendTask extends SafeRunnable {
    private static char[] cipherTable = {'\u0097', '\u0129'};

    private AttributionReporter owner;
    private AttributionCallback callback;
    private AdjustAttribution attribution;

    AttributionSendTask(AttributionReporter context, AttributionCallback callback, AdjustAttribution attr) {
        this.owner = context;
        this.callback = callback;
        this.attribution = attr;
    }

    @Override
    public final void safeRun()
            throws Exception {
        this.callback.onAttribution(unscramble("", new int[]{}, true).intern(), AttributionReporter.collectStringFields(this.attribution), AttributionReporter.readAdid());
    }

    // Decodes an embedded string from the character table
    private static String unscramble(String str, int[] unscrambleArrays, boolean reverse) {
        byte[] bytes = str != null ? str.getBytes(Charset.forName("ISO-8859-1")) : null;

        // The parameter array holds, in order: the start offset into cipherTable, the output
        // length, an amount subtracted from every char, and a left-rotation count.
        int unscrambleArray = unscrambleArrays[0];
        int unscrambleArrayParams = unscrambleArrays[1];
        int operator = unscrambleArrays[2];
        int operatorLength = unscrambleArrays[3];

        char[] aa = cipherTable;

        char[] ee = new char[unscrambleArrayParams];
        System.arraycopy(aa, unscrambleArray, ee, 0, unscrambleArrayParams);

        char[] ff;
        if (bytes != null) {
            ff = new char[unscrambleArrayParams];
            char previous = 0;
            // Each output char is twice the table char, plus one when the matching byte is 1,
            // minus the previous output char; for table chars 10 then 12 with bytes 1 then 0, this
            // gives 21 then 3.
            for (int ffi = 0; ffi < unscrambleArrayParams; ffi++) {
                if (bytes[ffi] == 1) {
                    ff[ffi] = (char) ((ee[ffi] << 1) + 1 - previous);
                } else {
                    ff[ffi] = (char) ((ee[ffi] << 1) - previous);
                }
                previous = ff[ffi];
            }
        } else {
            ff = ee;
        }

        if (operatorLength > 0) {
            char[] copy = new char[unscrambleArrayParams];
            System.arraycopy(ff, 0, copy, 0, unscrambleArrayParams);
            // Rotates left by operatorLength; with length 5 and operatorLength 2, abcde becomes
            // cdeab.
            int split = unscrambleArrayParams - operatorLength;
            System.arraycopy(copy, 0, ff, split, operatorLength);
            System.arraycopy(copy, operatorLength, ff, 0, split);
        }

        char[] ef;
        if (reverse) {
            ef = new char[unscrambleArrayParams];
            for (int rci = 0; rci < unscrambleArrayParams; rci++) {
                ef[rci] = ff[unscrambleArrayParams - rci - 1];
            }
        } else {
            ef = ff;
        }

        if (operator > 0) {
            for (int ti = 0; ti < unscrambleArrayParams; ti++) {
                ef[ti] = (char) (ef[ti] - unscrambleArrays[2]);
            }
        }

        return new String(ef);
    }
}
