package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import java.io.UnsupportedEncodingException;
import java.util.List;

public final class AdEventTracker2 extends NativeBridge {

    private static int counter;
    private static int seed = 1;
    private static char[] charBuffer;
    private static long key;

    private String tag2;

    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int next = counter + 103;
        seed = next % 128;
        int parity = next % 2;
        List demandSources = auction.demandSources;
        int step = counter + 9;
        seed = step % 128;
        if ((step % 2 == 0 ? 30 : 6) != 30) {
            return demandSources;
        }
        try {
            int length = ((Object[]) null).length;
            return demandSources;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = counter + 79;
        seed = next % 128;
        int parity = next % 2;
        String itemId = reporter.itemId;
        int step = seed + 31;
        counter = step % 128;
        int stepParity = step % 2;
        return itemId;
    }

    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = counter + 7;
        seed = next % 128;
        String buyer;
        if ((next % 2 == 0 ? 14 : 11) != 14) {
            buyer = reporter.buyer;
        } else {
            buyer = reporter.buyer;
            try {
                int fail = 21 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step = counter + 17;
        seed = step % 128;
        int parity = step % 2;
        return buyer;
    }

    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = counter + 33;
        seed = next % 128;
        int parity = next % 2;
        AdPlacementReporter.SuperAuction superAuction = reporter.getSuperAuction();
        int step = seed + 123;
        counter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int fail = 34 / 0;
                return superAuction;
            } catch (Throwable e) {
                throw e;
            }
        }
        return superAuction;
    }

    static List getCreatives(VASTParser.Ad ad) {
        int next = seed + 15;
        counter = next % 128;
        int parity = next % 2;
        List creatives = ad.creatives;
        int step = counter + 107;
        seed = step % 128;
        int stepParity = step % 2;
        return creatives;
    }

    // Decodes a string from the shared char table using the given mask and offset.
    private static String decodeChars(char mask, int length, int offset) {
        int next = counter + 97;
        seed = next % 128;
        int parity = next % 2;
        char[] chars = new char[length];
        int pos = 0;
        while ((pos < length ? 91 : 11) == 91) {
            int step = counter + 55;
            seed = step % 128;
            if ((step % 2 == 0 ? 39 : 34) != 39) {
                chars[pos] = (char) (int) (charBuffer[offset + pos] ^ pos * key ^ mask);
                pos++;
                continue;
            }
            chars[pos] = (char) (int) (charBuffer[offset >>> pos] / (pos * key) / mask);
            pos += 14;
        }
        String str = new String(chars);
        int last = seed + 65;
        counter = last % 128;
        int lastParity = last % 2;
        return str;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class VideoListenerWrapper implements VASTVideoView.VASTVideoViewListener, ListenerHolder {
        private static int counter = 1;
        private static int index;
        private static char[] charBuffer = {};
        private AdEventTracker2 outer = AdEventTracker2.this;
        private VASTVideoView.VASTVideoViewListener listener;
        private CallContext adUnit;

        VideoListenerWrapper(VASTVideoView.VASTVideoViewListener listener, CallContext adUnit) {
            this.listener = listener;
            this.adUnit = adUnit;
        }

        @Override
        public void onLoaded() {
            int next = counter + 101;
            index = next % 128;
            int parity = next % 2;
            AdEventTracker2 tracker = outer;
            CallContext context = adUnit;
            String name = decodeText("",
                    new int[]{}, true).intern();
            int zero = 0;
            tracker.invokeFunction(this, context, name);
            if ((listener != null ? 1 : 0) != 0) {
                int step = index + 69;
                counter = step % 128;
                if ((step % 2 != 0 ? 1 : zero) != 1) {
                    listener.onLoaded();
                    try {
                        ((VideoListenerWrapper) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onLoaded();
                }
            }
        }

        @Override
        public void onFailed() {
            int next = counter + 85;
            index = next % 128;
            int parity = next % 2;
            AdEventTracker2 tracker = outer;
            CallContext context = adUnit;
            int[] spec = {};
            int one = 1;
            tracker.invokeFunction(this, context,
                    decodeText("",
                    spec, true).intern());
            if ((listener != null ? 1 : 0) == 1) {
                int step = index + 35;
                counter = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    listener.onFailed();
                } else {
                    listener.onFailed();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onClicked() {
            int next = counter + 39;
            index = next % 128;
            int parity = next % 2;
            int one = 1;
            if (parity != 0) {
                outer.invokeFunction(this, adUnit,
                        decodeText("",
                        new int[]{}, true).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeFunction(this, adUnit,
                        decodeText("",
                        new int[]{}, false).intern());
                if ((listener != null ? 75 : 72) == 72) {
                    return;
                }
            }
            int step = index + 67;
            counter = step % 128;
            if ((step % 2 == 0 ? 0 : one) != 0) {
                listener.onClicked();
            } else {
                listener.onClicked();
                try {
                    int fail = 90 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            outer.invokeFunction(this, adUnit,
                    decodeText("",
                    new int[]{}, false).intern(), event);
            if ((listener != null ? 91 : 63) == 91) {
                int next = index + 39;
                counter = next % 128;
                int parity = next % 2;
                listener.onIncentiveEarned(event);
                int step = index + 105;
                counter = step % 128;
                if (step % 2 == 0) {}
            }
        }

        @Override
        public void onAdLeftApplication() {
            int next = counter + 105;
            index = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                outer.invokeFunction(this, adUnit,
                        decodeText("",
                        new int[]{}, true).intern(), new Object[1]);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                outer.invokeFunction(this, adUnit,
                        decodeText("",
                        new int[]{}, true).intern());
                if ((listener != null ? 43 : 33) != 43) {
                    return;
                }
            }
            listener.onAdLeftApplication();
            int step = index + 47;
            counter = step % 128;
            int stepParity = step % 2;
        }

        @Override
        public void close() {
            int next = index + 45;
            counter = next % 128;
            int parity = next % 2;
            outer.invokeFunction(this, adUnit,
                    decodeText("",
                    new int[]{}, true).intern());
            if ((listener != null ? 1 : 0) == 1) {
                listener.close();
                int step = index + 21;
                counter = step % 128;
                int stepParity = step % 2;
            }
        }

        @Override
        public final Object getListener() {
            int next = counter + 45;
            index = next % 128;
            int parity = next % 2;
            VASTVideoView.VASTVideoViewListener current = this.listener;
            int step = index + 39;
            counter = step % 128;
            if ((step % 2 == 0 ? 1 : 66) != 1) {
                return current;
            }
            try {
                int fail = 93 / 0;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes a string from the char table; spec holds start, length, shift and rotation.
        private static String decodeText(String text, int[] spec, boolean reverse) {
            Object source = text;
            int next = index + 107;
            counter = next % 128;
            int parity = next % 2;
            int pos = 0;
            try {
                if (parity == 0) {
                    try {
                        int fail = 73 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (text != null) {
                        source = text.getBytes("");
                    }
                } else if ((text != null ? 20 : 63) != 63) {
                    source = text.getBytes("");
                }
            } catch (UnsupportedEncodingException e) {
                throw rethrow$(e);
            }
            byte[] bits = (byte[]) source;
            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = charBuffer;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            char[] decoded;
            if (bits != null) {
                int step = index + 65;
                counter = step % 128;
                int stepParity = step % 2;
                decoded = new char[length];
                char previous = '\0';
                for (int j = 0; (j < length ? 47 : 59) != 59; j++) {
                    if (bits[j] == 1) {
                        int bitStep = index + 23;
                        counter = bitStep % 128;
                        int bitParity = bitStep % 2;
                        decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                    }
                    previous = decoded[j];
                }
            } else {
                decoded = chars;
            }
            if ((rotation > 0 ? 1 : 0) != 0) {
                int step = index + 37;
                counter = step % 128;
                char[] rotated;
                int tail;
                if ((step % 2 == 0 ? 78 : 71) != 78) {
                    rotated = new char[length];
                    System.arraycopy(decoded, 0, rotated, 0, length);
                    tail = length - rotation;
                    System.arraycopy(rotated, 0, decoded, tail, rotation);
                } else {
                    rotated = new char[length];
                    System.arraycopy(decoded, 1, rotated, 0, length);
                    System.arraycopy(rotated, 1, decoded, length / rotation, rotation);
                    tail = length - rotation;
                }
                System.arraycopy(rotated, rotation, decoded, 0, tail);
            }
            char[] result;
            if (reverse) {
                int step = counter + 63;
                index = step % 128;
                int j;
                if (step % 2 != 0) {
                    result = new char[length];
                    j = 1;
                } else {
                    result = new char[length];
                    j = 0;
                }
                while (j < length) {
                    int loopStep = index + 93;
                    counter = loopStep % 128;
                    if ((loopStep % 2 == 0 ? 4 : 39) != 4) {
                        result[j] = decoded[length - j - 1];
                        j++;
                        continue;
                    }
                    result[j] = decoded[length + j >>> 0];
                    j += 68;
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                for (; pos < length; pos++) {
                    result[pos] -= spec[2];
                }
            }
            return new String(result);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
