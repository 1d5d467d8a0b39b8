package com.dralatec.traceback.ads;

// Grid helper of the string decoders; its data was stripped with the hidden strings.
final class CharMath {
    private CharMath() {
    }

    static int row(char c, char width) {
        throw new UnsupportedOperationException();
    }

    static int col(char c, char width) {
        throw new UnsupportedOperationException();
    }

    static int flip(int index, char width) {
        throw new UnsupportedOperationException();
    }

    static int at(int row, int column, char width) {
        throw new UnsupportedOperationException();
    }

    static int rowOf(char c, char width) {
        throw new UnsupportedOperationException();
    }

    static int columnOf(char c, char width) {
        throw new UnsupportedOperationException();
    }

    static int shift(int index, char width) {
        throw new UnsupportedOperationException();
    }

    static int indexAt(int row, int column, char width) {
        throw new UnsupportedOperationException();
    }

    static int nextPosition(int index, char width) {
        throw new UnsupportedOperationException();
    }

    static int cellIndex(int row, int column, char width) {
        throw new UnsupportedOperationException();
    }
}
