/*
 * Runnable base whose run() calls the subclass's safeRun() and never lets a Throwable escape. The
 * error goes to onThrowableCaught, which reports it through ErrorLogger2 and LogUtil along with
 * the subclass's class name, and a Throwable thrown by that handler is swallowed too.
 */
package com.dralatec.traceback;

import com.dralatec.traceback.ads.ErrorLogger2;
import com.dralatec.traceback.ads.LogUtil;

public abstract class SafeRunnable implements Runnable {
    private static char[] table = {};
    private static long key = 1441315454872546682L;

    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable e) {
            try {
                onThrowableCaught(e);
            } catch (Throwable e2) {
            }
        }
    }

    /**
     * May throw checked exceptions, which run() catches along with everything else.
     */
    public abstract void safeRun() throws Exception;

    /**
     * Overridable; an override replaces this reporting entirely.
     */
    public void onThrowableCaught(Throwable e) {
        ErrorLogger2.logSimple(
                decodeString('\0', 14, 0).intern(),
                decodeString('\u04c1', 15, 14).intern() + getClass().getName(),
                decodeString('\0', 6, 29).intern() + getClass().getName() + decodeString('\u2c8b', 1, 35).intern(), e);
        LogUtil.debugAlways(decodeString('\0', 14, 0).intern(), decodeString('\u04c1', 15, 14).intern() + getClass().getName());
        LogUtil.errorWithoutChecks(decodeString('\0', 14, 0).intern(), decodeString('\0', 8, 36).intern(), e);
    }

    // Decodes an obfuscated string from the table
    private static String decodeString(char _c, int _srcSize, int _srcOffset) {
                char[] chars = new char[_srcSize];
                int i = 0;
                while (i < _srcSize) {
                    chars[i] = (char) (table[_srcOffset + i] ^ key * i ^ _c);
                    i += 1;
                }
                return new String(chars);
            }
}
