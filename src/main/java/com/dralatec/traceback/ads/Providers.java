/*
 * Holds NetworkAdapter implementations for two package generations of one ad SDK, each giving a
 * name, network key, URL credentials, SDK class and a NativeBridge factory. InneractiveProvider
 * decodes its strings with a shuffle-and-XOR routine and picks a banner or interstitial bridge
 * according to the classpath probes in isSdkAvailable. LegacyInneractiveProvider builds its
 * strings from a static char table by slicing, optional delta decoding, rotation, reversal and
 * subtraction. Each class keeps its own static counter and lastIndex, which are rewritten on every
 * call and shared across instances.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.dralatec.traceback.IAgent;

/**
 * Network adapters for the Inneractive SDK.
 */
public final class Providers {

    /**
     * Network adapter for Fyber's Inneractive SDK.
     */
    public static final class InneractiveProvider implements NetworkAdapter {
        private static int counter = 1;

        private static int lastIndex;

        /**
         * The key seeds CharShuffler.shuffle and feeds every XOR step in this class's decrypt, so
         * it decides every string this adapter returns.
         */
        private static long key = -7284604333777921262L;

        @Override
        public final String getName() {
            String intern;
            int i = counter + 65;
            lastIndex = i % 128;
            int i2 = i % 2;
            intern = decrypt("").intern();
            int i3 = lastIndex + 5;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return intern;
        }

        @Override
        public final Class getSdkClass() {
            Class cls;
            int i = lastIndex + 95;
            counter = i % 128;
            if (i % 2 == 0) {
                cls = InneractiveAdManager.class;
                Object obj = null;
                obj.hashCode();
            } else {
                cls = InneractiveAdManager.class;
            }
            return cls;
        }

        @Override
        public final TrackingKey getCredentials() {
            TrackingKey.UrlKey urlKey = new TrackingKey.UrlKey(decrypt("").intern(), decrypt("").intern());
            int i = counter + 121;
            lastIndex = i % 128;
            int i2 = i % 2;
            return urlKey;
        }

        @Override
        public final NativeBridge createAdapter(IAgent agent) {
            int i = lastIndex + 53;
            counter = i % 128;
            int i2 = i % 2;
            // A BannerAdapter2 is returned only when isSdkAvailable finds the classes it needs. In
            // every other case the same agent is wrapped in an InterstitialAdapter2 instead.
            if (isSdkAvailable()) {
                NativeBridge inneractiveAdapter = new AdapterBase.BannerAdapter2(decrypt("").intern(), agent);
                int i3 = counter + 119;
                lastIndex = i3 % 128;
                int i4 = i3 % 2;
                return inneractiveAdapter;
            }
            return new AdapterBase.InterstitialAdapter2(decrypt("").intern(), agent);
        }

        @Override
        public final String getNetworkKey() {
            String intern;
            int i = counter + 29;
            lastIndex = i % 128;
            int i2 = i % 2;
            intern = decrypt("").intern();
            int i3 = counter + 67;
            lastIndex = i3 % 128;
            if (i3 % 2 == 0) {
                return intern;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return intern;
        }

        /**
         * Reports whether the SDK classes this adapter needs can be loaded, and never throws,
         * because every Throwable from the probes is turned into false. When Prode.hasDirectAccess
         * is true it probes the video view listener class; otherwise it looks up a decoded class
         * name through Class.forName.
         */
        private static boolean isSdkAvailable() {
            int i = lastIndex + 35;
            counter = i % 128;
            int i2 = i % 2;
            boolean enabled;
            try {
                // A throw from hasDirectAccess ends the check with false, so the forName probe
                // below is reached only when the call returns false.
                enabled = Prode.hasDirectAccess();
                if (i2 == 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
            } catch (Throwable th) {
                return false;
            }
            if (enabled) {
                int i3 = lastIndex + 51;
                counter = i3 % 128;
                int i4 = i3 % 2;
                try {
                    // Fails with NoClassDefFoundError when the video view listener is not on the classpath.
                    Class cls = IArichMediaVideoView.BaseVideoViewListener.class;
                    return true;
                } catch (Throwable th) {
                    return false;
                }
            }
            try {
                // Class.forName(String) also initialises the class, so a failure in its static
                // setup is caught too and yields false.
                Class.forName(decrypt("").intern());
                return true;
            } catch (Throwable th) {
            }
            return false;
        }

        /**
         * Decodes an obfuscated string with the class key.
         */
        private static String decrypt(String str) {
            // Uses the same scheme as the other decoder, but with this class's key: shuffle, then
            // XOR each char from index four onward against the first four chars and (i - 4) * key,
            // then drop the first four.
            Object source = str;
            int i = lastIndex + 89;
            counter = i % 128;
            int i2 = i % 2;
            if (str != null) {
                source = str.toCharArray();
                int i3 = counter + 119;
                lastIndex = i3 % 128;
                int i4 = i3 % 2;
            }
            // When str is null, source stays null and reaches CharShuffler.shuffle as a null
            // array.
            char[] charArray = (char[]) source;
            char[] shuffle = CharShuffler.shuffle(key, charArray);
            for (int i4 = 4; i4 < shuffle.length; i4++) {
                int i6 = counter + 55;
                lastIndex = i6 % 128;
                int i7 = i6 % 2;
                shuffle[i4] = (char) (shuffle[i4] ^ (shuffle[i4 % 4] ^ ((i4 - 4) * key)));
            }
            return new String(shuffle, 4, shuffle.length - 4);
        }
    }

    /**
     * Network adapter for the older com.inneractive package of the Inneractive SDK.
     */
    public static final class LegacyInneractiveProvider implements NetworkAdapter {
        private static int counter = 1;
        private static int lastIndex;
        /**
         * Every decodeString result is a slice of this table, chosen by params[0] as the offset
         * and params[1] as the length.
         */
        private static char[] charTable = {};

        @Override
        public final String getName() {
            int i = lastIndex + 1;
            counter = i % 128;
            int i2 = i % 2;
            return decodeString("", new int[0], false).intern();
        }

        @Override
        public final Class getSdkClass() {
            Class cls;
            int i = lastIndex + 7;
            counter = i % 128;
            if (i % 2 != 0) {
                cls = com.inneractive.api.ads.sdk.InneractiveAdManager.class;
            } else {
                cls = com.inneractive.api.ads.sdk.InneractiveAdManager.class;
                int i2 = 70 / 0;
            }
            return cls;
        }

        @Override
        public final TrackingKey getCredentials() {
            TrackingKey.UrlKey urlKey =
                    new TrackingKey.UrlKey(decodeString("",
                    new int[0], false).intern(), decodeString("", new int[0],
                    false).intern());
            int i = counter + 57;
            lastIndex = i % 128;
            if (i % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
                return urlKey;
            }
            return urlKey;
        }

        @Override
        public final NativeBridge createAdapter(IAgent agent) {
            NativeBridge videoAdapter = new AdapterBase.VideoAdapter(decodeString("", new int[0], false).intern(), agent);
            int i = counter + 55;
            lastIndex = i % 128;
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return videoAdapter;
        }

        @Override
        public final String getNetworkKey() {
            int i = counter + 37;
            lastIndex = i % 128;
            int i2 = i % 2;
            // Only getNetworkKey asks for the reversed form; every other caller passes false.
            String intern = decodeString("", new int[0], true).intern();
            int i3 = lastIndex + 41;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return intern;
        }

        /**
         * Copies a slice of charTable and changes it in up to four steps: a running delta decode
         * driven by encodedString's bytes when they are not null, a left rotation by params[3], an
         * optional reversal, and subtraction of a positive params[2] from each char. Any
         * Throwable, checked ones included, is passed on unchanged through rethrow.
         */
        private static String decodeString(String encodedString, int[] params, boolean reverseString) {
            try {
                int i = 0;
                byte[] bytes = null;
                if (encodedString != null) {
                    bytes = encodedString.getBytes("");
                }
                int valueOffset = params[0];
                int valueLength = params[1];
                int valueRotation = params[2];
                int shuffle = params[3];
                char[] charTable = LegacyInneractiveProvider.charTable;
                char[] chars = new char[valueLength];
                System.arraycopy(charTable, valueOffset, chars, 0, valueLength);
                char[] decodedChars;
                if (bytes != null) {
                    decodedChars = new char[valueLength];
                    int i2 = counter + 95;
                    lastIndex = i2 % 128;
                    int i3 = i2 % 2;
                    char previousVal = 0;
                    // Each output char is twice the table char, plus one where the matching byte
                    // equals 1, minus the previous output char. For example, table chars 50 and 60
                    // with bytes 1 and 0 give 101, then 120 - 101 = 19. bytes must hold at least
                    // valueLength entries.
                    for (int index = 0; index < valueLength; index++) {
                        if (bytes[index] == 1) {
                            decodedChars[index] = (char) ((chars[index] << 1) + 1 - previousVal);
                        } else {
                            decodedChars[index] = (char) ((chars[index] << 1) - previousVal);
                        }
                        previousVal = decodedChars[index];
                    }
                } else {
                    decodedChars = chars;
                }

                // A shuffle of k moves the first k chars to the end, so with length 5 and k = 2,
                // abcde becomes cdeab. The copy is needed because source and target are the same
                // array, and k must not exceed valueLength or arraycopy throws.
                boolean isPositiveRotation = shuffle > 0;
                if (isPositiveRotation) {
                    int i2 = lastIndex + 65;
                    counter = i2 % 128;
                    int i3 = i2 % 2;
                    char[] charsCopy = new char[valueLength];
                    System.arraycopy(decodedChars, 0, charsCopy, 0, valueLength);
                    System.arraycopy(charsCopy, 0, decodedChars, valueLength - shuffle, shuffle);
                    System.arraycopy(charsCopy, shuffle, decodedChars, 0, valueLength - shuffle);
                }

                char[] outputChars;
                if (reverseString) {
                    // A new array is filled so that decodedChars stays intact while it is read
                    // from the far end.
                    outputChars = new char[valueLength];
                    for (int index = 0; index < valueLength; index++) {
                        int i2 = counter + 17;
                        lastIndex = i2 % 128;
                        int i3 = i2 % 2;
                        outputChars[index] = decodedChars[valueLength - index - 1];
                    }
                } else {
                    // Without reversal, outputChars is the same array as decodedChars, and is the
                    // copied slice itself when bytes is null, so the subtraction below edits that
                    // array in place.
                    outputChars = decodedChars;
                }

                // The compound assignment narrows to char, so the subtraction wraps modulo 65536.
                // For example, 'd' (100) with params[2] = 3 becomes 'a' (97). The loop reuses i,
                // which was set to 0 at the top.
                if (valueRotation > 0) {
                    int i2 = counter + 47;
                    lastIndex = i2 % 128;
                    int i3 = i2 % 2;
                    for (; i < valueLength; i++) {
                        outputChars[i] -= params[2];
                    }
                }

                return new String(outputChars);
            } catch (Throwable th) {
                // Passing the Throwable through rethrow keeps checked exceptions off this method's
                // signature. The throw keyword is only there for Java's flow rules, since rethrow
                // always throws.
                throw rethrow(th);
            }
        }

        /**
         * Rethrows any throwable, checked ones included, without declaring it.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the same object is thrown with its own type
            // and stack trace.
            throw (T) thrown;
        }
    }

}
