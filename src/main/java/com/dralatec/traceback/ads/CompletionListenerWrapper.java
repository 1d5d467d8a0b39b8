/*
 * Wraps a MediaPlayer.OnCompletionListener so that a completion event goes first to a
 * CompletionCallback, which gets this wrapper and the player, and then to the wrapped listener
 * held by BaseListenerWrapper. A throw from the callback is logged through ErrorLogger2 with two
 * decoded strings and does not keep the wrapped listener from being called.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class CompletionListenerWrapper extends BaseListenerWrapper<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private static int counter = 0;
    /**
     * Used in decodeString as a divisor or a subtrahend for each shifted char, depending on step
     * parity.
     */
    private static int seed = 45;
    private static int state = 1;
    private CompletionCallback callback;

    public interface CompletionCallback {
        void notifyCompletion(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer);
    }

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener onCompletionListener, CompletionCallback completionCallback) {
        super(onCompletionListener);
        this.callback = completionCallback;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Catching Throwable rather than Exception also covers Errors thrown by the callback.
        try {
            this.callback.notifyCompletion(this, mediaPlayer);
            counter = (state + 23) % 128;
        } catch (Throwable th) {
            ErrorLogger2.logBasic(decodeString(148, 29, false, "", 3).intern(), decodeString(142, 33, false, "", 30).intern(), th);
        }
        // A null listener skips delegation, so the wrapper can act with only the callback.
        if (getListener() != null) {
            getListener().onCompletion(mediaPlayer);
            state = (counter + 21) % 128;
        }
    }

    // Decodes an encoded literal: shifts each char, rotates the result and optionally reverses it.
    private static String decodeString(int offset, int length, boolean reverse, String encoded, int rotation) {
        Object value = encoded;
        int step = counter + 93;
        state = step % 128;
        if (step % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        if (encoded != null) {
            value = encoded.toCharArray();
            state = (counter + 11) % 128;
        }
        char[] chars = (char[]) value;
        char[] decoded = new char[length];
        counter = (state + 85) % 128;
        int start = 0;
        int i = 0;
        // state is not changed inside the loop, so every iteration takes the same branch; with
        // state 1, next is 84 (even), and each char becomes chars[i] + offset - seed, for example
        // chars[i] + 103 with offset 148 and seed 45.
        while (i < length) {
            int next = state + 83;
            counter = next % 128;
            decoded[i] = (char) (chars[i] + offset);
            if (next % 2 != 0) {
                decoded[i] = (char) (decoded[i] / seed);
                i += 97;
            } else {
                decoded[i] = (char) (decoded[i] - seed);
                i++;
            }
        }
        // Rotates left by rotation, which must not exceed length: for length 5 and rotation 2,
        // ABCDE becomes CDEAB.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        char[] result;
        if (reverse) {
            int next = state + 9;
            counter = next % 128;
            if (next % 2 != 0) {
                result = new char[length];
                start = 1;
            } else {
                result = new char[length];
            }
            // result[start] takes decoded[length - start - 1], so abc becomes cba; when next is
            // odd, the copy starts at position 1.
            while (start < length) {
                result[start] = decoded[(length - start) - 1];
                start++;
            }
        } else {
            result = decoded;
        }
        return new String(result);
    }
}
