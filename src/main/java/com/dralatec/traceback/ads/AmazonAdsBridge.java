package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.amazon.device.ads.SoomlaBridge;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AmazonAdsBridge extends NativeBridge {

    private static char[] keyChars = {};
    private static long patternKey = 5529161451435978741L;

    public AmazonAdsBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String computeName() {
        String version = getFullName();
        String s = decodeLiteral('\u0000', 13, 0);
        final Matcher matcher = Pattern.compile(s.intern()).matcher(version);
        if (matcher.matches()) {
            return matcher.group(1);
        }

        String s2 = decodeLiteral('\u64ec', 1, 13);
        String[] pathParts = version.split(s2.intern());
        return pathParts[pathParts.length - 1];
    }

    public final String getFullName() {
        return AdRegistration.getVersion();
    }

    @Override
    final Class loadClassByName(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -2007616762:
                if (name.equals(decodeLiteral('\u0000', 30, 64).intern())) {
                    index = 3;
                }
                break;
            case -1856278195:
                if (name.equals(decodeLiteral('\u0000', 8, 56).intern())) {
                    index = 2;
                }
                break;
            case -1836618638:
                if (name.equals(decodeLiteral('\u0000', 10, 14).intern())) {
                    index = 0;
                }
                break;
            case -1244093461:
                if (name.equals(decodeLiteral('\u0000', 32, 24).intern())) {
                    index = 1;
                }
                break;
            case 2115:
                if (name.equals(decodeLiteral('\u0000', 2, 94).intern())) {
                    index = 4;
                }
                break;
            case 297297259:
                if (name.equals(decodeLiteral('\u0000', 22, 110).intern())) {
                    index = 6;
                }
                break;
            case 320151695:
                if (name.equals(decodeLiteral('\u0000', 14, 96).intern())) {
                    index = 5;
                }
                break;
            case 783849221:
                if (name.equals(decodeLiteral('\u7115', 12, 191).intern())) {
                    index = 12;
                }
                break;
            case 930237053:
                if (name.equals(decodeLiteral('\u0000', 17, 174).intern())) {
                    index = 11;
                }
                break;
            case 1036908700:
                if (name.equals(decodeLiteral('\u0000', 14, 132).intern())) {
                    index = 7;
                }
                break;
            case 1165508119:
                if (name.equals(decodeLiteral('\uf229', 10, 164).intern())) {
                    index = 10;
                }
                break;
            case 1561344470:
                if (name.equals(decodeLiteral('\u0000', 12, 146).intern())) {
                    index = 8;
                }
                break;
            case 1626778063:
                if (name.equals(decodeLiteral('\uc470', 19, 203).intern())) {
                    index = 13;
                }
                break;
            case 1955869213:
                if (name.equals(decodeLiteral('\u90e3', 6, 158).intern())) {
                    index = 9;
                }
                break;
            default:
                break;
        }

        switch (index) {
            case 0x0:
                return AdActivity.class;
            case 0x1:
                return AdActivity.class;
            case 0x2:
                return AdLayout.class;
            case 0x3:
                return AdLayout.class;
            case 0x4:
                return Ad.class;
            case 0x5:
                return InterstitialAd.class;
            case 0x6:
                return ModelessInterstitialAd.class;
            case 0x7:
                return AdRegistration.class;
            case 0x8:
                return AdProperties.class;
            case 0x9:
                return AdProperties.AdType.class;
            case 0xA:
                return AdListener.class;
            case 0xB:
                return AdActivity.AdActivityAdapter.class;
            case 0xC:
                return ListenerWrapper.class;
            case 0xD:
                return ActivityAdapterWrapper.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, NativeFunction> createFunctionMap() {
        final Map<String, NativeFunction> functionMap = new HashMap<String, NativeFunction>();

        functionMap.put(decodeLiteral('\u70dc', 15, 222).intern(), new NativeFunction() {
            @Override public Object call(List<Object> args, CallContext cq1) {
                String version = SoomlaBridge.ﻛ();

                return version;
            }
        });

        functionMap.put(decodeLiteral('\u0000', 13, 237).intern(), new NativeFunction() {
            @Override public Object call(List<Object> args, CallContext cq1) {
                String type = (String) args.get(0);

                if (type.hashCode() == -1386349364 && type.equals(decodeLiteral('\u4b6b', 30, 306).intern())) {
                    return AdProperties.AdType.IMAGE_BANNER;
                }
                if (type.hashCode() == 787808173 && type.equals(decodeLiteral('\u0000', 25, 336).intern())) {
                    return AdProperties.AdType.MRAID_1;
                }
                if (type.hashCode() == 787808174 && type.equals(decodeLiteral('\u0000', 25, 361).intern())) {
                    return AdProperties.AdType.MRAID_2;
                }
                if (type.hashCode() == 637293896 && type.equals(decodeLiteral('\u0000', 30, 386).intern())) {
                    return AdProperties.AdType.INTERSTITIAL;
                }
                if (type.hashCode() == -751287757 && type.equals(decodeLiteral('\u5d03', 39, 416).intern())) {
                    return AdProperties.AdType.MODELESS_INTERSTITIAL;
                }

                return null;
            }
        });

        functionMap.put(decodeLiteral('\u1379', 13, 250).intern(), new NativeFunction() {
            @Override public Object call(List<Object> args, CallContext cq1) {
                Ad adObj = (Ad) args.get(0);
                AdListener listenerObj = (AdListener) args.get(1);

                adObj.setListener(listenerObj);
                return null;
            }
        });

        functionMap.put(decodeLiteral('\u0000', 18, 263).intern(), new NativeFunction() {
            @Override public Object call(List<Object> args, CallContext cq1) {
                return new ListenerWrapper((AdListener) args.get(0), cq1);
            }
        });

        functionMap.put(decodeLiteral('\u2242', 25, 281).intern(), new NativeFunction() {
            @Override public Object call(List<Object> args, CallContext cq1) {
                return new ActivityAdapterWrapper((AdActivity.AdActivityAdapter) args.get(0), cq1);
            }
        });

        return functionMap;
    }

    // Decodes an obfuscated string literal stored in the key table.
    private static String decodeLiteral(char cipherKey, int length, int offset) {
        char[] data = new char[length];
        for (int i = 0; i < length; i++) {
            data[i] = (char) (keyChars[offset + i] ^ i * patternKey ^ cipherKey);
        }
        return new String(data);
    }

    // Reports each ad callback to the agent, then forwards it to the wrapped listener.
    class ListenerWrapper implements AdListener, ListenerHolder {
        private AmazonAdsBridge outer;
        private AdListener wrapped;
        private CallContext context;

        ListenerWrapper(AdListener obj, CallContext cq1) {
            this.outer = AmazonAdsBridge.this;

            this.wrapped = obj;
            this.context = cq1;
        }

        @Override
        public void onAdLoaded(final Ad ad, final AdProperties adProperties) {
            outer.invokeFunction(this, context, decodeLiteral(127, null, null, "").intern(), ad, adProperties);

            if (wrapped != null) {
                wrapped.onAdLoaded(ad, adProperties);
            }
        }

        @Override
        public void onAdFailedToLoad(final Ad ad, final AdError adError) {
            outer.invokeFunction(this, context, decodeLiteral(127, null, null, "").intern(), ad, adError);

            if (wrapped != null) {
                wrapped.onAdFailedToLoad(ad, adError);
            }
        }

        @Override
        public void onAdExpanded(final Ad ad) {
            outer.invokeFunction(this, context, decodeLiteral(127, null, null, "").intern(), ad);

            if (wrapped != null) {
                wrapped.onAdExpanded(ad);
            }
        }

        @Override
        public void onAdCollapsed(final Ad ad) {
            outer.invokeFunction(this, context, decodeLiteral(127, null, null, "").intern(), ad);

            if (wrapped != null) {
                wrapped.onAdCollapsed(ad);
            }
        }

        @Override
        public void onAdDismissed(final Ad ad) {
            outer.invokeFunction(this, context, decodeLiteral(127, null, null, "").intern(), ad);

            if (wrapped != null) {
                wrapped.onAdDismissed(ad);
            }
        }

        @Override
        public final Object getListener() {
            return wrapped;
        }

        // Decodes an obfuscated string literal by table lookup, reading the input back to front.
        private static String decodeLiteral(int cipherKey, int[] keysSequence, String cipherText, String encoding) {
            byte[] buf = null;
            if (encoding != null) {
                try {
                    buf = encoding.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            char[] text = null;
            if (cipherText != null) {
                text = cipherText.toCharArray();
            }
            char[] key = keyChars;

            if (flagB) {
                int literalLength = buf.length;
                char[] data = new char[literalLength];
                for (int bi = 0; bi < literalLength; bi++) {
                    data[bi] = (char) (key[buf[literalLength - 1 - bi] + cipherKey] - offset);
                }
                return new String(data);
            }
            if (flagA) {
                int literalLength = text.length;
                char[] data = new char[literalLength];
                for (int bi = 0; bi < literalLength; bi++) {
                    data[bi] = (char) (key[text[literalLength - 1 - bi] - cipherKey] - offset);
                }
                return new String(data);
            }
            int literalLength = keysSequence.length;
            char[] data = new char[literalLength];
            for (int bi = 0; bi < literalLength; bi++) {
                data[bi] = (char) (key[keysSequence[literalLength - 1 - bi] - cipherKey] - offset);
            }
            return new String(data);
        }

        private static int offset = 126;
        private static char[] keyChars = {};
        private static boolean flagA = true, flagB = true;
    }

    // Reports each activity lifecycle call to the agent, then forwards it to the wrapped adapter.
    class ActivityAdapterWrapper implements AdActivity.AdActivityAdapter, ListenerHolder {
        private AmazonAdsBridge outer;
        private AdActivity.AdActivityAdapter wrapped;
        private CallContext context;

        ActivityAdapterWrapper(AdActivity.AdActivityAdapter obj, CallContext cq1) {
            this.outer = AmazonAdsBridge.this;

            this.wrapped = obj;
            this.context = cq1;
        }

        @Override
        public void setActivity(final Activity activity) {
            outer.invokeFunction(this, context, decodeLiteral('\ud376', 29, 0).intern(), activity);

            if (wrapped != null) {
                wrapped.setActivity(activity);
            }
        }

        @Override
        public void preOnCreate() {
            outer.invokeFunction(this, context, decodeLiteral('\u0000', 29, 29).intern(), new Object[] {});

            if (wrapped != null) {
                wrapped.preOnCreate();
            }
        }

        @Override
        public void onCreate() {
            outer.invokeFunction(this, context, decodeLiteral('\u0000', 26, 58).intern(), new Object[] {});

            if (wrapped != null) {
                wrapped.onCreate();
            }
        }

        @Override
        public void onPause() {
            outer.invokeFunction(this, context, decodeLiteral('\u0000', 25, 84).intern(), new Object[] {});

            if (wrapped != null) {
                wrapped.onPause();
            }
        }

        @Override
        public void onResume() {
            outer.invokeFunction(this, context, decodeLiteral('\ubc7f', 26, 109).intern(), new Object[] {});

            if (wrapped != null) {
                wrapped.onResume();
            }
        }

        @Override
        public void onWindowFocusChanged() {
            outer.invokeFunction(this, context, decodeLiteral('\uf6c7', 38, 135).intern(), new Object[] {});

            if (wrapped != null) {
                wrapped.onWindowFocusChanged();
            }
        }

        @Override
        public void onStop() {
            outer.invokeFunction(this, context, decodeLiteral('\u0000', 24, 173).intern(), new Object[] {});

            if (wrapped != null) {
                wrapped.onStop();
            }
        }

        @Override
        public void onDestroy() {
            outer.invokeFunction(this, context, decodeLiteral('\uf4d9', 27, 197).intern(), new Object[] {});

            if (wrapped != null) {
                wrapped.onDestroy();
            }
        }

        @Override
        public void onConfigurationChanged(Configuration cnf) {
            outer.invokeFunction(this, context, decodeLiteral('\u0000', 40, 224).intern(), cnf);

            if (wrapped != null) {
                wrapped.onConfigurationChanged(cnf);
            }
        }

        @Override
        public boolean onBackPressed() {
            outer.invokeFunction(this, context, decodeLiteral('\uc844', 31, 264).intern(), new Object[] {});

            if (wrapped != null) {
                boolean result = wrapped.onBackPressed();

                return result;
            }

            return false;
        }

        @Override
        public final Object getListener() {
            return wrapped;
        }

        // Decodes an obfuscated string literal stored in the key table.
        private static String decodeLiteral(char cipherKey, int length, int offset) {
            char[] data = new char[length];
            for (int i = 0; i < length; i++) {
                data[i] = (char) (keyChars[offset + i] ^ i * patternKey ^ cipherKey);
            }
            return new String(data);
        }

        private static long patternKey = 3797938423421743120L;
        private static char[] keyChars = {};
    }

}
