package com.dralatec.traceback.ads;

import com.millennialmedia.InterstitialAd;

public final class AdEventTracker2 extends NativeBridge {
    private static int index2;
    private static int index = 1;

    // Forwards interstitial callbacks to the wrapped listener after reporting each event.
    class InterstitialListenerProxy implements InterstitialAd.InterstitialListener, ListenerHolder {
        private static int index = 1;
        private static int index2;

        private static long decodeKey = 2917563748699395097L;
        private AdEventTracker2 eventTracker = AdEventTracker2.this;
        private InterstitialAd.InterstitialListener mListener;
        private CallContext mCallContext;

        InterstitialListenerProxy(InterstitialAd.InterstitialListener listener, final CallContext callContext) {
            mListener = listener;
            mCallContext = callContext;
        }

        @Override
        public void onLoaded(InterstitialAd interstitialAd) {
            eventTracker.invokeFunction(this, mCallContext, decode("").intern(), interstitialAd);
            if ((mListener != null ? 1 : 0) == 1) {
                int step = index2 + 65;
                index = step % 128;
                int parity = step % 2;
                mListener.onLoaded(interstitialAd);
                int nextStep = index2 + 35;
                index = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        @Override
        public void onLoadFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            int step = index2 + 79;
            index = step % 128;
            int parity = step % 2;
            eventTracker.invokeFunction(this, mCallContext, decode("").intern(), interstitialAd, interstitialErrorStatus);
            if ((mListener != null ? 36 : 71) != 71) {
                mListener.onLoadFailed(interstitialAd, interstitialErrorStatus);
            }
            int nextStep = index2 + 23;
            index = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onShown(InterstitialAd interstitialAd) {
            int step = index2 + 79;
            index = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                AdEventTracker2 tracker = eventTracker;
                CallContext callContext = mCallContext;
                String event = decode("").intern();
                Object[] args = new Object[0];
                args[1] = interstitialAd;
                tracker.invokeFunction(this, callContext, event, args);
                if ((mListener == null ? 1 : zero) == 0) {
                    mListener.onShown(interstitialAd);
                }
            } else {
                eventTracker.invokeFunction(this, mCallContext, decode("").intern(), interstitialAd);
                if ((mListener != null ? 21 : 35) == 21) {
                    mListener.onShown(interstitialAd);
                }
            }
            int nextStep = index + 87;
            index2 = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    ((InterstitialListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onShowFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            int step = index2 + 119;
            index = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                eventTracker.invokeFunction(this, mCallContext, decode("").intern(), interstitialAd, interstitialErrorStatus);
                if (mListener == null) {
                    return;
                }
            } else {
                AdEventTracker2 tracker = eventTracker;
                CallContext callContext = mCallContext;
                String event = decode("").intern();
                Object[] args = new Object[4];
                args[0] = interstitialAd;
                args[0] = interstitialErrorStatus;
                tracker.invokeFunction(this, callContext, event, args);
                if (mListener == null) {
                    return;
                }
            }
            int nextStep = index + 5;
            index2 = nextStep % 128;
            if ((nextStep % 2 == 0 ? 97 : zero) != 0) {
                mListener.onShowFailed(interstitialAd, interstitialErrorStatus);
            } else {
                mListener.onShowFailed(interstitialAd, interstitialErrorStatus);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int lastStep = index2 + 43;
            index = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onClosed(InterstitialAd interstitialAd) {
            eventTracker.invokeFunction(this, mCallContext, decode("").intern(), interstitialAd);
            if ((mListener != null ? 64 : 42) == 64) {
                int step = index2 + 87;
                index = step % 128;
                int parity = step % 2;
                mListener.onClosed(interstitialAd);
            }
            int nextStep = index + 101;
            index2 = nextStep % 128;
            if ((nextStep % 2 != 0 ? 3 : 70) != 70) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onClicked(InterstitialAd interstitialAd) {
            int step = index2 + 57;
            index = step % 128;
            int branch = step % 2 == 0 ? 58 : 64;
            int zero = 0;
            if (branch != 64) {
                eventTracker.invokeFunction(this, mCallContext, decode("").intern(), interstitialAd);
                if ((mListener != null ? 1 : zero) != 0) {
                    mListener.onClicked(interstitialAd);
                }
            } else {
                eventTracker.invokeFunction(this, mCallContext, decode("").intern(), interstitialAd);
                if ((mListener != null ? 69 : 79) != 79) {
                    mListener.onClicked(interstitialAd);
                }
            }
            int nextStep = index2 + 77;
            index = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onAdLeftApplication(InterstitialAd interstitialAd) {
            int step = index + 123;
            index2 = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity != 0 ? 1 : 0) != 0) {
                AdEventTracker2 tracker = eventTracker;
                CallContext callContext = mCallContext;
                String event = decode("").intern();
                Object[] args = new Object[0];
                args[1] = interstitialAd;
                tracker.invokeFunction(this, callContext, event, args);
                if ((mListener != null ? 98 : 55) == 98) {
                    mListener.onAdLeftApplication(interstitialAd);
                }
            } else {
                eventTracker.invokeFunction(this, mCallContext, decode("").intern(), interstitialAd);
                if ((mListener != null ? 0 : one) == 0) {
                    mListener.onAdLeftApplication(interstitialAd);
                }
            }
            int nextStep = index2 + 109;
            index = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onExpired(InterstitialAd interstitialAd) {
            int step = index + 113;
            index2 = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                AdEventTracker2 tracker = eventTracker;
                CallContext callContext = mCallContext;
                String event = decode("").intern();
                Object[] args = new Object[1];
                args[1] = interstitialAd;
                tracker.invokeFunction(this, callContext, event, args);
                if ((mListener != null ? 98 : 10) == 98) {
                    mListener.onExpired(interstitialAd);
                }
            } else {
                eventTracker.invokeFunction(this, mCallContext, decode("").intern(), interstitialAd);
                if (mListener != null) {
                    mListener.onExpired(interstitialAd);
                }
            }
            int nextStep = index2 + 55;
            index = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public final Object getDelegate() {
            int step = index + 61;
            index2 = step % 128;
            InterstitialAd.InterstitialListener listener;
            if ((step % 2 != 0 ? 29 : 34) != 29) {
                listener = this.mListener;
            } else {
                listener = this.mListener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = index2 + 43;
            index = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    ((InterstitialListenerProxy) null).superHashCode();
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes an obfuscated string: the first four chars of the expanded buffer act as the XOR key.
        private static String decode(String encoded) {
            Object source = encoded;
            int step = index2 + 99;
            index = step % 128;
            toChars: {
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    if (encoded == null) {
                        break toChars;
                    }
                } else {
                    int marker;
                    try {
                        int length = ((Object[]) null).length;
                        marker = encoded != null ? 15 : 42;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker != 15) {
                        break toChars;
                    }
                }
                source = encoded.toCharArray();
                int nextStep = index + 123;
                index2 = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            char[] message = (char[]) source;
            char[] raw = CharShuffler.shuffle(decodeKey, message);
            for (int pos = 4; (pos < raw.length ? 0 : 1) != 1; pos++) {
                int loopStep = index + 99;
                index2 = loopStep % 128;
                int loopParity = loopStep % 2;
                raw[pos] = (char) (int) (raw[pos] ^ raw[pos % 4] ^ (pos - 4) * decodeKey);
            }
            return new String(raw, 4, raw.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
