package com.dralatec.traceback.ads;

import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import java.io.UnsupportedEncodingException;

public final class AdEventTracker2 extends NativeBridge{
    // Control-flow counters shared with the other parts of this class.
    private static int outerFlowCounter;
    private static int outerFlowFlag = 1;

    class InterstitialAdapterCallback implements InterstitialAdapter.InterstitialAdapterListener, ListenerHolder {
        // Control-flow counters that select between equivalent (or deliberately failing) branches.
        private static int flowFlag = 1;
        private static int flowCounter;
        private static char[] encodedChars = {};
        private AdEventTracker2 tracker = AdEventTracker2.this;
        private InterstitialAdapter.InterstitialAdapterListener listener;
        private CallContext callContext;

        InterstitialAdapterCallback(InterstitialAdapter.InterstitialAdapterListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void initSucceeded() {
            int step = flowCounter + 109;
            flowFlag = step % 128;
            tracker.invokeFunction(this, callContext, decode("", new int[]{}, false).intern());
            if (listener != null) {
                step = flowFlag + 103;
                flowCounter = step % 128;
                listener.initSucceeded();
            }
        }

        public void initFailed() {
            int step;
            tracker.invokeFunction(this, callContext, decode("", new int[]{}, false).intern());
            if (listener != null) {
                listener.initFailed();
                step = flowCounter + 27;
                flowFlag = step % 128;
            }
            step = flowFlag + 125;
            flowCounter = step % 128;
        }

        public void shown() {
            int step = flowFlag + 39;
            flowCounter = step % 128;
            tracker.invokeFunction(this, callContext, decode("", new int[]{}, false).intern());
            if (listener != null) {
                step = flowFlag + 107;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    listener.shown();
                } else {
                    listener.shown();
                    ((InterstitialAdapterCallback) null).super$hashCode();
                }
            }
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            int step;
            tracker.invokeFunction(this, callContext, decode("", new int[]{}, true).intern(), interstitialErrorStatus);
            if (listener != null) {
                step = flowCounter + 51;
                flowFlag = step % 128;
                if (step % 2 == 0) {
                    listener.showFailed(interstitialErrorStatus);
                    int failure = 30 / 0;
                } else {
                    listener.showFailed(interstitialErrorStatus);
                }
            }
            step = flowFlag + 111;
            flowCounter = step % 128;
        }

        @Override
        public void onClosed() {
            tracker.invokeFunction(this, callContext, decode("", new int[]{}, true).intern());
            if (listener != null) {
                int step = flowCounter + 63;
                flowFlag = step % 128;
                listener.onClosed();
                step = flowFlag + 53;
                flowCounter = step % 128;
            }
        }

        @Override
        public void onClicked() {
            int step = flowCounter + 125;
            flowFlag = step % 128;
            if (step % 2 == 0) {
                tracker.invokeFunction(this, callContext, decode("", new int[]{}, false).intern(), new Object[1]);
                if (listener == null) return;
            } else {
                tracker.invokeFunction(this, callContext, decode("", new int[]{}, true).intern());
                if (listener == null) return;
            }
            listener.onClicked();
            step = flowFlag + 9;
            flowCounter = step % 128;
        }

        @Override
        public void onExpired() {
            int step = flowCounter + 37;
            flowFlag = step % 128;
            if (step % 2 != 0) {
                tracker.invokeFunction(this, callContext, decode("", new int[]{}, false).intern());
                if (listener == null) return;
            } else {
                tracker.invokeFunction(this, callContext, decode("", new int[]{}, true).intern(), new Object[1]);
                if (listener == null) return;
            }
            step = flowCounter + 105;
            flowFlag = step % 128;
            if (step % 2 == 0) {
                listener.onExpired();
                ((InterstitialAdapterCallback) null).super$hashCode();
            } else {
                listener.onExpired();
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = flowCounter + 41;
            flowFlag = step % 128;
            tracker.invokeFunction(this, callContext, decode("", new int[]{}, true).intern());
            if (listener != null) listener.onAdLeftApplication();
            step = flowFlag + 11;
            flowCounter = step % 128;
            if (step % 2 == 0) return;
            int failure = 80 / 0;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int step = flowCounter + 119;
            flowFlag = step % 128;
            if (step % 2 != 0) {
                tracker.invokeFunction(this, callContext, decode("", new int[]{}, true).intern(), xIncentiveEvent);
                if (listener == null) {
                    step = flowCounter + 5;
                    flowFlag = step % 128;
                    return;
                }
            } else {
                String name = decode("", new int[]{}, true).intern();
                Object[] arguments = new Object[0];
                arguments[1] = xIncentiveEvent;
                tracker.invokeFunction(this, callContext, name, arguments);
                if (listener == null) {
                    step = flowCounter + 5;
                    flowFlag = step % 128;
                    return;
                }
            }
            step = flowFlag + 99;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                listener.onIncentiveEarned(xIncentiveEvent);
                int failure = 10 / 0;
            } else {
                listener.onIncentiveEarned(xIncentiveEvent);
            }
            step = flowCounter + 5;
            flowFlag = step % 128;
        }

        @Override
        public void onUnload() {
            int step = flowCounter + 63;
            flowFlag = step % 128;
            if (step % 2 != 0) {
                tracker.invokeFunction(this, callContext, decode("", new int[]{}, true).intern());
                if (listener == null) {
                    step = flowFlag + 69;
                    flowCounter = step % 128;
                    return;
                }
            } else {
                tracker.invokeFunction(this, callContext, decode("", new int[]{}, true).intern(), new Object[1]);
                if (listener == null) {
                    step = flowFlag + 69;
                    flowCounter = step % 128;
                    return;
                }
            }
            step = flowCounter + 7;
            flowFlag = step % 128;
            listener.onUnload();
            step = flowFlag + 69;
            flowCounter = step % 128;
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 37;
            flowFlag = step % 128;
            InterstitialAdapter.InterstitialAdapterListener current;
            if (step % 2 != 0) {
                current = listener;
            } else {
                current = listener;
                int length = ((Object[]) null).length;
            }
            step = flowFlag + 123;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                ((InterstitialAdapterCallback) null).super$hashCode();
            }
            return current;
        }

        // Decodes a slice of encodedChars: bit-expansion, rotation, optional reversal and offset.
        private static String decode(String bitString, int[] params, boolean reverse) {
            int index = 0;
            byte[] bits;
            try {
                bits = bitString != null ? bitString.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = new char[length];
            System.arraycopy(encodedChars, offset, source, 0, length);
            char[] chars;
            if (bits != null) {
                chars = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bits[i] == 1) {
                        chars[i] = (char) ((source[i] << 1) + 1 - previous);
                    } else {
                        chars[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = chars[i];
                }
            } else {
                chars = source;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            char[] result;
            if (reverse) {
                int step = flowFlag + 19;
                flowCounter = step % 128;
                int i;
                if (step % 2 != 0) {
                    result = new char[length];
                    i = 1;
                } else {
                    result = new char[length];
                    i = 0;
                }
                for (; i < length; i++) {
                    result[i] = chars[length - i - 1];
                }
            } else {
                result = chars;
            }
            if (delta > 0) {
                int step = flowCounter + 37;
                flowFlag = step % 128;
                while (index < length) {
                    step = flowCounter + 85;
                    flowFlag = step % 128;
                    if (step % 2 == 0) {
                        result[index] >>= params[4];
                        index += 83;
                        continue;
                    }
                    result[index] -= params[2];
                    index++;
                }
            }
            return new String(result);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

}
