package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InlineAdapter;

public final class AdEventTracker2 extends NativeBridge {
    private String tag2;
    private static int counter = 0;

    // Reports each InlineAdapter callback to the tracker, then forwards it to the wrapped listener.
    class ListenerRelay implements InlineAdapter.InlineAdapterListener, ListenerHolder {
        private static int flowState = 1;
        private static int flowShadow;
        private static char[] encoded = {};
        private static long key = -7354382010533061756L;
        private InlineAdapter.InlineAdapterListener listener;
        private CallContext adInfo;
        private AdEventTracker2 owner = AdEventTracker2.this; // enclosing tracker

        ListenerRelay(InlineAdapter.InlineAdapterListener l, CallContext info) {
            this.listener = l;
            this.adInfo = info;
        }

        @Override
        public void initSucceeded() {
            int next = flowState + 7;
            flowShadow = next % 128;
            if (next % 2 == 0) {
                owner.invokeFunction(this, adInfo, decode('\uad09', 35, 0).intern());
                if (listener == null) return;
            } else {
                owner.invokeFunction(this, adInfo, decode('\uad09', 120, 0).intern(), new Object[1]);
                if (listener == null) return;
            }
            listener.initSucceeded();
            next = flowShadow + 97;
            flowState = next % 128;
        }

        @Override
        public void initFailed() {
            int next = flowState + 123;
            flowShadow = next % 128;
            if (next % 2 != 0) {
                owner.invokeFunction(this, adInfo, decode('\0', 22, 94).intern());
            } else {
                owner.invokeFunction(this, adInfo, decode('\0', 32, 35).intern());
            }
            if (listener != null) listener.initFailed();
            next = flowShadow + 101;
            flowState = next % 128;
        }

        @Override
        public void displaySucceeded() {
            int next = flowShadow + 111;
            flowState = next % 128;
            owner.invokeFunction(this, adInfo, decode('\u93c8', 38, 67).intern());
            if (listener != null) {
                next = flowState + 73;
                flowShadow = next % 128;
                listener.displaySucceeded();
                next = flowState + 75;
                flowShadow = next % 128;
            }
            next = flowShadow + 71;
            flowState = next % 128;
        }

        @Override
        public void displayFailed() {
            int next = flowShadow + 69;
            flowState = next % 128;
            if (next % 2 != 0) {
                owner.invokeFunction(this, adInfo, decode('\u13f3', 35, 105).intern());
                if (listener == null) return;
            } else {
                owner.invokeFunction(this, adInfo, decode('\u13f3', 36, 37).intern());
                if (listener == null) return;
            }
            listener.displayFailed();
            next = flowShadow + 97;
            flowState = next % 128;
        }

        @Override
        public void onResize(int width, int height) {
            int next = flowState + 9;
            flowShadow = next % 128;
            owner.invokeFunction(this, adInfo, decode('\u7c22', 30, 140).intern(), Integer.valueOf(width), Integer.valueOf(height));
            if (listener != null) {
                next = flowState + 87;
                flowShadow = next % 128;
                listener.onResize(width, height);
                next = flowShadow + 79;
                flowState = next % 128;
            }
        }

        @Override
        public void onResized(int width, int height, boolean isClosedState) {
            int next = flowShadow + 75;
            flowState = next % 128;
            owner.invokeFunction(this, adInfo, decode('\0', 31, 170).intern(), Integer.valueOf(width), Integer.valueOf(height), Boolean.valueOf(isClosedState));
            if (listener != null) {
                next = flowShadow + 27;
                flowState = next % 128;
                if (next % 2 != 0) {
                    listener.onResized(width, height, isClosedState);
                } else {
                    listener.onResized(width, height, isClosedState);
                    // throws NullPointerException
                    ((ListenerRelay) null).super$hashCode();
                }
            }
        }

        @Override
        public void onExpanded() {
            int next = flowShadow + 43;
            flowState = next % 128;
            if (next % 2 == 0) {
                owner.invokeFunction(this, adInfo, decode('\0', 23, 11033).intern(), new Object[1]);
                if (listener == null) return;
            } else {
                owner.invokeFunction(this, adInfo, decode('\0', 32, 201).intern());
                if (listener == null) return;
            }
            next = flowShadow + 33;
            flowState = next % 128;
            if (next % 2 != 0) {
                listener.onExpanded();
            } else {
                listener.onExpanded();
                // throws ArithmeticException
                int quotient = 28 / 0;
            }
        }

        @Override
        public void onCollapsed() {
            int next = flowState + 1;
            flowShadow = next % 128;
            if (next % 2 != 0) {
                owner.invokeFunction(this, adInfo, decode('\0', 4, 32200).intern(), new Object[1]);
            } else {
                owner.invokeFunction(this, adInfo, decode('\0', 33, 233).intern());
            }
            if (listener != null) {
                next = flowState + 75;
                flowShadow = next % 128;
                if (next % 2 != 0) {
                    listener.onCollapsed();
                    // throws NullPointerException
                    ((ListenerRelay) null).super$hashCode();
                } else {
                    listener.onCollapsed();
                }
            }
            next = flowState + 57;
            flowShadow = next % 128;
            if (next % 2 != 0) {
                // throws NullPointerException
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onClicked() {
            owner.invokeFunction(this, adInfo, decode('\0', 31, 266).intern());
            if (listener != null) {
                int next = flowState + 95;
                flowShadow = next % 128;
                listener.onClicked();
            }
            int next = flowShadow + 69;
            flowState = next % 128;
        }

        @Override
        public void onAdLeftApplication() {
            int next = flowShadow + 75;
            flowState = next % 128;
            if (next % 2 == 0) {
                owner.invokeFunction(this, adInfo, decode('\uf09a', 120, 3664).intern());
                if (listener == null) return;
            } else {
                owner.invokeFunction(this, adInfo, decode('\uf09a', 41, 297).intern());
                if (listener == null) return;
            }
            listener.onAdLeftApplication();
            next = flowState + 53;
            flowShadow = next % 128;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int next = flowState + 13;
            flowShadow = next % 128;
            owner.invokeFunction(this, adInfo, decode('\ua2dd', 39, 338).intern(), event);
            if (listener != null) {
                next = flowState + 97;
                flowShadow = next % 128;
                if (next % 2 == 0) {
                    listener.onIncentiveEarned(event);
                } else {
                    listener.onIncentiveEarned(event);
                    // throws NullPointerException
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onUnload() {
            int next = flowShadow + 103;
            flowState = next % 128;
            if (next % 2 == 0) {
                owner.invokeFunction(this, adInfo, decode('\0', 93, 10530).intern());
                if (listener != null) listener.onUnload();
            } else {
                owner.invokeFunction(this, adInfo, decode('\0', 30, 377).intern());
                if (listener != null) listener.onUnload();
            }
            next = flowShadow + 95;
            flowState = next % 128;
            if (next % 2 != 0) {
                return;
            }
            // throws NullPointerException
            ((ListenerRelay) null).super$hashCode();
        }

        @Override
        public final Object getListener() {
            int next = flowState + 97;
            flowShadow = next % 128;
            if (next % 2 != 0) {
                // throws NullPointerException
                int length = ((Object[]) null).length;
            }
            return listener;
        }

        private static String decode(char mask, int length, int offset) {
            int next = flowShadow + 75;
            flowState = next % 128;
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                next = flowShadow + 41;
                flowState = next % 128;
                if (next % 2 != 0) {
                    chars[index] = (char) (int) (encoded[offset + index] ^ index * key ^ mask);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) (encoded[offset * index] + (index & key) ^ mask);
                index += 56;
            }
            String result = new String(chars);
            next = flowShadow + 73;
            flowState = next % 128;
            return result;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

}
