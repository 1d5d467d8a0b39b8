/*
 * Gives the SDK two places to run work: the Android main looper, through a handler created when
 * the class loads, and one lazily started background HandlerThread whose handler is reused for
 * every later post. runOnMainThread runs the work inline when already on the main thread and posts
 * it otherwise, while the post methods always queue. decodeString maps code values through a
 * static table and offset set by initDecoder, which the static block runs before creating the main
 * handler.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

public final class MainThreadHelper {
    private static boolean decodeFromBytes;
    private static char[] decodeTable;
    private static int decodeOffset;
    private static boolean decodeFromChars;
    private static Handler backgroundHandler;
    private static Handler mainHandler;

    /**
     * Synchronized so that concurrent first calls start only one HandlerThread.
     */
    private static synchronized Handler getBackgroundHandler() {
        if (backgroundHandler == null) {
            HandlerThread handlerThread = new HandlerThread(MainThreadHelper.decodeString(127, null, null, "").intern());
            // The thread must be started before getLooper, which waits until that thread's looper
            // exists.
            handlerThread.start();
            backgroundHandler = new Handler(handlerThread.getLooper());
        }
        return backgroundHandler;
    }

    public static void runOnMainThread(Runnable runnable) {
        // Comparing loopers tells whether the caller is on the main thread, where the runnable can
        // run at once instead of waiting in the queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        mainHandler.post(runnable);
    }

    public static void postOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * The delay is in milliseconds, as Handler.postDelayed expects.
     */
    public static void postOnMainThreadDelayed(SafeRunnable safeRunnable, long l) {
        mainHandler.postDelayed(safeRunnable, l);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static void postInBackground(Runnable runnable) {
        MainThreadHelper.getBackgroundHandler().post(runnable);
    }

    public static void postInBackgroundDelayed(Runnable runnable, long l) {
        MainThreadHelper.getBackgroundHandler().postDelayed(runnable, l);
    }

    // Reads the codes in reverse order and maps each one through the lookup table
    private static String decodeString(int shift, String chars, int[] codes, String bytes) {
        try {
            // ISO-8859-1 turns each char up to 255 into one byte, but Java bytes are signed, so
            // values above 127 come out negative before the shift is added.
            byte[] byteCodes = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] table = decodeTable;
            int offset = decodeOffset;
            // Byte input is checked first, then char input, then the int array. For bytes the
            // shift is added to the index, for chars and ints it is subtracted, and the offset is
            // subtracted from each table value. For example, bytes {2, 5} with shift 1 give
            // table[6] - offset and then table[3] - offset.
            if (decodeFromBytes) {
                int length = byteCodes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char)(table[byteCodes[length - 1 - i] + shift] - offset);
                }
                return new String(result);
            }
            if (decodeFromChars) {
                int length = charCodes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char)(table[charCodes[length - 1 - i] - shift] - offset);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char)(table[codes[length - 1 - i] - shift] - offset);
            }
            return new String(result);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets both mode flags, so decodeString takes its byte branch.
     */
    static void initDecoder() {
        decodeOffset = 241;
        decodeTable = new char[0];
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    static {
        // Runs once when the class loads, so the decoder state and mainHandler are set before any
        // static method can use them.
        initDecoder();
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
