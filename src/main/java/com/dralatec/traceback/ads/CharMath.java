package com.dralatec.traceback.ads;

// Grid cipher of the string decoders; its tables were stripped with the hidden strings.
final class CharMath {
    private CharMath() {
    }

    static int rowOf(char c, char key) {
        throw new UnsupportedOperationException();
    }

    static int columnOf(char c, char key) {
        throw new UnsupportedOperationException();
    }

    static int nextPosition(int position, char key) {
        throw new UnsupportedOperationException();
    }

    static int cellIndex(int row, int column, char key) {
        throw new UnsupportedOperationException();
    }
}
