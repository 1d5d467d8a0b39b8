package com.dralatec.traceback.ads;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

/**
 * Callbacks pass through this class on their way to an ad listener. The static counters are only
 * ever stored as a value % 128, so they stay in 0..127, and adding a small constant to them cannot
 * overflow int.
 */
public final class AdListenerBridge extends NativeBridge {
    private static int flowResult;
    private static int flowCounter = 1;
    private static char[] encodedChars;
    private static long decodeKey;

    // Reports every InterVideoOutListener callback to the bridge, then passes it on to the wrapped listener.
    class InterVideoAdapter implements InterVideoOutListener, ListenerHolder {
        /**
         * These four statics hide the outer class fields of the same names. Inside the adapter,
         * including decode, only these copies are read and written.
         */
        private static int flowResult;
        private static int flowCounter = 1;
        private static char[] encodedChars;
        private static long decodeKey;
        /**
         * This is the enclosing AdListenerBridge instance, so an adapter can only be created from
         * a bridge object and always reports to that one bridge.
         */
        private AdListenerBridge bridge = AdListenerBridge.this;
        private InterVideoOutListener delegate;
        private CallContext callContext;

        @Override
        public void onLoadSuccess(String var1, String var2) {
            // The bridge is told before the delegate is called. The event is therefore recorded
            // even when no delegate is set, or when the delegate throws.
            this.bridge.invokeFunction(this, this.callContext, decode('\ub9b8', 48, 35).intern(), var1, var2);
            // The delegate may be null. In that case the callback is only reported and goes no
            // further.
            if (this.delegate != null) {
                this.delegate.onLoadSuccess(var1, var2);
                // For example, flowCounter 1 gives 14 % 128 = 14.
                int forwardStep = flowCounter + 13;
                flowResult = forwardStep % 128;
            }
            int step = flowCounter + 87;
            flowResult = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onVideoLoadSuccess(String var1) {
            int step = flowCounter + 81;
            flowResult = step % 128;
            if (step % 2 != 0) {
                this.bridge.invokeFunction(this, this.callContext, decode('\0', 85, 124).intern(), var1);
                if (this.delegate != null) {
                    this.delegate.onVideoLoadSuccess(var1);
                }
            } else {
                this.bridge.invokeFunction(this, this.callContext, decode('\0', 40, 83).intern(), var1);
                if (this.delegate != null) {
                    this.delegate.onVideoLoadSuccess(var1);
                }
            }
            int next = flowResult + 7;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                int trap = 59 / 0;
            }
        }

        @Override
        public void onVideoLoadSuccess(String var1, String var2) {
            int step = flowCounter + 7;
            flowResult = step % 128;
            if (step % 2 != 0) {
                String name = decode('\0', 79, 41).intern();
                Object[] args = new Object[5];
                args[1] = var1;
                args[1] = var2;
                this.bridge.invokeFunction(this, this.callContext, name, args);
                if (this.delegate != null) {
                    this.delegate.onVideoLoadSuccess(var1, var2);
                }
            } else {
                this.bridge.invokeFunction(this, this.callContext, decode('\0', 53, 123).intern(), var1, var2);
                if (this.delegate != null) {
                    this.delegate.onVideoLoadSuccess(var1, var2);
                }
            }
            int next = flowCounter + 49;
            flowResult = next % 128;
            if (next % 2 != 0) {
                int trap = 66 / 0;
            }
        }

        @Override
        public void onVideoLoadFail(String var1) {
            int step = flowResult + 33;
            flowCounter = step % 128;
            int parity = step % 2;
            this.bridge.invokeFunction(this, this.callContext, decode('\0', 37, 176).intern(), var1);
            if (this.delegate != null) {
                int forwardStep = flowResult + 41;
                flowCounter = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                this.delegate.onVideoLoadFail(var1);
            }
        }

        @Override
        public void onAdShow() {
            int step = flowResult + 11;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                this.bridge.invokeFunction(this, this.callContext, decode('\0', 93, 12733).intern());
                if (this.delegate != null) {
                    this.delegate.onAdShow();
                }
            } else {
                this.bridge.invokeFunction(this, this.callContext, decode('\0', 30, 213).intern());
                if (this.delegate != null) {
                    this.delegate.onAdShow();
                }
            }
            int next = flowResult + 95;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                return;
            }
            int trap = 51 / 0;
        }

        @Override
        public void onAdClose(boolean var1, String var2, float var3) {
            int step = flowResult + 105;
            flowCounter = step % 128;
            int parity = step % 2;
            // The three arguments are autoboxed to Boolean, String and Float and passed in
            // declared order.
            String name = decode('\uebc4', 31, 243).intern();
            Object[] args = new Object[3];
            args[0] = var1;
            args[1] = var2;
            args[2] = var3;
            this.bridge.invokeFunction(this, this.callContext, name, args);
            // The delegate receives the same three values the bridge was given.
            if (this.delegate != null) {
                int forwardStep = flowCounter + 93;
                flowResult = forwardStep % 128;
                if (forwardStep % 2 != 0) {
                    this.delegate.onAdClose(var1, var2, var3);
                    int trap = 77 / 0;
                } else {
                    this.delegate.onAdClose(var1, var2, var3);
                }
                int next = flowResult + 91;
                flowCounter = next % 128;
            }
        }

        @Override
        public void onShowFail(String var1) {
            int step = flowCounter + 75;
            flowResult = step % 128;
            if (step % 2 == 0) {
                this.bridge.invokeFunction(this, this.callContext, decode('\uf5c7', 32, 274).intern(), var1);
                // With no delegate the method returns after reporting, so the counter updates
                // further down run only once the delegate has been called.
                if (this.delegate == null) {
                    int skipStep = flowCounter + 71;
                    flowResult = skipStep % 128;
                    int skipParity = skipStep % 2;
                    return;
                }
            } else {
                this.bridge.invokeFunction(this, this.callContext, decode('\uf5c7', 36, 7011).intern(), var1);
                if (this.delegate == null) {
                    int skipStep = flowCounter + 71;
                    flowResult = skipStep % 128;
                    int skipParity = skipStep % 2;
                    return;
                }
            }
            // Both branches above fall through to this one forwarding call. Each branch has
            // already returned if the delegate is null.
            this.delegate.onShowFail(var1);
            int forwardStep = flowResult + 15;
            flowCounter = forwardStep % 128;
            int next = flowCounter + 71;
            flowResult = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onVideoAdClicked(String var1) {
            int step = flowCounter + 123;
            flowResult = step % 128;
            if (step % 2 != 0) {
                String name = decode('\0', 13, 2730).intern();
                Object[] args = new Object[1];
                args[1] = var1;
                this.bridge.invokeFunction(this, this.callContext, name, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.bridge.invokeFunction(this, this.callContext, decode('\0', 38, 306).intern(), var1);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onVideoAdClicked(var1);
            int next = flowResult + 39;
            flowCounter = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onVideoAdClicked(boolean var1, String var2) {
            int step = flowCounter + 47;
            flowResult = step % 128;
            int parity = step % 2;
            // The primitive boolean is boxed before it goes into the bridge's argument list.
            this.bridge.invokeFunction(this, this.callContext, decode('\0', 46, 344).intern(), Boolean.valueOf(var1), var2);
            if (this.delegate != null) {
                this.delegate.onVideoAdClicked(var1, var2);
            }
            int next = flowCounter + 71;
            flowResult = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onVideoAdClicked(boolean var1, String var2, String var3) {
            // Unlike the other overloads, this one reports to the bridge before touching any
            // counter.
            this.bridge.invokeFunction(this, this.callContext, decode('\0', 51, 390).intern(), Boolean.valueOf(var1), var2, var3);
            if (this.delegate != null) {
                int forwardStep = flowCounter + 5;
                flowResult = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                this.delegate.onVideoAdClicked(var1, var2, var3);
            }
            int next = flowResult + 95;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onVideoComplete(String var1) {
            int step = flowResult + 35;
            flowCounter = step % 128;
            int parity = step % 2;
            this.bridge.invokeFunction(this, this.callContext, decode('\0', 37, 441).intern(), var1);
            // Here the counters are updated only when a delegate is present.
            if (this.delegate != null) {
                this.delegate.onVideoComplete(var1);
                int next = flowResult + 15;
                flowCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onVideoComplete(String var1, String var2) {
            int step = flowResult + 57;
            flowCounter = step % 128;
            int parity = step % 2;
            // Both strings are reported in the same order the delegate later receives them.
            this.bridge.invokeFunction(this, this.callContext, decode('\0', 50, 478).intern(), var1, var2);
            if (this.delegate != null) {
                this.delegate.onVideoComplete(var1, var2);
            }
            int next = flowCounter + 105;
            flowResult = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onAdCloseWithIVReward(boolean var1, int var2) {
            int step = flowResult + 81;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                // The boolean and int are boxed explicitly so the bridge receives Boolean and
                // Integer objects.
                this.bridge.invokeFunction(this, this.callContext, decode('\0', 43, 528).intern(), Boolean.valueOf(var1), Integer.valueOf(var2));
                if (this.delegate == null) {
                    return;
                }
            } else {
                String name = decode('\0', 2, 6172).intern();
                Object[] args = new Object[5];
                args[1] = var1;
                args[0] = var2;
                this.bridge.invokeFunction(this, this.callContext, name, args);
                if (this.delegate == null) {
                    return;
                }
            }
            int next = flowResult + 15;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                this.delegate.onAdCloseWithIVReward(var1, var2);
                ((InterVideoAdapter) null).superHashCode();
            } else {
                this.delegate.onAdCloseWithIVReward(var1, var2);
            }
        }

        @Override
        public void onEndcardShow(String var1) {
            int step = flowResult + 37;
            flowCounter = step % 128;
            int parity = step % 2;
            this.bridge.invokeFunction(this, this.callContext, decode('\0', 35, 571).intern(), var1);
            // Reporting and forwarding happen in the same order as in every other callback: bridge
            // first, then delegate.
            if (this.delegate != null) {
                this.delegate.onEndcardShow(var1);
            }
            int next = flowCounter + 99;
            flowResult = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onEndcardShow(String var1, String var2) {
            this.bridge.invokeFunction(this, this.callContext, decode('\0', 48, 606).intern(), var1, var2);
            if (this.delegate != null) {
                int forwardStep = flowResult + 1;
                flowCounter = forwardStep % 128;
                if (forwardStep % 2 == 0) {
                    this.delegate.onEndcardShow(var1, var2);
                    int length = ((Object[]) null).length;
                } else {
                    this.delegate.onEndcardShow(var1, var2);
                }
            }
            int next = flowCounter + 93;
            flowResult = next % 128;
            int parity = next % 2;
        }

        @Override
        public final Object getDelegate() {
            int step = flowCounter + 87;
            flowResult = step % 128;
            InterVideoOutListener result;
            if (step % 2 == 0) {
                result = this.delegate;
            } else {
                result = this.delegate;
                int trap = 23 / 0;
            }
            return result;
        }

        // Decodes one entry of the encoded character table.
        private static String decode(char key, int length, int offset) {
            char[] chars = new char[length];
            int step = flowResult + 89;
            flowCounter = step % 128;
            int parity = step % 2;
            int index = 0;
            // index only grows, so the loop ends after at most length passes.
            while (index < length) {
                int loopStep = flowResult + 21;
                flowCounter = loopStep % 128;
                if (loopStep % 2 == 0) {
                    // On this branch index jumps by 40, so only some slots are written, and
                    // unwritten slots keep the char value 0.
                    chars[index] = (char) (int) ((encodedChars[offset >> index] + (index & decodeKey)) / key);
                    index += 40;
                    continue;
                }
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
            }
            // Callers intern the result, so repeated decodes of the same entry share one String
            // instance.
            return new String(chars);
        }

        /**
         * Returns Object's identity-based hash for this adapter and bypasses any hashCode
         * override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Same for the bridge: the hash from its superclass chain, not from any override in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
