/*
 * Forwards view touch events first to a TouchCallback and then to the wrapped OnTouchListener,
 * returning the wrapped listener's result, or false when there is none. Anything the callback
 * throws is caught and logged through ErrorLogger2 with two decoded strings. The static counters
 * are shared with decodeString.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper extends BaseListenerWrapper<View.OnTouchListener> implements View.OnTouchListener {
    
    private TouchCallback callback;
    
    public interface TouchCallback {
        
        public boolean onTouchEvent(TouchListenerWrapper wrapper, View view, MotionEvent event);
    }
    
    public TouchListenerWrapper(View.OnTouchListener listener, TouchCallback callback) {
        super(listener);
        this.callback = callback;
    }
    
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int st = stateB + 35;
        stateA = st % 128;
        try {
            callback.onTouchEvent(this, view, event);
            if (st % 2 == 0) {
                int x = 31 / 0;
            }
        } catch (Throwable e) {
            // Both calls pass typeFlag -50, which with offset 49 gives cursor -1 and so reads the
            // length from the key table. Adding xorKeyB to the keyStart values puts that length at
            // index 0 for the first string and at index 24 for the second.
            ErrorLogger2.logBasic(decodeString(-50, (short) -104, -2066346098, -1523612581, (byte) -18).intern(),
                    decodeString(-50, (short) 98, -2066346108, -1523612557, (byte) 91).intern(), e);
        }
        
        if (getListener() != null) {
            boolean result = getListener().onTouch(view, event);
            int st2 = stateA + 121;
            stateB = st2 % 128;
            if (st2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }
        return false;
    }
    
    private static int stateA = 1;
    private static int stateB = 0;
    private static byte[] byteKeys = new byte[0];
    private static short[] shortKeys;
    private static int offset = 49;
    private static int xorKeyA = 2066346177;
    private static int xorKeyB = 1523612581;

    // Decodes an obfuscated string constant from the key tables.
    private static String decodeString(int typeFlag, short stride, int charBase, int keyStart, byte charOffset) {
        StringBuilder builder = new StringBuilder();
        int cursor = typeFlag + offset;
        boolean lengthFromKeys = cursor == -1;
        if (lengthFromKeys) {
            int st = stateB + 53;
            stateA = st % 128;
            if (st % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // byteKeys is used whenever it is non-null; shortKeys is read only otherwise.
            cursor = byteKeys == null
                    ? (short) (shortKeys[xorKeyB + keyStart] + offset)
                    : (byte) (byteKeys[xorKeyB + keyStart] + offset);
        }
        if (cursor > 0) {
            int st = stateB + 3;
            stateA = st % 128;
            // Deltas are read backwards from near the end of this string's slice, one position
            // lower per char.
            int pos = keyStart + cursor - 2 + xorKeyB;
            if (lengthFromKeys) {
                int st2 = stateB + 25;
                stateA = st2 % 128;
                if (st2 % 2 != 0) {
                    pos++;
                }
            } else {
                int st2 = stateA + 51;
                stateB = st2 % 128;
            }
            // The first char comes only from charBase and xorKeyA; no table entry is read for it.
            char current = (char) (charBase + xorKeyA);
            builder.append(current);
            for (int i = 1; i < cursor; i++) {
                short delta;
                if (byteKeys != null) {
                    delta = (byte) (byteKeys[pos] + stride);
                } else {
                    delta = (short) (shortKeys[pos] + stride);
                }
                pos -= 1;
                // Each later char is the previous one plus the table delta XORed with charOffset,
                // so an error in one char carries into every char after it.
                current += delta ^ charOffset;
                builder.append(current);
            }
        }
        String decoded = builder.toString();
        return decoded;
    }
}
