package com.dralatec.traceback.ads;

// Pair helper of the string decoders; its data was stripped with the hidden strings.
final class PairCipher {
    private PairCipher() {
    }

    static void decipher(char[] pair, char k0, char k1, char k2, char k3) {
        throw new UnsupportedOperationException();
    }
}
