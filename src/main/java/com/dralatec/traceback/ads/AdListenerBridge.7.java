package com.dralatec.traceback.ads;

import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;

public final class AdListenerBridge extends NativeBridge {

    private static char[] charTable;
    private static int flowIndex = 1;
    private static long charKey;
    private static int flowState;

    /**
     * Wraps an InteractiveAdsListener. Each callback is first reported to the owning bridge
     * through invokeFunction, together with the stored CallContext, and then forwarded to the
     * wrapped listener if one is set.
     */
    class InteractiveAdsAdapter implements InteractiveAdsListener, ListenerHolder {
        /**
         * These statics shadow the outer class fields of the same names, so the counters of this
         * adapter move independently of the outer class and of the other adapter.
         */
        private static int flowState;
        private static int flowIndex = 1;
        // key schedule for the string cipher
        private static int[] keyTable = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        private InteractiveAdsListener listener;
        private CallContext call;

        /**
         * This is an inner class, so each adapter belongs to one AdListenerBridge instance and
         * reports through it.
         */
        private AdListenerBridge bridge = AdListenerBridge.this;

        InteractiveAdsAdapter(InteractiveAdsListener listener, CallContext call) {
            this.listener = listener;
            this.call = call;
        }

        @Override
        public void onInteractivelLoadSuccess(int restype) {
            // The counters are stepped by a constant and reduced mod 128, so they stay within 0 to
            // 127. For example, 1 + 115 gives 116, and 116 % 128 stays 116.
            int i = flowIndex + 115;
            flowState = i % 128;
            int i2 = i % 2;
            // The bridge is notified before the listener. The report therefore happens even when
            // no listener is wrapped, or when the listener throws. The callback argument is boxed
            // and passed after the interned name.
            this.bridge.invokeFunction(this, call,
                    decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                    -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835, 1473890390,
                    -1952949006, -113874762, -697517387, -1485315270, 648064466, -1078287941, 1274767573, 277593792,
                    -1055461486}, 48).intern(), Integer.valueOf(restype));
            // A null listener is allowed. The callback is then only reported, not forwarded.
            if ((this.listener != null ? 0 : 1) == 0) {
                int i3 = flowIndex + 35;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                this.listener.onInteractivelLoadSuccess(restype);
            }
            int i5 = flowIndex + 27;
            flowState = i5 % 128;
            if ((i5 % 2 != 0 ? 11 : 15) != 15) {
                try {
                    int i6 = 53 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onInterActiveMaterialLoadSuccess() {
            int i = flowIndex + 21;
            flowState = i % 128;
            int i2 = i % 2;
            int i3 = 0;
            if (i2 != 0) {
                // Both parity branches report the same callback name with no arguments, then
                // forward to the listener when it is non-null.
                this.bridge.invokeFunction(this, call,
                        decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                        -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835,
                        -238798977, 771378557, -113874762, -697517387, -376416508, -840556225, 317626371, 845938157,
                        460387751, 1683958124, 991757927, -409994140, -1901752242, -1396297408}, 90).intern());
                if ((this.listener != null ? 44 : 93) == 44) {
                    this.listener.onInterActiveMaterialLoadSuccess();
                }
            } else {
                this.bridge.invokeFunction(this, call,
                        decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                        -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835,
                        -238798977, 771378557, -113874762, -697517387, -376416508, -840556225, 317626371, 845938157,
                        460387751, 1683958124, 991757927, -409994140, -1901752242, -1396297408}, 55).intern());
                if ((this.listener != null ? 1 : i3) == 1) {
                    this.listener.onInterActiveMaterialLoadSuccess();
                }
            }
            int i4 = flowState + 103;
            flowIndex = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onInteractiveLoadFail(String errorMsg) {
            int i = flowIndex + 75;
            flowState = i % 128;
            int i2 = i % 2;
            int i3 = 0;
            if ((i2 != 0 ? 1 : 0) != 1) {
                this.bridge.invokeFunction(this, call,
                        decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                        -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835,
                        1473890390, -1952949006, -113874762, -697517387, 460387751, 1683958124, -159643299, 1697354709},
                        44).intern(), errorMsg);
                if ((this.listener == null ? 1 : i3) != 1) {
                    this.listener.onInteractiveLoadFail(errorMsg);
                }
            } else {
                this.bridge.invokeFunction(this, call,
                        decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                        -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835,
                        1473890390, -1952949006, -113874762, -697517387, 460387751, 1683958124, -159643299, 1697354709},
                        81).intern(), errorMsg);
                if ((this.listener == null ? 1 : i3) != 1) {
                    this.listener.onInteractiveLoadFail(errorMsg);
                }
            }
            int i4 = flowIndex + 15;
            flowState = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onInteractiveShowSuccess() {
            this.bridge.invokeFunction(this, call,
                    decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                    -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835, 1473890390,
                    -1952949006, -113874762, -697517387, 2061398812, 1909113219, 991757927, -409994140, -1901752242,
                    -1396297408}, 47).intern());
            // Both branches forward the same call. The listener is reached only after the bridge
            // has been notified.
            if ((this.listener != null ? 13 : 7) == 13) {
                int i = flowIndex + 43;
                flowState = i % 128;
                if ((i % 2 != 0 ? 1 : 0) != 0) {
                    this.listener.onInteractiveShowSuccess();
                    try {
                        int i2 = 93 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onInteractiveShowSuccess();
                }
            }
            int i3 = flowState + 97;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onInteractiveShowFail(String errorMsg) {
            int i = flowIndex + 29;
            flowState = i % 128;
            int i2 = i % 2;
            this.bridge.invokeFunction(this, call,
                    decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                    -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835, 1473890390,
                    -1952949006, -113874762, -697517387, 2061398812, 1909113219, -159643299, 1697354709}, 44).intern(),
                    errorMsg);
            if ((this.listener != null ? 1 : 0) == 1) {
                this.listener.onInteractiveShowFail(errorMsg);
            }
            int i3 = flowState + 109;
            flowIndex = i3 % 128;
            if ((i3 % 2 == 0 ? 82 : 28) != 28) {
                try {
                    ((InteractiveAdsAdapter) null).super$hashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onInteractiveClosed() {
            int i = flowState + 27;
            flowIndex = i % 128;
            int i2 = i % 2;
            // The name is decrypted and interned on every call, so repeated callbacks hand the
            // bridge the same String instance for equal names.
            this.bridge.invokeFunction(this, this.call,
                    decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                    -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835, 1473890390,
                    -1952949006, -113874762, -697517387, -1483605593, 1240226973, -966665830, 47229438}, 42).intern());
            if ((this.listener != null ? 90 : 69) != 69) {
                int i3 = flowIndex + 25;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                this.listener.onInteractiveClosed();
                int i5 = flowState + 77;
                flowIndex = i5 % 128;
                int i6 = i5 % 2;
            }
        }

        @Override
        public void onInteractiveAdClick() {
            int i = flowIndex + 105;
            flowState = i % 128;
            int i2 = i % 2;
            int i3 = 0;
            if (i2 != 0) {
                this.bridge.invokeFunction(this, this.call,
                        decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                        -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835,
                        1473890390, -1952949006, -113874762, -697517387, 2042332333, 1962731291, 1125121272, -983484251},
                        82).intern(), new Object[1]);
                if (this.listener != null) {
                    this.listener.onInteractiveAdClick();
                }
            } else {
                this.bridge.invokeFunction(this, this.call,
                        decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                        -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835,
                        1473890390, -1952949006, -113874762, -697517387, 2042332333, 1962731291, 1125121272, -983484251},
                        43).intern());
                if ((this.listener != null ? 63 : 4) != 4) {
                    this.listener.onInteractiveAdClick();
                }
            }
            int i4 = flowIndex + 29;
            flowState = i4 % 128;
            if ((i4 % 2 == 0 ? 1 : i3) != 1) {
                try {
                    ((InteractiveAdsAdapter) null).super$hashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onInteractivePlayingComplete(boolean isComplete) {
            int i = flowIndex + 73;
            flowState = i % 128;
            int i2 = i % 2;
            int i3 = 1;
            if ((i2 != 0 ? 1 : 0) != 0) {
                // isComplete is boxed with Boolean.valueOf before it is passed to the bridge.
                this.bridge.invokeFunction(this, this.call,
                        decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                        -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835,
                        1473890390, -1952949006, -113874762, -697517387, -8965994, -1699472033, -1303655562, 497327768,
                        959959929, 1526948312, 659145655, 1682168492}, 70).intern(), Boolean.valueOf(isComplete));
                if (this.listener != null) {
                    this.listener.onInteractivePlayingComplete(isComplete);
                }
            } else {
                this.bridge.invokeFunction(this, this.call,
                        decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                        -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835,
                        1473890390, -1952949006, -113874762, -697517387, -8965994, -1699472033, -1303655562, 497327768,
                        959959929, 1526948312, 659145655, 1682168492}, 51).intern(), Boolean.valueOf(isComplete));
                if (this.listener != null) {
                    this.listener.onInteractivePlayingComplete(isComplete);
                }
            }
            int i4 = flowIndex + 121;
            flowState = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : i3) != 0) {
                try {
                    int i5 = 12 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        /**
         * Returns the wrapped listener for ListenerHolder, which may be null.
         */
        @Override
        public final Object getListener() {
            int i = flowIndex + 77;
            flowState = i % 128;
            int i2 = i % 2;
            InteractiveAdsListener interactiveAdsListener = this.listener;
            int i3 = flowState + 89;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
            return interactiveAdsListener;
        }

        /**
         * Decrypts a cipher text held as ints into a String. Every two ints form one four-char
         * block, which is decrypted with XteaCipher.cryptBlock in decrypt mode (false). The int
         * array must have an even length, because each pass reads iArr[i6 + 1]. The second
         * argument is how many decrypted chars are kept, and it may not exceed twice the int
         * count.
         */
        private static String decode(int[] iArr, int i) {
            int i2 = flowState + 93;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            char[] cArr = new char[4];
            // Each int carries two chars, so the output holds twice as many chars as there are
            // ints. For example, 24 ints give room for 48 chars.
            char[] cArr2 = new char[(iArr.length << 1)];
            // The decryption works on a clone, so each call starts from the same keyTable contents
            // whatever cryptBlock does with its key argument.
            int[] iArr2 = (int[]) keyTable.clone();
            int i4 = flowState + 69;
            flowIndex = i4 % 128;
            int i5 = i4 % 2;
            int i6 = 0;
            while (true) {
                if (i6 >= iArr.length) {
                    break;
                }
                // The high 16 bits of each int become the first char and the low 16 bits the
                // second. For example, 0x00410042 yields 0x0041 followed by 0x0042.
                cArr[0] = (char) (iArr[i6] >> 16);
                cArr[1] = (char) iArr[i6];
                int i7 = i6 + 1;
                cArr[2] = (char) (iArr[i7] >> 16);
                cArr[3] = (char) iArr[i7];
                XteaCipher.cryptBlock(cArr, iArr2, false);
                // The char offset is twice the int index. For example, the ints at 2 and 3 fill
                // chars 4 through 7.
                int i8 = i6 << 1;
                cArr2[i8] = cArr[0];
                cArr2[i8 + 1] = cArr[1];
                cArr2[i8 + 2] = cArr[2];
                cArr2[i8 + 3] = cArr[3];
                i6 += 2;
                int i9 = flowIndex + 21;
                flowState = i9 % 128;
            }
            // Only the first i chars are kept, which drops padding left in the last block. For
            // example, 24 ints decrypt to 48 chars, and passing 47 keeps 47 of them.
            String str = new String(cArr2, 0, i);
            int i10 = flowIndex + 119;
            flowState = i10 % 128;
            if ((i10 % 2 == 0 ? 79 : 3) != 79) {
                try {
                    int length = 37 / 0;
                    return str;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return str;
            }
        }

        /**
         * Calls Object.hashCode directly, bypassing any override in a subclass.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an InterstitialVideoListener the same way: each callback goes to the owning bridge
     * first, then to the listener when it is non-null. No constructor is declared, so listener and
     * call start as null.
     */
    class InterstitialVideoAdapter implements InterstitialVideoListener, ListenerHolder {
        private static int flowIndex = 1;
        private static int flowState;
        /**
         * This class has its own charTable and charKey, which are separate from the outer class
         * fields with the same names. decode reads only these.
         */
        private static char[] charTable;
        private static long charKey;
        private AdListenerBridge bridge = AdListenerBridge.this;
        private CallContext call;
        private InterstitialVideoListener listener;

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int i = flowState + 27;
            flowIndex = i % 128;
            int i2 = i % 2;
            int i3 = 0;
            if ((i2 == 0 ? 0 : 1) != 0) {
                // placementId and unitId are passed to the bridge in the same order as the
                // callback declares them.
                this.bridge.invokeFunction(this, this.call, decode('\u508b', 52, 569).intern(), placementId, unitId);
                if ((this.listener == null ? 1 : i3) == 0) {
                    this.listener.onEndcardShow(placementId, unitId);
                }
            } else {
                AdListenerBridge owner = this.bridge;
                CallContext callContext = this.call;
                String name = decode('\u508b', 6, 7963).intern();
                Object[] args = new Object[4];
                args[1] = placementId;
                args[1] = unitId;
                owner.invokeFunction(this, callContext, name, args);
                if ((this.listener == null ? 1 : i3) != 1) {
                    this.listener.onEndcardShow(placementId, unitId);
                }
            }
            int i4 = flowIndex + 19;
            flowState = i4 % 128;
            if (i4 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onAdCloseWithIVReward(boolean isComplete, int rewardAlertStatus) {
            int i = flowIndex + 79;
            flowState = i % 128;
            int i2 = i % 2 != 0 ? 60 : 54;
            int i3 = 1;
            if (i2 != 54) {
                AdListenerBridge owner = this.bridge;
                CallContext callContext = this.call;
                String name = decode('\u4461', 81, 29760).intern();
                Object[] args = new Object[4];
                args[0] = isComplete;
                args[0] = rewardAlertStatus;
                owner.invokeFunction(this, callContext, name, args);
                if ((this.listener != null ? 0 : i3) != 0) {
                    return;
                }
            } else {
                // The flag and the status are boxed and passed in callback order after the decoded
                // name.
                this.bridge.invokeFunction(this, this.call, decode('\u4461', 47, 621).intern(), Boolean.valueOf(isComplete), Integer.valueOf(rewardAlertStatus));
                // Returns early when there is no listener, so the forward further down is reached
                // only with a non-null listener.
                if (this.listener == null) {
                    return;
                }
            }
            int i4 = flowState + 123;
            flowIndex = i4 % 128;
            int i5 = i4 % 2;
            // The listener runs last. By this point the bridge report has already been made and
            // the counters have been stepped.
            this.listener.onAdCloseWithIVReward(isComplete, rewardAlertStatus);
        }

        /**
         * Returns the wrapped video listener for ListenerHolder, which may be null.
         */
        @Override
        public final Object getListener() {
            int i = flowState + 91;
            flowIndex = i % 128;
            int i2 = i % 2;
            InterstitialVideoListener interstitialVideoListener = this.listener;
            int i3 = flowState + 29;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
            return interstitialVideoListener;
        }

        /**
         * Builds a string of i chars read from charTable starting at index i2. Each char is XORed
         * with c and with i5 * charKey cut to 16 bits. The range i2 through i2 + i - 1 must lie
         * inside charTable, and charTable must be set before the first call.
         */
        private static String decode(char c, int i, int i2) {
            int i3 = flowIndex + 123;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            char[] cArr = new char[i];
            for (int i5 = 0; i5 < i; i5++) {
                int i6 = flowState + 69;
                flowIndex = i6 % 128;
                int i7 = i6 % 2;
                // The charKey term is zero at i5 = 0, so the first char is only XORed with c. From
                // then on the mask changes with the position.
                cArr[i5] = (char) (charTable[i2 + i5] ^ (((long) i5) * charKey) ^ c);
            }
            return new String(cArr);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

}
