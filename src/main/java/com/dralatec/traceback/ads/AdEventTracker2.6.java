package com.dralatec.traceback.ads;
import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.SizableStateManager;

/*
 * Wraps Millennial Media listeners and reports each of their callbacks
 * before forwarding it to the original listener.
 */
public final class AdEventTracker2 extends NativeBridge {
    private static int callCount;
    private static int stateCount = 1;
    private static long keyMask;
    private String label;

    /**
     * Proxies a bid request listener and reports each result before forwarding it.
     */
    class BidRequestProxy implements BidRequestListener, ListenerHolder {

        private AdEventTracker2 tracker = AdEventTracker2.this;
        private BidRequestListener delegate;
        private CallContext request;

        BidRequestProxy(BidRequestListener delegate, CallContext requestInfo) {
            this.delegate = delegate;
            this.request = requestInfo;
        }

        @Override
        public void onRequestSucceeded(String encodedData) {
            // rolling counters pick the branch taken below
            int next = stateCounter + 77;
            callCounter = next % 128;
            tracker.invokeFunction(this, request,
                    decodeString(new int[]{}, 37).intern(), encodedData);
            if (delegate != null) {
                next = stateCounter + 115;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    delegate.onRequestSucceeded(encodedData);
                } else {
                    delegate.onRequestSucceeded(encodedData);
                    int trap = 65 / 0;
                }
            }
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus bidRequestErrorStatus) {
            tracker.invokeFunction(this, request,
                    decodeString(new int[]{}, 34).intern(), bidRequestErrorStatus);
            if (delegate != null) {
                int next = callCounter + 59;
                stateCounter = next % 128;
                if (next % 2 != 0) {
                    delegate.onRequestFailed(bidRequestErrorStatus);
                    int trap = 66 / 0;
                } else {
                    delegate.onRequestFailed(bidRequestErrorStatus);
                }
            }
            int next = callCounter + 53;
            stateCounter = next % 128;
        }

        @Override
        public final Object getDelegate() {
            int next = stateCounter + 31;
            callCounter = next % 128;
            BidRequestListener result;
            if (next % 2 != 0) {
                result = delegate;
            } else {
                result = delegate;
                int trap = 27 / 0;
            }
            next = callCounter + 85;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            ((BidRequestProxy) null).superHashCode();
            return result;
        }

        private static int[] keyTable;
        private static int callCounter;
        private static int stateCounter;

        static {
            keyTable = new int[]{};
            callCounter = 1;
            stateCounter = 0;
        }

        private static String decodeString(int[] keyData, int len) {
            int next = stateCounter + 91;
            callCounter = next % 128;
            int size;
            char[] charData;
            if (next % 2 == 0) {
                charData = new char[3];
                size = keyData.length - 1;
            } else {
                charData = new char[4];
                size = keyData.length << 1;
            }
            char[] buffer = new char[size];
            int[] internalKey = keyTable.clone();

            int i = 0;
            while (i < keyData.length) {
                next = callCounter + 19;
                stateCounter = next % 128;
                charData[0] = (char) (keyData[i] >> 16);
                charData[1] = (char) keyData[i];
                charData[2] = (char) (keyData[i + 1] >> 16);
                charData[3] = (char) keyData[i + 1];

                XteaCipher.cryptBlock(charData, internalKey, false);

                buffer[i << 1] = charData[0];
                buffer[(i << 1) + 1] = charData[1];
                buffer[(i << 1) + 2] = charData[2];
                buffer[(i << 1) + 3] = charData[3];
                i += 2;
                next = callCounter + 117;
                stateCounter = next % 128;
            }
            return new String(buffer, 0, len);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Proxies an MMWebView listener and reports each callback before forwarding it.
     */
    class WebViewListenerProxy implements MMWebView.MMWebViewListener, ListenerHolder {

        private AdEventTracker2 tracker = AdEventTracker2.this;
        private MMWebView.MMWebViewListener delegate;
        private CallContext request;

        WebViewListenerProxy(MMWebView.MMWebViewListener delegate, CallContext requestInfo) {
            this.delegate = delegate;
            this.request = requestInfo;
        }

        @Override
        public void onLoaded() {
            // rolling counters pick the branch taken below
            int next = callCounter + 73;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                tracker.invokeFunction(this, request, decodeString('\u441e', 21, 0).intern());
                if (delegate != null) {
                    delegate.onLoaded();
                }
            } else {
                tracker.invokeFunction(this, request, decodeString('\u441e', 26, 0).intern());
                if (delegate != null) {
                    delegate.onLoaded();
                }
            }
            next = callCounter + 47;
            stateCounter = next % 128;
        }

        @Override
        public void onFailed() {
            int next = callCounter + 21;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                tracker.invokeFunction(this, request, decodeString('\u9c1e', 61, 98).intern());
                if (delegate != null) {
                    delegate.onFailed();
                }
            } else {
                tracker.invokeFunction(this, request, decodeString('\u9c1e', 26, 26).intern());
                if (delegate != null) {
                    delegate.onFailed();
                }
            }
            next = callCounter + 55;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                int trap = 42 / 0;
            }
        }

        @Override
        public void onReady() {
            int next = callCounter + 23;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                tracker.invokeFunction(this, request, decodeString('\u3634', 18, 105).intern());
                if (delegate != null) {
                    delegate.onReady();
                }
            } else {
                tracker.invokeFunction(this, request, decodeString('\u3634', 25, 52).intern());
                if (delegate != null) {
                    delegate.onReady();
                }
            }
            next = stateCounter + 117;
            callCounter = next % 128;
        }

        @Override
        public void onClicked() {
            tracker.invokeFunction(this, request, decodeString('\u43c6', 27, 77).intern());
            if (delegate != null) {
                int next = stateCounter + 111;
                callCounter = next % 128;
                delegate.onClicked();
            }
            int next = callCounter + 59;
            stateCounter = next % 128;
        }

        @Override
        public void onAdLeftApplication() {
            tracker.invokeFunction(this, request, decodeString('\0', 37, 104).intern());
            if (delegate != null) {
                int next = callCounter + 123;
                stateCounter = next % 128;
                delegate.onAdLeftApplication();
                next = stateCounter + 47;
                callCounter = next % 128;
            }
            int next = callCounter + 99;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onUnload() {
            tracker.invokeFunction(this, request, decodeString('\ua711', 26, 141).intern());
            if (delegate != null) {
                int next = stateCounter + 109;
                callCounter = next % 128;
                delegate.onUnload();
                next = callCounter + 9;
                stateCounter = next % 128;
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams params) {
            int next = stateCounter + 47;
            callCounter = next % 128;
            if (next % 2 != 0) {
                tracker.invokeFunction(this, request, decodeString('\0', 78, 19925).intern(), params);
                if (delegate != null) {
                    return delegate.expand(params);
                }
            } else {
                tracker.invokeFunction(this, request, decodeString('\0', 24, 167).intern(), params);
                if (delegate != null) {
                    return delegate.expand(params);
                }
            }
            next = stateCounter + 27;
            callCounter = next % 128;
            return false;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams params) {
            int next = stateCounter + 39;
            callCounter = next % 128;
            tracker.invokeFunction(this, request, decodeString('\0', 24, 191).intern(), params);
            if (delegate != null) {
                next = callCounter + 87;
                stateCounter = next % 128;
                if (next % 2 != 0) {
                    return delegate.resize(params);
                }
                boolean result = delegate.resize(params);
                int length = ((Object[]) null).length;
                return result;
            }
            next = stateCounter + 49;
            callCounter = next % 128;
            return false;
        }

        @Override
        public void close() {
            int next = callCounter + 47;
            stateCounter = next % 128;
            tracker.invokeFunction(this, request, decodeString('\0', 23, 215).intern());
            if (delegate != null) {
                next = callCounter + 91;
                stateCounter = next % 128;
                if (next % 2 != 0) {
                    delegate.close();
                } else {
                    delegate.close();
                    ((WebViewListenerProxy) null).superHashCode();
                }
            }
        }

        @Override
        public void setOrientation(int orientation) {
            int next = stateCounter + 113;
            callCounter = next % 128;
            tracker.invokeFunction(this, request, decodeString('\0', 32, 238).intern(), orientation);
            if (delegate != null) {
                next = stateCounter + 73;
                callCounter = next % 128;
                delegate.setOrientation(orientation);
                next = stateCounter + 71;
                callCounter = next % 128;
            }
        }

        @Override
        public final Object getDelegate() {
            int next = stateCounter + 63;
            callCounter = next % 128;
            MMWebView.MMWebViewListener result = delegate;
            next = stateCounter + 59;
            callCounter = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            int length = ((Object[]) null).length;
            return result;
        }

        private static long keyMask;
        private static int callCounter;
        private static int stateCounter;
        private static char[] keyTable;

        static {
            keyTable = new char[]{};
            keyMask = 8189777530435099622L;
            callCounter = 0;
            stateCounter = 1;
        }

        private static String decodeString(char key, int len, int offset) {
            int next = stateCounter + 29;
            callCounter = next % 128;
            char[] charData = new char[len];

            for (int i = 0; i < len; i++) {
                charData[i] = (char) (keyTable[offset + i] ^ i * keyMask ^ key);
            }
            String result = new String(charData);
            next = callCounter + 3;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                int trap = 50 / 0;
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
