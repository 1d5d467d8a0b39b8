/*
 * Forwards MediaPlayer seek-complete events first to a SeekCompleteCallback and then to the
 * wrapped listener. Anything the callback throws is caught and logged, so the wrapped listener
 * still runs. decodeChars builds the two log strings from slices of one static char table and
 * shares its static counters with onSeekComplete.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class SeekCompleteListenerWrapper extends BaseListenerWrapper<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    
    private SeekCompleteCallback
    callback;
    
    public interface SeekCompleteCallback {
        
        public void onSeek(SeekCompleteListenerWrapper wrapper, MediaPlayer mediaPlayer);
    }
    
    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener listener, SeekCompleteCallback callback) {
        super(listener);
        this.callback = callback;
    }
    
    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        try {
            callback.onSeek(this, mp);
            int st = sequence2 + 9;
            sequenceState2 = st % 128;
        } catch (Throwable e) {
            // Both strings come from the same table: the first uses 31 chars from offset 0 and the
            // second 35 chars from offset 31, so together they span indices 0 to 65.
            ErrorLogger2.logBasic(decodeChars((char) 0, 31, 0).intern(), decodeChars((char) 0, 35, 31).intern(), e);
        }
        
        if (getListener() != null) {
            int st = sequenceState2 + 23;
            sequence2 = st % 128;
            getListener().onSeekComplete(mp);
            int st2 = sequenceState2 + 9;
            sequence2 = st2 % 128;
        }
    }
    private static int sequence2;
    private static int sequenceState2 = 1;
    private static char[] keyChars2 = new char[]{

    };
    private static long keyLong2 = -3480064452457175248L;

    // Decodes an obfuscated string constant from the key table.
    private static String decodeChars(char seed, int length, int offset) {
        int sequence = sequenceState2 + 109;
        sequence = sequence % 128;
        sequence2 = sequence;
        sequence = sequence % 2;
        char[] buffer;
        int cursor;

        // The parity of the shared counter decides whether decoding starts at position 0 or 1.
        if (sequence != 0) {
            buffer = new char[length];
            cursor = 1;
        } else {
            buffer = new char[length];
            cursor = 0;
        }

        while (cursor < length) {
            int st = sequence2 + 13;
            sequenceState2 = st % 128;
            if (st % 2 != 0) {
                char chunk = keyChars2[offset + cursor];
                // Each char is the table char at offset plus cursor, XORed with cursor times
                // keyLong2 XORed with seed; the char cast keeps only the low 16 bits of that long.
                buffer[cursor] = (char) (chunk ^ (cursor * keyLong2 ^ seed));
                cursor++;
            } else {
                buffer[cursor] = (char) ((keyChars2[offset / cursor] & (cursor | keyLong2)) % seed);
                cursor += 118;
            }
            int st2 = sequenceState2 + 47;
            sequence2 = st2 % 128;
            int q = st2 % 2;
        }

        String output = new String(buffer);
        return output;
    }
}
