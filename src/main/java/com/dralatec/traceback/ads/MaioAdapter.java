package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

/**
 * Tracer for the Maio SDK.
 */
public final class MaioAdapter extends NativeBridge {
    private static char[] encodedNames = {};
    private static long nameKey = 7716852716086627005L;
    private static char eventKey = '\u0006';
    private static char[] eventTable = {};

    public MaioAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public String computeName() {
        return MaioAds.getSdkVersion();
    }

    @Override
    Class loadClassByName(String name) {
        switch (name.hashCode()) {
            case -1799290762:
                if (name.equals(decode('\0', 7, 0).intern())) {
                    return MaioAds.class;
                }
                break;
            case -1455130644:
                if (name.equals(decode('\u062f', 40, 27).intern())) {
                    return AdFullscreenActivity.class;
                }
                break;
            case -1303622385:
                if (name.equals(decode('\0', 24, 155).intern())) {
                    return MaioAdsListenerInterface.class;
                }
                break;
            case -1069735125:
                if (name.equals(decode('\u3257', 15, 125).intern())) {
                    return MaioAdsInstance.class;
                }
                break;
            case -278703286:
                if (name.equals(decode('\u2000', 15, 140).intern())) {
                    return MaioAdsListener.class;
                }
                break;
            case 357386522:
                if (name.equals(decode('\ua058', 19, 67).intern())) {
                    return HtmlBasedAdActivity.class;
                }
                break;
            case 1645178237:
                if (name.equals(decode('\0', 26, 179).intern())) {
                    return ListenerProxy.class;
                }
                break;
            case 1819361677:
                if (name.equals(decode('\ub313', 20, 7).intern())) {
                    return AdFullscreenActivity.class;
                }
                break;
            case 1914325723:
                if (name.equals(decode('\uf24a', 39, 86).intern())) {
                    return HtmlBasedAdActivity.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    Map<String, NativeFunction> createFunctionMap() {
        Map<String, NativeFunction> map = new HashMap<>();
        map.put(decode('\0', 18, 205).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                MaioAdsListenerInterface manualListener = (MaioAdsListenerInterface) args.get(0);
                MaioAds.setMaioAdsListener(manualListener);

                return null;
            }
        });

        map.put(decode('\ud098', 32, 223).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                return new ListenerProxy((MaioAdsListenerInterface) args.get(0), context);
            }
        });

        return map;
    }

    // Decodes an obfuscated class or function name from the shared character table.
    private static String decode(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedNames[offset + i] ^ i * nameKey ^ key);
        }
        return new String(chars);
    }

    // Decodes an obfuscated event name by substituting character pairs through a grid.
    private static String decodeEventName(int length, String text, byte shift) {
        char[] source = text != null ? text.toCharArray() : null;
        char[] table = eventTable;
        char key = eventKey;
        char[] result = new char[length];
        // An odd trailing character is only shifted
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (source[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = source[i];
                char second = source[i + 1];
                if (first != second) {
                    int firstRow = CipherGrid.rowOf(first, key);
                    int firstColumn = CipherGrid.columnOf(first, key);
                    int secondRow = CipherGrid.rowOf(second, key);
                    int secondColumn = CipherGrid.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        int firstNext = CipherGrid.next(firstRow, key);
                        int secondNext = CipherGrid.next(secondRow, key);
                        result[i] = table[CipherGrid.cellAt(firstNext, firstColumn, key)];
                        result[i + 1] = table[CipherGrid.cellAt(secondNext, secondColumn, key)];
                    } else if (firstRow == secondRow) {
                        int firstNext = CipherGrid.next(firstColumn, key);
                        int secondNext = CipherGrid.next(secondColumn, key);
                        result[i] = table[CipherGrid.cellAt(firstRow, firstNext, key)];
                        result[i + 1] = table[CipherGrid.cellAt(secondRow, secondNext, key)];
                    } else {
                        result[i] = table[CipherGrid.cellAt(firstRow, secondColumn, key)];
                        result[i + 1] = table[CipherGrid.cellAt(secondRow, firstColumn, key)];
                    }
                } else {
                    result[i] = (char) (first - shift);
                    result[i + 1] = (char) (second - shift);
                }
            }
        }
        return new String(result);
    }

    class ListenerProxy implements MaioAdsListenerInterface, ListenerHolder {
        private MaioAdsListenerInterface listener;
        private CallContext context;

        ListenerProxy(MaioAdsListenerInterface listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onInitialized() {
            invokeFunction(ListenerProxy.this, context, decodeEventName(38, "", (byte) 90).intern());
            if (listener != null) {
                listener.onInitialized();
            }
        }

        @Override
        public void onChangedCanShow(String zoneId, boolean newValue) {
            invokeFunction(ListenerProxy.this, context, decodeEventName(41, "", (byte) 104).intern(), zoneId, Boolean.valueOf(newValue));
            if (listener != null) {
                listener.onChangedCanShow(zoneId, newValue);
            }
        }

        @Override
        public void onOpenAd(String zoneId) {
            invokeFunction(ListenerProxy.this, context, decodeEventName(33, "", (byte) 104).intern(), zoneId);
            if (listener != null) {
                listener.onOpenAd(zoneId);
            }
        }

        @Override
        public void onClosedAd(String zoneId) {
            invokeFunction(ListenerProxy.this, context, decodeEventName(35, "", (byte) 72).intern(), zoneId);
            if (listener != null) {
                listener.onClosedAd(zoneId);
            }
        }

        @Override
        public void onStartedAd(String zoneId) {
            invokeFunction(ListenerProxy.this, context, decodeEventName(36, "", (byte) 119).intern(), zoneId);
            if (listener != null) {
                listener.onStartedAd(zoneId);
            }
        }

        @Override
        public void onFinishedAd(int playtime, boolean skipped, int position, String zoneId) {
            invokeFunction(ListenerProxy.this, context, decodeEventName(37, "", (byte) 111).intern(), Integer.valueOf(playtime), Boolean.valueOf(skipped), Integer.valueOf(position), zoneId);
            if (listener != null) {
                listener.onFinishedAd(playtime, skipped, position, zoneId);
            }
        }

        @Override
        public void onClickedAd(String zoneId) {
            invokeFunction(ListenerProxy.this, context, decodeEventName(36, "", (byte) 50).intern(), zoneId);
            if (listener != null) {
                listener.onClickedAd(zoneId);
            }
        }

        @Override
        public void onFailed(FailNotificationReason reason, String zoneId) {
            invokeFunction(ListenerProxy.this, context, decodeEventName(33, "", (byte) 38).intern(), reason, zoneId);
            if (listener != null) {
                listener.onFailed(reason, zoneId);
            }
        }

        @Override
        public Object getListener() {
            return listener;
        }
    }
}
