package com.dralatec.traceback.ads;

import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;

public final class AdListenerBridge extends NativeBridge {
    private static int sharedResidue;
    private static int sharedCounter = 1;
    private static char[] sharedChars;
    private static long sharedKey;

    // Reports each interstitial video callback to the owner, then forwards it to the wrapped listener.
    class InterstitialVideoHandler implements InterstitialVideoListener, ListenerHolder {
        private static int handlerCounter = 1;
        private static int handlerResidue;
        private static char[] handlerChars = new char[668];
        private static long handlerKey = -3037893449459302327L;
        static {
            try {
                ByteBuffer byteBuffer = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
                CharBuffer buf = byteBuffer.asCharBuffer();
                buf.get(handlerChars, 0, 668);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }

        private AdListenerBridge owner = AdListenerBridge.this;

        private InterstitialVideoListener delegate;
        private CallContext dispatcher;

        InterstitialVideoHandler(InterstitialVideoListener delegate, CallContext dispatcher) {
            this.delegate = delegate;
            this.dispatcher = dispatcher;
        }

        @Override
        public void onLoadSuccess(String p0) {
            int step = handlerCounter + 35;
            handlerResidue = step % 128;
            int parity = step % 2;
            this.owner.invokeFunction(this, this.dispatcher, decodeText('\0', 39, 0).intern(), p0);
            if (this.delegate != null) {
                int nextStep = handlerCounter + 117;
                handlerResidue = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onLoadSuccess(p0);
            }
        }

        @Override
        public void onLoadSuccess(String p0, String p1) {
            int step = handlerResidue + 57;
            handlerCounter = step % 128;
            int parity = step % 2;
            this.owner.invokeFunction(this, this.dispatcher, decodeText('\ucac6', 52, 39).intern(), p0, p1);
            if (this.delegate != null) {
                int nextStep = handlerCounter + 107;
                handlerResidue = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onLoadSuccess(p0, p1);
                int lastStep = handlerCounter + 27;
                handlerResidue = lastStep % 128;
                if (lastStep % 2 != 0) {
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String p0) {
            int step = handlerCounter + 77;
            handlerResidue = step % 128;
            int parity = step % 2;
            this.owner.invokeFunction(this, this.dispatcher, decodeText('\u384c', 44, 91).intern(), p0);
            if (this.delegate != null) {
                int nextStep = handlerResidue + 101;
                handlerCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onVideoLoadSuccess(p0);
                int lastStep = handlerResidue + 101;
                handlerCounter = lastStep % 128;
                if (lastStep % 2 == 0) {
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String p0, String p1) {
            int step = handlerResidue + 11;
            handlerCounter = step % 128;
            int parity = step % 2;
            this.owner.invokeFunction(this, this.dispatcher, decodeText('\0', 57, 135).intern(), p0, p1);
            if (this.delegate != null) {
                int nextStep = handlerResidue + 67;
                handlerCounter = nextStep % 128;
                if (nextStep % 2 == 0) {
                    this.delegate.onVideoLoadSuccess(p0, p1);
                    try {
                        ((InterstitialVideoHandler) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.delegate.onVideoLoadSuccess(p0, p1);
                }
            }
        }

        @Override
        public void onVideoLoadFail(String p0) {
            int step = handlerResidue + 1;
            handlerCounter = step % 128;
            if (step % 2 == 0) {
                this.owner.invokeFunction(this, this.dispatcher, decodeText('\u64ae', 91, 21352).intern(), p0);
                if (this.delegate != null) {
                    this.delegate.onVideoLoadFail(p0);
                }
            } else {
                this.owner.invokeFunction(this, this.dispatcher, decodeText('\u64ae', 41, 192).intern(), p0);
                if (this.delegate != null) {
                    this.delegate.onVideoLoadFail(p0);
                }
            }
            int nextStep = handlerResidue + 63;
            handlerCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onAdShow() {
            int step = handlerResidue + 9;
            handlerCounter = step % 128;
            if (step % 2 == 0) {
                this.owner.invokeFunction(this, this.dispatcher, decodeText('\0', 87, 8222).intern(), new Object[1]);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.invokeFunction(this, this.dispatcher, decodeText('\0', 34, 233).intern());
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onAdShow();
            int nextStep = handlerResidue + 123;
            handlerCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
            }
        }

        @Override
        public void onAdClose(boolean p0) {
            int step = handlerResidue + 21;
            handlerCounter = step % 128;
            int parity = step % 2;
            this.owner.invokeFunction(this, this.dispatcher, decodeText('\0', 35, 267).intern(), Boolean.valueOf(p0));
            if (this.delegate != null) {
                int nextStep = handlerCounter + 59;
                handlerResidue = nextStep % 128;
                if (nextStep % 2 != 0) {
                    this.delegate.onAdClose(p0);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.delegate.onAdClose(p0);
                }
            }
        }

        @Override
        public void onShowFail(String p0) {
            this.owner.invokeFunction(this, this.dispatcher, decodeText('\u79de', 36, 302).intern(), p0);
            if (this.delegate != null) {
                int step = handlerCounter + 21;
                handlerResidue = step % 128;
                if (step % 2 != 0) {
                    this.delegate.onShowFail(p0);
                    try {
                        int temp = 93 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.delegate.onShowFail(p0);
                }
            }
            int nextStep = handlerCounter + 97;
            handlerResidue = nextStep % 128;
            if (nextStep % 2 == 0) {
                return;
            }
            try {
                int temp = 7 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoAdClicked(String p0) {
            int step = handlerResidue + 101;
            handlerCounter = step % 128;
            if (step % 2 == 0) {
                String name = decodeText('\ubf66', 24, 18732).intern();
                Object[] args = new Object[0];
                args[0] = p0;
                this.owner.invokeFunction(this, this.dispatcher, name, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.invokeFunction(this, this.dispatcher, decodeText('\ubf66', 42, 338).intern(), p0);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onVideoAdClicked(p0);
            int nextStep = handlerResidue + 75;
            handlerCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onVideoAdClicked(String p0, String p1) {
            int step = handlerResidue + 65;
            handlerCounter = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                String name = decodeText('\0', 1, 31491).intern();
                Object[] args = new Object[3];
                args[1] = p0;
                args[1] = p1;
                this.owner.invokeFunction(this, this.dispatcher, name, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.invokeFunction(this, this.dispatcher, decodeText('\0', 55, 380).intern(), p0, p1);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onVideoAdClicked(p0, p1);
            int nextStep = handlerResidue + 71;
            handlerCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onVideoComplete(String p0) {
            this.owner.invokeFunction(this, this.dispatcher, decodeText('\0', 41, 435).intern(), p0);
            if (this.delegate != null) {
                int step = handlerCounter + 121;
                handlerResidue = step % 128;
                if (step % 2 == 0) {
                    this.delegate.onVideoComplete(p0);
                } else {
                    this.delegate.onVideoComplete(p0);
                    try {
                        ((InterstitialVideoHandler) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int nextStep = handlerCounter + 85;
            handlerResidue = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    int temp = 58 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoComplete(String p0, String p1) {
            int step = handlerResidue + 75;
            handlerCounter = step % 128;
            int parity = step % 2;
            this.owner.invokeFunction(this, this.dispatcher, decodeText('\udd58', 54, 476).intern(), p0, p1);
            if (this.delegate != null) {
                this.delegate.onVideoComplete(p0, p1);
                int nextStep = handlerCounter + 33;
                handlerResidue = nextStep % 128;
                if (nextStep % 2 != 0) {
                }
            }
        }

        @Override
        public void onEndcardShow(String p0) {
            this.owner.invokeFunction(this, this.dispatcher, decodeText('\0', 39, 530).intern(), p0);
            if (this.delegate != null) {
                int step = handlerCounter + 43;
                handlerResidue = step % 128;
                int parity = step % 2;
                this.delegate.onEndcardShow(p0);
                int nextStep = handlerResidue + 63;
                handlerCounter = nextStep % 128;
                if (nextStep % 2 == 0) {
                }
            }
        }
    }
}
