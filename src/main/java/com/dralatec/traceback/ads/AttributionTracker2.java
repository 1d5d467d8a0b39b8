package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Looper;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

abstract public class AttributionTracker2 implements AttributionProvider {
    static int sequenceA = 1;
    static int sequenceB = 0;
    private static long keyLong = 7789813245791662500L;
    private static int keyInt;
    private static char keyChar;

    boolean retryEnabled = true;
    int launchCount = 0;

    ClientFinder proxyFactory = new ClientFinder();
    ClientFinder fieldLookup = new ClientFinder();

    public static AttributionTracker2 createInstance() {
        int i = 55;
        if (Prode.hasDirectAccess()) {
            i = 4;
        }

        switch (i) {
            case 4:
                return new PrimaryClassResolver();
            default:
                return new SecondaryClassResolver();
        }
    }

    @Override
    public final void start(Context context, AttributionCallback callback) {
        new android.os.Handler(Looper.getMainLooper()).post(new StartRunnable(this, callback));
    }

    protected abstract Class getListenerClass() throws ClassNotFoundException;

    protected abstract Class getUpdateListenerClass() throws ClassNotFoundException;

    private static String fetchDeviceId() {
        try {
            return Tracker.getDeviceId();
        } catch (Throwable throwable) {
            ErrorLogger.logError(decodeString("", '\ubb12', "", "", 0).intern(),
                    decodeString("", '\u52e7', "", "", -534480531).intern(), throwable);
            return null;
        }
    }

    final void reportAttribution(final AttributionCallback callback) {
        String attr = Tracker.getAttribution();
        if (attr != null) {
            final Map<String, String> extras = new HashMap<>();
            extras.put(decodeString("", '\ud933', "", "", 0).intern(), attr);
            MainThreadHelper.runOnMainThread(new SafeRunnable() {
                private final char[] cipherChars = {'\u062f', '\u8d4b'};
                private final long cipherKey = -8587473326280832135L;

                @Override
                public final void safeRun() throws Exception {
                    callback.onAttribution(decodeChars('\u0644', 2, 0).intern(), extras, fetchDeviceId());
                }

                // XOR-decodes "length" chars of cipherChars starting at "offset"
                private String decodeChars(char key, int length, int offset) {
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (cipherChars[offset + i] ^ i * cipherKey ^ key);
                    }
                    return new String(result);
                }
            });
        }
    }

    final boolean hasPrimaryClass() {
        try {
            getListenerClass();
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }

    final boolean hasSecondaryClass() {
        try {
            getUpdateListenerClass();
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }

    /** A wrapper for providing an AttributionListener to Kochava and intercepting
     * its calls to this listener.
     * It reports the current attribution to AttributionCallback and calls the original AttributionListener.
     */
    final class AttributionListenerWrapper implements AttributionListener {
        private final char[] cipherChars = {};
        private AttributionListener delegate;
        private AttributionCallback callback;
        private AttributionTracker2 outerInstance = AttributionTracker2.this;

        AttributionListenerWrapper(AttributionListener delegate, AttributionCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public final void onAttributionReceived(String data) {
            try {
                outerInstance.reportAttribution(callback);
            } catch (Throwable throwable) {
                ErrorLogger2.logBasic(decodeText("", new int[]{}, true).intern(), decodeText("", new int[]{}, false).intern(), throwable);
            }

            if (delegate == null) return;
            delegate.onAttributionReceived(data);
        }

        // k holds {begin, length, shift, rotation}; long_ reverses the result
        @SneakyThrows
        private String decodeText(String x, int[] k, boolean long_) {
            byte[] step = x != null ? x.getBytes("") : null;

            int begin = k[0];
            int len = k[1];
            int shift = k[2];
            int step_value = k[3];

            char[] subArray = new char[len];
            System.arraycopy(cipherChars, begin, subArray, 0, len);

            char[] stepArray;
            if (step != null) {
                stepArray = new char[len];
                char current = 0;
                for (int i = 0; i < len; i++) {
                    if (step[i] != 1) {
                        stepArray[i] = (char) ((subArray[i] << 1) - current);
                    } else {
                        stepArray[i] = (char) ((subArray[i] << 1) + 1 - current);
                    }
                    current = stepArray[i];
                }
            } else {
                stepArray = subArray;
            }

            if (step_value > 0) {
                char[] tempArray = new char[len];
                System.arraycopy(stepArray, 0, tempArray, 0, len);
                System.arraycopy(tempArray, 0, stepArray, len - step_value, step_value);
                System.arraycopy(tempArray, step_value, stepArray, 0, len - step_value);
            }

            char[] result;
            if (long_) {
                result = new char[len];
                for (int i = 0; i < len; i++) {
                    result[i] = stepArray[len - i - 1];
                }
            } else {
                result = stepArray;
            }

            if (shift > 0)
                for (int i = 0; i < len; i++)
                    result[i] -= k[2];
            return new String(result);
        }
    }

    final class UpdateListenerWrapper implements AttributionUpdateListener {
        private final char[] cipherChars = {};
        private AttributionUpdateListener delegate;
        private AttributionCallback callback;
        private AttributionTracker2 outerInstance = AttributionTracker2.this;

        UpdateListenerWrapper(AttributionUpdateListener delegate, AttributionCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public final void onAttributionUpdated(String data) {
            try {
                outerInstance.reportAttribution(callback);
            } catch (Throwable throwable) {
                ErrorLogger2.logBasic(decodeText("", new int[]{}, true).intern(), decodeText(null
                       , new int[]{}, true).intern(), throwable);
            }

            if (!(delegate != null)) return;
            delegate.onAttributionUpdated(data);
        }

        // k holds {begin, length, shift, rotation}; seem reverses the result
        @SneakyThrows
        private String decodeText(String x, int[] k, boolean seem) {
            byte[] step = x != null ? x.getBytes("") : null;

            int begin = k[0];
            int len = k[1];
            int shift = k[2];
            int step_value = k[3];

            char[] subArray = new char[len];
            System.arraycopy(cipherChars, begin, subArray, 0, len);

            char[] stepArray;
            if (step != null) {
                stepArray = new char[len];
                char current = 0;
                for (int i = 0; i < len; i++) {
                    if (step[i] == 1) {
                        stepArray[i] = (char) ((subArray[i] << 1) + 1 - current);
                    } else {
                        stepArray[i] = (char) ((subArray[i] << 1) - current);
                    }
                    current = stepArray[i];
                }
            } else {
                stepArray = subArray;
            }

            if (step_value > 0) {
                char[] tempArray = new char[len];
                System.arraycopy(stepArray, 0, tempArray, 0, len);
                System.arraycopy(tempArray, 0, stepArray, len - step_value, step_value);
                System.arraycopy(tempArray, step_value, stepArray, 0, len - step_value);
            }

            char[] result;
            if (seem) {
                result = new char[len];
                for (int i = 0; i < len; i++) {
                    result[i] = stepArray[len - i - 1];
                }
            } else {
                result = stepArray;
            }

            if (shift > 0)
                for (int i = 0; i < len; i++)
                    result[i] -= k[2];
            return new String(result);
        }
    }

    static final class AttributionHookCallback implements HookCallback {
        private AttributionTracker2 owner;

        AttributionHookCallback(AttributionTracker2 owner) {
            this.owner = owner;
        }

        @Override
        public void beforeMethod(HookParam param) {
        }

        @Override
        public void afterMethod(HookParam param) {
        }
    }

    static final class UpdateHookCallback implements HookCallback {
        private AttributionTracker2 owner;

        UpdateHookCallback(AttributionTracker2 owner) {
            this.owner = owner;
        }

        @Override
        public void beforeMethod(HookParam param) {
        }

        @Override
        public void afterMethod(HookParam param) {
        }
    }

    // XORs dataText with a key stream derived from dox and keyText
    static String decodeString(String dox, char char_key, String keyText, String dataText, int woof) {
        char[] domain = dataText != null ? dataText.toCharArray() : null;
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] seedChars = dox != null ? dox.toCharArray() : null;

        char[] son = seedChars.clone();
        char[] sun = keyChars.clone();
        son[0] = (char) (char_key ^ son[0]);
        sun[2] += (char) woof;

        int length = domain.length;
        char[] page = new char[length];
        for (int i = 0; i < length; i++) {
            ArrayMixer.mix(son, sun, i);
            page[i] = (char) (domain[i] ^ son[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }

        return new String(page);
    }

    // Looks the Kochava listener classes up by name
    static class SecondaryClassResolver extends AttributionTracker2 {
        private static char[] cipherChars = {};

        private SecondaryClassResolver() {
        }

        @Override
        protected Class getListenerClass() throws ClassNotFoundException {
            return Class.forName(decodeText("", new int[]{}, false).intern());
        }

        @Override
        protected Class getUpdateListenerClass() throws ClassNotFoundException {
            return Class.forName(decodeText("", new int[]{}, false).intern());
        }

        // k holds {begin, length, shift, rotation}; reverse flips the result
        @SneakyThrows
        private static String decodeText(String x, int[] k, boolean reverse) {
            byte[] step = x != null ? x.getBytes("") : null;

            int begin = k[0];
            int len = k[1];
            int shift = k[2];
            int step_value = k[3];

            char[] subArray = new char[len];
            System.arraycopy(cipherChars, begin, subArray, 0, len);

            char[] stepArray;
            if (step != null) {
                stepArray = new char[len];
                char current = 0;
                for (int i = 0; i < len; i++) {
                    if (step[i] == 1) {
                        stepArray[i] = (char) ((subArray[i] << 1) + 1 - current);
                    } else {
                        stepArray[i] = (char) ((subArray[i] << 1) - current);
                    }
                    current = stepArray[i];
                }
            } else {
                stepArray = subArray;
            }

            if (step_value > 0) {
                char[] tempArray = new char[len];
                System.arraycopy(stepArray, 0, tempArray, 0, len);
                System.arraycopy(tempArray, 0, stepArray, len - step_value, step_value);
                System.arraycopy(tempArray, step_value, stepArray, 0, len - step_value);
            }

            char[] result;
            if (reverse) {
                result = new char[len];
                for (int i = 0; i < len; i++) {
                    result[i] = stepArray[len - i - 1];
                }
            } else {
                result = stepArray;
            }

            if (shift > 0)
                for (int i = 0; i < len; i++)
                    result[i] -= k[2];
            return new String(result);
        }
    }

    // Refers to the Kochava listener classes directly
    static final class PrimaryClassResolver extends SecondaryClassResolver {
        private PrimaryClassResolver() {
            super();
        }

        @Override
        protected final Class getListenerClass() throws ClassNotFoundException {
            return AttributionListener.class;
        }

        @Override
        protected final Class getUpdateListenerClass() throws ClassNotFoundException {
            return AttributionUpdateListener.class;
        }
    }
}
