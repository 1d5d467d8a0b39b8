package com.dralatec.traceback.ads;

/**
 * Cipher step of the string decoders. Its data is not part of the project, so every member
 * throws {@link UnsupportedOperationException}.
 */
final class StringCipher {

    static void encipher(char[] block, int[] key, boolean encrypt) {
        throw new UnsupportedOperationException();
    }
}
