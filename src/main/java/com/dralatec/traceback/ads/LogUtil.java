/*
 * Routes tagged messages to android.util.Log at error, warning, info, debug and verbose level. The
 * public methods pass a location and a message to emitError, warnInternal, infoInternal or
 * debugInternal, which choose between two paths. While the manager reports pending consent, the
 * message is logged under the from location with no level check. Otherwise most paths log under
 * the to location only when their flag is true and the configured level allows that severity. Each
 * internal path ends in checkLoggingState, which may switch validation off once. The counters
 * flowState and flowCounter are shared by all methods without locking.
 */
package com.dralatec.traceback.ads;

import android.util.Log;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.DralatecLogLevel;

public final class LogUtil {
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * The table and key that decode combines with each position to build tag prefixes and the
     * validation warning.
     */
    private static char[] cipherChars = {};
    private static long cipherKey = -91686811109193760L;

    /**
     * Passes tag as both locations and sets the flag to true, so outside pending consent the ERROR
     * level alone decides whether anything is written.
     */
    public static void error(String tag, String format, Throwable t) {
        int i = flowCounter + 117;
        flowState = i % 128;
        if (i % 2 == 0) {
        }
        emitError(tag, tag, format, t, true);
    }

    /**
     * Passes false as the flag, so the message reaches the log only while consent is pending.
     */
    public static void errorWithoutChecks(String locFrom, String errMsg, Throwable th) {
        int i = flowCounter + 95;
        flowState = i % 128;
        int i1 = i % 2;
        emitError(locFrom, locFrom, errMsg, th, false);
        int i2 = flowState + 7;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Unlike the other error methods, from and to can differ. Worked example with flowState 1: 1 +
     * 33 = 34 is even, so the flag passed is true. An odd sum passes false, which skips the
     * level-checked path.
     */
    public static void errorMessage(String locFrom, String locTo, String errMsg) {
        int i = flowState + 33;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 88 : 33) != 88) {
            emitError(locFrom, locTo, errMsg, null, true);
        } else {
            emitError(locFrom, locTo, errMsg, null, false);
        }
        int i1 = flowCounter + 1;
        flowState = i1 % 128;
        if ((i1 % 2 == 0 ? 88 : 42) != 88) {
            return;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * forceError is passed through unchanged on both parity branches.
     */
    public static void errorChecked(String locFrom, String errMsg, Throwable th, boolean forceError) {
        int i = flowCounter + 69;
        flowState = i % 128;
        if ((i % 2 == 0 ? 16 : 93) != 16) {
            emitError(locFrom, locFrom, errMsg, th, forceError);
        } else {
            emitError(locFrom, locFrom, errMsg, th, forceError);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    private static void emitError(String from, String to, String errMsg, Throwable th, boolean forceError) {
        int i = flowState + 31;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Pending consent is checked first and overrides both forceError and the level setting.
        boolean pendingConsent = TracebackManager.getInstance().isPendingConsent();
        int i2 = 0;
        if (pendingConsent) {
            // The tag is a decoded prefix followed by the from location, and th is logged with its
            // stack trace.
            Log.e(decode(1, 12, '\u93f4').intern() + from, errMsg, th);
            int i3 = flowCounter + 49;
            flowState = i3 % 128;
            if (i3 % 2 == 0) {
            }
        } else if ((forceError ? 1 : i2) != 0) {
            int i3 = flowState + 25;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            // Reached only when forceError is true and consent is not pending; the configured
            // level must allow ERROR.
            if (TracebackManager.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.ERROR)) {
                Log.e(decode(1, 12, '\u93f4').intern() + to, errMsg, th);
            }
        }
        // Runs whether or not anything was logged.
        checkLoggingState();
    }

    /**
     * Sets the checked flag to true, so outside pending consent the WARNING level decides.
     */
    public static void warn(String locFrom, String errMsg) {
        int i = flowCounter + 99;
        flowState = i % 128;
        int i1 = i % 2;
        warnInternal(locFrom, locFrom, errMsg, true);
        int i2 = flowCounter + 59;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Sets the checked flag to false, so the warning is written only while consent is pending.
     */
    public static void warnUnchecked(String locFrom, String errMsg) {
        int i = flowState + 43;
        flowCounter = i % 128;
        int i1 = i % 2;
        warnInternal(locFrom, locFrom, errMsg, false);
        int i2 = flowState + 69;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 46 : 0) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static void warnInternal(String from, String to, String errMsg, boolean checked) {
        int i = flowCounter + 59;
        flowState = i % 128;
        l1: {
            if ((i % 2 == 0 ? 54 : 60) != 54) {
                if (!TracebackManager.getInstance().isPendingConsent()) {
                    break l1;
                }
            } else {
                boolean pendingConsent = TracebackManager.getInstance().isPendingConsent();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                if (!pendingConsent) {
                    break l1;
                }
            }
            // On the pending-consent path the message is tagged with the from location and no
            // level is consulted.
            Log.w(decode(1, 12, '\u93f4').intern() + from, errMsg);
            int i1 = flowCounter + 55;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            checkLoggingState();
            return;
        }
        // Needs both checked and a level that allows WARNING. The message is tagged with the to
        // location.
        if ((checked ? 40 : 51) != 51 && TracebackManager.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.WARNING)) {
            Log.w(decode(1, 12, '\u93f4').intern() + to, errMsg);
        }
        checkLoggingState();
    }

    /**
     * Sets the checked flag to true, so the INFO level decides once consent is no longer pending.
     */
    public static void info(String locFrom, String errMsg) {
        int i = flowCounter + 15;
        flowState = i % 128;
        int i1 = i % 2;
        infoInternal(locFrom, locFrom, errMsg, true);
        int i2 = flowState + 117;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 2 : 26) != 2) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The flag comes from parity. Example with flowCounter 0: 0 + 27 = 27 is odd, so false is
     * passed and the level-checked path is skipped.
     */
    public static void infoUnchecked(String locFrom, String errMsg) {
        int i = flowCounter + 27;
        flowState = i % 128;
        infoInternal(locFrom, locFrom, errMsg, (i % 2 == 0 ? 96 : 81) == 96);
        int i1 = flowCounter + 89;
        flowState = i1 % 128;
        int i2 = i1 % 2;
    }

    private static void infoInternal(String from, String to, String errMsg, boolean checked) {
        int i = flowCounter + 109;
        flowState = i % 128;
        l1: {
            if ((i % 2 == 0 ? 45 : 4) != 4) {
                boolean pendingConsent = TracebackManager.getInstance().isPendingConsent();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                if (!pendingConsent) {
                    break l1;
                }
            } else if (!TracebackManager.getInstance().isPendingConsent()) {
                break l1;
            }
            Log.i(decode(1, 12, '\u93f4').intern() + from, errMsg);
            checkLoggingState();
            return;
        }
        // Logs only when checked is true and the level allows INFO; otherwise only
        // checkLoggingState runs.
        if ((checked ? 0 : 1) != 1 && TracebackManager.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.INFO)) {
            Log.i(decode(1, 12, '\u93f4').intern() + to, errMsg);
            int i2 = flowState + 39;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        checkLoggingState();
    }

    /**
     * The parity of flowState + 95 decides whether forceValue is true or false, so only some calls
     * can use the level-checked path.
     */
    public static void debugValue(String locFrom, String errMsg, Object errObj) {
        int i = flowState + 95;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 0 : 1) != 0) {
            debugInternal(locFrom, locFrom, errMsg, errObj, false);
        } else {
            debugInternal(locFrom, locFrom, errMsg, errObj, true);
        }
        int i3 = flowCounter + 125;
        flowState = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Public, so callers can give separate from and to locations. forceValue plays the role of the
     * checked flag in the other methods.
     */
    public static void debugInternal(String locFrom, String locTo, String errMsg, Object errObj, boolean forceValue) {
        int i = flowState + 31;
        flowCounter = i % 128;
        int i1 = i % 2 != 0 ? 65 : 74;
        int i2 = 0;
        l1: {
            if (i1 != 65) {
                if (errObj == null) {
                    break l1;
                }
            } else {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                if (errObj == null) {
                    break l1;
                }
            }
            // A null errObj leaves the message unchanged. Otherwise a decoded separator and
            // errObj.toString() are appended, and this happens before either logging path.
            errMsg = errMsg + decode(0, 1, '\0').intern() + errObj.toString();
        }
        if (TracebackManager.getInstance().isPendingConsent()) {
            Log.d(decode(1, 12, '\u93f4').intern() + locFrom, errMsg);
        } else if ((!forceValue ? 1 : i2) == 0 && TracebackManager.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.DEBUG)) {
            Log.d(decode(1, 12, '\u93f4').intern() + locTo, errMsg);
            int i3 = flowState + 39;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        checkLoggingState();
    }

    /**
     * Does nothing unless the manager has validation enabled. Then, when LogUtils.logDebug is
     * true, it switches validation off and writes one warning.
     */
    private static void checkLoggingState() {
        int i = flowState + 3;
        flowCounter = i % 128;
        int i1 = i % 2;
        if (TracebackManager.getInstance().isValidationEnabled()) {
            int i2 = flowCounter + 87;
            flowState = i2 % 128;
            int i3 = i2 % 2 == 0 ? 31 : 97;
            int i4 = 1;
            if (i3 != 31) {
                if ((LogUtils.logDebug ? 0 : i4) != 0) {
                    return;
                }
            } else {
                boolean logDebug = LogUtils.logDebug;
                int i5;
                try {
                    Object obj = null;
                    obj.hashCode();
                    i5 = logDebug ? 0 : 1;
                } catch (Throwable th) {
                    throw th;
                }
                if (i5 == 1) {
                    return;
                }
            }
            // Validation is cleared before the warning is written, so later calls find it disabled
            // and do not warn again until something enables it.
            TracebackManager.getInstance().setValidationEnabled(false);
            Log.w(decode(13, 10, '\u5f59').intern(), decode(23, 156, '\u93d8').intern());
        }
    }

    /**
     * The parity of flowState + 87 picks the flag: an even sum passes true, an odd one false.
     */
    public static void debug(String locFrom, String errMsg) {
        int i = flowState + 87;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            debugInternal(locFrom, locFrom, errMsg, null, true);
        } else {
            debugInternal(locFrom, locFrom, errMsg, null, false);
        }
    }

    /**
     * Always passes false, so outside pending consent this writes nothing despite the name.
     */
    public static void debugAlways(String locFrom, String errMsg) {
        int i = flowState + 111;
        flowCounter = i % 128;
        if (i % 2 != 0) {
        }
        debugInternal(locFrom, locFrom, errMsg, null, false);
        int i1 = flowState + 69;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * forceLog becomes debugInternal's forceValue unchanged.
     */
    public static void debugFlag(String locFrom, String errMsg, boolean forceLog) {
        int i = flowState + 95;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            debugInternal(locFrom, locFrom, errMsg, null, forceLog);
        } else {
            debugInternal(locFrom, locFrom, errMsg, null, forceLog);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = flowState + 79;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Passes true, so outside pending consent the DEBUG level decides.
     */
    public static void debugNoCheck(String locFrom, String errMsg) {
        int i = flowState + 45;
        flowCounter = i % 128;
        int i1 = i % 2;
        debugInternal(locFrom, locFrom, errMsg, (Object) null, true);
        int i2 = flowState + 89;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Like debugValue, but always passes true, so a non-null errObj is appended and the level
     * check applies.
     */
    public static void debugWithValue(String locFrom, String errMsg, Object errObj) {
        int i = flowCounter + 41;
        flowState = i % 128;
        int i1 = i % 2;
        debugInternal(locFrom, locFrom, errMsg, errObj, true);
        int i2 = flowCounter + 95;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                Object obj = null;
                obj.hashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Passes true when flowState + 21 is odd and false when it is even.
     */
    public static void debugPlain(String locFrom, String errMsg) {
        int i = flowState + 21;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 21 : 36) != 21) {
            debugInternal(locFrom, locFrom, errMsg, (Object) null, false);
        } else {
            debugInternal(locFrom, locFrom, errMsg, (Object) null, true);
        }
        int i1 = flowState + 9;
        flowCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 20 : 63) != 20) {
            return;
        }
        try {
            int i2 = 54 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Has no flag. Both paths tag with locFrom, and outside pending consent only the VERBOSE level
     * decides.
     */
    public static void verbose(String locFrom, String errMsg) {
        int i = flowCounter + 45;
        flowState = i % 128;
        l1: {
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                if (!TracebackManager.getInstance().isPendingConsent()) {
                    break l1;
                }
            } else {
                boolean pendingConsent = TracebackManager.getInstance().isPendingConsent();
                try {
                    int i1 = 35 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (!pendingConsent) {
                    break l1;
                }
            }
            Log.v(decode(1, 12, '\u93f4').intern() + locFrom, errMsg);
            checkLoggingState();
            return;
        }
        if (TracebackManager.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.VERBOSE)) {
            Log.v(decode(1, 12, '\u93f4').intern() + locFrom, errMsg);
            int i1 = flowState + 1;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
        }
        checkLoggingState();
    }

    // Decodes a string from the obfuscated character table.
    private static String decode(int offset, int length, char key) {
        int i2 = flowCounter + 5;
        flowState = i2 % 128;
        char[] cs;
        int i3;
        if (i2 % 2 == 0) {
            cs = new char[length];
            i3 = 1;
        } else {
            cs = new char[length];
            i3 = 0;
        }
        while ((i3 < length ? 1 : 0) == 1) {
            int i4 = flowState + 67;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
            // Each output char is the table entry at offset + i, XORed with i times cipherKey and
            // then with key, and truncated to 16 bits. At i = 0 the product is 0, so the first
            // char is only the table entry XOR key.
            cs[i3] = (char) (cipherChars[offset + i3] ^ i3 * cipherKey ^ key);
            i3++;
            int i6 = flowCounter + 59;
            flowState = i6 % 128;
            if (i6 % 2 == 0) {
            }
        }
        return new String(cs);
    }
}
