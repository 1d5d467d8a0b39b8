/*
 * Static accessors that take a WebViewAdConnector and hand back parts of its state: its connector,
 * context, agent clock, last touch, current activity and the connector's two version strings. A
 * few need no connector: a fresh AdRequest2, the agent info held by the ConfigStore singleton, and
 * a label built by decode. Every accessor also moves the two shared static counters by a fixed
 * step modulo 128, so their values depend on the order of all earlier calls in the class. decode
 * rebuilds a string from a slice of encodedChars that four int parameters describe.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;

import com.dralatec.traceback.DralatecConnector;

import org.json.JSONObject;

public final class AgentAccessor extends ParamUtils {
    /**
     * Starts at 1 while flowState starts at 0; every update stores a sum of non-negative numbers
     * modulo 128, so both stay in 0..127.
     */
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Table that decode copies its slice from: params[0] gives the start and params[1] the length
     * of the slice.
     */
    private static char[] encodedChars = {};

    /**
     * Returns that.getConnector() as a plain Object; e.g. from flowState 0 the first step sets
     * flowCounter to 113, then 113 + 81 = 194 sets flowState to 66.
     */
    public static Object getConnector(WebViewAdConnector that) {
        int step = flowState + 113;
        flowCounter = step % 128;
        int parity = step % 2;
        DralatecConnector connector = that.getConnector();
        int endStep = flowCounter + 81;
        flowState = endStep % 128;
        int endParity = endStep % 2;
        return connector;
    }

    /**
     * Returns the connector's Context as an Object, reading it once.
     */
    public static Object getContext(WebViewAdConnector that) {
        int step = flowState + 45;
        flowCounter = step % 128;
        int parity = step % 2;
        Context context = that.getContext();
        int endStep = flowState + 101;
        flowCounter = endStep % 128;
        if ((endStep % 2 == 0 ? 99 : 49) != 49) {
            try {
                int length = ((Object[]) null).length;
                return context;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return context;
    }

    /**
     * Reads the clock from the connector's agent rather than from the system, so callers see
     * whatever time base the agent keeps.
     */
    public static long currentTimeMillis(WebViewAdConnector that) {
        int step = flowCounter + 89;
        flowState = step % 128;
        int parity = step % 2;
        int zero = 0;
        long currentTimeInMilis;
        // Both parity branches read the same agent clock value.
        if ((parity != 0 ? 1 : 0) != 0) {
            currentTimeInMilis = that.getAgent().currentTimeInMilis();
            try {
                int trap = 64 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            currentTimeInMilis = that.getAgent().currentTimeInMilis();
        }
        int endStep = flowCounter + 75;
        flowState = endStep % 128;
        if ((endStep % 2 == 0 ? 1 : zero) != 1) {
            try {
                ((AgentAccessor) null).baseHashCode();
                return currentTimeInMilis;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return currentTimeInMilis;
    }

    /**
     * Passes through the agent's last-touch JSON as returned, with no copy made here.
     */
    public static JSONObject getLastTouch2(WebViewAdConnector that) {
        int step = flowState + 87;
        flowCounter = step % 128;
        int parity = step % 2;
        JSONObject lastTouch = that.getAgent().getLastTouch();
        int endStep = flowCounter + 65;
        flowState = endStep % 128;
        int endParity = endStep % 2;
        return lastTouch;
    }

    /**
     * Asks the agent, not the connector, for the activity it currently tracks.
     */
    public static Activity getCurrentActivity2(WebViewAdConnector that) {
        int step = flowCounter + 61;
        flowState = step % 128;
        int parity = step % 2;
        Activity currentActivity = that.getAgent().getCurrentActivity();
        int endStep = flowState + 27;
        flowCounter = endStep % 128;
        if ((endStep % 2 == 0 ? 0 : 1) != 0) {
            return currentActivity;
        }
        try {
            int trap = 63 / 0;
            return currentActivity;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Builds a new AdRequest2 on every call; nothing is cached or shared between callers.
     */
    public static AdRequest2 createHolder() {
        AdRequest2 adRequest2 = new AdRequest2();
        int step = flowState + 77;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 40 : 88) != 88) {
            try {
                int length = ((Object[]) null).length;
                return adRequest2;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return adRequest2;
    }

    /**
     * Gives the connector's own version, while getSdkVersion below gives its full SDK version
     * string.
     */
    public static String getConnectorVersion(WebViewAdConnector that) {
        int step = flowCounter + 25;
        flowState = step % 128;
        String version;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            version = that.getConnector().getVersion();
        } else {
            version = that.getConnector().getVersion();
            try {
                ((AgentAccessor) null).baseHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return version;
    }

    public static String getSdkVersion(WebViewAdConnector that) {
        int step = flowState + 111;
        flowCounter = step % 128;
        int parity = step % 2;
        String fullSdkVersion = that.getConnector().getFullSdkVersion();
        int endStep = flowState + 35;
        flowCounter = endStep % 128;
        if ((endStep % 2 == 0 ? 44 : 10) != 44) {
            return fullSdkVersion;
        }
        try {
            int trap = 49 / 0;
            return fullSdkVersion;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * interns the decoded text, so repeated calls hand back one shared String instance.
     */
    public static String getLabel() {
        int step = flowCounter + 91;
        flowState = step % 128;
        int parity = step % 2;
        String label = decode("", new int[]{}, false).intern();
        int endStep = flowState + 57;
        flowCounter = endStep % 128;
        if ((endStep % 2 != 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return label;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return label;
    }

    /**
     * Reads agent info from the ConfigStore singleton, so it works without any connector.
     */
    public static JSONObject getAgentInfo() {
        int step = flowState + 103;
        flowCounter = step % 128;
        int parity = step % 2;
        JSONObject agentInfo = ConfigStore.getInstance().getAgentInfo();
        int endStep = flowCounter + 15;
        flowState = endStep % 128;
        if ((endStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return agentInfo;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return agentInfo;
    }

    // Decodes an obfuscated string constant from the encoded character table.
    private static String decode(String flagsText, int[] params, boolean reverse) {
        try {
            // A non-null flagsText becomes one ISO-8859-1 byte per char; each byte marks whether
            // its position gets an extra +1 in the step below.
            byte[] flags = (byte[]) ((flagsText != null ? 15 : 24) != 24 ? flagsText.getBytes("ISO-8859-1") : flagsText);
            int index = 0;
            // params holds start, length, shift and rotation in that order.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, start, chars, 0, length);
            char[] decoded;
            // Without flags the copied slice is used unchanged.
            if ((flags != null ? 36 : 42) != 36) {
                decoded = chars;
            } else {
                int step = flowState + 29;
                flowCounter = step % 128;
                int pos;
                if (step % 2 == 0) {
                    decoded = new char[length];
                    pos = 1;
                } else {
                    decoded = new char[length];
                    pos = 0;
                }
                char previous = '\0';
                // Each char becomes twice the stored char, plus 1 if its flag byte is 1, minus the
                // char decoded before it; e.g. stored 65 with flag 1 after 100 gives 130 + 1 - 100
                // = 31.
                for (; pos < length; pos++) {
                    int loopStep = flowState + 101;
                    flowCounter = loopStep % 128;
                    if (loopStep % 2 == 0 ? flags[pos] == 1 : flags[pos] == 1) {
                        decoded[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                    } else {
                        decoded[pos] = (char) ((chars[pos] << 1) - previous);
                    }
                    previous = decoded[pos];
                }
                int endStep = flowState + 91;
                flowCounter = endStep % 128;
                int endParity = endStep % 2;
            }
            // Moves the first rotation chars to the end; length 5 with rotation 2 turns "abcde"
            // into "cdeab", because split is 3.
            if (rotation > 0) {
                int rotateStep = flowCounter + 37;
                flowState = rotateStep % 128;
                int rotateParity = rotateStep % 2;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // Reversal runs after rotation, so the two steps must stay in this order.
            if (reverse) {
                result = new char[length];
                for (int pos = 0; (pos < length ? 1 : 0) != 0; pos++) {
                    result[pos] = decoded[length - pos - 1];
                }
            } else {
                result = decoded;
            }
            // Subtracts the shift from every char once the order is final.
            if ((shift > 0 ? 20 : 94) != 94) {
                for (; index < length; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Passes checked failures such as UnsupportedEncodingException out without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the erased type T lets any Throwable leave unchecked; it never returns normally,
     * and the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
