package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class AdListenerBridge extends NativeBridge {

    private static int flowIndex = 1;
    private static int flowState = 0;
    private static char[] staticDecrypt2;
    private static long staticDecrypt3;

    /**
     * Reports each {@link InterstitialListener} callback to the bridge and
     * forwards it to the wrapped listener.
     */
    class InterstitialAdapter2 implements InterstitialListener, ListenerHolder {

        private static int getEntity = 1;
        private static int selectPlayer = 0;

        /**
         * Decrypts the packed int pairs and returns the first {@code len}
         * characters.
         */
        private static String decode(int[] keys, int len) {
            char[] out = new char[4];
            char[] buf = new char[keys.length << 1];
            int[] key = ((int[])decodingKey.clone());
            getEntity = (selectPlayer + 123) % 128;
            int i = 0;
            for (; (int)(i < keys.length ? 'x' : '\u0002') == (char)'x'; i = i + 2) {
                selectPlayer = (getEntity + 65) % 128;
                out[0x00] = (char)(keys[i] >> 16);
                out[1] = (char)keys[i];
                int j = i + 1;
                out[2] = (char)(keys[j] >> 16);
                out[3] = ((char)keys[j]);
                XteaCipher.cryptBlock(out, key, false);
                int base = i << 1;
                buf[base] = out[0];
                buf[base + 1] = out[1];
                buf[base + 2] = out[2];
                buf[base + 3] = out[3];
            }
            return new String(buf, 0, len);
        }
        private static int[] decodingKey = {};
        private AdListenerBridge owner = AdListenerBridge.this;

        /**
         * The downstream SDK interstitial listener; may be {@code null}.
         */
        private InterstitialListener listener;

        private CallContext cache;

        /**
         * Captures the downstream SDK listener and the call context passed to
         * the bridge.
         */
        InterstitialAdapter2(InterstitialListener listener2, CallContext cache) {
            listener = listener2;
            this.cache = cache;
        }

        @Override
        public void onInterstitialLoadSuccess() {
            selectPlayer = (getEntity + 89) % 128;
            owner.invokeFunction(this, cache,
                    decode(new int[]{ }, 46).intern());
            if ((char)(listener != null ? '\u001B' : 'C') != (char)'C') {
                getEntity = (selectPlayer + 7) % 128;
                listener.onInterstitialLoadSuccess();
            }
            getEntity = (selectPlayer + 17) % 128;
        }

        @Override
        public void onInterstitialLoadFail(String errorCode) {
            getEntity = (selectPlayer + 101) % 128;
            owner.invokeFunction(this, cache,
                    decode(new int[]{ }, 43).intern(),
                    errorCode);
            if ((char)(listener != null ? '0' : '\\') == (char)'0') {
                listener.onInterstitialLoadFail(errorCode);
                getEntity = (selectPlayer + 23) % 128;
            }
            getEntity = (selectPlayer + 61) % 128;
        }

        @Override
        public void onInterstitialShowSuccess() {
            selectPlayer = (getEntity + 93) % 128;
            owner.invokeFunction(this, cache,
                    decode(new int[]{ }, 46).intern());
            if ((listener == null ? 1 : 0) != 1) {
                listener.onInterstitialShowSuccess();
                selectPlayer = (getEntity + 9) % 128;
            }
        }

        @Override
        public void onInterstitialShowFail(String errorCode) {
            selectPlayer = (getEntity + 49) % 128;
            forward: {
                if (!((char)selectPlayer % 2 != (char)'\u0000')) {
                  owner.invokeFunction(this, cache,
                          decode(new int[]{ }, 43).intern(),
                          errorCode);
                  if ((listener == null ? 1 : 0) == 1)
                    {
                        break forward;
                      }
                }
                else
                {
                	Object[] args = new Object[0];
                	args[0] = errorCode;
                	owner.invokeFunction(this, cache,
                			decode(new int[]{ }, 55).intern(),
                			args);
                  if ((char)(listener != null ? '\r' : '*') == (char)'*') {
                      break forward;
                    }
                }
                listener.onInterstitialShowFail(errorCode);
                getEntity = (selectPlayer + 21) % 128;
            }
            int step = getEntity + 77;
            selectPlayer = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onInterstitialClosed() {
            getEntity = (selectPlayer + 17) % 128;
            if ((char)getEntity % 2 == (char)'\u0000') {
                owner.invokeFunction(this, cache,
                        decode(new int[]{ }, 71).intern());
                if (listener != null) {
                    listener.onInterstitialClosed();
                }
            }
            else
            {
                owner.invokeFunction(this, cache,
                        decode(new int[]{ }, 41).intern());
                if ((listener != null ? 1 : 0) == 1) {
                    listener.onInterstitialClosed();
                }
            }
            selectPlayer = (getEntity + 95) % 128;
        }

        @Override
        public void onInterstitialAdClick() {
            getEntity = (selectPlayer + 17) % 128;
            if (!((char)getEntity % 2 != (char)'\u0000')) {
              owner.invokeFunction(this, cache,
                            decode(new int[]{ }, 33).intern());
                  if (listener != null) {
                    listener.onInterstitialAdClick();
                  }
            }
            else
            {
                owner.invokeFunction(this, cache, decode(new int[]{ }, 42).intern());
                if ((char)(listener != null ? '\u0020' : 'M') != (char)'M') {
                    listener.onInterstitialAdClick();
                }
            }
            int step = getEntity + 81;
            selectPlayer = step % 128;
            if (step % 2 == 0) {
                return;
            }
            ((InterstitialAdapter2) null).super$hashCode();
        }

        @Override
        public final Object getListener() {
            getEntity = (selectPlayer + 99) % 128;
            InterstitialListener current = listener;
            int step = getEntity + 33;
            selectPlayer = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                return current;
            }
            int quotient = 10 / 0;
            return current;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    class InterVideoAdapter implements InterVideoOutListener, ListenerHolder {

        private static int getEntity = 1;
        private static int selectPlayer = 0;
        private static char[] addSigningHeader;
        private static long stopRender;

        static {
            final char[] decodeTable = new char[654];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(decodeTable, 0, 654);
            addSigningHeader = decodeTable;
            stopRender = 3226814480424086487L;
        }
        private AdListenerBridge owner = AdListenerBridge.this;

        private InterVideoOutListener listener;
        private CallContext cache;

        InterVideoAdapter(InterVideoOutListener cfg, CallContext ctx) {
            listener = cfg;
            cache = ctx;
        }

        @Override
        public void onLoadSuccess(String unitId) {
            getEntity = (selectPlayer + 61) % 128;
            owner.invokeFunction(this, cache, decodeString('\ud95e', 35, 0).intern(), unitId);
            if ((char)(listener != null ? '\n' : 'a') == (char)'\n') {
                listener.onLoadSuccess(unitId);
            }
            selectPlayer = (getEntity + 17) % 128;
        }
    }
}
