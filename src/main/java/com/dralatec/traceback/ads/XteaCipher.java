package com.dralatec.traceback.ads;

// Block cipher of the string decoders; its keys were stripped with the hidden strings.
final class XteaCipher {
    private XteaCipher() {
    }

    static void cryptBlock(char[] block, int[] key, boolean encrypt) {
        throw new UnsupportedOperationException();
    }
}
