/*
 * Delivers the converted attribution map to the callback and then marks the owner as sent, which
 * stops further retries.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class AttributionSender extends SafeRunnable {

    private SingularAttribution owner;
    private AttributionCallback callback;
    private Map params;

    AttributionSender(SingularAttribution owner, AttributionCallback callback, Map params) {
        this.owner = owner;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void safeRun() throws Exception {
        callback.onAttribution(decryptString("").intern(), params, null);
        // This is set only after onAttribution returns, so a callback that throws leaves sent
        // false.
        owner.sent = true;
    }

    private static long hashKey = -1085913729312889240L;

    // Decodes an obfuscated string constant; the first four chars act as the key.
    private static String decryptString(String s) {
        char[] chars = s != null ? s.toCharArray() : (char[]) null;
        char[] decoded = CharShuffler.shuffle(hashKey, chars);
        // Each character from index 4 on is XORed with one of the first four characters (i % 4)
        // and with the low 16 bits of hashKey * (i - 4), which is zero at i = 4. The first four
        // characters are then dropped.
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (hashKey * (i - 4)));
        }
        return new String(decoded, 4, decoded.length - 4);
    }

}
