package com.dralatec.traceback.ads;

// Grid cipher of the string decoders; its tables were stripped with the hidden strings.
final class GridCipher {
    private GridCipher() {
    }

    static int rowOf(char c, char key) {
        throw new UnsupportedOperationException();
    }

    static int columnOf(char c, char key) {
        throw new UnsupportedOperationException();
    }

    static int shift(int position, char key) {
        throw new UnsupportedOperationException();
    }

    static int cellIndex(int row, int column, char key) {
        throw new UnsupportedOperationException();
    }
}
