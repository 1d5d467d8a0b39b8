package com.dralatec.traceback.i;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import java.util.List;

public final class MintegralTracker extends NetworkTracker {
    private static char[] encodedChars;

    class AppWallAdapter implements AppWallTrackingListener, ListenerWrapper {
        private static short[] shortTable;
        private static int stateCounter;
        private static int stateIndex = 1;
        private static byte[] byteTable = {};
        private static int charOffset = 1364515779;
        private static int byteOffset = 117;
        private static int shortOffset = -159037149;
        private MintegralTracker outer = MintegralTracker.this;
        private AppWallTrackingListener listener;
        private TrackingContext tracker;

        AppWallAdapter(AppWallTrackingListener listener, TrackingContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void gotoGooglePlay() {
            int next = stateIndex + 3;
            stateCounter = next % 128;
            int parity = next % 2;
            done: {
                if (parity != 0) {
                    outer.invokeFunction(this, tracker, decode(52, (short) 0, -1364515714, 159037149, (byte) 117).intern(), new Object[1]);
                    if (listener == null) {
                        break done;
                    }
                } else {
                    outer.invokeFunction(this, tracker, decode(-79, (short) 0, -1364515714, 159037149, (byte) -113).intern());
                    if (listener == null) {
                        break done;
                    }
                }
                int forward = stateIndex + 51;
                stateCounter = forward % 128;
                if (forward % 2 != 0) {
                    listener.gotoGooglePlay();
                    int trap = 79 / 0;
                } else {
                    listener.gotoGooglePlay();
                }
            }
            int after = stateCounter + 5;
            stateIndex = after % 128;
            if (after % 2 != 0) {
                return;
            }
            ((AppWallAdapter) null).super$hashCode();
        }

        @Override
        public final Object getListener() {
            int next = stateCounter + 55;
            stateIndex = next % 128;
            AppWallTrackingListener current = listener;
            int after = stateCounter + 23;
            stateIndex = after % 128;
            if (after % 2 != 0) {
                return current;
            }
            int length = ((Object[]) null).length;
            return current;
        }

        // Rebuilds an obfuscated string from the byte or short lookup table.
        private static String decode(int length, short step, int first, int index, byte mask) {
            StringBuilder builder = new StringBuilder();
            int count = length + byteOffset;
            boolean fromTable = count == -1;
            if (fromTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int next = stateIndex + 99;
                    stateCounter = next % 128;
                    count = (byte) (next % 2 != 0 ? bytes[index << shortOffset] / byteOffset : bytes[shortOffset + index] + byteOffset);
                } else {
                    count = (short) (shortTable[shortOffset + index] + byteOffset);
                }
            }
            if (count > 0) {
                int next = stateCounter + 37;
                stateIndex = next % 128;
                int position = index + count - 2 + shortOffset;
                int adjust;
                if (fromTable) {
                    adjust = 1;
                } else {
                    int step2 = stateCounter + 67;
                    stateIndex = step2 % 128;
                    adjust = 0;
                }
                position += adjust;
                char current = (char) (first + charOffset);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    int round = stateIndex + 69;
                    stateCounter = round % 128;
                    short delta;
                    if (round % 2 != 0) {
                        byte[] bytes = byteTable;
                        ((AppWallAdapter) null).super$hashCode();
                        if (bytes != null) {
                            delta = (byte) (byteTable[position] + step);
                        } else {
                            delta = (short) (shortTable[position] + step);
                        }
                    } else if (byteTable != null) {
                        delta = (byte) (byteTable[position] + step);
                    } else {
                        delta = (short) (shortTable[position] + step);
                    }
                    position--;
                    current += delta ^ mask;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    class NativeAdAdapter implements NativeListener.NativeAdListener, ListenerWrapper {
        private static int stateIndex = 1;
        private static int stateCounter;
        private static char[] charTable = {};
        private static long xorKey = -6620389201456986390L;
        private MintegralTracker outer = MintegralTracker.this;
        private NativeListener.NativeAdListener listener;
        private TrackingContext tracker;

        NativeAdAdapter(NativeListener.NativeAdListener listener, TrackingContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onAdLoaded(List<Campaign> campaigns, int templateType) {
            int next = stateCounter + 55;
            stateIndex = next % 128;
            outer.invokeFunction(this, tracker, decode('\0', 27, 0).intern(), campaigns, Integer.valueOf(templateType));
            if (listener != null) {
                int forward = stateCounter + 93;
                stateIndex = forward % 128;
                if (forward % 2 == 0) {
                    listener.onAdLoaded(campaigns, templateType);
                    int length = ((Object[]) null).length;
                } else {
                    listener.onAdLoaded(campaigns, templateType);
                }
            }
            int after = stateIndex + 99;
            stateCounter = after % 128;
            if (after % 2 != 0) {
                ((NativeAdAdapter) null).super$hashCode();
            }
        }

        @Override
        public void onAdLoadError(String message) {
            int next = stateIndex + 119;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                String event = decode('\0', 124, 4).intern();
                Object[] args = new Object[0];
                args[1] = message;
                outer.invokeFunction(this, tracker, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeFunction(this, tracker, decode('\0', 30, 27).intern(), message);
                if (listener == null) {
                    return;
                }
            }
            int forward = stateIndex + 107;
            stateCounter = forward % 128;
            if (forward % 2 != 0) {
                listener.onAdLoadError(message);
                ((NativeAdAdapter) null).super$hashCode();
            } else {
                listener.onAdLoadError(message);
            }
        }

        @Override
        public void onAdClick(Campaign campaign) {
            int next = stateCounter + 95;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                outer.invokeFunction(this, tracker, decode('\u4f08', 13, 102).intern(), campaign);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeFunction(this, tracker, decode('\u4f08', 26, 57).intern(), campaign);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdClick(campaign);
            int after = stateIndex + 89;
            stateCounter = after % 128;
        }

        @Override
        public void onAdFramesLoaded(List<Frame> frames) {
            outer.invokeFunction(this, tracker, decode('\u7100', 33, 83).intern(), frames);
            if (listener != null) {
                int forward = stateCounter + 55;
                stateIndex = forward % 128;
                listener.onAdFramesLoaded(frames);
            }
            int after = stateCounter + 113;
            stateIndex = after % 128;
            if (after % 2 == 0) {
                ((NativeAdAdapter) null).super$hashCode();
            }
        }

        @Override
        public void onLoggingImpression(int templateType) {
            int next = stateIndex + 59;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                String event = decode('\u384d', 42, 39).intern();
                Object[] args = new Object[0];
                args[0] = templateType;
                outer.invokeFunction(this, tracker, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeFunction(this, tracker, decode('\u384d', 36, 116).intern(), Integer.valueOf(templateType));
                if (listener == null) {
                    return;
                }
            }
            listener.onLoggingImpression(templateType);
            int after = stateIndex + 109;
            stateCounter = after % 128;
        }

        @Override
        public final Object getListener() {
            int next = stateCounter + 43;
            stateIndex = next % 128;
            NativeListener.NativeAdListener current = listener;
            int after = stateCounter + 13;
            stateIndex = after % 128;
            return current;
        }

        // Rebuilds an obfuscated string by XOR-ing the char table with the key.
        private static String decode(char key, int length, int offset) {
            int next = stateIndex + 73;
            stateCounter = next % 128;
            char[] chars = new char[length];
            int after = stateCounter + 37;
            stateIndex = after % 128;
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (charTable[offset + i] ^ i * xorKey ^ key);
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
