package com.dralatec.traceback.ads;

import com.millennialmedia.InlineAd;
import com.millennialmedia.XIncentivizedEventListener;

public final class AdEventTracker2 extends NativeBridge {

    private static int seed = 1;
    private static int counter;
    private String tag2;

    class InlineListenerProxy implements
    InlineAd.InlineListener,
    ListenerHolder
    {
        // keys handed to the pair cipher when decoding strings
        private static char keyChar1 = '\u1e94';
        private static char keyChar2 = '\u8e60';
        private static char keyChar3 = '\uab75';
        private static char keyChar4 = '\u9656';

        // counters whose parity selects between equivalent branches
        private static int guardState;
        private static int guardCounter = 1;

        private InlineAd.InlineListener listener;
        private CallContext tracker;

        private AdEventTracker2 outer = AdEventTracker2.this;

        InlineListenerProxy(InlineAd.InlineListener listener, CallContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onRequestSucceeded(InlineAd inlineAd) {
            int step = guardState + 85;
            guardCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                outer.invokeFunction(this, tracker,
                        decodeString("")
                        .intern(), inlineAd);
                if (listener == null) {
                    return;
                }
            } else {
                AdEventTracker2 owner = outer;
                CallContext context = tracker;
                String name = decodeString("")
                        .intern();
                Object[] args = new Object[1];
                args[1] = inlineAd;
                owner.invokeFunction(this, context, name, args);
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            }
            int nextStep = guardCounter + 101;
            guardState = nextStep % 128;
            int nextParity = nextStep % 2;
            listener.onRequestSucceeded(inlineAd);
            int lastStep = guardState + 41;
            guardCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus inlineErrorStatus) {
            int step = guardCounter + 89;
            guardState = step % 128;
            int parity = step % 2;
            int zero = 0;
            forward: {
                if (parity != 0) {
                    AdEventTracker2 owner = outer;
                    CallContext context = tracker;
                    String name = decodeString("")
                            .intern();
                    Object[] args = new Object[4];
                    args[1] = inlineAd;
                    args[1] = inlineErrorStatus;
                    owner.invokeFunction(this, context, name, args);
                    if (listener == null) {
                        break forward;
                    }
                } else {
                    outer.invokeFunction(this, tracker,
                            decodeString("")
                            .intern(), inlineAd, inlineErrorStatus);
                    if ((listener != null ? 41 : 88) == 88) {
                        break forward;
                    }
                }
                int nextStep = guardCounter + 15;
                guardState = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onRequestFailed(inlineAd, inlineErrorStatus);
            }
            int lastStep = guardState + 81;
            guardCounter = lastStep % 128;
            if ((lastStep % 2 != 0 ? 1 : zero) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onClicked(InlineAd inlineAd) {
            AdEventTracker2 owner = outer;
            CallContext context = tracker;
            String name = decodeString("")
                    .intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = inlineAd;
            owner.invokeFunction(this, context, name, args);
            if ((listener != null ? 1 : 0) == 1) {
                int step = guardCounter + 51;
                guardState = step % 128;
                if ((step % 2 != 0 ? 55 : 95) != 95) {
                    listener.onClicked(inlineAd);
                    try {
                        int trap = 32 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onClicked(inlineAd);
                }
            }
            int lastStep = guardCounter + 21;
            guardState = lastStep % 128;
            if ((lastStep % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((InlineListenerProxy) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onResize(InlineAd inlineAd, int width, int height) {
            int step = guardState + 3;
            guardCounter = step % 128;
            int parity = step % 2;
            outer.invokeFunction(this, tracker,
                    decodeString("")
                    .intern(), inlineAd, Integer.valueOf(width), Integer.valueOf(height));
            if ((listener != null ? 35 : 46) == 35) {
                listener.onResize(inlineAd, width, height);
            }
            int lastStep = guardState + 119;
            guardCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize) {
            int step = guardCounter + 117;
            guardState = step % 128;
            int parity = step % 2;
            outer.invokeFunction(this, tracker,
                    decodeString("")
                    .intern(), inlineAd, Integer.valueOf(width), Integer.valueOf(height), Boolean.valueOf(toOriginalSize));
            if ((listener != null ? 80 : 2) == 80) {
                int nextStep = guardState + 81;
                guardCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onResized(inlineAd, width, height, toOriginalSize);
            }
        }

        @Override
        public void onExpanded(InlineAd inlineAd) {
            int step = guardState + 5;
            guardCounter = step % 128;
            int parity = step % 2;
            AdEventTracker2 owner = outer;
            CallContext context = tracker;
            String name = decodeString("")
                    .intern();
            int one = 1;
            owner.invokeFunction(this, context, name, inlineAd);
            if ((listener != null ? 4 : 31) == 4) {
                int nextStep = guardCounter + 99;
                guardState = nextStep % 128;
                if ((nextStep % 2 != 0 ? 0 : one) != 0) {
                    listener.onExpanded(inlineAd);
                } else {
                    listener.onExpanded(inlineAd);
                    try {
                        ((InlineListenerProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onCollapsed(InlineAd inlineAd) {
            int step = guardState + 59;
            guardCounter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                outer.invokeFunction(this, tracker,
                        decodeString("")
                        .intern(), inlineAd);
                if ((listener != null ? 90 : 31) != 90) {
                    return;
                }
            } else {
                outer.invokeFunction(this, tracker,
                        decodeString("")
                        .intern(), inlineAd);
                if ((listener != null ? 20 : 78) != 20) {
                    return;
                }
            }
            listener.onCollapsed(inlineAd);
            int lastStep = guardState + 31;
            guardCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onAdLeftApplication(InlineAd inlineAd) {
            int step = guardState + 33;
            guardCounter = step % 128;
            int parity = step % 2;
            AdEventTracker2 owner = outer;
            CallContext context = tracker;
            String name = decodeString("")
                    .intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = inlineAd;
            owner.invokeFunction(this, context, name, args);
            if ((listener != null ? 0 : 1) != 1) {
                int nextStep = guardCounter + 7;
                guardState = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onAdLeftApplication(inlineAd);
            }
            int lastStep = guardCounter + 121;
            guardState = lastStep % 128;
            if ((lastStep % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((InlineListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = guardState + 81;
            guardCounter = step % 128;
            int parity = step % 2;
            InlineAd.InlineListener current = listener;
            int lastStep = guardCounter + 73;
            guardState = lastStep % 128;
            if ((lastStep % 2 != 0 ? 29 : 4) != 4) {
                try {
                    int length = ((Object[]) null).length;
                    return current;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        // Decodes the string two chars at a time; the first decoded char holds the length.
        private static String decodeString(String encoded) {
            Object source = encoded;
            if ((encoded != null ? 1 : 0) != 0) {
                int step = guardCounter + 55;
                guardState = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            int index = 0;
            while (true) {
                if ((index < input.length ? 1 : 0) != 1) {
                    char length = output[0];
                    String decoded = new String(output, 1, length);
                    int step = guardState + 83;
                    guardCounter = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) != 1) {
                        return decoded;
                    }
                    try {
                        int trap = 71 / 0;
                        return decoded;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                pair[0] = input[index];
                int next = index + 1;
                pair[1] = input[next];
                CharPairCipher.decodePair(pair, keyChar1, keyChar2, keyChar3, keyChar4);
                output[index] = pair[0];
                output[next] = pair[1];
                index += 2;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class IncentivizedListenerProxy implements
    XIncentivizedEventListener,
    ListenerHolder
    {
        private static long keyLong = 2540991328971747208L;
        private static char[] keyChars = {};
        private static int guardState;
        private static int guardCounter = 1;

        private XIncentivizedEventListener listener;
        private CallContext tracker;

        private AdEventTracker2 outer = AdEventTracker2.this;

        IncentivizedListenerProxy(XIncentivizedEventListener xIncentivizedEventListener, CallContext callContext) {
            this.listener = xIncentivizedEventListener;
            this.tracker = callContext;
        }

        // Each char is keyChars[ko + i] xor (i * keyLong) xor kc.
        private static String decodeString(char kc, int n, int ko) {
            int step = guardState + 77;
            guardCounter = step % 128;
            int parity = step % 2;
            int i = 0;
            char[] filled;
            if ((parity == 0 ? 1 : 0) != 0) {
                filled = new char[n];
                i = 1;
            } else {
                filled = new char[n];
            }

            for (; (i < n ? 82 : 88) != 88; i++) {
                int loopStep = guardState + 65;
                guardCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                filled[i] = (char) (int) (keyChars[ko + i] ^ i * keyLong ^ kc);
            }

            String decoded = new String(filled);
            int lastStep = guardState + 83;
            guardCounter = lastStep % 128;
            if (lastStep % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return decoded;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return decoded;
        }

        @Override
        public boolean onVideoComplete() {
            int step = guardCounter + 19;
            guardState = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity != 0) {
                outer.invokeFunction(this, tracker, decodeString('\0', 13, 1).intern());
                if (listener != null) {
                    return listener.onVideoComplete();
                }
            } else {
                outer.invokeFunction(this, tracker, decodeString('\0', 42, 0).intern());
                if ((listener != null ? 99 : 76) != 76) {
                    return listener.onVideoComplete();
                }
            }

            int lastStep = guardState + 9;
            guardCounter = lastStep % 128;
            if ((lastStep % 2 != 0 ? 0 : one) != 0) {
                try {
                    ((IncentivizedListenerProxy) null).superHashCode();
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }

        @Override
        public boolean onCustomEvent(XIncentiveEvent xIncentiveEvent) {
            int step = guardState + 39;
            guardCounter = step % 128;
            if (step % 2 == 0) {
                AdEventTracker2 owner = outer;
                CallContext context = tracker;
                String name = decodeString('\0', 11, 27).intern();
                Object[] args = new Object[1];
                args[1] = xIncentiveEvent;
                owner.invokeFunction(this, context, name, args);
                if ((listener != null ? 79 : 63) != 79) {
                    return false;
                }
            } else {
                outer.invokeFunction(this, tracker, decodeString('\0', 40, 42).intern(), xIncentiveEvent);
                if ((listener != null ? 1 : 0) != 1) {
                    return false;
                }
            }
            boolean handled = listener.onCustomEvent(xIncentiveEvent);
            int lastStep = guardState + 43;
            guardCounter = lastStep % 128;
            if (lastStep % 2 == 0) {
                try {
                    int trap = 14 / 0;
                    return handled;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return handled;
        }

        @Override
        public final Object getListener() {
            int step = guardCounter + 95;
            guardState = step % 128;
            XIncentivizedEventListener current;
            if ((step % 2 != 0 ? 39 : 70) != 70) {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = listener;
            }
            return current;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
