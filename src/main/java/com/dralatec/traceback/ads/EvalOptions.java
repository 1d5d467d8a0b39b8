/*
 * Pairs a text with a count. An instance can only be obtained through create, which returns one
 * while TracebackManager reports pending consent and null otherwise, so callers must check for
 * null. toString joins text, a separator produced by decode, and count. All methods advance the
 * shared static counters phaseA and phaseC modulo 128, and decode uses the same pairwise
 * CipherGrid substitution over alphabet and pad as AdCommand.decodeString.
 */
package com.dralatec.traceback.ads;

public final class EvalOptions {
    // Counters driving the obfuscated control flow
    private static int phaseC = 0, phaseA = 1;
    private String text;
    private int count;
    /**
     * Lookup table indexed by the CipherGrid.cellAt results in decode.
     */
    private static char[] alphabet = ":".toCharArray();
    /**
     * Passed as the last argument to every CipherGrid call in decode.
     */
    private static char pad = 1;

    public static EvalOptions create(final String text, final int count) {
        phaseC = (phaseA + 65) % 128;
        // Consent is queried on every call through the manager singleton and nothing is cached
        // here, so the outcome can differ between calls.
        if (TracebackManager.getInstance().isPendingConsent()) {
            return new EvalOptions(text, count);
        }
        phaseA = (phaseC + 59) % 128;
        return null;
    }

    /**
     * Private, so instances come only from create and its consent check.
     */
    private EvalOptions(final String text, final int count) {
        this.text = text;
        this.count = count;
    }

    public final int getCount() {
        int state = phaseA + 81;
        phaseC = state % 128;
        int i = count;
        if (state % 2 != 0) {
            // Deliberately throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        return i;
    }

    @Override public final String toString() {
        // The separator is decoded again on each call and then interned, so repeated calls share
        // one String instance for it.
        String result = new StringBuilder().append(text).append(decode(1, "", (byte) 15).intern()).append(count).toString();
        int state = phaseA + 107;
        phaseC = state % 128;
        if (state % 2 != 0) {
            // Deliberately throws a NullPointerException
            ((EvalOptions) null).superHashCode();
        }
        return result;
    }

    // Decodes an obfuscated string with a digraph substitution over the alphabet grid
    private static String decode(int length, String s, byte key) {
        Object source = s;
        phaseA = (phaseC + 65) % 128;
        if (s != null) {
            phaseC = (phaseA + 23) % 128;
            source = s.toCharArray();
        }
        char[] chars = (char[]) source;
        char[] k = alphabet;
        char p = pad;
        char[] R = new char[length];
        int i = 0;
        if (length % 2 != 0) {
            int state = phaseA + 57;
            phaseC = state % 128;
            if (state % 2 != 0) {
                length += 116;
                R[length] = (char) (chars[length] % key);
            } else {
                // In this branch the unpaired last character is decoded alone by subtracting key.
                // For the length of 1 that toString passes, length becomes 0, the pair loop below
                // is skipped, and the result is that single character.
                length--;
                R[length] = (char) (chars[length] - key);
            }
        }
        if (length > 1) {
            phaseA = (phaseC + 87) % 128;
            // Unlike AdCommand.decodeString, this pair loop always starts at index 0.
            for (; i < length; i += 2) {
                char n1 = chars[i];
                int next = i + 1;
                char n2 = chars[next];
                // Equal pairs are only shifted by key; other pairs follow the same-column,
                // same-row and rectangle rules below.
                if (n1 == n2) {
                    R[i] = (char) (n1 - key);
                    R[next] = (char) (n2 - key);
                } else {
                    int row1 = CipherGrid.rowOf(n1, p);
                    int col1 = CipherGrid.columnOf(n1, p);
                    int row2 = CipherGrid.rowOf(n2, p);
                    int col2 = CipherGrid.columnOf(n2, p);
                    if (col1 == col2) {
                        int shifted1 = CipherGrid.next(row1, p);
                        int shifted2 = CipherGrid.next(row2, p);
                        R[i] = k[CipherGrid.cellAt(shifted1, col1, p)];
                        R[next] = k[CipherGrid.cellAt(shifted2, col2, p)];
                    } else if (row1 == row2) {
                        int shifted1 = CipherGrid.next(col1, p);
                        int shifted2 = CipherGrid.next(col2, p);
                        R[i] = k[CipherGrid.cellAt(row1, shifted1, p)];
                        R[next] = k[CipherGrid.cellAt(row2, shifted2, p)];
                    } else {
                        R[i] = k[CipherGrid.cellAt(row1, col2, p)];
                        R[next] = k[CipherGrid.cellAt(row2, col1, p)];
                    }
                }
            }
        }
        return new String(R);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
