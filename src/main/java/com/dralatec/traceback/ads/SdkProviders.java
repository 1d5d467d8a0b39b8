/*
 * Groups two NetworkAdapter implementations for the Smaato libraries, each with its own pair of
 * static counters that every public method steps modulo 128. SmaatoBannerProvider reports
 * Values.class, decodes its strings with a pair-wise grid lookup over its alphabet and builds a
 * BridgeFactory.Secondary. SmaatoProvider reports SmaatoSdk.class, decodes with CharShuffler
 * followed by an XOR pass keyed by a long, and builds a BridgeFactory.Primary. In both classes the
 * name, network key, credential pair and bridge argument all come from the private decoder and are
 * interned.
 */
package com.dralatec.traceback.ads;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

public final class SdkProviders {

    public static final class SmaatoBannerProvider implements NetworkAdapter {

        private static char[] alphabet = {};
        /**
         * The key argument passed to each CipherGrid call in decode.
         */
        private static char keyChar = (char) 0x00000005;

        private static int primaryState = 0;
        private static int secondaryState = 1;

        @Override
        public String getName() {
            int i = primaryState + 53;
            secondaryState = i % 128;
            String str = decode(47, "", (byte) 21).intern();
            int i2 = secondaryState + 9;
            primaryState = i2 % 128;
            return str;
        }

        @Override
        public Class getSdkClass() {
            int i = secondaryState + 9;
            primaryState = i % 128;
            Class<Values> adapterClass = Values.class;
            int i2 = primaryState + 33;
            secondaryState = i2 % 128;
            if (i2 % 2 != 0) {
                return adapterClass;
            }
            throw new NullPointerException();
        }

        @Override
        public TrackingKey getCredentials() {
            TrackingKey.Credentials credentials = new TrackingKey.Credentials(
                    decode(17, "", (byte) 96).intern(),
                    decode(3, "", (byte) 84).intern());
            int i = primaryState + 59;
            secondaryState = i % 128;
            if (i % 2 != 0) {
                return credentials;
            }
            throw new ArithmeticException("/ by zero");
        }

        @Override
        public NativeBridge createAdapter(IAgent agent) {
            // Uses the same length and shift as the odd branch of getNetworkKey, so with unchanged
            // tables both produce the same string.
            BridgeFactory.Secondary bridge = new BridgeFactory.Secondary(decode(6, "", (byte) 27).intern(), agent);
            int i = primaryState + 101;
            secondaryState = i % 128;
            if (i % 2 != 0) {
                return bridge;
            }
            throw new NullPointerException();
        }

        @Override
        public String getNetworkKey() {
            int i = primaryState + 123;
            secondaryState = i % 128;
            // Length and shift are chosen together: 6 and 27 when primaryState + 123 is odd, 105
            // and 3 when it is even.
            String str = decode((i % 2) != 0 ? 6 : 105,
                    "",
                    (byte) ((i % 2) != 0 ? 27 : 3)).intern();
            return str;
        }

        /**
         * length sets the number of output chars and is not taken from str. str must hold at least
         * that many chars, and any extra are ignored.
         */
        private static String decode(int length, String str, byte shift) {
            char[] input = null;
            if (str != null) {
                input = str.toCharArray();
                int i = primaryState + 41;
                secondaryState = i % 128;
            }
            char[] table = alphabet;
            char key = keyChar;
            char[] out = new char[length];
            // For an odd length the last char is handled alone by subtracting shift, and length
            // drops by one so the pair loop sees an even count. For example, length 17 shifts
            // index 16 and pairs indices 0 through 15.
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (input[length] - shift);
            }
            // distinct pairs are looked up in a keyed grid, equal pairs are only shifted
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    int next = pos + 1;
                    char first = input[pos];
                    char second = input[next];
                    if (first != second) {
                        int row1 = CipherGrid.rowOf(first, key);
                        int col1 = CipherGrid.columnOf(first, key);
                        int row2 = CipherGrid.rowOf(second, key);
                        int col2 = CipherGrid.columnOf(second, key);
                        // Same column: each char is replaced by the cell in that column at the row
                        // CipherGrid.next gives for its own row.
                        if (col1 == col2) {
                            int nextRow1 = CipherGrid.next(row1, key);
                            int nextRow2 = CipherGrid.next(row2, key);
                            // Every result is read from alphabet, so each cellAt value must be a
                            // valid index into it.
                            out[pos] = table[CipherGrid.cellAt(nextRow1, col1, key)];
                            out[next] = table[CipherGrid.cellAt(nextRow2, col2, key)];
                        } else if (row1 != row2) {
                            out[pos] = table[CipherGrid.cellAt(row1, col2, key)];
                            out[next] = table[CipherGrid.cellAt(row2, col1, key)];
                        } else {
                            int i = primaryState + 125;
                            secondaryState = i % 128;
                            int nextCol1 = CipherGrid.next(col1, key);
                            int nextCol2 = CipherGrid.next(col2, key);
                            out[pos] = table[CipherGrid.cellAt(row1, nextCol1, key)];
                            out[next] = table[CipherGrid.cellAt(row2, nextCol2, key)];
                        }
                    } else {
                        // Equal pairs skip the grid entirely and are shifted the same way as the
                        // odd trailing char.
                        out[pos] = (char) (first - shift);
                        out[next] = (char) (second - shift);
                    }
                }
            }
            return new String(out);
        }
    }

    public static final class SmaatoProvider implements NetworkAdapter {

        /**
         * Passed to CharShuffler.shuffle and also multiplied into the per-position XOR term in
         * decodeString.
         */
        private static long key = -2480200847115393466L;

        private static int primaryState = 0;
        private static int secondaryState = 1;

        @Override
        public String getName() {
            int i = primaryState + 73;
            secondaryState = i % 128;
            String str;
            if ((i % 2) != 0) {
                str = decodeString("").intern();
            } else {
                str = decodeString("").intern();
                throw new ArithmeticException("/ by zero");
            }
            return str;
        }

        @Override
        public Class getSdkClass() {
            int i = secondaryState + 71;
            primaryState = i % 128;
            Class<SmaatoSdk> adapterClass = SmaatoSdk.class;
            int i2 = primaryState + 107;
            secondaryState = i2 % 128;
            return adapterClass;
        }

        @Override
        public TrackingKey getCredentials() {
            TrackingKey.Credentials credentials = new TrackingKey.Credentials(
                    decodeString("").intern(),
                    decodeString("").intern());
            int i = primaryState + 99;
            secondaryState = i % 128;
            return credentials;
        }

        @Override
        public NativeBridge createAdapter(IAgent agent) {
            // The bridge argument is decoded and interned before the counter step that follows.
            BridgeFactory.Primary primary = new BridgeFactory.Primary(
                    decodeString("").intern(),
                    agent);
            int i = secondaryState + 45;
            primaryState = i % 128;
            if ((i % 2) != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return primary;
        }

        @Override
        public String getNetworkKey() {
            int i = secondaryState + 19;
            primaryState = i % 128;
            String str;
            if ((i % 2) == 0) {
                str = decodeString("").intern();
            } else {
                str = decodeString("").intern();
                throw new NullPointerException();
            }
            return str;
        }

        private static String decodeString(String str) {
            int i = secondaryState + 111;
            primaryState = i % 128;
            if ((i % 2) != 0) {
                throw new ArithmeticException("/ by zero");
            }
            char[] input = str != null ? str.toCharArray() : null;
            // shuffle receives key and the char array, which is null when str is null. The rest of
            // this method works only on the returned array.
            char[] decoded = CharShuffler.shuffle(key, input);
            // the first four chars are a seed for the rest and are not part of the result
            int pos = 4;
            while (pos < decoded.length) {
                // Slot pos is XORed with seed slot pos % 4 and with (pos-4)*key. The long result
                // is narrowed to char, keeping its low 16 bits, so at pos 5 the term is decoded[1]
                // ^ key. Slots 0 through 3 are never rewritten, so every position uses the
                // original seed values.
                decoded[pos] = (char) (decoded[pos] ^ decoded[pos % 4] ^ ((pos - 4) * key));
                pos++;
                int i2 = primaryState + 101;
                secondaryState = i2 % 128;
            }
            // Dropping the four seed chars makes the result decoded.length - 4 chars long.
            String result = new String(decoded, 4, decoded.length - 4);
            int i3 = secondaryState + 17;
            primaryState = i3 % 128;
            if ((i3 % 2) == 0) {
                return result;
            }
            throw new NullPointerException();
        }
    }

}
