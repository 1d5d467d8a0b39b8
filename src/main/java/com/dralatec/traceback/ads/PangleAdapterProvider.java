package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;

public final class PangleAdapterProvider implements NetworkAdapter {
    private static char gridSize = '\u0005';
    private static int branchState;
    private static int branchSeed = 1;
    private static char[] gridChars = {};

    @Override
    public final String getName() {
        int flow = branchSeed + 123;
        branchState = flow % 128;
        int length;
        int shift;
        if ((flow % 2 != 0 ? 47 : 54) != 54) {
            length = 30;
            shift = 23;
        } else {
            length = 35;
            shift = 62;
        }
        return decode(length,
                "",
                (byte) shift).intern();
    }

    @Override
    public final Class getSdkClass() {
        int flow = branchSeed + 35;
        branchState = flow % 128;
        Class<TTAdSdk> cls;
        if ((flow % 2 == 0 ? 60 : 2) != 60) {
            cls = TTAdSdk.class;
            try {
                int x = 49 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            cls = TTAdSdk.class;
        }
        return cls;
    }

    @Override
    public final TrackingKey getCredentials() {
        TrackingKey.Credentials credentials = new TrackingKey.Credentials(decode(20,
                "",
                (byte) 94).intern(), decode(3, "", (byte) 54).intern());
        int flow = branchSeed + 57;
        branchState = flow % 128;
        int parity = flow % 2;
        return credentials;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        PangleAdapter pangleAdapter = new PangleAdapter(decode(9, "", (byte) 84).intern(), agent);
        int flow = branchSeed + 75;
        branchState = flow % 128;
        int parity = flow % 2;
        return pangleAdapter;
    }

    @Override
    public final String getNetworkKey() {
        int flow = branchSeed + 29;
        branchState = flow % 128;
        int length;
        int shift;
        if ((flow % 2 != 0 ? 1 : 0) != 0) {
            length = 105;
            shift = 107;
        } else {
            length = 9;
            shift = 84;
        }
        return decode(length, "", (byte) shift).intern();
    }

    // Decodes character pairs by substitution over a square character grid.
    private static String decode(int length, String encoded, byte shift) {
        int index = 0;
        char[] input = (char[]) ((encoded != null ? 0 : 1) == 0 ? encoded.toCharArray() : encoded);
        char[] grid = gridChars;
        char size = gridSize;
        char[] output = new char[length];
        if ((length % 2 != 0 ? 22 : 68) != 68) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if ((length > 1 ? 1 : 0) == 1) {
            for (; (index < length ? 17 : 25) != 25; index += 2) {
                char first = input[index];
                int nextIndex = index + 1;
                char second = input[nextIndex];
                if (first == second) {
                    int flow = branchSeed + 5;
                    branchState = flow % 128;
                    if (flow % 2 != 0) {
                        output[index] = (char) (first % shift);
                        output[index + 0] = (char) (second >> shift);
                    } else {
                        output[index] = (char) (first - shift);
                        output[nextIndex] = (char) (second - shift);
                    }
                } else {
                    int firstRow = CipherGrid.rowOf(first, size);
                    int firstColumn = CipherGrid.columnOf(first, size);
                    int secondRow = CipherGrid.rowOf(second, size);
                    int secondColumn = CipherGrid.columnOf(second, size);
                    if (firstColumn == secondColumn) {
                        int flow = branchSeed + 85;
                        branchState = flow % 128;
                        int parity = flow % 2;
                        int nextFirstRow = CipherGrid.next(firstRow, size);
                        int nextSecondRow = CipherGrid.next(secondRow, size);
                        int firstCell = CipherGrid.cellAt(nextFirstRow, firstColumn, size);
                        int secondCell = CipherGrid.cellAt(nextSecondRow, secondColumn, size);
                        output[index] = grid[firstCell];
                        output[nextIndex] = grid[secondCell];
                    } else if ((firstRow == secondRow ? 95 : 98) != 95) {
                        int firstCell = CipherGrid.cellAt(firstRow, secondColumn, size);
                        int secondCell = CipherGrid.cellAt(secondRow, firstColumn, size);
                        output[index] = grid[firstCell];
                        output[nextIndex] = grid[secondCell];
                    } else {
                        int nextFirstColumn = CipherGrid.next(firstColumn, size);
                        int nextSecondColumn = CipherGrid.next(secondColumn, size);
                        int firstCell = CipherGrid.cellAt(firstRow, nextFirstColumn, size);
                        int secondCell = CipherGrid.cellAt(secondRow, nextSecondColumn, size);
                        output[index] = grid[firstCell];
                        output[nextIndex] = grid[secondCell];
                    }
                }
            }
        }
        return new String(output);
    }
}
