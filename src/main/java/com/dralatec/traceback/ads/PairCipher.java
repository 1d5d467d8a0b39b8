package com.dralatec.traceback.ads;

/**
 * Cipher step of the string decoders. Its data is not part of the project, so every member
 * throws {@link UnsupportedOperationException}.
 */
final class PairCipher {

    static void process(char[] pair, char k1, char k2, char k3, char k4) {
        throw new UnsupportedOperationException();
    }
}
