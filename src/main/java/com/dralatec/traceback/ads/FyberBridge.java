package com.dralatec.traceback.ads;

import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FyberBridge extends NativeBridge {
    private static int flowState;
    private static int flowStep = 1;
    private static char[] stringPool;
    private static long stringKey;

    static {
        try {
            char[] pool = new char[1616];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(pool, 0, 1616);
            stringPool = pool;
            stringKey = 9011312454555920997L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public FyberBridge(String module, IAgent agent) {
        super(module, agent);
    }

    @Override
    final Class loadClassByName(String className) {
        int hashCode = className.hashCode();
        int sixteen = 16;
        int one = 1;
        int index = 0;
        switch (hashCode) {
            case -2030618966:
                if (className.equals(decode('\0', 35, 182).intern())) {
                    int step = flowState + 11;
                    flowStep = step % 128;
                    if (step % 2 == 0) {
                        index = 109;
                        break;
                    }
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -2015334886:
                if (className.equals(decode('\u10f7', 8, 296).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -1845392259:
                if ((!className.equals(decode('\0', 23, 408).intern()) ? 13 : sixteen) != 13) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case -1704786309:
                if (!className.equals(decode('\0', 20, 34).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    int step = flowStep + 55;
                    flowState = step % 128;
                    int parity = step % 2;
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -1677289343:
                if (className.equals(decode('\u2cb3', 23, 249).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -1590466717:
                if (className.equals(decode('\0', 42, 123).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -1218674746:
                if ((className.equals(decode('\0', 29, 5).intern()) ? 67 : 50) != 50) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1069386728:
                if (className.equals(decode('\uf538', 31, 457).intern())) {
                    int step = flowStep + 93;
                    flowState = step % 128;
                    int parity = step % 2;
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -590903476:
                if (className.equals(decode('\ua8e5', 18, 353).intern())) {
                    int step = flowStep + 111;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        index = 48;
                        break;
                    }
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -362395391:
                if (className.equals(decode('\0', 8, 272).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case -323208911:
                if (className.equals(decode('\0', 17, 232).intern())) {
                    int step = flowStep + 7;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        index = 67;
                        break;
                    }
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -201835610:
                if (className.equals(decode('\uccd2', 17, 488).intern())) {
                    int step = flowState + 11;
                    flowStep = step % 128;
                    int parity = step % 2;
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case -196693421:
                if (className.equals(decode('\ufb4a', 25, 524).intern())) {
                    int step = flowState + 71;
                    flowStep = step % 128;
                    int parity = step % 2;
                    index = 27;
                    break;
                }
                index = -1;
                break;
            case -181896420:
                if (className.equals(decode('\0', 21, 102).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 2115:
                if (className.equals(decode('\0', 2, 280).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 68348604:
                if (className.equals(decode('\u973a', 5, 0).intern())) {
                    int step = flowStep + 105;
                    flowState = step % 128;
                    int parity = step % 2;
                    break;
                }
                index = -1;
                break;
            case 76098108:
                if (!className.equals(decode('\0', 5, 452).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case 320151695:
                if (className.equals(decode('\0', 14, 282).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 373332099:
                if ((className.equals(decode('\u442d', 19, 505).intern()) ? 71 : 99) != 99) {
                    index = 26;
                    break;
                }
                index = -1;
                break;
            case 489039313:
                if (className.equals(decode('\u1d8f', 13, 304).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 701989717:
                if (className.equals(decode('\u9cff', 17, 165).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 737393874:
                if (className.equals(decode('\0', 21, 431).intern())) {
                    int step = flowStep + 105;
                    flowState = step % 128;
                    int parity = step % 2;
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case 744682079:
                {
                    if ((className.equals(decode('\u465f', 24, 317).intern()) ? 0 : one) != 0) {
                        index = -1;
                        break;
                    }
                    int step = flowState + 21;
                    flowStep = step % 128;
                    if (step % 2 == 0) {
                        index = 25;
                        break;
                    }
                    index = 16;
                    break;
                }
            case 1059150716:
                if ((className.equals(decode('\u1b08', 15, 371).intern()) ? 37 : sixteen) != 37) {
                    index = -1;
                    break;
                }
                index = 19;
                break;
            case 1171191775:
                if ((className.equals(decode('\u8914', 48, 54).intern()) ? 97 : 60) != 60) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1419784148:
                if ((className.equals(decode('\ue416', 15, 217).intern()) ? 23 : 72) != 23) {
                    index = -1;
                    break;
                }
                index = 8;
                break;
            case 1443529945:
                if (className.equals(decode('\0', 12, 341).intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 2088355077:
                if ((className.equals(decode('\0', 22, 386).intern()) ? 26 : 4) != 4) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return Fyber.class;
            case 1:
                return MediationUserActivityListener.class;
            case 2:
            case 3:
                return InterstitialActivity.class;
            case 4:
            case 5:
                return RewardedVideoActivity.class;
            case 6:
            case 7:
                return OfferWallActivity.class;
            case 8:
                return RequestCallback.class;
            case 9:
                return AdRequestCallback.class;
            case 10:
                return VirtualCurrencyCallback.class;
            case 11:
                return Reporter.class;
            case 12:
                return Ad.class;
            case 13:
                return InterstitialAd.class;
            case 14:
                return AdFormat.class;
            case 15:
                return TPNVideoEvent.class;
            case 16:
                return TPNVideoValidationResult.class;
            case 17:
                return RequestError.class;
            case 18:
                return AdvertiserReporter.class;
            case 19:
                return InstallReporter.class;
            case 20:
                return RewardedActionReporter.class;
            case 21:
                return VirtualCurrencyResponse.class;
            case 22:
                return OnVideoCachedListener.class;
            case 23:
                return Offer.class;
            case 24:
                return MediationListenerProxy.class;
            case 25:
                return RequestCallbackProxy.class;
            case 26:
                return AdRequestCallbackProxy.class;
            case 27:
                return VirtualCurrencyCallbackProxy.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, NativeFunction> createFunctionMap() {
        Map<String, NativeFunction> ret = new HashMap<>();
        FyberBridge bridge = this;

        ret.put(decode('\u9380', 11, 549).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                return adFormatOf((Ad) arguments.get(0));
            }
        });

        ret.put(decode('\u1933', 14, 560).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                return placementIdOf((Ad) arguments.get(0));
            }
        });

        ret.put(decode('\u62ba', 8, 574).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                return canStartAd((Ad) arguments.get(0));
            }
        });

        ret.put(decode('\u3db1', 15, 582).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                return adFormatByName((String) arguments.get(0));
            }
        });

        ret.put(decode('\u0c10', 20, 597).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                return videoEventByName((String) arguments.get(0));
            }
        });

        ret.put(decode('\0', 31, 617).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                return validationResultByName((String) arguments.get(0));
            }
        });

        ret.put(decode('\u1cc1', 19, 648).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                return requestErrorByName((String) arguments.get(0));
            }
        });

        ret.put(decode('\u4571', 15, 667).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                return deltaOfCoinsOf((VirtualCurrencyResponse) arguments.get(0));
            }
        });

        ret.put(decode('\ubf58', 13, 682).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                return currencyIdOf((VirtualCurrencyResponse) arguments.get(0));
            }
        });

        ret.put(decode('\0', 15, 695).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                return currencyNameOf((VirtualCurrencyResponse) arguments.get(0));
            }
        });

        ret.put(decode('\0', 23, 710).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                return wrapRequestCallback(bridge, (RequestCallback) arguments.get(0), context);
            }
        });

        ret.put(decode('\u5b57', 25, 733).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                return wrapAdRequestCallback(bridge, (AdRequestCallback) arguments.get(0), context);
            }
        });

        ret.put(decode('\0', 31, 758).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                return wrapVirtualCurrencyCallback(bridge, (VirtualCurrencyCallback) arguments.get(0), context);
            }
        });

        ret.put(decode('\ud5cd', 37, 789).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                return wrapMediationListener(bridge, (MediationUserActivityListener) arguments.get(0), context);
            }
        });

        int step = flowState + 117;
        flowStep = step % 128;
        int parity = step % 2;
        return ret;
    }

    // Reports each callback to the agent, then forwards it to the wrapped listener.
    class MediationListenerProxy implements MediationUserActivityListener, ListenerHolder {
        private static int listenerState;
        private static int listenerStep = 1;
        private static char cipherKey = '\u0005';
        private static char[] pairAlphabet = {};
        private FyberBridge bridge = FyberBridge.this;
        private MediationUserActivityListener listener;
        private CallContext callContext;

        public MediationListenerProxy(MediationUserActivityListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public boolean notifyOnBackPressed() {
            int current = listenerStep;
            int seventySeven = 77;
            int step = current + 77;
            listenerState = step % 128;
            int next;
            if ((step % 2 != 0 ? 83 : 2) != 2) {
                bridge.invokeFunction(this, callContext,
                        decodePairs(70,
                        "",
                        (byte) 41).intern(), new Object[1]);
                if (listener == null) {
                    next = listenerState + 41;
                    listenerStep = next % 128;
                    int parity = next % 2;
                    return false;
                }
            } else {
                bridge.invokeFunction(this, callContext,
                        decodePairs(49,
                        "",
                        (byte) 8).intern(), new Object[0]);
                if (listener == null) {
                    next = listenerState + 41;
                    listenerStep = next % 128;
                    int parity = next % 2;
                    return false;
                }
            }
            int before = listenerState + 21;
            listenerStep = before % 128;
            int beforeParity = before % 2;
            boolean notifyOnBackPressed = listener.notifyOnBackPressed();
            int after = listenerState + 107;
            listenerStep = after % 128;
            if ((after % 2 != 0 ? 78 : seventySeven) != 78) {
                try {
                    ((MediationListenerProxy) null).baseHashCode();
                    return notifyOnBackPressed;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return notifyOnBackPressed;
        }

        @Override
        public void notifyOnUserLeft() {
            int step = listenerStep + 17;
            listenerState = step % 128;
            int branch = step % 2 != 0 ? 2 : 7;
            int one = 1;
            if (branch != 2) {
                bridge.invokeFunction(this, callContext,
                        decodePairs(46,
                        "",
                        (byte) 126).intern(), new Object[0]);
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                bridge.invokeFunction(this, callContext,
                        decodePairs(113,
                        "",
                        (byte) 118).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            }
            int next = listenerStep + 123;
            listenerState = next % 128;
            int parity = next % 2;
            listener.notifyOnUserLeft();
        }

        @Override
        public final Object getListener() {
            int step = listenerState + 37;
            listenerStep = step % 128;
            MediationUserActivityListener current;
            if ((step % 2 == 0 ? 59 : 17) != 17) {
                current = listener;
                try {
                    ((MediationListenerProxy) null).baseHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                current = listener;
            }
            return current;
        }

        // Decodes a string two characters at a time through a keyed grid.
        private static String decodePairs(int length, String text, byte shift) {
            Object source = text;
            if ((text != null ? 62 : 69) != 69) {
                int step = listenerStep + 47;
                listenerState = step % 128;
                int parity = step % 2;
                source = text.toCharArray();
            }
            char[] input = (char[]) source;
            char[] table = pairAlphabet;
            char key = cipherKey;
            char[] out = new char[length];
            if ((length % 2 != 0 ? 33 : 68) == 33) {
                length--;
                out[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int pos = 0; (pos < length ? 1 : 0) != 0; pos += 2) {
                    int step = listenerStep + 57;
                    listenerState = step % 128;
                    int parity = step % 2;
                    char first = input[pos];
                    int pairPos = pos + 1;
                    char second = input[pairPos];
                    if (first == second) {
                        int inner = listenerStep + 91;
                        listenerState = inner % 128;
                        if (inner % 2 != 0) {
                            out[pos] = (char) (first + shift);
                            out[pos + 0] = (char) (second / shift);
                        } else {
                            out[pos] = (char) (first - shift);
                            out[pairPos] = (char) (second - shift);
                        }
                    } else {
                        int firstRow = CipherGrid.rowOf(first, key);
                        int firstColumn = CipherGrid.columnOf(first, key);
                        int secondRow = CipherGrid.rowOf(second, key);
                        int secondColumn = CipherGrid.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int firstShifted = CipherGrid.next(firstRow, key);
                            int secondShifted = CipherGrid.next(secondRow, key);
                            int firstIndex = CipherGrid.cellAt(firstShifted, firstColumn, key);
                            int secondIndex = CipherGrid.cellAt(secondShifted, secondColumn, key);
                            out[pos] = table[firstIndex];
                            out[pairPos] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int firstShifted = CipherGrid.next(firstColumn, key);
                            int secondShifted = CipherGrid.next(secondColumn, key);
                            int firstIndex = CipherGrid.cellAt(firstRow, firstShifted, key);
                            int secondIndex = CipherGrid.cellAt(secondRow, secondShifted, key);
                            out[pos] = table[firstIndex];
                            out[pairPos] = table[secondIndex];
                        } else {
                            int firstIndex = CipherGrid.cellAt(firstRow, secondColumn, key);
                            int secondIndex = CipherGrid.cellAt(secondRow, firstColumn, key);
                            out[pos] = table[firstIndex];
                            out[pairPos] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(out);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class RequestCallbackProxy implements RequestCallback, ListenerHolder {
        private static int requestStep = 1;
        private static int requestState;
        private static char[] shiftAlphabet = {};
        private FyberBridge bridge = FyberBridge.this;
        private RequestCallback callback;
        private CallContext callContext;

        public RequestCallbackProxy(RequestCallback callback, CallContext callContext) {
            this.callback = callback;
            this.callContext = callContext;
        }

        @Override
        public void onAdAvailable(Intent intent) {
            bridge.invokeFunction(this, callContext,
                    decodeShifted("",
                    new int[]{}, false).intern(), intent);
            if ((callback != null ? 1 : 0) != 0) {
                int step = requestStep + 79;
                requestState = step % 128;
                if ((step % 2 != 0 ? 90 : 83) != 90) {
                    callback.onAdAvailable(intent);
                } else {
                    callback.onAdAvailable(intent);
                    try {
                        ((RequestCallbackProxy) null).baseHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int next = requestStep + 53;
                requestState = next % 128;
                int parity = next % 2;
            }
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            FyberBridge target = bridge;
            CallContext context = this.callContext;
            int[] params = {};
            int zero = 0;
            target.invokeFunction(this, context,
                    decodeShifted("",
                    params, false).intern(), adFormat);
            if ((callback != null ? 0 : 1) == 0) {
                int step = requestState + 85;
                requestStep = step % 128;
                if (step % 2 == 0) {
                    callback.onAdNotAvailable(adFormat);
                    try {
                        int crash = 6 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    callback.onAdNotAvailable(adFormat);
                }
                int next = requestStep + 101;
                requestState = next % 128;
                int parity = next % 2;
            }
            int after = requestState + 41;
            requestStep = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 0) {
                try {
                    ((RequestCallbackProxy) null).baseHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onRequestError(RequestError requestError) {
            FyberBridge target = bridge;
            CallContext context = this.callContext;
            int[] params = {};
            int zero = 0;
            target.invokeFunction(this, context,
                    decodeShifted("",
                    params, false).intern(), requestError);
            if ((callback != null ? 6 : 54) == 6) {
                callback.onRequestError(requestError);
                int step = requestStep + 27;
                requestState = step % 128;
                if (step % 2 != 0) {}
            }
            int after = requestStep + 123;
            requestState = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 0) {
                return;
            }
            try {
                ((RequestCallbackProxy) null).baseHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public final Object getListener() {
            int step = requestState + 81;
            requestStep = step % 128;
            RequestCallback current;
            if ((step % 2 == 0 ? 48 : 47) != 48) {
                current = callback;
            } else {
                current = callback;
                try {
                    int crash = 27 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return current;
        }

        // Decodes a string from a slice of the alphabet, then rotates, reverses and offsets it.
        private static String decodeShifted(String data, int[] params, boolean reverse) {
            Object source = data;
            int step = requestStep + 123;
            requestState = step % 128;
            int parity = step % 2;
            int pos = 0;
            readInput: {
                if ((parity != 0 ? 0 : 1) != 0) {
                    if (data == null) {
                        break readInput;
                    }
                } else {
                    try {
                        int crash = 23 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                    if (data == null) {
                        break readInput;
                    }
                }
                try {
                    source = data.getBytes("");
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
                int next = requestStep + 79;
                requestState = next % 128;
                int nextParity = next % 2;
            }
            byte[] bytes = (byte[]) source;
            int start = params[0];
            int length = params[1];
            int offset = params[2];
            int rotation = params[3];
            char[] table = shiftAlphabet;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            char[] shifted;
            if ((bytes != null ? 42 : 67) != 67) {
                int next = requestState + 9;
                requestStep = next % 128;
                int nextParity = next % 2;
                shifted = new char[length];
                int after = requestState + 3;
                requestStep = after % 128;
                int afterParity = after % 2;
                char previous = '\0';
                for (int i = 0; (i < length ? 72 : 2) != 2; i++) {
                    if (bytes[i] == 1) {
                        int inner = requestState + 23;
                        requestStep = inner % 128;
                        if (inner % 2 == 0) {
                            shifted[i] = (char) ((chars[i] >>> 0 >>> 0) - previous);
                        } else {
                            shifted[i] = (char) ((chars[i] << 1) + 1 - previous);
                        }
                    } else {
                        shifted[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = shifted[i];
                }
            } else {
                shifted = chars;
            }
            if (rotation > 0) {
                int next = requestState + 115;
                requestStep = next % 128;
                int nextParity = next % 2;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
                    result[i] = shifted[length - i - 1];
                }
            } else {
                result = shifted;
            }
            if (offset > 0) {
                while ((pos < length ? 89 : 9) == 89) {
                    int next = requestStep + 79;
                    requestState = next % 128;
                    if ((next % 2 != 0 ? 57 : 67) != 67) {
                        result[pos] /= params[5];
                        pos += 85;
                    } else {
                        result[pos] -= params[2];
                        pos++;
                    }
                    int after = requestStep + 115;
                    requestState = after % 128;
                    int afterParity = after % 2;
                }
            }
            return new String(result);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class AdRequestCallbackProxy implements AdRequestCallback, ListenerHolder {
        private static char streamChar = '\ua3b8';
        private static int adRequestStep = 1;
        private static int adRequestState;
        private static int streamSalt;
        private static long streamKey;
        private FyberBridge bridge = FyberBridge.this;
        private AdRequestCallback callback;
        private CallContext callContext;

        public AdRequestCallbackProxy(AdRequestCallback callback, CallContext callContext) {
            this.callback = callback;
            this.callContext = callContext;
        }

        @Override
        public void onAdAvailable(Ad ad) {
            int step = adRequestState + 71;
            adRequestStep = step % 128;
            int parity = step % 2;
            bridge.invokeFunction(this, callContext,
                    decodeKeyed("", '\ua49a', "\0\0\0\0",
                    "",
                    632904539).intern(), ad);
            if ((callback != null ? 0 : 1) == 0) {
                int next = adRequestStep + 105;
                adRequestState = next % 128;
                int nextParity = next % 2;
                callback.onAdAvailable(ad);
                int after = adRequestStep + 25;
                adRequestState = after % 128;
                if (after % 2 != 0) {}
            }
            int tail = adRequestState + 55;
            adRequestStep = tail % 128;
            int tailParity = tail % 2;
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            FyberBridge target = this.bridge;
            CallContext context = callContext;
            int zero = 0;
            target.invokeFunction(this, context,
                    decodeKeyed("", '\0', "\0\0\0\0",
                    "",
                    0).intern(), adFormat);
            if ((callback != null ? 1 : 0) != 0) {
                int step = adRequestState + 77;
                adRequestStep = step % 128;
                if ((step % 2 != 0 ? 1 : zero) != 1) {
                    callback.onAdNotAvailable(adFormat);
                    try {
                        ((AdRequestCallbackProxy) null).baseHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    callback.onAdNotAvailable(adFormat);
                }
            }
            int next = adRequestStep + 103;
            adRequestState = next % 128;
            if ((next % 2 != 0 ? 21 : 56) != 56) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onRequestError(RequestError requestError) {
            int step = adRequestStep + 107;
            adRequestState = step % 128;
            if (step % 2 != 0) {
                bridge.invokeFunction(this, callContext,
                        decodeKeyed("", '\u2419', "\0\0\0\0",
                        "",
                        1).intern(), requestError);
                if ((callback != null ? 94 : 16) != 94) {
                    return;
                }
            } else {
                bridge.invokeFunction(this, callContext,
                        decodeKeyed("", '\u2419', "\0\0\0\0",
                        "",
                        0).intern(), requestError);
                if ((callback != null ? 97 : 58) == 58) {
                    return;
                }
            }
            callback.onRequestError(requestError);
            int next = adRequestState + 3;
            adRequestStep = next % 128;
            int parity = next % 2;
        }

        @Override
        public final Object getListener() {
            int step = adRequestStep + 101;
            adRequestState = step % 128;
            int parity = step % 2;
            AdRequestCallback current = callback;
            int next = adRequestStep + 93;
            adRequestState = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                return current;
            }
            try {
                int crash = 24 / 0;
                return current;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        // Decodes a string by XOR with a key stream seeded from the given texts.
        private static String decodeKeyed(String seed, char mask, String keyText, String data, int shift) {
            Object dataSource = data;
            Object keySource = keyText;
            Object seedSource = seed;
            int step = adRequestState + 33;
            adRequestStep = step % 128;
            int parity = step % 2;
            int pos = 0;
            if (parity == 0) {
                int marker;
                try {
                    int crash = 65 / 0;
                    marker = data != null ? 27 : 78;
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (marker == 27) {
                    dataSource = data.toCharArray();
                }
            } else if (data != null) {
                dataSource = data.toCharArray();
            }
            char[] input = (char[]) dataSource;
            char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keySource);
            if ((seed != null ? 34 : 70) == 34) {
                seedSource = seed.toCharArray();
                int next = adRequestState + 37;
                adRequestStep = next % 128;
                if (next % 2 == 0) {}
            }
            char[] state = (char[]) ((char[]) seedSource).clone();
            char[] counter = (char[]) keyChars.clone();
            state[0] = (char) (mask ^ state[0]);
            counter[2] += (char) shift;
            int length = input.length;
            char[] out = new char[length];
            for (; pos < length; pos++) {
                ArrayMixer.mix(state, counter, pos);
                out[pos] = (char) (int) (input[pos] ^ state[(pos + 3) % 4] ^ streamKey ^ streamSalt ^ streamChar);
            }
            return new String(out);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class VirtualCurrencyCallbackProxy implements VirtualCurrencyCallback, ListenerHolder {
        private static int currencyStep = 1;
        private static int currencyState;
        private static char streamChar;
        private static int streamSalt;
        private static long streamKey = -6153646474740645903L;
        private FyberBridge bridge = FyberBridge.this;
        private VirtualCurrencyCallback callback;
        private CallContext callContext;

        public VirtualCurrencyCallbackProxy(VirtualCurrencyCallback callback, CallContext callContext) {
            this.callback = callback;
            this.callContext = callContext;
        }

        @Override
        public void onError(VirtualCurrencyErrorResponse virtualCurrencyErrorResponse) {
            int step = currencyStep + 1;
            currencyState = step % 128;
            if (step % 2 != 0) {
                FyberBridge target = this.bridge;
                CallContext context = callContext;
                String name = decodeStream("", '\u0ec8', "",
                        "",
                        647049256).intern();
                Object[] args = new Object[1];
                args[1] = virtualCurrencyErrorResponse;
                target.invokeFunction(this, context, name, args);
                if ((callback != null ? 56 : 31) == 31) {
                    return;
                }
            } else {
                this.bridge.invokeFunction(this, callContext,
                        decodeStream("", '\u0ec8', "",
                        "",
                        647049256).intern(), virtualCurrencyErrorResponse);
                if ((callback != null ? 70 : 18) != 70) {
                    return;
                }
            }
            int next = currencyStep + 117;
            currencyState = next % 128;
            if (next % 2 != 0) {
                callback.onError(virtualCurrencyErrorResponse);
                try {
                    ((VirtualCurrencyCallbackProxy) null).baseHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                callback.onError(virtualCurrencyErrorResponse);
            }
        }

        @Override
        public void onRequestError(RequestError requestError) {
            int step = currencyStep + 47;
            currencyState = step % 128;
            int parity = step % 2;
            FyberBridge target = this.bridge;
            CallContext context = callContext;
            String name = decodeStream("", '\0', "",
                    "",
                    0).intern();
            int one = 1;
            target.invokeFunction(this, context, name, requestError);
            if ((callback != null ? 1 : 0) != 0) {
                int next = currencyState + 123;
                currencyStep = next % 128;
                if ((next % 2 == 0 ? 32 : 15) != 15) {
                    callback.onRequestError(requestError);
                    try {
                        ((VirtualCurrencyCallbackProxy) null).baseHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    callback.onRequestError(requestError);
                }
            }
            int after = currencyStep + 91;
            currencyState = after % 128;
            if ((after % 2 != 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int crash = 84 / 0;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onSuccess(VirtualCurrencyResponse virtualCurrencyResponse) {
            int step = currencyState + 19;
            currencyStep = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity == 0) {
                FyberBridge target = this.bridge;
                CallContext context = callContext;
                String name = decodeStream("", '\0', "",
                        "",
                        895003220).intern();
                Object[] args = new Object[0];
                args[1] = virtualCurrencyResponse;
                target.invokeFunction(this, context, name, args);
                if ((callback != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                this.bridge.invokeFunction(this, callContext,
                        decodeStream("", '\0', "",
                        "",
                        895003220).intern(), virtualCurrencyResponse);
                if ((callback != null ? 60 : 25) != 60) {
                    return;
                }
            }
            callback.onSuccess(virtualCurrencyResponse);
            int next = currencyStep + 41;
            currencyState = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public final Object getListener() {
            int step = currencyStep + 117;
            currencyState = step % 128;
            VirtualCurrencyCallback current;
            if ((step % 2 != 0 ? 96 : 25) != 25) {
                current = callback;
                try {
                    ((VirtualCurrencyCallbackProxy) null).baseHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                current = callback;
            }
            return current;
        }

        // Decodes a string by XOR with a key stream seeded from the given texts.
        private static String decodeStream(String seed, char mask, String keyText, String data, int shift) {
            Object dataSource = data;
            Object keySource = keyText;
            Object seedSource = seed;
            int pos = 0;
            if ((data != null ? 1 : 0) != 0) {
                int step = currencyStep + 89;
                currencyState = step % 128;
                int parity = step % 2;
                dataSource = data.toCharArray();
            }
            char[] input = (char[]) dataSource;
            if ((keyText != null ? 17 : 75) != 75) {
                keySource = keyText.toCharArray();
                int step = currencyState + 55;
                currencyStep = step % 128;
                int parity = step % 2;
            }
            char[] keyChars = (char[]) keySource;
            char[] state = (char[]) ((char[]) (seed != null ? seed.toCharArray() : seedSource)).clone();
            char[] counter = (char[]) keyChars.clone();
            state[0] = (char) (mask ^ state[0]);
            counter[2] += (char) shift;
            int length = input.length;
            char[] out = new char[length];
            while (pos < length) {
                int step = currencyState + 3;
                currencyStep = step % 128;
                if ((step % 2 == 0 ? 61 : 8) != 8) {
                    ArrayMixer.mix(state, counter, pos);
                    out[pos] = (char) (int) (((input[pos] ^ state[pos - 4 + 3]) / streamKey + streamSalt) / streamChar);
                    pos += 71;
                    continue;
                }
                ArrayMixer.mix(state, counter, pos);
                out[pos] = (char) (int) (input[pos] ^ state[(pos + 3) % 4] ^ streamKey ^ streamSalt ^ streamChar);
                pos++;
            }
            return new String(out);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    @Override
    public final String computeName() {
        int step = flowState + 65;
        flowStep = step % 128;
        int parity = step % 2;
        String version = Fyber.RELEASE_VERSION_STRING;
        int next = flowState + 77;
        flowStep = next % 128;
        int nextParity = next % 2;
        return version;
    }

    static AdFormat adFormatOf(Ad ad) {
        int step = flowStep + 61;
        flowState = step % 128;
        AdFormat adFormat;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            adFormat = ad.getAdFormat();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            adFormat = ad.getAdFormat();
        }
        int next = flowState + 99;
        flowStep = next % 128;
        int parity = next % 2;
        return adFormat;
    }

    static String placementIdOf(Ad ad) {
        int step = flowState + 105;
        flowStep = step % 128;
        int parity = step % 2;
        String placementId = ad.getPlacementId();
        int next = flowState + 9;
        flowStep = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int crash = 56 / 0;
                return placementId;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return placementId;
    }

    static boolean canStartAd(Ad ad) {
        int step = flowStep + 93;
        flowState = step % 128;
        int parity = step % 2;
        boolean canStart = ad.canStart();
        int next = flowState + 101;
        flowStep = next % 128;
        int nextParity = next % 2;
        return canStart;
    }

    static Enum adFormatByName(String name) {
        int step = flowState + 125;
        flowStep = step % 128;
        int parity = step % 2;
        int hashCode = name.hashCode();
        int zero = 0;
        int index;
        switch (hashCode) {
            case -1985425064:
                if (name.equals(decode('\0', 16, 892).intern())) {
                    int next = flowState + 77;
                    flowStep = next % 128;
                    if (next % 2 == 0) {
                        index = 5;
                        break;
                    }
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -1366515842:
                if ((name.equals(decode('\0', 17, 908).intern()) ? 1 : zero) != 1) {
                    index = -1;
                    break;
                }
                index = 4;
                break;
            case -987206890:
                if (name.equals(decode('\u94d0', 24, 846).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 684612696:
                if ((!name.equals(decode('\u85b8', 22, 870).intern()) ? 1 : zero) != 1) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 1152290329:
                if (name.equals(decode('\u0ade', 20, 826).intern())) {
                    int next = flowState + 63;
                    flowStep = next % 128;
                    int nextParity = next % 2;
                    index = 0;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            return null;
                        }
                        AdFormat format = AdFormat.UNKNOWN;
                        int next = flowState + 113;
                        flowStep = next % 128;
                        int nextParity = next % 2;
                        return format;
                    }
                    return AdFormat.BANNER;
                }
                return AdFormat.INTERSTITIAL;
            }
            AdFormat format = AdFormat.REWARDED_VIDEO;
            int next = flowStep + 3;
            flowState = next % 128;
            int nextParity = next % 2;
            return format;
        }
        return AdFormat.OFFER_WALL;
    }

    static Enum videoEventByName(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -1637284634:
                if (name.equals(decode('\ucb94', 20, 1001).intern())) {
                    index = 4;
                }
                break;
            case -1396968395:
                if (name.equals(decode('\u70a5', 18, 983).intern())) {
                    index = 3;
                    int step = flowState + 17;
                    flowStep = step % 128;
                    int parity = step % 2;
                }
                break;
            case 71647483:
                if (name.equals(decode('\u0db2', 20, 963).intern())) {
                    int step = flowStep + 41;
                    flowState = step % 128;
                    if (step % 2 != 0) {}
                    index = 2;
                }
                break;
            case 954188344:
                if (name.equals(decode('\0', 34, 1040).intern())) {
                    int step = flowState + 57;
                    flowStep = step % 128;
                    index = (step % 2 == 0 ? 67 : 5) != 5 ? 29 : 6;
                }
                break;
            case 1174898360:
                if ((name.equals(decode('\0', 19, 925).intern()) ? 0 : 1) != 1) {
                    index = 0;
                }
                break;
            case 1758172056:
                if (name.equals(decode('\0', 19, 1021).intern())) {
                    index = 5;
                }
                break;
            case 1877305862:
                if (name.equals(decode('\0', 19, 944).intern())) {
                    int step = flowState + 105;
                    flowStep = step % 128;
                    if (step % 2 == 0) {
                        index = 0;
                        break;
                    }
                    index = 1;
                }
                break;
            default:
                break;
        }
        TPNVideoEvent event;
        switch (index) {
            case 0:
                event = TPNVideoEvent.Started;
                break;
            case 1:
                return TPNVideoEvent.Aborted;
            case 2:
                return TPNVideoEvent.Finished;
            case 3:
                return TPNVideoEvent.Closed;
            case 4:
                return TPNVideoEvent.NoVideo;
            case 5:
                return TPNVideoEvent.Timeout;
            case 6:
                return TPNVideoEvent.AdapterNotIntegrated;
            default:
                event = null;
                break;
        }
        return event;
    }

    static Enum validationResultByName(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        int zero = 0;
        switch (hashCode) {
            case -1220005528:
                if ((name.equals(decode('\0', 29, 1254).intern()) ? 64 : 76) != 64) {
                    break;
                }
                index = 5;
                break;
            case -1110132745:
                if ((name.equals(decode('\u62ce', 37, 1183).intern()) ? 3 : 8) != 8) {
                    int step = flowStep + 61;
                    flowState = step % 128;
                    int parity = step % 2;
                    index = 3;
                }
                break;
            case -655102755:
                if (name.equals(decode('\u0318', 32, 1120).intern())) {
                    index = 1;
                }
                break;
            case -377623057:
                if ((name.equals(decode('\0', 46, 1074).intern()) ? 1 : 0) != 1) {
                    break;
                }
                index = 0;
                break;
            case -287423645:
                if ((name.equals(decode('\u4bee', 31, 1283).intern()) ? 0 : 1) != 1) {
                    index = 6;
                }
                break;
            case 265834689:
                if (name.equals(decode('\u7d88', 31, 1152).intern())) {
                    index = 2;
                }
                break;
            case 1751068998:
                if (name.equals(decode('\u206d', 34, 1220).intern())) {
                    int step = flowState + 97;
                    flowStep = step % 128;
                    if (step % 2 == 0) {
                        index = 3;
                        break;
                    }
                    index = 4;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                {
                    TPNVideoValidationResult result = TPNVideoValidationResult.AdapterNotIntegrated;
                    int step = flowState + 31;
                    flowStep = step % 128;
                    if (step % 2 == 0) {
                        try {
                            ((FyberBridge) null).baseHashCode();
                            return result;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                    return result;
                }
            case 1:
                return TPNVideoValidationResult.NoVideoAvailable;
            case 2:
                return TPNVideoValidationResult.Timeout;
            case 3:
                return TPNVideoValidationResult.NetworkError;
            case 4:
                return TPNVideoValidationResult.DiskError;
            case 5:
                {
                    TPNVideoValidationResult result = TPNVideoValidationResult.Error;
                    int step = flowStep + 23;
                    flowState = step % 128;
                    if ((step % 2 == 0 ? 1 : zero) != 1) {
                        try {
                            int length = ((Object[]) null).length;
                            return result;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                    return result;
                }
            case 6:
                return TPNVideoValidationResult.Success;
            default:
                return null;
        }
    }

    static Enum requestErrorByName(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        int six = 6;
        int zero = 0;
        switch (hashCode) {
            case -2128444862:
                if (name.equals(decode('\0', 34, 1547).intern())) {
                    int step = flowStep + 69;
                    flowState = step % 128;
                    index = (step % 2 == 0 ? 54 : zero) != 0 ? 7 : 96;
                }
                break;
            case -1867337074:
                if (name.equals(decode('\0', 30, 1348).intern())) {
                    index = 1;
                }
                break;
            case -1678999990:
                if ((!name.equals(decode('\0', 36, 1434).intern()) ? 1 : zero) != 1) {
                    index = 4;
                }
                break;
            case -1295214583:
                if (name.equals(decode('\u4816', 29, 1405).intern())) {
                    index = 3;
                }
                break;
            case -831771059:
                if (name.equals(decode('\0', 41, 1506).intern())) {
                    int step = flowState + 83;
                    flowStep = step % 128;
                    int parity = step % 2;
                    index = 6;
                }
                break;
            case -497103456:
                {
                    if ((name.equals(decode('\0', 34, 1314).intern()) ? 61 : six) != 61) {
                        break;
                    }
                    int step = flowStep + 79;
                    flowState = step % 128;
                    int parity = step % 2;
                    index = 0;
                    break;
                }
            case -355081812:
                if (name.equals(decode('\u47fd', 27, 1378).intern())) {
                    int step = flowStep + 41;
                    flowState = step % 128;
                    int parity = step % 2;
                    index = 2;
                }
                break;
            case 199389130:
                if (name.equals(decode('\0', 36, 1470).intern())) {
                    index = 5;
                }
                break;
            case 653067361:
                if (name.equals(decode('\ucdae', 35, 1581).intern())) {
                    index = 8;
                }
                break;
            default:
                break;
        }
        RequestError error;
        switch (index) {
            case 0:
                error = RequestError.DEVICE_NOT_SUPPORTED;
                break;
            case 1:
                return RequestError.CONNECTION_ERROR;
            case 2:
                {
                    RequestError unknownError = RequestError.UNKNOWN_ERROR;
                    int step = flowState + 63;
                    flowStep = step % 128;
                    int parity = step % 2;
                    return unknownError;
                }
            case 3:
                return RequestError.SDK_NOT_STARTED;
            case 4:
                return RequestError.MISMATCH_CALLBACK_TYPE;
            case 5:
                return RequestError.NULL_CONTEXT_REFERENCE;
            case 6:
                return RequestError.SECURITY_TOKEN_NOT_PROVIDED;
            case 7:
                return RequestError.ERROR_REQUESTING_ADS;
            case 8:
                return RequestError.UNABLE_TO_REQUEST_ADS;
            default:
                error = null;
                break;
        }
        return error;
    }

    static double deltaOfCoinsOf(VirtualCurrencyResponse response) {
        int step = flowStep + 105;
        flowState = step % 128;
        double deltaOfCoins;
        if ((step % 2 != 0 ? 22 : 35) != 35) {
            deltaOfCoins = response.getDeltaOfCoins();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            deltaOfCoins = response.getDeltaOfCoins();
        }
        return deltaOfCoins;
    }

    static String currencyIdOf(VirtualCurrencyResponse response) {
        int step = flowState + 11;
        flowStep = step % 128;
        String currencyId;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            currencyId = response.getCurrencyId();
        } else {
            currencyId = response.getCurrencyId();
            try {
                ((FyberBridge) null).baseHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int next = flowState + 77;
        flowStep = next % 128;
        int parity = next % 2;
        return currencyId;
    }

    static String currencyNameOf(VirtualCurrencyResponse response) {
        int step = flowState + 59;
        flowStep = step % 128;
        String currencyName;
        if ((step % 2 == 0 ? 79 : 67) != 67) {
            currencyName = response.getCurrencyName();
            try {
                int crash = 89 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            currencyName = response.getCurrencyName();
        }
        return currencyName;
    }

    static Object wrapRequestCallback(FyberBridge bridge, RequestCallback callback, CallContext context) {
        RequestCallbackProxy proxy = bridge.new RequestCallbackProxy(callback, context);
        int step = flowStep + 35;
        flowState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return proxy;
        }
        try {
            ((FyberBridge) null).baseHashCode();
            return proxy;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static Object wrapAdRequestCallback(FyberBridge bridge, AdRequestCallback callback, CallContext context) {
        AdRequestCallbackProxy proxy = bridge.new AdRequestCallbackProxy(callback, context);
        int step = flowState + 87;
        flowStep = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static Object wrapVirtualCurrencyCallback(FyberBridge bridge, VirtualCurrencyCallback callback, CallContext context) {
        VirtualCurrencyCallbackProxy proxy = bridge.new VirtualCurrencyCallbackProxy(callback, context);
        int step = flowStep + 17;
        flowState = step % 128;
        if ((step % 2 != 0 ? 34 : 46) != 46) {
            try {
                int length = ((Object[]) null).length;
                return proxy;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return proxy;
    }

    static Object wrapMediationListener(FyberBridge bridge, MediationUserActivityListener listener, CallContext context) {
        MediationListenerProxy proxy = bridge.new MediationListenerProxy(listener, context);
        int step = flowStep + 63;
        flowState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return proxy;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return proxy;
    }

    // Decodes a string of the given length from the packed pool at the given offset.
    private static String decode(char key, int length, int offset) {
        char[] out = new char[length];
        int pos = 0;
        while ((pos < length ? 1 : 0) != 0) {
            int step = flowState + 47;
            flowStep = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                out[pos] = (char) (int) (stringPool[offset - pos] / (pos ^ stringKey) / key);
                pos += 73;
            } else {
                out[pos] = (char) (int) (stringPool[offset + pos] ^ pos * stringKey ^ key);
                pos++;
            }
            int next = flowState + 33;
            flowStep = next % 128;
            int parity = next % 2;
        }
        return new String(out);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
