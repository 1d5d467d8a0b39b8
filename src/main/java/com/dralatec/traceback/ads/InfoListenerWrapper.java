/*
 * Sits between a MediaPlayer and its OnInfoListener, so each info event goes first to the
 * InfoCallback and then to the wrapped listener. Anything the callback throws is caught and logged
 * through ErrorLogger2 with two decoded strings, so the wrapped listener still runs. The static
 * counters are shared by onInfo and decodeString across every instance, and the modulo steps keep
 * them within 0 to 127.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class InfoListenerWrapper extends BaseListenerWrapper<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    
    private InfoCallback callback;
    
    public interface InfoCallback {
        
        public boolean onInfoEvent(InfoListenerWrapper wrapper, MediaPlayer mp, int what, int extra);
    }
    
    public InfoListenerWrapper(MediaPlayer.OnInfoListener listener, InfoCallback callback) {
        super(listener);
        this.callback = callback;
    }
    
    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        int st = stateCounter + 67;
        lastState = st % 128;
        try {
            // The callback's boolean result is discarded, so only the wrapped listener decides
            // what onInfo returns.
            callback.onInfoEvent(this, mp, what, extra);
            if (st % 2 != 0) {
                int x = 88 / 0;
            }
        } catch (Throwable e) {
            ErrorLogger2.logBasic(decodeString("").intern(), decodeString("").intern(), e);
        }
        
        if (getListener() != null) {
            boolean result = getListener().onInfo(mp, what, extra);
            int st2 = stateCounter + 55;
            lastState = st2 % 128;
            if (st2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }
        // With no wrapped listener the event counts as unhandled.
        return false;
    }
    private static int stateCounter = 1;
    private static int lastState;
    private static char keyA = '\uAF9B';
    private static char keyB = '\uCDFE';
    private static char keyC = '\uD8BA';
    private static char keyD = '\uEC68';

    // Decodes an obfuscated string constant; the first decoded char holds the length.
    private static String decodeString(String s) {
        char[] arr;
        if (s != null) {
            int s0 = lastState + 83;
            stateCounter = s0 % 128;
            if (s0 % 2 == 0) {
                arr = s.toCharArray();
                ((Object) null).hashCode();
            } else {
                arr = s.toCharArray();
            }
        } else arr = null;
        char[] arr2 = new char[arr.length];
        int i = 0;
        // Reads the input two chars at a time, so it relies on an even length; PairCipher
        // transforms each pair in place using the four static keys.
        while (i < arr.length) {
            char[] arr3 = new char[3 - 1];
            arr3[0] = arr[i];
            arr3[1] = arr[i + 1];
            PairCipher.process(arr3, keyC, keyD, keyB, keyA);
            arr2[i] = arr3[0];
            arr2[i + 1] = arr3[1];
            i += 2;
            int s1 = stateCounter + 47;
            lastState = s1 % 128;
            int i5 = s1 % 2;
        }
        int i3 = arr2[0];
        // Skips the leading length char and takes that many chars after it, so the decoded array
        // must hold at least the stated length plus one.
        String result = new String(arr2, 1, i3);
        int i4 = lastState + 53;
        stateCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int x = 9 / 0;
        }
        return result;
    }
}
