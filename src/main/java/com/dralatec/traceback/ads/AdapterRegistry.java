/*
 * Collects generic items for one registration alongside its AdSettings2, a FieldScopeStack of
 * handlers and a set of tokens, and carries a one-way frozen flag. Two nested NetworkAdapter
 * implementations describe the AppLovin network. Each reports a name, an SDK class, credentials, a
 * native bridge and a network key, and rebuilds its strings at call time with a private static
 * routine that reads a class-level character table. The methods of each provider move two static
 * counters modulo 128, and every instance of that provider class shares them.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the settings, handlers, tokens and collected items of one registration.
 */
public final class AdapterRegistry<T> {
    private AdSettings2 settings;
    private Set<T> items;
    private boolean frozen;

    private FieldScopeStack handlers;
    private Set<Object> tokens;

    /**
     * Leaves every field null, so add throws NullPointerException and the getters return null on
     * an instance built this way.
     */
    public AdapterRegistry() {

    }

    /**
     * Creates fresh empty handler, token and item collections; the settings reference is stored as
     * passed.
     */
    public AdapterRegistry(final AdSettings2 settings) {
        this.settings = settings;
        this.handlers = new FieldScopeStack();
        // A raw HashSet is assigned to the Set<Object> field, so no element type is checked here.
        this.tokens = new HashSet();
        this.items = new HashSet<T>();
    }

    public final AdSettings2 getSettings() {
        return settings;
    }

    public final FieldScopeStack getHandlers() {
        return handlers;
    }

    public final Set<Object> getTokens() {
        return tokens;
    }

    public final boolean isFrozen() {
        return this.frozen;
    }

    /**
     * Only sets the flag and returns this for chaining; add does not consult it, so callers that
     * need a frozen registry to stay unchanged must check isFrozen themselves.
     */
    public final AdapterRegistry freeze() {
        this.frozen = true;
        return this;
    }

    public final void add(T item) {
        // Set semantics apply, so an item equal to one already held is ignored.
        this.items.add(item);
    }

    public final Set<T> getItems() {
        // Returns the live field, so changes a caller makes to this set change the registry's
        // items.
        return items;
    }

    /**
     * Supplies a name and an SDK class, while its credentials, bridge and network key are always
     * null.
     */
    public static final class AppLovinProvider implements NetworkAdapter {
        public AppLovinProvider() {
        }

        @Override
        public final String getName() {
            lastIndex = (counter + 91) % 128;
            // The cipher argument is non-null and decodeEnabled starts true, so decodeString takes
            // its byte-array branch with a table offset of 127.
            String name = decodeString(127, null, null, "").intern();
            int step = lastIndex + 3;
            counter = step % 128;
            if (step % 2 != 0) {
                return name;
            }
            // fails on purpose for even counter values
            int length = ((Object[]) null).length;
            return name;
        }

        @Override
        public final Class getSdkClass() {
          int step = lastIndex + 67;
          counter = step % 128;
          if (step % 2 == 0) {
              int length = ((Object[]) null).length;
          }
          // Reports the AppLovinSdk class from the upsight mediation package, unlike the fallback
          // provider, which reports the com.applovin.sdk class.
          return AppLovinSdk.class;
        }

        @Override
        public final TrackingKey getCredentials() {
          int step = counter + 111;
          lastIndex = step % 128;
          if (step % 2 != 0) {
              int quotient = 8 / 0;
          }
          return null;
        }

        @Override
        public final NativeBridge createAdapter(IAgent agent) {
          int step = counter + 111;
          lastIndex = step % 128;
          if (step % 2 != 0) {
              int length = ((Object[]) null).length;
          }
          return null;
        }

        @Override
        public final String getNetworkKey() {
          int step = lastIndex + 7;
          counter = step % 128;
          if (step % 2 == 0) {
              ((AppLovinProvider) null).superHashCode();
          }
          // The counter is advanced before the null key is returned, so repeated calls keep
          // shifting the shared state.
          counter = (lastIndex + 87) % 128;
          return null;
        }

        // rolling counters that make some calls fail on purpose
        private static int counter = 1;
        private static int lastIndex = 0;
        /**
         * Table of characters that every decodeString branch indexes into; the decoded text
         * depends entirely on its contents.
         */
        private static char[] charTable = "".toCharArray();
        private static boolean forwardDecode = true;
        private static boolean decodeEnabled = true;
        /**
         * Subtracted, not XORed, from each character looked up in the table.
         */
        private static int xorKey = 0xa3;

        /**
         * Decode an encoded string through the character table.
         */
        private static String decodeString(final int direction,
                                           final int[] shift,
                                           final String plainText,
                                           final String cipher) {
            byte[] decodedBytes = null;

            // ISO-8859-1 maps each char to exactly one byte. Java bytes are signed, so chars above
            // 0x7F give negative values that the direction offset shifts back into range; for
            // example, char 0xFF becomes byte -1, and -1 + 127 reads table index 126.
            if (cipher != null) {
                int step = counter + 59;
                lastIndex = step % 128;
                try {
                    decodedBytes = cipher.getBytes("ISO-8859-1");
                } catch (UnsupportedEncodingException exception) {
                    // ISO-8859-1 is a charset every Java platform must support. sneakyThrow
                    // rethrows the checked exception without declaring it.
                    throw sneakyThrow(exception);
                }
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            char[] plainChars = plainText == null ? null : plainText.toCharArray();
            char[] charTable = AppLovinProvider.charTable;
            int bitOps = AppLovinProvider.xorKey;

            final String decoded;
            // This branch needs a non-null cipher, because decodedBytes stays null otherwise.
            if (AppLovinProvider.decodeEnabled) {
                final char[] restored = new char[decodedBytes.length];
                for (int index = 0; index < decodedBytes.length; index++) {
                    // Walks the bytes from the end, so output position 0 takes the last byte, and
                    // the result comes out reversed.
                    final int collation = decodedBytes[decodedBytes.length - 1 - index];
                    restored[index] = (char) (charTable[collation + direction] - bitOps);
                }

                decoded = new String(restored);
                lastIndex = (counter + 75) % 128;
            } else {
                // The other branches read from plainText or the shift array instead and subtract
                // the direction rather than adding it.
                if (AppLovinProvider.forwardDecode) {
                    final char[] restored = new char[plainChars.length];
                    counter = (lastIndex + 63) % 128;
                    int index = 0;
                    while (index < plainChars.length) {
                        final int collation = plainChars[plainChars.length - 1 - index];
                        restored[index] = (char) (charTable[collation - direction] - bitOps);
                        ++index;
                    }

                    decoded = new String(restored);
                } else {
                    final char[] restored = new char[shift.length];
                    int index = 0;
                    while (index < shift.length) {
                        final int collation = shift[shift.length - 1 - index];
                        restored[index] = (char) (charTable[collation - direction] - bitOps);
                        ++index;
                    }
                    decoded = new String(restored);
                }
            }

            return decoded;
        }

        /**
         * The cast to E is erased at runtime, so any Throwable escapes as if unchecked. The
         * RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy flow
         * analysis.
         */
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Builds every value from decoded strings and returns a real AppLovinAdapter bridge, so unlike
     * AppLovinProvider it returns no nulls.
     */
    public static final class AppLovinFallbackProvider implements NetworkAdapter {
        public AppLovinFallbackProvider() {
        }

        @Override
        public final String getName() {
            lastIndex = (counter + 39) % 128;
            String name = decodeString("", new int[0], false).intern();
            lastIndex = (counter + 125) % 128;
            return name;
        }

        @Override
        public final Class getSdkClass() {
          counter = (lastIndex + 35) % 128;
          counter = (lastIndex + 11) % 128;
          return com.applovin.sdk.AppLovinSdk.class;
        }

        @Override
        public final TrackingKey getCredentials() {
            // The secret is decoded with buildType true, which reverses the rebuilt characters;
            // the key is decoded with false, which keeps their order.
            TrackingKey.Credentials credentials = new TrackingKey.Credentials(
                decodeString("", new int[0], false).intern(),
                decodeString("", new int[0], true).intern()
            );
            lastIndex = (counter + 39) % 128;
            return credentials;
        }

        @Override
        public final NativeBridge createAdapter(IAgent agent) {
            // The bridge receives the decoded key together with the caller's agent.
            AppLovinAdapter adapter = new AppLovinAdapter(
                decodeString("", new int[0], true).intern(),
                agent
            );
            lastIndex = (counter + 93) % 128;
            return adapter;
        }

        @Override
        public final String getNetworkKey() {
            counter = (lastIndex + 63) % 128;
            return decodeString("",new int[0],true).intern();
        }

        private static int counter = 1;
        private static int lastIndex = 0;
        private static char[] charTable = {};

        /**
         * Decode a encoded string using the decoding parameters.
         */
        private static String decodeString(final String appkey,
                                           final int[] appSecrets,
                                           final boolean buildType) {
            byte[] decodedBytes = null;
            // Without an appkey, the table slice is used unchanged by the next step.
            if (appkey != null) {
                try {
                    decodedBytes = appkey.getBytes("ISO-8859-1");
                } catch (UnsupportedEncodingException exception) {
                    throw sneakyThrow(exception);
                }
                counter = (lastIndex + 93) % 128;
            }
            // first char to read from the table
            final int startIndex = appSecrets[0];
            // number of chars to read from the table
            int CANDIDATE_INDEX = appSecrets[1];
            // amount to subtract from each char
            int FULL_WEIGHT = appSecrets[2];
            // rotate string to the left
            int EVENT_HIERARCHY = appSecrets[3];

            // Copies the slice out of the table, so the in-place edits below never alter the
            // static table.
            final char[] A_NOT_MATCHED = AppLovinFallbackProvider.charTable;
            final char[] hardCodedBytesArray = new char[CANDIDATE_INDEX];
            System.arraycopy(A_NOT_MATCHED, startIndex, hardCodedBytesArray, 0, CANDIDATE_INDEX);
            final char[] offsetCharsArray;
            // Each output char is its table char doubled, plus 1 where the matching key byte is 1,
            // minus the previous output char. For table chars 5,7 and bytes 0,1 this gives
            // 10-0=10, then 14+1-10=5. The key must be at least as long as the slice.
            if (decodedBytes != null) {
                offsetCharsArray = new char[CANDIDATE_INDEX];
                char overFlowValue = 0;
                for (int offsetCharsIndex = 0; offsetCharsIndex < CANDIDATE_INDEX; ++offsetCharsIndex) {
                    final int rawValue = hardCodedBytesArray[offsetCharsIndex] << 1;
                    if (decodedBytes[offsetCharsIndex] != 1) {
                        offsetCharsArray[offsetCharsIndex] = (char) (rawValue - overFlowValue);
                    } else {
                        offsetCharsArray[offsetCharsIndex] = (char) (rawValue + 1 - overFlowValue);
                        lastIndex = (counter + 93) % 128;
                    }
                    overFlowValue = offsetCharsArray[offsetCharsIndex];
                }
                counter = (lastIndex + 57) % 128;
            } else {
                offsetCharsArray = hardCodedBytesArray;
            }

            // Rotates left by the given amount: a slice "abcde" rotated by 2 becomes "cdeab",
            // because the first two chars are copied to the tail and the rest are shifted to the
            // front.
            if (EVENT_HIERARCHY > 0) {
                counter = (lastIndex + 13) % 128;
                final char[] textArray2 = new char[CANDIDATE_INDEX];
                System.arraycopy(offsetCharsArray, 0, textArray2, 0, CANDIDATE_INDEX);
                System.arraycopy(textArray2, 0, offsetCharsArray, CANDIDATE_INDEX - EVENT_HIERARCHY,
                    EVENT_HIERARCHY);
                System.arraycopy(textArray2, EVENT_HIERARCHY, offsetCharsArray, 0,
                    CANDIDATE_INDEX - EVENT_HIERARCHY);
            }

            final char[] restored;
            // When buildType is false, restored aliases offsetCharsArray, so the subtraction below
            // edits that array in place.
            if (buildType) {
                restored = new char[CANDIDATE_INDEX];
                for (int index = 0; index < CANDIDATE_INDEX; index++) {
                    restored[index] = offsetCharsArray[CANDIDATE_INDEX - index - 1];
                }
            } else {
                restored = offsetCharsArray;
            }

            // Subtracts the weight from every char, and only when it is positive; appSecrets[2] is
            // the same value as FULL_WEIGHT.
            if (FULL_WEIGHT > 0) {
                for (int index = 0; index < CANDIDATE_INDEX; index++) {
                    restored[index] -= appSecrets[2];
                }
            }

            final String restoredText = new String(restored);

            return restoredText;
        }

        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }
}
