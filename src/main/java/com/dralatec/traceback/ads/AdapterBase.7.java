package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import java.io.UnsupportedEncodingException;

public abstract class AdapterBase extends NativeBridge {

    public static final class VideoAdapter extends AdapterBase {

        private static int counter = 1;
        private static int index;
        private static char[] buffer;
        private static long key;

        // Decodes an obfuscated string from the shared character table.
        private static String decode(char xorInput, int length, int stride) {
            char[] output = new char[length];
            int zero = 0;
            int i = 0;
            while (true) {
                if ((i < length ? 25 : 61) != 25) {
                    String result = new String(output);
                    int next = counter + 5;
                    index = next % 128;
                    if ((next % 2 != 0 ? 1 : zero) != 0) {
                        try {
                            int trap = ((Object[]) null).length;
                            return result;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return result;
                }
                int next = counter + 3;
                index = next % 128;
                if ((next % 2 != 0 ? 88 : 28) != 28) {
                    output[i] = (char) (buffer[stride * i] - i % key - xorInput);
                    i += 100;
                    continue;
                }
                output[i] = (char) (buffer[stride + i] ^ i * key ^ xorInput);
                i++;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Reports each progress callback to the owning adapter, then forwards it to the wrapped listener.
         */
        final class VideoProgressForwarder implements InneractiveVideoProgressListener, ListenerHolder {
            private static int counter = 1;
            private static int index;
            private static int[] cipherKey = {};
            private VideoAdapter owner = VideoAdapter.this;
            private InneractiveVideoProgressListener delegate;
            private CallContext session;

            VideoProgressForwarder(InneractiveVideoProgressListener delegate, CallContext session) {
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public final void onProgressVideoInSeconds(int first, int second) {
                int next = counter + 125;
                index = next % 128;
                int parity = next % 2;
                owner.invokeFunction(this, session,
                        decodeString(new int[]{}, 57).intern(),
                        Integer.valueOf(first), Integer.valueOf(second));
                if ((delegate == null ? 1 : 0) == 0) {
                    delegate.onProgressVideoInSeconds(first, second);
                    int inner = index + 69;
                    counter = inner % 128;
                    if (inner % 2 == 0) {}
                }
                int last = counter + 45;
                index = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public final Object getListener() {
                int next = index + 49;
                counter = next % 128;
                InneractiveVideoProgressListener listener;
                if ((next % 2 == 0 ? 52 : 55) != 52) {
                    listener = delegate;
                } else {
                    listener = delegate;
                    try {
                        ((VideoProgressForwarder) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return listener;
            }

            // Decodes pairs of packed ints into characters, four at a time.
            private static String decodeString(int[] data, int length) {
                char[] block = new char[4];
                char[] output = new char[data.length << 1];
                int[] keyCopy = cipherKey.clone();
                int next = counter + 109;
                index = next % 128;
                int parity = next % 2;
                int i = 0;
                while ((i < data.length ? 0 : 1) == 0) {
                    int step = index + 77;
                    counter = step % 128;
                    int stepParity = step % 2;
                    block[0] = (char) (data[i] >> 16);
                    block[1] = (char) data[i];
                    int nextIndex = i + 1;
                    block[2] = (char) (data[nextIndex] >> 16);
                    block[3] = (char) data[nextIndex];
                    CharBlockCipher.transform(block, keyCopy, false);
                    int out = i << 1;
                    output[out] = block[0];
                    output[out + 1] = block[1];
                    output[out + 2] = block[2];
                    output[out + 3] = block[3];
                    i += 2;
                    int after = index + 97;
                    counter = after % 128;
                    int afterParity = after % 2;
                }
                return new String(output, 0, length);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        /**
         * Reports each interstitial callback to the owning adapter, then forwards it to the wrapped listener.
         */
        class InterstitialForwarder implements InneractiveInterstitialView.InneractiveInterstitialAdListener, ListenerHolder {

            private static int counter = 1;
            private static int index;
            private static short[] shortTable;
            private static byte[] byteTable;
            private static int mask;
            private static int offset;
            private static int multiplier;
            private VideoAdapter owner = VideoAdapter.this;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener delegate;
            private CallContext session;

            static {
                byte[] temp = new byte[524];
                try {
                    System.arraycopy(""
                            .getBytes("ISO-8859-1"), 0, temp, 0, 524);
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                byteTable = temp;
                mask = 424104763;
                offset = 91;
                multiplier = 1944212190;
            }

            InterstitialForwarder(InneractiveInterstitialView.InneractiveInterstitialAdListener delegate, CallContext session) {
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public void inneractiveInterstitialLoaded(InneractiveInterstitialView view) {
                int next = counter + 103;
                index = next % 128;
                int parity = next % 2;
                VideoAdapter adapter = owner;
                CallContext context = session;
                String name = decodeString(-92, (short) -35, -424104690, -1944212190, (byte) 126).intern();
                int one = 1;
                adapter.invokeFunction(this, context, name, view);
                if ((delegate != null ? 1 : 0) == 1) {
                    delegate.inneractiveInterstitialLoaded(view);
                }
                int last = counter + 97;
                index = last % 128;
                if ((last % 2 == 0 ? 0 : one) != 0) {
                    try {
                        int trap = 40 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void inneractiveInterstitialFailed(InneractiveInterstitialView view, InneractiveErrorCode code) {
                int next = counter + 45;
                index = next % 128;
                int parity = next % 2;
                owner.invokeFunction(this, session, decodeString(-92, (short) -12, -424104690, -1944212127, (byte) 126).intern(), view, code);
                if ((delegate != null ? 18 : 70) == 18) {
                    int inner = index + 77;
                    counter = inner % 128;
                    int innerParity = inner % 2;
                    delegate.inneractiveInterstitialFailed(view, code);
                }
                int last = index + 71;
                counter = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public void inneractiveInterstitialShown(InneractiveInterstitialView view) {
                int next = index + 77;
                counter = next % 128;
                int parity = next % 2;
                int zero = 0;
                if ((parity == 0 ? 1 : 0) != 1) {
                    owner.invokeFunction(this, session, decodeString(-92, (short) 65, -424104690, -1944212064, (byte) 85).intern(), view);
                    if ((delegate != null ? 1 : zero) != 0) {
                        delegate.inneractiveInterstitialShown(view);
                    }
                } else {
                    VideoAdapter adapter = owner;
                    CallContext context = session;
                    String name = decodeString(112, (short) 35, -424104690, -1944212064, (byte) 70).intern();
                    Object[] args = new Object[0];
                    args[1] = view;
                    adapter.invokeFunction(this, context, name, args);
                    if (delegate != null) {
                        delegate.inneractiveInterstitialShown(view);
                    }
                }
                int last = index + 23;
                counter = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public void inneractiveInterstitialClicked(InneractiveInterstitialView view) {
                int next = counter + 49;
                index = next % 128;
                int parity = next % 2;
                int one = 1;
                if ((parity != 0 ? 1 : 0) != 0) {
                    owner.invokeFunction(this, session, decodeString(121, (short) 59, -424104690, -1944212002, (byte) 64).intern(), view);
                    if ((delegate == null ? 0 : one) != 0) {
                        delegate.inneractiveInterstitialClicked(view);
                    }
                } else {
                    owner.invokeFunction(this, session, decodeString(-92, (short) -31, -424104690, -1944212002, (byte) -86).intern(), view);
                    if ((delegate != null ? 6 : 87) != 87) {
                        delegate.inneractiveInterstitialClicked(view);
                    }
                }
                int last = index + 89;
                counter = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public void inneractiveInterstitialDismissed(InneractiveInterstitialView view) {
                int next = index + 97;
                counter = next % 128;
                int parity = next % 2;
                owner.invokeFunction(this, session, decodeString(-92, (short) 55, -424104690, -1944211938, (byte) 127).intern(), view);
                if ((delegate != null ? 22 : 25) != 25) {
                    delegate.inneractiveInterstitialDismissed(view);
                    int inner = index + 3;
                    counter = inner % 128;
                    if (inner % 2 == 0) {}
                }
            }

            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView view) {
                int next = counter + 7;
                index = next % 128;
                if ((next % 2 != 0 ? 92 : 97) != 92) {
                    owner.invokeFunction(this, session, decodeString(-92, (short) -95, -424104690, -1944211872, (byte) -73).intern(), view);
                    if ((delegate != null ? 98 : 20) != 98) {
                        int skip = index + 113;
                        counter = skip % 128;
                        int skipParity = skip % 2;
                        return;
                    }
                } else {
                    VideoAdapter adapter = owner;
                    CallContext context = session;
                    String name = decodeString(93, (short) 40, -424104690, -1944211872, (byte) 25).intern();
                    Object[] args = new Object[0];
                    args[1] = view;
                    adapter.invokeFunction(this, context, name, args);
                    if (delegate == null) {
                        int skip = index + 113;
                        counter = skip % 128;
                        int skipParity = skip % 2;
                        return;
                    }
                }
                delegate.inneractiveAdWillOpenExternalApp(view);
                int after = counter + 119;
                index = after % 128;
                int afterParity = after % 2;
                int last = index + 113;
                counter = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public void inneractiveInternalBrowserDismissed(InneractiveAdView view) {
                int next = counter + 31;
                index = next % 128;
                int parity = next % 2;
                int zero = 0;
                if (parity != 0) {
                    VideoAdapter adapter = owner;
                    CallContext context = session;
                    String name = decodeString(39, (short) 110, -424104690, -1944211806, (byte) 104).intern();
                    Object[] args = new Object[0];
                    args[1] = view;
                    adapter.invokeFunction(this, context, name, args);
                    if ((delegate == null ? 1 : zero) != 0) {
                        return;
                    }
                } else {
                    owner.invokeFunction(this, session, decodeString(-92, (short) 37, -424104690, -1944211806, (byte) 36).intern(), view);
                    if ((delegate != null ? 12 : 23) != 12) {
                        return;
                    }
                }
                int last = counter + 67;
                index = last % 128;
                int lastParity = last % 2;
                delegate.inneractiveInternalBrowserDismissed(view);
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView view) {
                owner.invokeFunction(this, session, decodeString(-92, (short) 61, -424104690, -1944211737, (byte) -92).intern(), view);
                if ((delegate != null ? 0 : 1) == 0) {
                    int inner = index + 101;
                    counter = inner % 128;
                    int innerParity = inner % 2;
                    delegate.inneractiveInterstitialVideoCompleted(view);
                }
                int last = counter + 125;
                index = last % 128;
                if ((last % 2 != 0 ? 80 : 79) != 79) {
                    try {
                        int trap = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public final Object getListener() {
                int next = counter + 91;
                index = next % 128;
                int parity = next % 2;
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener = delegate;
                int last = index + 81;
                counter = last % 128;
                int lastParity = last % 2;
                return listener;
            }

            // Decodes an obfuscated string by walking the byte (or short) table backwards.
            private static String decodeString(int encodedLength, short delta, int base, int position, byte key) {
                StringBuilder builder = new StringBuilder();
                int length = encodedLength + offset;
                int zero = 0;
                int i = 1;
                int lookedUp;
                if (length == -1) {
                    int next = counter + 101;
                    index = next % 128;
                    int parity = next % 2;
                    lookedUp = 1;
                } else {
                    lookedUp = 0;
                }
                if (lookedUp != 0) {
                    int next = counter + 115;
                    index = next % 128;
                    int parity = next % 2;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        length = (byte) (bytes[multiplier + position] + offset);
                    } else {
                        length = (short) (shortTable[multiplier + position] + offset);
                    }
                }
                if ((length > 0 ? 67 : 54) != 54) {
                    int pos = position + length - 2 + multiplier + ((lookedUp == 0 ? 1 : zero) ^ 1);
                    char c = (char) (base + mask);
                    builder.append(c);
                    for (; (i < length ? 37 : 78) == 37; i++) {
                        byte[] bytes = byteTable;
                        int nextPos;
                        short value;
                        if (bytes != null) {
                            nextPos = pos - 1;
                            value = (byte) (bytes[pos] + delta);
                        } else {
                            short[] shorts = shortTable;
                            nextPos = pos - 1;
                            value = (short) (shorts[pos] + delta);
                        }
                        c += value ^ key;
                        pos = nextPos;
                        builder.append(c);
                    }
                }
                String result = builder.toString();
                int last = index + 71;
                counter = last % 128;
                int lastParity = last % 2;
                return result;
            }
        }
    }
}
