package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.dralatec.traceback.IAgent;

public final class MintegralProvider implements NetworkAdapter {
    private static int stateIndex;
    private static int stateSlot = 1;
    private static char sentinel = '\u0005';
    private static char[] TABLE = {};

    @Override
    public final String getName() {
        stateSlot = (stateIndex + 125) % 128;
        String result = decode(31, "", (byte) 90).intern();
        int next = stateIndex + 91;
        stateSlot = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final Class getSdkClass() {
        stateIndex = (stateSlot + 27) % 128;
        Class<?> cls = MIntegralSDK.class;
        stateSlot = (stateIndex + 97) % 128;
        return cls;
    }

    @Override
    public final TrackingKey getCredentials() {
        TrackingKey.Credentials credentials = new TrackingKey.Credentials(decode(20, "", (byte) 101).intern(), decode(3, "", (byte) 14).intern());
        int newSlot = stateIndex + 45;
        stateSlot = newSlot % 128;
        if (newSlot % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return credentials;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        AdListenerBridge adListenerBridge = new AdListenerBridge(decode(9, "", (byte) 104).intern(), agent);
        int extra = stateIndex + 43;
        stateSlot = extra % 128;
        if (extra % 2 == 0) {
            ((MintegralProvider) null).superHashCode();
        }
        return adListenerBridge;
    }

    @Override
    public final String getNetworkKey() {
        stateSlot = (stateIndex + 69) % 128;
        String result = decode(9, "", (byte) 104).intern();
        int next = stateIndex + 7;
        stateSlot = next % 128;
        if (next % 2 == 0) {
            int fault = 89 / 0;
        }
        return result;
    }

    // Decodes an obfuscated string literal pair by pair through the character table.
    private static String decode(int length, String encoded, byte key) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] table = TABLE;
        char separator = sentinel;
        char[] resultChars = new char[length];
        boolean isEven = length % 2 == 0;
        int currentLength = length;
        if (!isEven) {
            currentLength = length - 1;
            resultChars[currentLength] = (char) (encodedChars[currentLength] - key);
        }
        if (currentLength > 1) {
            for (int index = 0; index < currentLength; index += 2) {
                int step = stateIndex + 69;
                stateSlot = step % 128;
                char char1;
                char char2;
                if (step % 2 == 0) {
                    char1 = encodedChars[index];
                    char2 = encodedChars[index * 0];
                } else {
                    char1 = encodedChars[index];
                    char2 = encodedChars[index + 1];
                }
                if (char1 == char2) {
                    stateSlot = (stateIndex + 27) % 128;
                    resultChars[index] = (char) (char1 - key);
                    resultChars[index + 1] = (char) (char2 - key);
                    continue;
                }
                int row = CipherGrid.rowOf(char1, separator);
                int col = CipherGrid.columnOf(char1, separator);
                int row2 = CipherGrid.rowOf(char2, separator);
                int col2 = CipherGrid.columnOf(char2, separator);
                if (col == col2) {
                    stateSlot = (stateIndex + 37) % 128;
                    int invRow = CipherGrid.next(row, separator);
                    int invRow2 = CipherGrid.next(row2, separator);
                    int table1 = CipherGrid.cellAt(invRow, col, separator);
                    int table2 = CipherGrid.cellAt(invRow2, col2, separator);
                    resultChars[index] = table[table1];
                    resultChars[index + 1] = table[table2];
                } else if (row == row2) {
                    int invCol = CipherGrid.next(col, separator);
                    int invCol2 = CipherGrid.next(col2, separator);
                    int tableA = CipherGrid.cellAt(row, invCol, separator);
                    int tableB = CipherGrid.cellAt(row2, invCol2, separator);
                    resultChars[index] = table[tableA];
                    resultChars[index + 1] = table[tableB];
                } else {
                    int tableA2 = CipherGrid.cellAt(row, col2, separator);
                    int tableB2 = CipherGrid.cellAt(row2, col, separator);
                    resultChars[index] = table[tableA2];
                    resultChars[index + 1] = table[tableB2];
                }
            }
        }
        return new String(resultChars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
