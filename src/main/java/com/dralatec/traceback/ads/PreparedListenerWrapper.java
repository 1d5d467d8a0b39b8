/*
 * Forwards MediaPlayer prepared events first to a PreparedCallback and then to the wrapped
 * OnPreparedListener. Anything the callback throws is logged through ErrorLogger2, so the wrapped
 * listener is still called. decodeString rebuilds the two log strings pair by pair with CipherGrid
 * lookups into keyChars, and the static counters it updates are shared with onPrepared.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class PreparedListenerWrapper extends BaseListenerWrapper<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    
    private PreparedCallback callback;
    
    public interface PreparedCallback {
        
        public void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer preparedPlayer);
    }
    
    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener, PreparedCallback callback) {
        super(listener);
        this.callback = callback;
    }
    
    @Override
    public final void onPrepared(MediaPlayer mp) {
        try {
            callback.handlePrepared(this, mp);
            int st = index + 41;
            state = st % 128;
        } catch (Throwable e) {
            ErrorLogger2.logBasic(decodeString(27, "", (byte) 29).intern(),
                    decodeString(31, "", (byte) 108).intern(), e);
        }
        
        // A wrapper built with a null listener only runs the callback.
        if (getListener() != null) {
            int st = index + 7;
            state = st % 128;
            getListener().onPrepared(mp);
        }
    }
    
    private static int state = 1;
    private static int index = 0;
    private static char xorKey = 5;
    private static char[] keyChars = new char[0];

    // Decodes an obfuscated string constant, two chars at a time through the key table.
    private static String decodeString(int length, String input, byte stride) {
        int st = state + 105;
        index = st % 128;
        char[] inputChars = null;
        if (input != null) {
            int st2 = state + 61;
            index = st2 % 128;
            inputChars = input.toCharArray();
        }
        // sb selects the grid layout for every CipherGrid call, and outputChars is the table that
        // each found cell indexes into.
        char[] outputChars = keyChars;
        char sb = xorKey;
        int sa = length;
        // The buffer keeps the full requested length even when sa is reduced below for an odd
        // length.
        char[] buffer = new char[sa];
        if (sa % 2 != 0) {
            int st3 = index + 27;
            state = st3 % 128;
            if (st3 % 2 == 0) {
                sa += 121;
                buffer[sa] = (char) (inputChars[sa] * stride);
            } else {
                // For an odd length the last char is decoded on its own by subtracting stride, and
                // sa drops to the even part that the pair loop covers; for length 27, index 26 is
                // handled here and the loop covers 0 to 25.
                --sa;
                buffer[sa] = (char) (inputChars[sa] - stride);
            }
        }
        if (sa > 1) {
            for (int current = 0; current < sa; current += 2) {
                int st4 = state + 21;
                index = st4 % 128;
                char left = inputChars[current];
                char right;
                if (st4 % 2 != 0) {
                    right = inputChars[current >>> 1];
                } else {
                    right = inputChars[current + 1];
                }
                // A pair of equal chars has no two distinct grid cells, so both are shifted by
                // stride instead.
                if (left == right) {
                    buffer[current] = (char) (left - stride);
                    buffer[current + 1] = (char) (right - stride);
                    continue;
                }
                int leftRow = CipherGrid.rowOf(left, sb);
                int leftCol = CipherGrid.columnOf(left, sb);
                int rightRow = CipherGrid.rowOf(right, sb);
                int rightCol = CipherGrid.columnOf(right, sb);
                // When both chars share a column, each is replaced by the cell one row on in that
                // column.
                if (leftCol == rightCol) {
                    int st5 = state + 81;
                    index = st5 % 128;
                    int nr1 = CipherGrid.next(leftRow, sb);
                    int nc1 = CipherGrid.next(rightRow, sb);
                    buffer[current] = (char) outputChars[CipherGrid.cellAt(nr1, leftCol, sb)];
                    buffer[current + 1] = (char) outputChars[CipherGrid.cellAt(nc1, rightCol, sb)];
                } else if (leftRow == rightRow) {
                    int st5 = state + 73;
                    index = st5 % 128;
                    int nc2 = CipherGrid.next(leftCol, sb);
                    int nc3 = CipherGrid.next(rightCol, sb);
                    buffer[current] = outputChars[CipherGrid.cellAt(leftRow, nc2, sb)];
                    buffer[current + 1] = outputChars[CipherGrid.cellAt(rightRow, nc3, sb)];
                } else {
                    buffer[current] = outputChars[CipherGrid.cellAt(leftRow, rightCol, sb)];
                    buffer[current + 1] = outputChars[CipherGrid.cellAt(rightRow, leftCol, sb)];
                }
            }
        }
        String result = new String(buffer);
        int st6 = index + 7;
        state = st6 % 128;
        if (st6 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }
}
