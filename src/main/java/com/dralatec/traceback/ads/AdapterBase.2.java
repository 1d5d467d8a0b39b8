package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.dralatec.traceback.IAgent;
import java.util.List;
import java.util.Map;

public abstract class AdapterBase extends NativeBridge {

    public static class AdEventBase extends AdapterBase {
        private static int flowCounter;
        private static int flowState = 1;
        private static char[] charTable;
        private static long charSeed;
    }

    public static final class BannerAdapter2 extends AdEventBase {
        private static int flowCounter;
        private static short[] permute;
        private static int index_shift = 16;
        private static int mask = 181631774;
        private static byte[] literal = {};
        private static int xor_key = -2078078321;
        private static int flowState = 1;

        // Forwards the video view callbacks to the bridge, then to the wrapped listener.
        class VideoListenerProxy implements IArichMediaVideoView.BaseVideoViewListener, ListenerHolder {
            private static char key4 = '\uee89';
            private static char key3 = '\u7e45';
            private static char key2 = '\u15ec';
            private static int flowCounter;
            private static char key1 = '\u4f69';
            private static int flowState = 1;
            private BannerAdapter2 adapter = BannerAdapter2.this;
            private CallContext callContext;
            private IArichMediaVideoView.BaseVideoViewListener listener;

            VideoListenerProxy(IArichMediaVideoView.BaseVideoViewListener listener, CallContext call) {
                this.listener = listener;
                callContext = call;
            }

            @Override
            public final Object getWrappedListener() {
                int step = flowCounter + 17;
                flowState = step % 128;
                int parity = step % 2;
                IArichMediaVideoView.BaseVideoViewListener wrapped = this.listener;
                int next = flowCounter + 99;
                flowState = next % 128;
                int nextParity = next % 2;
                return wrapped;
            }

            // Decodes the text two chars at a time; the first decoded char holds the length.
            private static String decode(String text) {
                Object source = text;
                int step = flowCounter + 107;
                flowState = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    try {
                        int trap = 71 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (text != null) {
                        source = text.toCharArray();
                    }
                } else if (text != null) {
                    source = text.toCharArray();
                }
                char[] data = (char[]) source;
                char[] result = new char[data.length];
                char[] block = new char[2];
                for (int i = 0; (i < data.length ? 0 : 1) == 0; i += 2) {
                    int loopStep = flowCounter + 11;
                    flowState = loopStep % 128;
                    int loopParity = loopStep % 2;
                    block[0] = data[i];
                    int nextIndex = i + 1;
                    block[1] = data[nextIndex];
                    PairCipher.decryptPair(block, key1, key2, key3, key4);
                    result[i] = block[0];
                    result[nextIndex] = block[1];
                }
                char length = result[0];
                return new String(result, 1, length);
            }

            @Override
            public void onVideoCompleted(boolean rewarded) {
                int step = flowState + 57;
                flowCounter = step % 128;
                int parity = step % 2;
                this.adapter.invokeFunction(this, this.callContext, decode("").intern(), Boolean.valueOf(rewarded));
                if ((this.listener != null ? 1 : 0) == 1) {
                    int next = flowCounter + 87;
                    flowState = next % 128;
                    int nextParity = next % 2;
                    this.listener.onVideoCompleted(rewarded);
                }
            }

            @Override
            public void onVideoError(boolean rewarded) {
                int step = flowCounter + 15;
                flowState = step % 128;
                if ((step % 2 == 0 ? 18 : 72) != 72) {
                    BannerAdapter2 owner = this.adapter;
                    CallContext call = this.callContext;
                    String name = decode("").intern();
                    Object[] args = new Object[0];
                    args[0] = rewarded;
                    owner.invokeFunction(this, call, name, args);
                    if ((this.listener != null ? 91 : 48) == 91) {
                        this.listener.onVideoError(rewarded);
                    }
                } else {
                    this.adapter.invokeFunction(this, this.callContext, decode("").intern(), Boolean.valueOf(rewarded));
                    if ((this.listener != null ? 98 : 54) == 98) {
                        this.listener.onVideoError(rewarded);
                    }
                }
                int next = flowState + 115;
                flowCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        public BannerAdapter2(String theTypeName, IAgent theAgent) {
            super(theTypeName, theAgent);
        }

        // Maps the bridged type names to the classes they stand for.
        @Override
        final Class loadClassByName(String className) {
            int index = -1;
            int hashCode = className.hashCode();
            if (hashCode != -2099265035) {
                if (hashCode != 334157136) {
                    if (hashCode == 2082429859
                            && (className.equals(decode(-17, (short) 119, 2078078387, -181631754, (byte) 0).intern()) ? 0 : 1) != 1) {
                        int step = flowCounter + 21;
                        flowState = step % 128;
                        if (step % 2 == 0) {
                            index = 0;
                        } else {
                            index = 1;
                        }
                        int next = flowCounter + 91;
                        flowState = next % 128;
                        int parity = next % 2;
                    }
                } else if (className.equals(decode(-17, (short) 115, 2078078394, -181631774, (byte) 0).intern())) {
                    int step = flowCounter + 51;
                    flowState = step % 128;
                    if (step % 2 == 0) {}
                    index = 0;
                }
            } else if (className.equals(decode(-17, (short) 42, 2078078405, -181631733, (byte) 0).intern())) {
                index = 2;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        return super.loadClassByName(className);
                    }
                    int step = flowCounter + 81;
                    flowState = step % 128;
                    int parity = step % 2;
                    return VideoListenerProxy.class;
                }
                return IArichMediaVideoView.BaseVideoViewListener.class;
            }
            Class<IArichMediaVideoView> viewClass = IArichMediaVideoView.class;
            int step = flowCounter + 19;
            flowState = step % 128;
            int parity = step % 2;
            return viewClass;
        }

        @Override
        final Map<String, NativeBridge.NativeFunction> createFunctionMap() {
            Map<String, NativeBridge.NativeFunction> functionMap = super.createFunctionMap();
            BannerAdapter2 adapter = this;
            functionMap.put(decode(-17, (short) 90, 2078078420, -181631710, (byte) 0).intern(), new NativeBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext callCtx) {
                    return BannerAdapter2.createVideoListenerProxy(adapter, (IArichMediaVideoView.BaseVideoViewListener) args.get(0), callCtx);
                }
            });
            int step = flowState + 31;
            flowCounter = step % 128;
            int parity = step % 2;
            return functionMap;
        }

        static VideoListenerProxy createVideoListenerProxy(BannerAdapter2 adapter, IArichMediaVideoView.BaseVideoViewListener listener, CallContext call) {
            VideoListenerProxy proxy = adapter.new VideoListenerProxy(listener, call);
            int step = flowState + 61;
            flowCounter = step % 128;
            int parity = step % 2;
            return proxy;
        }

        // Builds a string from the static tables, starting at the given offset.
        private static String decode(int length, short shift, int seed, int offset, byte xorByte) {
            StringBuilder result = new StringBuilder();
            int count = length + index_shift;
            int extra = 0;
            int position = 1;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 0 : 1) != 1) {
                byte[] bytes = literal;
                if (bytes != null) {
                    count = (byte) (bytes[mask + offset] + index_shift);
                } else {
                    count = (short) (permute[mask + offset] + index_shift);
                }
            }
            if ((count > 0 ? 71 : 88) == 71) {
                int step = flowState + 51;
                flowCounter = step % 128;
                int start;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    start = offset >>> count << 3 << mask;
                    if (fromTable != 0) {
                        extra = 1;
                    }
                } else {
                    start = offset + count - 2 + mask;
                    if (fromTable != 0) {
                        extra = 1;
                    }
                }
                int cursor = start + extra;
                char current = (char) (seed + xor_key);
                result.append(current);
                int next = flowState + 9;
                flowCounter = next % 128;
                int parity = next % 2;
                for (; position < count; position++) {
                    int loopStep = flowState + 61;
                    flowCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    int nextCursor;
                    int value;
                    if (literal != null) {
                        int branch = flowState + 89;
                        flowCounter = branch % 128;
                        if ((branch % 2 != 0 ? 84 : 54) != 54) {
                            byte[] bytes = literal;
                            nextCursor = cursor + 107;
                            value = current / ((byte) (bytes[cursor] * shift) & xorByte);
                        } else {
                            byte[] bytes = literal;
                            nextCursor = cursor - 1;
                            value = current + ((byte) (bytes[cursor] + shift) ^ xorByte);
                        }
                    } else {
                        short[] shorts = permute;
                        nextCursor = cursor - 1;
                        value = current + ((short) (shorts[cursor] + shift) ^ xorByte);
                    }
                    current = (char) value;
                    cursor = nextCursor;
                    result.append(current);
                }
            }
            return result.toString();
        }
    }
}
