package com.dralatec.traceback.ads;

/**
 * Cipher step of the string decoders. Its data is not part of the project, so every member
 * throws {@link UnsupportedOperationException}.
 */
final class PairCipher {

    static void apply(char[] pair, char k1, char k2, char k3, char k4) {
        throw new UnsupportedOperationException();
    }

    static void process(char[] pair, char k1, char k2, char k3, char k4) {
        throw new UnsupportedOperationException();
    }

    static void mixPair(char[] pair, char k1, char k2, char k3, char k4) {
        throw new UnsupportedOperationException();
    }

    static void mix(char[] pair, char k1, char k2, char k3, char k4) {
        throw new UnsupportedOperationException();
    }

    static void decryptPair(char[] pair, char k1, char k2, char k3, char k4) {
        throw new UnsupportedOperationException();
    }

    static void cryptPair(char[] pair, char k1, char k2, char k3, char k4) {
        throw new UnsupportedOperationException();
    }

    static void transform(char[] pair, char k1, char k2, char k3, char k4) {
        throw new UnsupportedOperationException();
    }

    static void decipher(char[] pair, char k1, char k2, char k3, char k4) {
        throw new UnsupportedOperationException();
    }

    static void decrypt(char[] pair, char k1, char k2, char k3, char k4) {
        throw new UnsupportedOperationException();
    }
}
