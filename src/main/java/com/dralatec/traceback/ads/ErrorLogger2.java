/*
 * Routes log calls from the public entry points into logInternal and dispatchLog, which write
 * through LogUtil and then forward the tag, message, an identifier, the stack trace text and
 * optional JSON to the registered EventDispatcher through sendSampled, while logMessage forwards
 * through sendEvent. Forwarding needs setLoggerRef to have run first. Two static ints, updated
 * modulo 128 by nearly every method, are shared state whose parity picks which branch several
 * methods take, so the same call can behave differently depending on earlier calls. The logging
 * methods wrap their work in catch-all blocks that end the call quietly.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Debug and error logging that also forwards errors and events to the registered dispatcher.
 */
public final class ErrorLogger2 {
    /**
     * Held weakly so this class does not keep the dispatcher alive; it stays null until
     * setLoggerRef runs, and get() can return null once the dispatcher is collected.
     */
    private static WeakReference<EventDispatcher> loggerRef;

    // Rolling state that decides which branch several methods take
    private static int rotatingCounter = 1;
    /**
     * Every update is a non-negative sum taken modulo 128, so both values stay within 0 to 127.
     */
    private static int rotatingIndex = 0;

    /**
     * Mixed into each output char by unscramble; only the low 16 bits of the combined value
     * survive the mask.
     */
    private static long cipherKey = 2345725592039466651L;

    /**
     * Each call replaces the previous registration; with the initial counter of 1 the index
     * becomes (1 + 91) % 128 = 92.
     */
    public static void setLoggerRef(EventDispatcher eventDispatcher) {
        loggerRef = new WeakReference<>(eventDispatcher);
        rotatingIndex = rotatingCounter + 91;
        rotatingIndex = rotatingIndex % 128;
        boolean even = rotatingIndex % 2 == 0;
    }

    // Root cause
    public static Throwable getRootCause(final Throwable in) {
        // Walks the cause chain to the deepest throwable; the argument must be non-null.
        Throwable root = in;
        while (root.getCause() != null) {
            rotatingCounter = rotatingIndex + 45;
            rotatingCounter = rotatingCounter % 128;
            boolean even = rotatingCounter % 2 == 0;
            Throwable cause = root.getCause();
            root = cause;
            // Odd parity goes straight on to the next cause.
            if (!even) {
                continue;
            }
            int quotient = 11 / 0;
        }
        return root;
    }

    /**
     * Delegates to logInternal with printToConsole false and log true, so it takes the branch that
     * logs the line number and then the message with the exception; with the counter at 1 the
     * index becomes 116.
     */
    public static void logWithTrace(String tag, String msg, Throwable e) {
        rotatingIndex = rotatingCounter + 115;
        rotatingIndex = rotatingIndex % 128;
        boolean even = rotatingIndex % 2 == 0;
        try {
            logInternal(tag, msg, e, false, true, false);
        } catch (Throwable ignored) {
            return;
        }
        rotatingIndex = rotatingCounter + 23;
        rotatingIndex = rotatingIndex % 128;
        if (rotatingIndex % 2 != 0) {
            Object[] nothing = null;
            int length = nothing.length;
        }
    }

    public static void logInternal(String tag, String cmpLine, Throwable exc, boolean printToConsole, boolean log, boolean suppressUI) {
        int lineNum;
        try {
            // Takes a fixed frame a few levels above this method, so the reported line belongs to
            // a caller further up and changes if another wrapper layer is added.
            lineNum = Thread.currentThread().getStackTrace()[4].getLineNumber();
            // The double negation means a true printToConsole takes this branch: the message goes
            // to debug output, and the exception is logged only when one is given.
            if (!(!printToConsole)) {
                rotatingIndex = (rotatingCounter + 1) % 128;
                boolean even = rotatingIndex % 2 == 0;
                LogUtil.debugFlag(tag, cmpLine, suppressUI);
                if (exc != null) {
                    rotatingCounter = (rotatingIndex + 73) % 128;
                    boolean odd = rotatingCounter % 2 != 0;
                    if (odd) {
                        LogUtil.errorChecked(tag, unscramble("").intern(), exc, suppressUI);
                    } else {
                        LogUtil.errorChecked(tag, unscramble("").intern(), exc, suppressUI);
                        Object[] nothing = null;
                        int length = nothing.length;
                    }
                }
            } else {
                // With printToConsole false, the debug output carries the line number and the
                // message is logged with the exception.
                LogUtil.debugFlag(tag, unscramble("").intern() + lineNum, suppressUI);
                LogUtil.errorChecked(tag, cmpLine, exc, suppressUI);
            }
        } catch (Throwable ignored) {
            return;
        }
        try {
            // Forwarding passes basic as false, so dispatchLog writes no second local error line;
            // the log flag becomes the jsonAlt argument of sendSampled.
            dispatchLog(tag, cmpLine, unscramble("").intern() + lineNum, lineNum, exc, null, false, log, suppressUI);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Parity picks the flags: even forwards without a local error line and with jsonAlt true, odd
     * logs locally first and forwards with jsonAlt false.
     */
    public static void logWithJson(final String tag, final String msg, final String className, final Throwable e, JSONObject json, boolean suppressUI) {
        rotatingCounter = (rotatingIndex + 101) % 128;
        boolean even = rotatingCounter % 2 == 0;
        try {
            if (even) {
                dispatchLog(tag, msg, className, Thread.currentThread().getStackTrace()[5].getLineNumber(), e, json, false, true, suppressUI);
            } else {
                dispatchLog(tag, msg, className, Thread.currentThread().getStackTrace()[5].getLineNumber(), e, json, true, false, suppressUI);
            }
        } catch (Throwable ignored) {
            return;
        }
        rotatingCounter = (rotatingIndex + 53) % 128;
        int parity = rotatingCounter % 2;
    }

    /**
     * When basic is set, this writes a local error line and then forwards; in every case it
     * forwards only if the weakly held dispatcher still exists.
     */
    private static void dispatchLog(String tag, String desc, String identStr, int lineNumber, Throwable cause, JSONObject json, boolean basic, boolean jsonAlt, boolean uiSuppress) {
        String formatted;
        EventDispatcher instance;
        try {
            // The identifier is extended with the line number before the local error line is
            // built, and that extended form is also what gets forwarded.
            if (basic) {
                StringBuilder identBuilder = new StringBuilder();
                identBuilder.append(identStr);
                identBuilder.append(unscramble("").intern());
                identBuilder.append(lineNumber);
                identStr = identBuilder.toString();
                StringBuilder msgBuilder = new StringBuilder();
                msgBuilder.append(desc);
                msgBuilder.append(unscramble("").intern());
                msgBuilder.append(identStr);
                msgBuilder.append(unscramble("").intern());
                LogUtil.errorChecked(tag, msgBuilder.toString(), cause, uiSuppress);
            }
            formatted = identStr;
            // Before setLoggerRef the reference itself is null, so this call throws and the catch
            // ends the method without forwarding.
            instance = loggerRef.get();
            if (instance != null) {
                rotatingIndex = (rotatingCounter + 19) % 128;
                boolean even = rotatingIndex % 2 == 0;
                instance.sendSampled(tag, desc, formatted, Log.getStackTraceString(cause), json, jsonAlt);
            }
        } catch (Throwable ignored) {
            return;
        }
        rotatingIndex = (rotatingCounter + 27) % 128;
        int parity = rotatingIndex % 2;
    }

    /**
     * Parity picks the mode: with the counter at 1, (1 + 69) % 128 = 70 is even, so logInternal
     * runs without console output and with log false; an odd index prints and forwards with log
     * true.
     */
    public static void logBasic(String tag, String cmpLine, Throwable exc) {
        rotatingIndex = (rotatingCounter + 69) % 128;
        boolean even = rotatingIndex % 2 == 0;
        try {
            if (even) {
                logInternal(tag, cmpLine, exc, false, false, false);
            } else {
                logInternal(tag, cmpLine, exc, true, true, false);
            }
        } catch (Throwable ignored) {
            return;
        }
        rotatingIndex = rotatingCounter + 91;
        rotatingIndex = rotatingIndex % 128;
        if (rotatingIndex % 2 != 0) {
            int hashCode = ((Object) null).hashCode();
        }
    }

    /**
     * Both branches log locally before forwarding; even uses a deeper frame with UI output
     * allowed, odd uses frame 3 and sets suppressUI.
     */
    public static void logWithCaller(String tag, String type, String msg, Throwable e) {
        rotatingIndex = (rotatingCounter + 95) % 128;
        boolean even = rotatingIndex % 2 == 0;
        try {
            if (even) {
                dispatchLog(tag, type, msg, Thread.currentThread().getStackTrace()[5].getLineNumber(), e, null, true, false, false);
            } else {
                dispatchLog(tag, type, msg, Thread.currentThread().getStackTrace()[3].getLineNumber(), e, null, true, false, true);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Forwards only, with no local error line and jsonAlt false.
     */
    public static void logSimple(String tag, String category, String prefix, Throwable e) {
        rotatingCounter = (rotatingIndex + 75) % 128;
        int startParity = rotatingCounter % 2;
        try {
            dispatchLog(tag, category, prefix, Thread.currentThread().getStackTrace()[4].getLineNumber(), e, null, false, false, false);
        } catch (Throwable ignored) {
            return;
        }
        rotatingCounter = (rotatingIndex + 63) % 128;
        int endParity = rotatingCounter % 2;
    }

    public static void logMessage(String tag, String sectionTag, String detail, String cmpLine) {
        boolean noDispatcher = true;
        rotatingCounter = (rotatingIndex + 101) % 128;
        boolean even = rotatingCounter % 2 == 0;
        StringBuilder message;
        String suffix;
        try {
            int lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            // A null or empty detail ends the call before anything is logged or sent.
            if (TextUtils.isEmpty(detail)) {
                return;
            }
            detail = detail + unscramble("").intern() + lineNumber;
            LogUtil.debugFlag(tag, unscramble("").intern() + detail + unscramble("").intern(), false);
            message = new StringBuilder();
            message.append(sectionTag);
            // A null cmpLine leaves the message as just sectionTag, while sendEvent still receives
            // the null.
            if (cmpLine != null) {
                suffix = unscramble("").intern() + cmpLine;
            } else {
                suffix = "";
                rotatingCounter = (rotatingIndex + 103) % 128;
                boolean suffixParity = rotatingCounter % 2 == 0;
            }
        } catch (Throwable ignored) {
            return;
        }
        try {
            message.append(suffix);
            LogUtil.debugFlag(tag, message.toString(), false);
            EventDispatcher instance = loggerRef.get();
            if (instance != null) {
                noDispatcher = false;
            }
            if (!noDispatcher) {
                // The dispatcher gets the detail with the line number appended, not the caller's
                // original text.
                instance.sendEvent(tag, sectionTag, detail, cmpLine);
            }
        } catch (Throwable ignored) {
        }
    }

    // Decodes a scrambled string: the first char is the seed for the rest
    private static String unscramble(String raw) {
        rotatingCounter = (rotatingIndex + 47) % 128;
        boolean parity = rotatingCounter % 2 == 0;
        char[] chars = raw != null ? raw.toCharArray() : null;
        char head = chars[0];
        char[] result = new char[chars.length - 1];
        rotatingIndex = (rotatingCounter + 95) % 128;
        boolean indexParity = rotatingIndex % 2 == 0;
        int i = 1;
        // rotatingCounter does not change inside the loop, so every pass computes the same parity
        // and takes the same branch.
        while (i < chars.length) {
            rotatingIndex = (rotatingCounter + 87) % 128;
            boolean even = rotatingIndex % 2 == 0;
            if (even) {
                // Each output char comes from input char i, its position times the first char, and
                // the key, masked to 16 bits; the output is one char shorter than the input.
                result[i - 1] = (char) (((chars[i] ^ (i * head)) ^ cipherKey) & 65535);
                i++;
            } else {
                result[i + 1] = (char) (((chars[i] | (i >>> head)) * cipherKey) & 65535);
                i += 20;
            }
        }
        String outcome = new String(result);
        rotatingCounter = (rotatingIndex + 125) % 128;
        int outcomeParity = rotatingCounter % 2;
        return outcome;
    }
}
