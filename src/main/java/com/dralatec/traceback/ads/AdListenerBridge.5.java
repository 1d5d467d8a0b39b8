package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.RewardVideoListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class AdListenerBridge extends NativeBridge {
    private static int flowCounter;
    private static int flowState = 1;
    private static char[] encodedChars;
    private static long decodeKey;

    class ListenerForwarder implements RewardVideoListener, ListenerHolder {
        private static int flowCounter;
        private static int flowState = 1;
        private static char[] encodedChars;
        private static long decodeKey;
        private AdListenerBridge bridge = AdListenerBridge.this;
        private RewardVideoListener delegate;
        private CallContext context;

        static {
            char[] chars = new char[547];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 547);
            encodedChars = chars;
            decodeKey = -6510887671019735274L;
        }

        ListenerForwarder(RewardVideoListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int counter = flowCounter + 115;
            flowState = counter % 128;
            if ((counter % 2 == 0 ? 0 : 1) != 0) {
                this.bridge.invokeFunction(this, context, decode('\u9334', 38, 0).intern(), unitId);
                if (delegate != null) {
                    delegate.onVideoLoadSuccess(unitId);
                }
            } else {
                AdListenerBridge bridge = this.bridge;
                CallContext callContext = context;
                String name = decode('\u9334', 7, 0).intern();
                Object[] args = new Object[1];
                args[1] = unitId;
                bridge.invokeFunction(this, callContext, name, args);
                if ((delegate != null ? 53 : 81) == 53) {
                    delegate.onVideoLoadSuccess(unitId);
                }
            }
            int counter2 = flowCounter + 53;
            flowState = counter2 % 128;
            if ((counter2 % 2 == 0 ? 4 : 98) != 98) {
                try {
                    int trap = 71 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            bridge.invokeFunction(this, context, decode('\uba7f', 53, 38).intern(), placementId, unitId);
            if ((delegate != null ? 93 : 24) != 24) {
                int counter = flowState + 27;
                flowCounter = counter % 128;
                int parity = counter % 2;
                delegate.onVideoLoadSuccess(placementId, unitId);
            }
            int counter = flowCounter + 45;
            flowState = counter % 128;
            int parity = counter % 2;
        }

        @Override
        public void onLoadSuccess(String unitId) {
            AdListenerBridge bridge = this.bridge;
            CallContext callContext = context;
            int zero = 0;
            bridge.invokeFunction(this, callContext, decode('\0', 33, 91).intern(), unitId);
            if ((delegate != null ? 20 : 47) == 20) {
                int counter = flowState + 53;
                flowCounter = counter % 128;
                int parity = counter % 2;
                delegate.onLoadSuccess(unitId);
            }
            int counter = flowCounter + 87;
            flowState = counter % 128;
            if ((counter % 2 == 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((ListenerForwarder) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            int counter = flowState + 55;
            flowCounter = counter % 128;
            if ((counter % 2 != 0 ? 0 : 1) != 1) {
                AdListenerBridge bridge = this.bridge;
                CallContext callContext = context;
                String name = decode('\0', 59, 0).intern();
                Object[] args = new Object[4];
                args[1] = placementId;
                args[0] = unitId;
                bridge.invokeFunction(this, callContext, name, args);
                if ((delegate != null ? 75 : 24) == 24) {
                    return;
                }
            } else {
                this.bridge.invokeFunction(this, context, decode('\0', 48, 124).intern(), placementId, unitId);
                if ((delegate != null ? 72 : 2) != 72) {
                    return;
                }
            }
            delegate.onLoadSuccess(placementId, unitId);
            int counter2 = flowState + 115;
            flowCounter = counter2 % 128;
            int parity = counter2 % 2;
        }

        @Override
        public void onVideoLoadFail(String errorMsg) {
            int counter = flowCounter + 71;
            flowState = counter % 128;
            int parity = counter % 2;
            bridge.invokeFunction(this, context, decode('\ub5e8', 35, 172).intern(), errorMsg);
            if ((delegate != null ? 17 : 53) == 17) {
                int counter2 = flowCounter + 55;
                flowState = counter2 % 128;
                int parity2 = counter2 % 2;
                delegate.onVideoLoadFail(errorMsg);
            }
            int counter2 = flowState + 9;
            flowCounter = counter2 % 128;
            int parity2 = counter2 % 2;
        }

        @Override
        public void onAdShow() {
            bridge.invokeFunction(this, context, decode('\0', 28, 207).intern());
            if ((delegate != null ? 84 : 66) == 84) {
                int counter = flowCounter + 117;
                flowState = counter % 128;
                int parity = counter % 2;
                delegate.onAdShow();
            }
            int counter = flowCounter + 115;
            flowState = counter % 128;
            if ((counter % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int trap = 81 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount) {
            int counter = flowState + 97;
            flowCounter = counter % 128;
            int parity = counter % 2;
            AdListenerBridge bridge = this.bridge;
            CallContext callContext = context;
            String name = decode('\u4d62', 29, 235).intern();
            Object[] args = new Object[3];
            Boolean completed = isCompleteView;
            int zero = 0;
            args[0] = completed;
            args[1] = rewardName;
            args[2] = rewardAmount;
            bridge.invokeFunction(this, callContext, name, args);
            if ((delegate != null ? 9 : 76) != 76) {
                int counter2 = flowState + 73;
                flowCounter = counter2 % 128;
                if ((counter2 % 2 == 0 ? 1 : zero) != 1) {
                    delegate.onAdClose(isCompleteView, rewardName, rewardAmount);
                    try {
                        ((ListenerForwarder) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onAdClose(isCompleteView, rewardName, rewardAmount);
                }
            }
        }

        @Override
        public void onShowFail(String errorMsg) {
            int counter = flowCounter + 43;
            flowState = counter % 128;
            int parity = counter % 2;
            int zero = 0;
            if (parity == 0) {
                bridge.invokeFunction(this, context, decode('\0', 1, 31645).intern(), errorMsg);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                bridge.invokeFunction(this, context, decode('\0', 30, 264).intern(), errorMsg);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onShowFail(errorMsg);
            int counter2 = flowCounter + 11;
            flowState = counter2 % 128;
            if (counter2 % 2 == 0) {}
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            int counter = flowCounter + 111;
            flowState = counter % 128;
            int parity = counter % 2;
            bridge.invokeFunction(this, context, decode('\0', 36, 294).intern(), unitId);
            if ((delegate != null ? 58 : 18) != 18) {
                int counter2 = flowCounter + 97;
                flowState = counter2 % 128;
                if ((counter2 % 2 == 0 ? 24 : 75) != 24) {
                    delegate.onVideoAdClicked(unitId);
                } else {
                    delegate.onVideoAdClicked(unitId);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onVideoAdClicked(String placementId, String unitId) {
            int counter = flowCounter + 37;
            flowState = counter % 128;
            if ((counter % 2 == 0 ? 0 : 1) != 1) {
                AdListenerBridge bridge = this.bridge;
                CallContext callContext = context;
                String name = decode('\0', 56, 17925).intern();
                Object[] args = new Object[3];
                args[0] = placementId;
                args[0] = unitId;
                bridge.invokeFunction(this, callContext, name, args);
                if (delegate == null) {
                    return;
                }
            } else {
                this.bridge.invokeFunction(this, context, decode('\0', 51, 330).intern(), placementId, unitId);
                if (delegate == null) {
                    return;
                }
            }
            int counter2 = flowState + 23;
            flowCounter = counter2 % 128;
            if ((counter2 % 2 != 0 ? 98 : 19) != 19) {
                delegate.onVideoAdClicked(placementId, unitId);
                try {
                    int trap = 47 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onVideoAdClicked(placementId, unitId);
            }
        }

        @Override
        public void onVideoComplete(String unitId) {
            bridge.invokeFunction(this, context, decode('\u24ad', 35, 381).intern(), unitId);
            if ((delegate == null ? 0 : 1) != 0) {
                int counter = flowState + 121;
                flowCounter = counter % 128;
                int parity = counter % 2;
                delegate.onVideoComplete(unitId);
                int counter2 = flowCounter + 123;
                flowState = counter2 % 128;
                int parity2 = counter2 % 2;
            }
        }

        @Override
        public void onVideoComplete(String placementId, String unitId) {
            bridge.invokeFunction(this, context, decode('\u9092', 50, 416).intern(), placementId, unitId);
            if ((delegate != null ? 11 : 60) == 11) {
                int counter = flowCounter + 111;
                flowState = counter % 128;
                int parity = counter % 2;
                delegate.onVideoComplete(placementId, unitId);
            }
            int counter = flowCounter + 117;
            flowState = counter % 128;
            int parity = counter % 2;
        }

        @Override
        public void onEndcardShow(String unitId) {
            int counter = flowCounter + 49;
            flowState = counter % 128;
            int parity = counter % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                this.bridge.invokeFunction(this, context, decode('\0', 33, 466).intern(), unitId);
                if ((delegate != null ? 93 : 98) == 93) {
                    delegate.onEndcardShow(unitId);
                }
            } else {
                AdListenerBridge bridge = this.bridge;
                CallContext callContext = context;
                String name = decode('\0', 68, 22041).intern();
                Object[] args = new Object[0];
                args[1] = unitId;
                bridge.invokeFunction(this, callContext, name, args);
                if ((delegate == null ? 1 : zero) != 1) {
                    delegate.onEndcardShow(unitId);
                }
            }
            int counter2 = flowCounter + 37;
            flowState = counter2 % 128;
            int parity2 = counter2 % 2;
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int counter = flowState + 57;
            flowCounter = counter % 128;
            int parity = counter % 2;
            AdListenerBridge bridge = this.bridge;
            CallContext callContext = context;
            String name = decode('\0', 48, 499).intern();
            Object[] args = new Object[2];
            args[0] = placementId;
            int one = 1;
            args[1] = unitId;
            bridge.invokeFunction(this, callContext, name, args);
            if ((delegate != null ? 79 : 39) == 79) {
                int counter2 = flowCounter + 117;
                flowState = counter2 % 128;
                if ((counter2 % 2 != 0 ? 0 : one) != 0) {
                    delegate.onEndcardShow(placementId, unitId);
                    try {
                        int trap = 3 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onEndcardShow(placementId, unitId);
                }
            }
        }

        @Override
        public final Object getDelegate() {
            int counter = flowState + 55;
            flowCounter = counter % 128;
            RewardVideoListener listener;
            if ((counter % 2 != 0 ? 1 : 0) != 0) {
                listener = delegate;
                try {
                    ((ListenerForwarder) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = delegate;
            }
            return listener;
        }

        // Decodes a string of the given length from the encoded table, starting at offset.
        private static String decode(char key, int length, int offset) {
            int counter = flowCounter + 19;
            flowState = counter % 128;
            int parity = counter % 2;
            char[] chars = new char[length];
            int index = 0;
            while (true) {
                int forward = 1;
                if ((index < length ? 1 : 0) == 0) {
                    return new String(chars);
                }
                int counter2 = flowState + 35;
                flowCounter = counter2 % 128;
                if (counter2 % 2 != 0) {
                    forward = 0;
                }
                if (forward != 0) {
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) (encodedChars[offset - index] / (index ^ decodeKey) / key);
                index += 29;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
