package com.dralatec.traceback.ads;

public final class EncodedText {
    private String prefix = decode((byte) 74, 24, "").intern();
    private String suffix = decode((byte) 61, 22, "").intern();
    private String tag = decode((byte) 27, 15, "").intern();
    private static char mask;
    private static char[] alphabet;
    private static int cursorA;
    private static int cursorB;

    static void initTables() {
        mask = 6;
        alphabet = new char[] {};
    }

    static {
        cursorB = 1;
        initTables();
        decode((byte) 60, 15, "").intern();
        int step = cursorA + 95;
        cursorB = step % 128;
        int parity = step % 2;
    }

    public final String wrap(String value) {
        StringBuilder builder = new StringBuilder();
        String head;
        if (this.prefix != null) {
            int step = cursorB + 77;
            cursorA = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                head = this.prefix;
            } else {
                head = this.prefix;
                try {
                    int quotient = 30 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            head = "";
        }
        StringBuilder withHead = builder.append(head);
        int fallback = 78;
        StringBuilder withSeparator = withHead.append(decode((byte) 78, 1, "").intern());
        if ((value != null ? 8 : 47) != 8) {
            int step = cursorB + 25;
            cursorA = step % 128;
            int parity = step % 2;
            value = "";
        } else {
            int step = cursorA + 11;
            cursorB = step % 128;
            if ((step % 2 == 0 ? 87 : fallback) == 87) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return withSeparator.append(value).toString();
    }

    public final String getPrefix() {
        int step = cursorB + 65;
        cursorA = step % 128;
        int parity = step % 2;
        int zero = 0;
        String value;
        if ((parity != 0 ? 0 : 1) != 0) {
            value = this.prefix;
        } else {
            value = this.prefix;
            try {
                ((EncodedText) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = cursorA + 47;
        cursorB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getTag() {
        int step = cursorB + 121;
        cursorA = step % 128;
        int parity = step % 2;
        String value = this.tag;
        int nextStep = cursorA + 43;
        cursorB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public final String getSuffix() {
        int step = cursorA + 33;
        cursorB = step % 128;
        int parity = step % 2;
        String value = this.suffix;
        int nextStep = cursorB + 63;
        cursorA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int quotient = 37 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final void setPrefix(String value) {
        int step = cursorB + 119;
        cursorA = step % 128;
        if ((step % 2 != 0 ? 60 : 61) != 61) {
            this.prefix = value;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.prefix = value;
        }
    }

    public final void setSuffix(String value) {
        int step = cursorB + 63;
        cursorA = step % 128;
        int parity = step % 2;
        this.suffix = value;
        int nextStep = cursorB + 77;
        cursorA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Decodes character pairs through the alphabet grid; equal pairs and an odd last character are only shifted by the key.
    private static String decode(byte keyB, int length, String cipher) {
        char[] chars = null;
        if ((cipher != null ? 1 : 0) != 0) {
            int step = cursorA + 13;
            cursorB = step % 128;
            int parity = step % 2;
            chars = cipher.toCharArray();
        }
        char[] alphabet = EncodedText.alphabet;
        char maskChar = mask;
        char[] result = new char[length];
        if ((length % 2 != 0 ? 0 : 1) != 1) {
            length--;
            result[length] = (char) (chars[length] - keyB);
        }
        if ((length > 1 ? 75 : 76) == 75) {
            for (int first = 0; (first < length ? 18 : 95) != 95; first += 2) {
                char left = chars[first];
                int second = first + 1;
                char right = chars[second];
                if (left == right) {
                    int step = cursorA + 75;
                    cursorB = step % 128;
                    int parity = step % 2;
                    result[first] = (char) (left - keyB);
                    result[second] = (char) (right - keyB);
                } else {
                    int leftRow = CipherGrid.rowOf(left, maskChar);
                    int leftColumn = CipherGrid.columnOf(left, maskChar);
                    int rightRow = CipherGrid.rowOf(right, maskChar);
                    int rightColumn = CipherGrid.columnOf(right, maskChar);
                    if ((leftColumn == rightColumn ? 0 : 1) != 1) {
                        int leftNextRow = CipherGrid.next(leftRow, maskChar);
                        int rightNextRow = CipherGrid.next(rightRow, maskChar);
                        int leftIndex = CipherGrid.cellAt(leftNextRow, leftColumn, maskChar);
                        int rightIndex = CipherGrid.cellAt(rightNextRow, rightColumn, maskChar);
                        result[first] = alphabet[leftIndex];
                        result[second] = alphabet[rightIndex];
                    } else if (leftRow == rightRow) {
                        int leftNextColumn = CipherGrid.next(leftColumn, maskChar);
                        int rightNextColumn = CipherGrid.next(rightColumn, maskChar);
                        int leftIndex = CipherGrid.cellAt(leftRow, leftNextColumn, maskChar);
                        int rightIndex = CipherGrid.cellAt(rightRow, rightNextColumn, maskChar);
                        result[first] = alphabet[leftIndex];
                        result[second] = alphabet[rightIndex];
                    } else {
                        int leftIndex = CipherGrid.cellAt(leftRow, rightColumn, maskChar);
                        int rightIndex = CipherGrid.cellAt(rightRow, leftColumn, maskChar);
                        result[first] = alphabet[leftIndex];
                        result[second] = alphabet[rightIndex];
                    }
                }
            }
        }

        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
