package com.dralatec.traceback.ads;

// Grid helper of the string decoders; its data was stripped with the hidden strings.
final class CipherGrid {
    private CipherGrid() {
    }

    static int rowOf(char c, char width) {
        throw new UnsupportedOperationException();
    }

    static int columnOf(char c, char width) {
        throw new UnsupportedOperationException();
    }

    static int next(int index, char width) {
        throw new UnsupportedOperationException();
    }

    static int indexOf(int row, int column, char width) {
        throw new UnsupportedOperationException();
    }
}
