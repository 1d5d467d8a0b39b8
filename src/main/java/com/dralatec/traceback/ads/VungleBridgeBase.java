package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.dralatec.traceback.IAgent;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.FlexViewAdActivity;
import com.vungle.publisher.MraidFullScreenAdActivity;
import com.vungle.publisher.VideoFullScreenAdActivity;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.AdActivity;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.presenter.AdvertisementPresenter;
import com.vungle.warren.presenter.WebAdPresenter;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.contract.WebAdContract;
import com.vungle.warren.ui.presenter.LocalAdPresenter;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.ui.state.OptionsState;
import com.vungle.warren.ui.view.LocalAdView;
import com.vungle.warren.ui.view.MRAIDAdView;
import com.vungle.warren.ui.view.VungleWebClient;
import com.vungle.warren.ui.view.WebViewAPI;

import dagger.internal.Factory;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class VungleBridgeBase extends NativeBridge {

    private static int stepA = 1;
    private static int stepB;
    private static char keyA = '\u11dd';
    private static char keyB = '\ud58f';
    private static char keyC = '\u373b';
    private static char keyD = '\ubc27';

    abstract String getRawName();
    abstract Map<String, NativeBridge.NativeFunction> buildHandlers();

    /**
     * Create instance of {@link VungleBridgeBase}.
     *
     * @param agent instance of {@link IAgent} to use
     */
    VungleBridgeBase(String methodChannelName, IAgent agent) {
        super(methodChannelName, agent);
    }

    @Override
    public final String computeName() {
        String rawName = getFullName();

        if ((rawName != null ? 78 : 76) != 76) {
            int firstStep = stepA + 101;
            stepB = firstStep % 128;
            int mod = firstStep % 2;
            return rawName.split(decodeString("").intern())[1];
        } else {
            int firstStep = stepA + 119;
            stepB = firstStep % 128;
            int mod = firstStep % 2;
            return null;
        }
    }

    private String cachedName;

    public final String getFullName() {

        int firstStep = stepB + 71;
        stepA = firstStep % 128;
        int mod = firstStep % 2;

        if ((cachedName == null ? 9 : 57) == 9) {
            int firstStep2 = stepA + 95;
            stepB = firstStep2 % 128;
            int mod2 = firstStep2 % 2;
            cachedName = getRawName();
        }

        String result = cachedName;
        int firstStep3 = stepB + 51;
        stepA = firstStep3 % 128;
        int mod3 = firstStep3 % 2;
        return result;
    }

    @Override
    final Map<String, NativeBridge.NativeFunction> createFunctionMap() {

        int firstStep = stepB + 95;
        stepA = firstStep % 128;
        int mod = firstStep % 2;

        Map<String, NativeBridge.NativeFunction> result = buildHandlers();

        int firstStep3 = stepA + 101;
        stepB = firstStep3 % 128;
        if ((firstStep3 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int div = 86 / 0;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return result;
        }
    }

    // Decodes an obfuscated string literal two characters at a time
    private static String decodeString(String enc) {
        Object input = enc;
        int firstStep = stepA + 21;
        stepB = firstStep % 128;

        notNull:
        {
            if ((firstStep % 2 != 0 ? 94 : 93) != 93) {
                int present;
                try {
                    int len = ((Object[]) null).length;
                    present = enc != null ? 1 : 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (present != 1) {
                    break notNull;
                }
            } else if (enc == null) {
                break notNull;
            }
            int firstStep2 = stepB + 81;
            stepA = firstStep2 % 128;
            int mod = firstStep2 % 2;
            input = enc.toCharArray();
        }
        char[] chars = (char[]) input;
        char[] buffer = new char[chars.length];
        char[] pair = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            int j = i + 1;
            pair[1] = chars[j];
            PairCipher.process(pair, keyD, keyC, keyA, keyB);
            buffer[i] = pair[0];
            buffer[j] = pair[1];
        }

        char originalLength = buffer[0];
        return new String(buffer, 1, originalLength);
    }

    final static public class VungleAdBridge extends AdBridgeBase {

        private static int counterB;
        private static int counterA = 1;
        private static char[] decodeTable = {};
        private static long decodeKey = 316402235712446483L;

        /**
         * Create instance of {@link VungleAdBridge}.
         *
         * @param agent             instance of {@link IAgent} to use
         */
        public VungleAdBridge(String methodChannelName, IAgent agent) {
            super(methodChannelName, agent);
        }

        @Override
        final Class loadClassByName(String name) {

            int index = -1;
            switch (name.hashCode()) {
                case -2075872274:
                    if (name.equals(decodeChars('\ud366', 16, 85).intern())) {
                        index = 7;
                    }
                    break;
                case -1836618638:
                    if ((!name.equals(decodeChars('\0', 10, 305).intern()) ? 1 : 0) != 1) {
                        index = 19;
                    }
                    break;
                case -1740904301:
                    if (name.equals(decodeChars('\0', 11, 35).intern())) {
                        index = 3;
                        int firstStep = counterB + 115;
                        counterA = firstStep % 128;
                        int mod = firstStep % 2;
                    }
                    break;
                case -1645989810:
                    if ((name.equals(decodeChars('\0', 15, 254).intern()) ? 85 : 96) != 85) {
                        break;
                    }
                    index = 17;
                    break;
                case -1057659822:
                    if ((!name.equals(decodeChars('\uab78', 36, 269).intern()) ? 1 : 0) != 1) {
                        index = 18;
                    }
                    break;
                case -965507231:
                    if (name.equals(decodeChars('\u2d57', 10, 205).intern())) {
                        index = 13;
                    }
                    break;
                case -828205665:
                    if (name.equals(decodeChars('\0', 11, 230).intern())) {

                        int firstStep2 = counterB + 113;
                        counterA = firstStep2 % 128;

                        if ((firstStep2 % 2 == 0 ? 6 : 34) == 6) {
                            index = 109;
                        } else {
                            index = 15;
                        }
                    }
                    break;
                case -747599243:
                    if ((name.equals(decodeChars('\u56cb', 10, 10).intern()) ? 37 : 76) != 76) {
                        int firstStep3 = counterA + 27;
                        counterB = firstStep3 % 128;
                        int mod3 = firstStep3 % 2;
                        index = 1;
                    }
                    break;
                case -350701718:
                    if (name.equals(decodeChars('\0', 10, 0).intern())) {
                        int firstStep4 = counterB + 125;
                        counterA = firstStep4 % 128;

                        if ((firstStep4 % 2 == 0 ? 11 : 90) == 11) {
                            index = 1;
                        } else {
                            index = 0;
                        }
                    }
                    break;
                case 332396988:
                    if ((!name.equals(decodeChars('\u2f37', 9, 182).intern()) ? 0 : 1) != 0) {
                        index = 11;
                    }
                    break;
                case 746354589:
                    if ((name.equals(decodeChars('\0', 14, 55).intern()) ? 1 : 0) != 1) {
                        break;
                    }
                    index = 5;
                    break;
                case 798818448:
                    if (name.equals(decodeChars('\0', 9, 46).intern())) {
                        index = 4;
                    }
                    break;
                case 1110462460:
                    if (name.equals(decodeChars('\u6630', 13, 241).intern())) {
                        index = 16;
                    }
                    break;
                case 1208038126:
                    if (name.equals(decodeChars('\u3634', 15, 215).intern())) {

                        int firstStep5 = counterB + 61;
                        counterA = firstStep5 % 128;

                        if (firstStep5 % 2 != 0) {
                            index = 14;
                        } else {
                            index = 109;
                        }
                    }
                    break;
                case 1230133745:
                    if (name.equals(decodeChars('\0', 14, 191).intern())) {
                        int firstStep6 = counterB + 45;
                        counterA = firstStep6 % 128;
                        int mod6 = firstStep6 % 2;
                        index = 12;
                    }
                    break;
                case 1461477995:
                    if ((name.equals(decodeChars('\ucb69', 32, 134).intern()) ? 59 : 23) != 59) {
                        break;
                    }
                    int firstStep7 = counterB + 29;
                    counterA = firstStep7 % 128;
                    int mod7 = firstStep7 % 2;

                    index = 9;
                    break;
                case 1525328267:
                    if (name.equals(decodeChars('\u93a3', 16, 166).intern())) {
                        index = 10;
                    }
                    break;
                case 1611471226:
                    if (name.equals(decodeChars('\u8cf8', 16, 69).intern())) {
                        index = 6;
                    }
                    break;
                case 1731532800:
                    if (name.equals(decodeChars('\0', 15, 20).intern())) {
                        index = 2;
                    }
                    break;
                case 1861686093:
                    if ((name.equals(decodeChars('\0', 33, 101).intern()) ? 0 : 1) != 0) {
                        break;
                    }
                    index = 8;
                    break;
            }
            switch (index) {
                case 0:
                    return Repository.class;
                case 1:
                    return AdContract.class;
                case 2:
                    return LocalAdContract.class;
                case 3:
                    return LocalAdView.class;

                case 4:
                    return LocalAdContract.LocalView.class;
                case 5:
                    return LocalAdContract.LocalPresenter.class;
                case 6:
                    return LocalAdPresenter.class;
                case 7:
                    return MRAIDAdPresenter.class;
                case 8:
                    return AdContract.AdvertisementPresenter.class;
                case 9:
                    return AdvertisementPresentationFactory.class;
                case 10:
                    return LocalPresenterBridge.class;
                case 11:
                    return WebAdContract.WebAdView.class;
                case 12:
                    return WebAdContract.WebAdPresenter.class;

                case 13:
                    return WebViewAPI.class;
                case 14:
                    return VungleWebClient.class;
                case 15:
                    return MRAIDAdView.class;
                case 16:
                    return WebViewAPI.MRAIDDelegate.class;
                case 17:
                    return MraidDelegateBridge.class;
                case 18:
                    return AdContract.AdvertisementPresenter.EventListener.class;
                case 19:
                    return AdActivity.class;
            }
            return super.loadClassByName(name);
        }

        @Override
        final Map<String, NativeBridge.NativeFunction> createHandlerMap() {

            Map<String, NativeBridge.NativeFunction> s = new HashMap<>();
            final VungleAdBridge outer = this;

            s.put(decodeChars('\0', 12, 315).intern(), new NativeBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext session) {

                    Repository repository = (Repository) args.get(0);
                    String str = (String) args.get(1);

                    if ((repository != null ? 0 : 1) != 1) {

                        int firstStep = counterA + 13;
                        counterB = firstStep % 128;
                        int mod = firstStep % 2;

                        Placement placement = (Placement) repository.load(str, Placement.class).get();

                        int firstStep2 = counterB + 119;
                        counterA = firstStep2 % 128;
                        int mod2 = firstStep2 % 2;

                        return placement;
                    }
                    return null;
                }
            });

            s.put(decodeChars('\0', 22, 327).intern(), new NativeBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext session) {

                    Object result = outer.new LocalPresenterBridge((LocalAdContract.LocalPresenter) args.get(0), session);

                    int firstStep = counterB + 111;
                    counterA = firstStep % 128;

                    if ((firstStep % 2 == 0 ? 1 : 0) != 1)
                    {
                        return result;
                    }

                    try {
                        int len = ((Object[]) null).length;
                        return result;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            });

            s.put(decodeChars('\u4b7e', 43, 349).intern(), new NativeBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext session) {

                    Object result = outer.new AdEventListenerBridge((AdContract.AdvertisementPresenter.EventListener) args.get(0), session);

                    int firstStep = counterA + 17;
                    counterB = firstStep % 128;
                    if ((firstStep % 2 != 0 ? 49 : 13) != 13)
                    {
                        try {
                            ((VungleAdBridge) null).superHashCode();
                            return result;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else
                    {
                        return result;
                    }

                }
            });

            s.put(decodeChars('\uebca', 21, 392).intern(), new NativeBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext session) {

                    Object result = outer.new MraidDelegateBridge((WebViewAPI.MRAIDDelegate) args.get(0), session);

                    int firstStep = counterA + 103;
                    counterB = firstStep % 128;


                    if ((firstStep % 2 != 0 ? 39 : 49) != 39)
                    {
                        return result;
                    }
                    try
                    {
                        ((VungleAdBridge) null).superHashCode();
                        return result;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            });

            int firstStep = counterB + 1;
            counterA = firstStep % 128;
            int mod = firstStep % 2;

            return s;
        }

        @Override
        final Class getApiClass() {

            int firstStep = counterA + 83;
            counterB = firstStep % 128;
            Class result;
            if ((firstStep % 2 != 0 ? 71 : 48) != 71)
            {
                result = VungleApiClient.class;

            } else
            {
                result = VungleApiClient.class;
                try {
                    ((VungleAdBridge) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }

            int firstStep2 = counterB + 101;
            counterA = firstStep2 % 128;
            int mod2 = firstStep2 % 2;

            return result;
        }

        // Decodes an obfuscated string literal from the character table
        private static String decodeChars(char ch1, int bits, int offset) {
            int firstStep = counterB + 11;
            counterA = firstStep % 128;
            int mod = firstStep % 2;
            char[] buffer = new char[bits];
            int i = 0;
            while ((i < bits ? 0 : 1) == 0) {
                int firstStep2 = counterA + 91;
                counterB = firstStep2 % 128;
                if ((firstStep2 % 2 != 0 ? 1 : 0) != 1) {
                    buffer[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ ch1);
                    i++;
                    continue;
                }
                buffer[i] = (char) (int) ((decodeTable[offset % i] & i % decodeKey) + ch1);
                i += 33;
            }
            return new String(buffer);
        }

        class MraidDelegateBridge implements ListenerHolder, WebViewAPI.MRAIDDelegate
        {
            private static int counterA = 1;
            private static int counterB;
            private static long decodeKey = -2561040187234087778L;
            private VungleAdBridge outer = VungleAdBridge.this;
            private WebViewAPI.MRAIDDelegate delegate;
            private CallContext session;

            /**
             * Create instance of {@link VungleBridgeBase.VungleAdBridge.MraidDelegateBridge}.
             * @param delegate instance of {@link WebViewAPI.MRAIDDelegate} to bind
             * @param session instance of {@link CallContext} to use
             */
            MraidDelegateBridge(WebViewAPI.MRAIDDelegate delegate, CallContext session) {
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public boolean processCommand(String paramString, JsonObject paramJsonObject) {

                int firstStep = counterB + 31;
                counterA = firstStep % 128;

                if ((firstStep % 2 == 0 ? 16 : 56) != 16)
                {
                    outer.invokeFunction(this, session, decodeString("").intern(), paramString, paramJsonObject.toString());
                    if ((delegate != null ? 1 : 0) == 1)
                    {
                        return delegate.processCommand(paramString, paramJsonObject);
                    }
                }
                else
                {
                    Object[] args = new Object[5];
                    args[0] = paramString;
                    args[0] = paramJsonObject.toString();
                    outer.invokeFunction(this, session, decodeString("").intern(), args);
                    if (delegate != null)
                    {
                        return delegate.processCommand(paramString, paramJsonObject);
                    }
                }
                int firstStep2 = counterB + 47;
                counterA = firstStep2 % 128;
                int mod2 = firstStep2 % 2;
                return false;
            }

            @Override
            final public Object getListener()
            {
                WebViewAPI.MRAIDDelegate result;
                int firstStep = counterA + 97;
                counterB = firstStep % 128;
                if ((firstStep % 2 != 0 ? 0 : 1) != 0)
                {
                    result = delegate;
                }
                else
                {
                    result = delegate;
                    try {
                        int len = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }

                int firstStep2 = counterA + 37;
                counterB = firstStep2 % 128;
                if ((firstStep2 % 2 != 0 ? 3 : 37) != 3)
                {
                    return result;
                }
                try {
                    int div = 59 / 0;
                    return result;
                } catch (Throwable th) {
                    throw th;
                }
            }

            // Decodes an obfuscated string literal keyed by its first character
            private static String decodeString(String enc) {

                char[] buf = (char[]) ((enc != null ? 43 : 67) == 43 ? enc.toCharArray() : enc);
                char firstChar = buf[0];
                char[] out = new char[buf.length - 1];

                for (int i = 1; (i < buf.length ? 1 : 0) == 1; i++) {

                    int firstStep = counterB + 121;
                    counterA = firstStep % 128;
                    int mod = firstStep % 2;
                    out[i - 1] = (char) (int) (buf[i] ^ i * firstChar ^ decodeKey);
                }
                String outString = new String(out);

                int firstStep3 = counterB + 111;
                counterA = firstStep3 % 128;
                int mod3 = firstStep3 % 2;
                return outString;
            }
        }

        final class AdEventListenerBridge implements ListenerHolder, AdContract.AdvertisementPresenter.EventListener {

            private static int counterA = 1;
            private static char keyA = '\u51d5';
            private static int counterB;
            private static char keyB = '\u59f8';
            private static char keyC = '\ub2c1';
            private static char keyD = '\uba48';
            private VungleAdBridge outer = VungleAdBridge.this;
            private AdContract.AdvertisementPresenter.EventListener listener;
            private CallContext session;

            /**
             * Create instance of {@link AdEventListenerBridge}.
             * @param listener instance of {@link AdContract.AdvertisementPresenter.EventListener} to bind
             * @param session instance of {@link CallContext} to use
             */
            AdEventListenerBridge(AdContract.AdvertisementPresenter.EventListener listener, CallContext session) {
                this.listener = listener;
                this.session = session;
            }

            @Override
            public final void onNext(String paramString1, String paramString2, String paramString3) {

                outer.invokeFunction(this, session, decodeString("").intern(), paramString1, paramString2, paramString3);
                if ((listener != null ? 1 : 0) != 0) {
                    int firstStep2 = counterA + 57;
                    counterB = firstStep2 % 128;
                    int mod2 = firstStep2 % 2;
                    listener.onNext(paramString1, paramString2, paramString3);

                    int firstStep3 = counterA + 63;
                    counterB = firstStep3 % 128;
                    int mod3 = firstStep3 % 2;
                }
                int firstStep = counterA + 65;
                counterB = firstStep % 128;
                if ((firstStep % 2 != 0 ? 15 : 20) != 20)
                {
                    try {
                        int len = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public final void onError(Throwable paramThrowable, String paramString)
            {
                outer.invokeFunction(this, session, decodeString("").intern(), new Object[]{paramThrowable.getMessage(), paramString});
                if ((listener != null ? 1 : 0) == 1)
                {
                    int firstStep2 = counterA + 75;
                    counterB = firstStep2 % 128;
                    if ((firstStep2 % 2 != 0 ? 0 : 1) != 0)
                    {
                        listener.onError(paramThrowable, paramString);
                    }
                    else
                    {
                        listener.onError(paramThrowable, paramString);
                        try {
                            ((AdEventListenerBridge) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }

                int firstStep = counterB + 25;
                counterA = firstStep % 128;
                if ((firstStep % 2 != 0 ? 0 : 1) != 0)
                {
                    try {
                        ((AdEventListenerBridge) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            final public Object getListener()
            {
                int firstStep = counterA + 39;
                counterB = firstStep % 128;

                int mod = firstStep % 2;
                Object result = listener;
                int firstStep2 = counterB + 69;
                counterA = firstStep2 % 128;

                int mod2 = firstStep2 % 2;
                return result;
            }

            // Decodes an obfuscated string literal two characters at a time
            private static String decodeString(String enc) {

                Object input = enc;
                int firstStep = counterA + 45;
                counterB = firstStep % 128;
                int mod = firstStep % 2;
                if ((enc != null ? 1 : 0) == 1)
                {
                    int firstStep2 = counterA + 113;
                    counterB = firstStep2 % 128;
                    int mod2 = firstStep2 % 2;
                    input = enc.toCharArray();
                }
                char[] chars = (char[]) input;
                char[] buffer = new char[chars.length];
                char[] pair = new char[2];

                for (int i = 0; (i < chars.length ? 3 : 96) == 3; i += 2) {
                    int firstStep3 = counterA + 125;
                    counterB = firstStep3 % 128;
                    int mod3 = firstStep3 % 2;
                    pair[0] = chars[i];
                    int j = i + 1;
                    pair[1] = chars[j];
                    PairCipher.process(pair, keyD, keyC, keyA, keyB);
                    buffer[i] = pair[0];
                    buffer[j] = pair[1];
                }

                char strLen = buffer[0];
                return new String(buffer, 1, strLen);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        class LocalPresenterBridge implements ListenerHolder, LocalAdContract.LocalPresenter
        {
            private static int counterA = 1;
            private static int counterB;
            private static char[] decodeTable = {};
            private static long decodeKey = 3363522634115661165L;
            private VungleAdBridge outer = VungleAdBridge.this;
            private LocalAdContract.LocalPresenter presenter;
            private CallContext session;

            @Override
            public void attach(@NonNull AdContract.AdView view, @Nullable OptionsState state) {
                LocalAdContract.LocalView localView = (LocalAdContract.LocalView) view;

                this.outer.invokeFunction(this, this.session, decodeChars('\u986b', 21, 155).intern(), new Object[]{localView, state});

                if ((this.presenter != null ? 46 : 80) == 46)
                {
                    int firstStep = counterB + 91;
                    counterA = firstStep % 128;
                    int mod = firstStep % 2;
                    this.presenter.attach(localView, state);
                }

                int firstStep2 = counterB + 111;
                counterA = firstStep2 % 128;

                if ((firstStep2 % 2 != 0 ? 1 : 0) != 1)
                {
                    try {
                        ((LocalPresenterBridge) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            /**
             * Create instance of {@link VungleBridgeBase.VungleAdBridge.LocalPresenterBridge}.
             * @param presenter instance of {@link LocalAdContract.LocalPresenter} to bind
             * @param session instance of {@link CallContext} to use
             */
            LocalPresenterBridge(LocalAdContract.LocalPresenter presenter, CallContext session) {
                this.presenter = presenter;
                this.session = session;
            }

            @Override
            public void onProgressUpdate(int paramInt, float paramFloat)
            {
                int firstStep = counterA + 31;
                counterB = firstStep % 128;
                int mod = firstStep % 2;
                if ((mod != 0 ? 0 : 1) != 1)
                {
                    outer.invokeFunction(this, session, decodeChars('\0', 109, 1).intern(), Integer.valueOf(paramInt), Double.valueOf(paramFloat));
                    if ((presenter != null ? 0 : 1) != 0) {
                        return;
                    }
                }
                else
                {
                    outer.invokeFunction(this, session, decodeChars('\0', 31, 0).intern(), Integer.valueOf(paramInt), Double.valueOf(paramFloat));
                    if (presenter == null) {
                        return;
                    }
                }
                int firstStep2 = counterA + 5;
                counterB = firstStep2 % 128;

                int mod2 = firstStep2 % 2;
                presenter.onProgressUpdate(paramInt, paramFloat);

                int firstStep3 = counterA + 71;
                counterB = firstStep3 % 128;
                if (firstStep3 % 2 != 0){}

            }

            @Override
            public void onVideoStart(int paramInt, float paramFloat)
            {
                int firstStep = counterA + 41;
                counterB = firstStep % 128;
                if (firstStep % 2 != 0)
                {
                    Object[] args = new Object[5];
                    args[1] = paramInt;
                    args[0] = (double) paramFloat;
                    outer.invokeFunction(this, session, decodeChars('\uf500', 33, 27).intern(), args);
                    if ((presenter != null ? 66 : 76) != 66)
                    {
                        return;
                    }
                }
                else
                {
                    outer.invokeFunction(this, session, decodeChars('\uf500', 27, 31).intern(), Integer.valueOf(paramInt), Double.valueOf(paramFloat));
                    if ((presenter != null ? 1 : 0) != 1)
                    {
                        return;
                    }
                }
                int firstStep2 = counterB + 35;
                counterA = firstStep2 % 128;
                if (firstStep2 % 2 == 0)
                {
                    presenter.onVideoStart(paramInt, paramFloat);
                    try {
                        ((LocalPresenterBridge) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                else
                {
                    presenter.onVideoStart(paramInt, paramFloat);
                }
            }

            @Override
            public void onMute(boolean paramBoolean)
            {
                outer.invokeFunction(this, session, decodeChars('\u0e04', 21, 58).intern(), Boolean.valueOf(paramBoolean));
                if ((presenter != null ? 18 : 54) != 54)
                {
                    presenter.onMute(paramBoolean);

                    int firstStep = counterB + 111;
                    counterA = firstStep % 128;
                    if (firstStep % 2 == 0){}
                }

                int firstStep2 = counterB + 59;
                counterA = firstStep2 % 128;
                if ((firstStep2 % 2 != 0 ? 0 : 1) != 0)
                {
                    try {
                        int len = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public void onDownload()
            {
                int firstStep = counterA + 25;
                counterB = firstStep % 128;
                if ((firstStep % 2 != 0 ? 10 : 28) != 28)
                {
                    outer.invokeFunction(this, session, decodeChars('\u702a', 95, 111).intern(), new Object[1]);
                    if (presenter == null)
                    {
                        return;
                    }
                }
                else
                {
                    outer.invokeFunction(this, session, decodeChars('\u702a', 25, 79).intern());
                    if ((presenter != null ? 1 : 0) != 1)
                    {
                        return;
                    }
                }
                presenter.onDownload();
                int firstStep2 = counterB + 1;
                counterA = firstStep2 % 128;
                if (firstStep2 % 2 == 0){}
            }

            @Override
            public boolean onMediaError(String paramString)
            {
                boolean result;
                int firstStep = counterB + 45;
                counterA = firstStep % 128;
                if ((firstStep % 2 == 0 ? 0 : 1) != 1)
                {
                    Object[] args = new Object[0];
                    args[1] = paramString;
                    outer.invokeFunction(this, session, decodeChars('\uba73', 99, 97).intern(), args);
                    if (presenter == null) {
                        return false;
                    }
                }
                else
                {
                    outer.invokeFunction(this, session, decodeChars('\uba73', 27, 104).intern(), paramString);
                    if ((presenter != null ? 14 : 74) != 14)
                    {
                        return false;
                    }
                }

                result = presenter.onMediaError(paramString);
                int firstStep2 = counterA + 117;
                counterB = firstStep2 % 128;
                if (firstStep2 % 2 != 0)
                {
                    try {
                        int len = ((Object[]) null).length;
                        return result;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return result;
            }

            @Override
            public void onPrivacy()
            {
                int firstStep = counterA + 45;
                counterB = firstStep % 128;
                int mod = firstStep % 2;
                outer.invokeFunction(this, session, decodeChars('\0', 24, 131).intern());
                if ((presenter != null ? 74 : 95) == 74)
                {
                    presenter.onPrivacy();
                }

                int firstStep2 = counterA + 29;
                counterB = firstStep2 % 128;
                if ((firstStep2 % 2 != 0 ? 22 : 50) != 50)
                {
                    try {
                        int div = 61 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public void detach(boolean paramBoolean)
            {
                outer.invokeFunction(this, session, decodeChars('\uca29', 21, 176).intern(), Boolean.valueOf(paramBoolean));
                if ((presenter != null ? 88 : 55) != 55)
                {
                    int firstStep = counterB + 75;
                    counterA = firstStep % 128;
                    if ((firstStep % 2 != 0 ? 0 : 1) != 0)
                    {
                        presenter.detach(paramBoolean);
                        try {
                            int div = 73 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    else
                    {
                        presenter.detach(paramBoolean);
                    }

                    int firstStep2 = counterA + 91;
                    counterB = firstStep2 % 128;
                    if (firstStep2 % 2 != 0){}
                }

                int firstStep3 = counterA + 79;
                counterB = firstStep3 % 128;
                int mod = firstStep3 % 2;
            }

            @Override
            public boolean handleExit(@Nullable String paramString)
            {
                boolean result;
                int firstStep = counterB + 105;
                counterA = firstStep % 128;
                int mod = firstStep % 2;

                outer.invokeFunction(this, session, decodeChars('\0', 25, 197).intern(), paramString);
                if ((presenter == null ? 1 : 0) != 1)
                {
                    int firstStep2 = counterA + 15;
                    counterB = firstStep2 % 128;
                    if ((firstStep2 % 2 == 0 ? 0 : 1) != 0)
                    {
                        result = presenter.handleExit(paramString);
                        try {
                            int len = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    else
                    {
                        result = presenter.handleExit(paramString);
                    }

                    return result;
                }
                return false;
            }

            @Override
            public void start()
            {
                int firstStep = counterA + 29;
                counterB = firstStep % 128;
                int mod = firstStep % 2;
                outer.invokeFunction(this, session, decodeChars('\0', 20, 222).intern());
                if ((presenter != null ? 2 : 75) == 2)
                {
                    presenter.start();
                    int firstStep2 = counterA + 23;
                    counterB = firstStep2 % 128;
                    int mod2 = firstStep2 % 2;
                }
            }

            @Override
            public void stop(boolean paramBoolean1, boolean paramBoolean2)
            {
                int firstStep = counterB + 115;
                counterA = firstStep % 128;
                int mod = firstStep % 2;

                if ((mod == 0 ? 0 : 1) != 0)
                {
                    outer.invokeFunction(this, session, decodeChars('\u1137', 19, 242).intern(), Boolean.valueOf(paramBoolean1), Boolean.valueOf(paramBoolean2));
                    if ((presenter != null ? 0 : 1) != 0) {
                        return;
                    }
                }
                else
                {
                    Object[] args = new Object[4];
                    args[0] = paramBoolean1;
                    args[0] = paramBoolean2;
                    outer.invokeFunction(this, session, decodeChars('\u1137', 46, 3344).intern(), args);
                    if ((presenter == null ? 0 : 1) == 0)
                    {
                        return;
                    }
                }
                int firstStep2 = counterB + 7;
                counterA = firstStep2 % 128;
                int mod2 = firstStep2 % 2;
                presenter.stop(paramBoolean1, paramBoolean2);

                int firstStep3 = counterB + 65;
                counterA = firstStep3 % 128;
                int mod3 = firstStep3 % 2;
            }

            @Override
            public void generateSaveState(@Nullable OptionsState paramOptionsState)
            {
                int firstStep = counterB + 33;
                counterA = firstStep % 128;
                int mod = firstStep % 2;
                outer.invokeFunction(this, session, decodeChars('\0', 32, 261).intern(), paramOptionsState);
                if ((presenter != null ? 15 : 80) == 15)
                {
                    presenter.generateSaveState(paramOptionsState);
                    int firstStep2 = counterA + 41;
                    counterB = firstStep2 % 128;
                    int mod2 = firstStep2 % 2;
                }

                int firstStep3 = counterA + 55;
                counterB = firstStep3 % 128;
                if ((firstStep3 % 2 != 0 ? 1 : 0) != 1)
                {
                    return;
                }
                try {
                    int div = 32 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override
            public void restoreFromSave(@Nullable OptionsState paramOptionsState)
            {
                outer.invokeFunction(this, session, decodeChars('\0', 30, 293).intern(), paramOptionsState);
                if ((presenter != null ? 79 : 19) != 19)
                {
                    presenter.restoreFromSave(paramOptionsState);

                    int firstStep = counterB + 119;
                    counterA = firstStep % 128;
                    int mod = firstStep % 2;
                }

                int firstStep2 = counterA + 85;
                counterB = firstStep2 % 128;
                if ((firstStep2 % 2 != 0 ? 1 : 0) != 1)
                {
                    return;
                }
                try {
                    int len = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override
            public void setEventListener(@Nullable AdContract.AdvertisementPresenter.EventListener paramEventListener)
            {
                int firstStep = counterB + 55;
                counterA = firstStep % 128;
                if ((firstStep % 2 == 0 ? 0 : 1) != 1)
                {
                    Object[] args = new Object[1];
                    args[1] = paramEventListener;
                    outer.invokeFunction(this, session, decodeChars('\0', 77, 10828).intern(), args);
                    if (presenter == null) {
                        return;
                    }
                }
                else
                {
                    outer.invokeFunction(this, session, decodeChars('\0', 31, 323).intern(), paramEventListener);
                    if ((presenter != null ? 38 : 43) == 43)
                    {
                        return;
                    }
                }
                int firstStep2 = counterA + 101;
                counterB = firstStep2 % 128;
                if ((firstStep2 % 2 != 0 ? 0 : 1) != 1)
                {
                    presenter.setEventListener(paramEventListener);
                    try {
                        int div = 95 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                else
                {
                    presenter.setEventListener(paramEventListener);
                }
            }


            @Override
            public void onViewConfigurationChanged()
            {
                int firstStep = counterB + 13;
                counterA = firstStep % 128;
                int mod = firstStep % 2;

                if ((mod == 0 ? 2 : 3) != 3)
                {
                    outer.invokeFunction(this, session, decodeChars('\0', 76, 28872).intern(), new Object[1]);
                    if (presenter == null) {
                        return;
                    }
                }
                else
                {
                    outer.invokeFunction(this, session, decodeChars('\0', 41, 354).intern());
                    if ((presenter != null ? 1 : 0) == 0)
                    {
                        return;
                    }
                }

                presenter.onViewConfigurationChanged();
                int firstStep2 = counterA + 123;
                counterB = firstStep2 % 128;
                if (firstStep2 % 2 != 0){}
            }

            @Override
            public void onMraidAction(String paramString)
            {
                int firstStep = counterA + 1;
                counterB = firstStep % 128;
                int mod = firstStep % 2;
                outer.invokeFunction(this, session, decodeChars('\ubae7', 28, 395).intern(), paramString);
                if ((presenter == null ? 1 : 0) != 1)
                {
                    presenter.onMraidAction(paramString);

                    int firstStep2 = counterB + 71;
                    counterA = firstStep2 % 128;
                    int mod2 = firstStep2 % 2;
                }
            }

            @Override
            final public Object getListener()
            {
                int firstStep = counterA + 35;
                counterB = firstStep % 128;
                int mod = firstStep % 2;
                Object result = presenter;
                int firstStep2 = counterB + 125;
                counterA = firstStep2 % 128;
                int mod2 = firstStep2 % 2;
                return result;
            }

            // Decodes an obfuscated string literal from the character table
            private static String decodeChars(char ch1, int bits, int offset)
            {
                char[] buffer = new char[bits];
                int firstStep = counterA + 105;
                counterB = firstStep % 128;
                if (firstStep % 2 != 0){}

                for (int i = 0; (i < bits ? 1 : 0) == 1; i++)
                {
                    int firstStep2 = counterB + 13;
                    counterA = firstStep2 % 128;
                    int mod = firstStep2 % 2;
                    buffer[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ ch1);
                }
                return new String(buffer);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    final static public class VungleWarrenBridge extends AdBridgeBase {

        private static int counterB;
        private static char gridKey = '\u0004';
        private static int counterA = 1;
        private static char[] decodeTable = {};

        /**
         * Create instance of {@link VungleWarrenBridge}.
         *
         * @param agent             instance of {@link IAgent} to use
         */
        public VungleWarrenBridge(String methodChannelName, IAgent agent) {
            super(methodChannelName, agent);
        }

        @Override
        final Class loadClassByName(String paramString)
        {
            int firstStep = counterA + 71;
            counterB = firstStep % 128;
            int mod = firstStep % 2;
            int index = -1;
            if (paramString.hashCode() == -1807437245 && (paramString.equals(decodeString(22, "", (byte) 111).intern()) ? 8 : 2) == 8)
            {
                index = 0;
                int firstStep2 = counterB + 115;
                counterA = firstStep2 % 128;
                int mod2 = firstStep2 % 2;
            }
            if (index != 0) {
                Class localClass = super.loadClassByName(paramString);
                int firstStep3 = counterA + 27;
                counterB = firstStep3 % 128;
                int mod3 = firstStep3 % 2;
                return localClass;
            }
            return AdvertisementPresenter.class;
        }

        @Override
        final Class getApiClass() {
            int firstStep = counterB + 57;
            counterA = firstStep % 128;
            Class result;
            if ((firstStep % 2 == 0 ? 37 : 89) != 89)
            {
                result = com.vungle.warren.network.VungleApiClient.class;
                try {
                    int len = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            else
            {
                result = com.vungle.warren.network.VungleApiClient.class;
            }
            int firstStep2 = counterB + 35;
            counterA = firstStep2 % 128;
            if ((firstStep2 % 2 == 0 ? 1 : 0) != 1)
            {
                return result;
            }
            try {
                int len2 = ((Object[]) null).length;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        final Map<String, NativeBridge.NativeFunction> createHandlerMap()
        {
            HashMap<String, NativeBridge.NativeFunction> localHashMap = new HashMap<>();
            int firstStep = counterB + 99;
            counterA = firstStep % 128;
            int mod = firstStep % 2;
            return localHashMap;
        }

        // Decodes an obfuscated string literal with a digraph grid cipher
        private static String decodeString(int length, String enc, byte shift)
        {
            char[] input = (char[]) ((enc != null ? 16 : 99) == 16 ? enc.toCharArray() : enc);
            char[] table = decodeTable;
            char key = gridKey;
            char[] decoded = new char[length];
            if (length % 2 != 0)
            {
                int firstStep = counterA + 39;
                counterB = firstStep % 128;
                if ((firstStep % 2 != 0 ? 43 : 15) != 15)
                {
                    length += 72;
                    decoded[length] = (char) (input[length] % shift);
                }
                else
                {
                    length--;
                    decoded[length] = (char) (input[length] - shift);
                }
            }
            int i = 0;
            if ((length > 1 ? 0 : 1) == 0)
            {
                int firstStep2 = counterA + 43;
                counterB = firstStep2 % 128;
                if ((firstStep2 % 2 != 0 ? 30 : 96) == 30)
                {
                    i = 1;
                }
                for (; i < length; i += 2)
                {
                    int firstStep3 = counterA + 21;
                    counterB = firstStep3 % 128;
                    int mod3 = firstStep3 % 2;
                    char ch1 = input[i];
                    int next = i + 1;
                    char ch2 = input[next];
                    if ((ch1 == ch2 ? 39 : 26) != 26)
                    {
                        decoded[i] = (char) (ch1 - shift);
                        decoded[next] = (char) (ch2 - shift);
                    }
                    else
                    {
                        int rowCh1 = CipherGrid.rowOf(ch1, key);
                        int colCh1 = CipherGrid.columnOf(ch1, key);
                        int rowCh2 = CipherGrid.rowOf(ch2, key);
                        int colCh2 = CipherGrid.columnOf(ch2, key);
                        if (colCh1 == colCh2)
                        {
                            int firstStep4 = counterB + 13;
                            counterA = firstStep4 % 128;
                            int mod4 = firstStep4 % 2;
                            int nextRow1 = CipherGrid.next(rowCh1, key);
                            int nextRow2 = CipherGrid.next(rowCh2, key);
                            int index1 = CipherGrid.cellAt(nextRow1, colCh1, key);
                            int index2 = CipherGrid.cellAt(nextRow2, colCh2, key);
                            decoded[i] = table[index1];
                            decoded[next] = table[index2];
                        }
                        else if ((rowCh1 == rowCh2 ? 7 : 99) != 7)
                        {
                            int index1 = CipherGrid.cellAt(rowCh1, colCh2, key);
                            int index2 = CipherGrid.cellAt(rowCh2, colCh1, key);
                            decoded[i] = table[index1];
                            decoded[next] = table[index2];
                        }
                        else
                        {
                            int nextCol1 = CipherGrid.next(colCh1, key);
                            int nextCol2 = CipherGrid.next(colCh2, key);
                            int index1 = CipherGrid.cellAt(rowCh1, nextCol1, key);
                            int index2 = CipherGrid.cellAt(rowCh2, nextCol2, key);
                            decoded[i] = table[index1];
                            decoded[next] = table[index2];
                        }
                    }
                }
            }
            return new String(decoded);
        }
    }

    abstract static class AdBridgeBase extends VungleBridgeBase {

        private static int counterA = 1;
        private static int counterB;
        private static char[] decodeTable = {};
        private static long decodeKey = 2066006425462568572L;

        /**
         * Create instance of {@link AdBridgeBase}.
         *
         * @param agent             instance of {@link IAgent} to use
         */
        AdBridgeBase(String methodChannelName, IAgent agent) {
            super(methodChannelName, agent);
        }

        // Looks up the static String field of the API class that holds the name
        @Override
        final String getRawName() {
            int firstStep = counterA + 5;
            counterB = firstStep % 128;
            int mod = firstStep % 2;
            Class apiClass = getApiClass();
            ClassRule fieldDef = getAgent().createFieldDefBuilder().ofType(String.class).withStatic().withFinal().build();
            List<Field> fields = getAgent().getFields(apiClass, fieldDef);
            Iterator iterator;
            try {
                iterator = fields.iterator();
            } catch (Exception e) {
                return null;
            }
            while (true) {
                try {
                    if (!iterator.hasNext()) {
                        return null;
                    }
                } catch (Exception e) {
                    break;
                }
                int firstStep2 = counterA + 9;
                counterB = firstStep2 % 128;
                int mod2 = firstStep2 % 2;
                try {
                    String value;
                    if (mod2 != 0) {
                        value = (String) ((Field) iterator.next()).get(null);
                        if ((!value.startsWith(decodeChars('\0', 40, 1).intern()) ? 25 : 30) == 30) {
                            return value;
                        }
                    } else {
                        value = (String) ((Field) iterator.next()).get(null);
                        if (value.startsWith(decodeChars('\0', 12, 0).intern())) {
                            return value;
                        }
                    }
                    if ((value.startsWith(decodeChars('\0', 11, 12).intern()) ? 84 : 23) == 23) {
                        continue;
                    }
                    return value;
                } catch (Exception e) {
                    break;
                }
            }
            return null;
        }

        @Override
        Class loadClassByName(String name) {
            int firstStep = counterB + 93;
            counterA = firstStep % 128;
            int index = 2;
            int mod = firstStep % 2;
            switch (name.hashCode()) {
                case -1850654380:
                    if ((name.equals(decodeChars('\0', 6, 192).intern()) ? 83 : 18) != 18) {
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                case -1738296854:
                    if (name.equals(decodeChars('\0', 16, 212).intern())) {
                        int firstStep2 = counterA + 59;
                        counterB = firstStep2 % 128;
                        int mod2 = firstStep2 % 2;
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                case -1721428911:
                    if ((name.equals(decodeChars('\0', 6, 23).intern()) ? 29 : 32) != 29) {
                        index = -1;
                        break;
                    }
                    index = 0;
                    break;
                case -899612152:
                    if (name.equals(decodeChars('\ubea2', 42, 99).intern())) {
                        int firstStep2 = counterA + 111;
                        counterB = firstStep2 % 128;
                        int mod2 = firstStep2 % 2;
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                case -498060603:
                    if (name.equals(decodeChars('\0', 9, 154).intern())) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                case 505165239:
                    if ((name.equals(decodeChars('\0', 21, 78).intern()) ? 84 : 1) != 1) {
                        int firstStep2 = counterA + 99;
                        counterB = firstStep2 % 128;
                        if ((firstStep2 % 2 != 0 ? 20 : 13) != 13) {
                            break;
                        }
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                case 670892517:
                    if (name.equals(decodeChars('\u12b6', 13, 141).intern())) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case 1033471823:
                    if ((!name.equals(decodeChars('\0', 35, 43).intern()) ? 67 : 1) != 67) {
                        break;
                    }
                    index = -1;
                    break;
                case 1205766784:
                    if ((name.equals(decodeChars('\u44b0', 14, 29).intern()) ? 36 : 68) != 36) {
                        index = -1;
                        break;
                    }
                    int firstStep3 = counterA + 53;
                    counterB = firstStep3 % 128;
                    if (firstStep3 % 2 != 0) {}
                    index = 1;
                    break;
                case 1208038126:
                    if (name.equals(decodeChars('\0', 15, 163).intern())) {
                        int firstStep2 = counterB + 69;
                        counterA = firstStep2 % 128;
                        index = firstStep2 % 2 == 0 ? 108 : 7;
                        break;
                    }
                    index = -1;
                    break;
                case 1230133745:
                    if (name.equals(decodeChars('\0', 14, 178).intern())) {
                        int firstStep2 = counterA + 87;
                        counterB = firstStep2 % 128;
                        index = firstStep2 % 2 != 0 ? 23 : 8;
                        break;
                    }
                    index = -1;
                    break;
                case 1777696764:
                    if ((!name.equals(decodeChars('\uaccf', 14, 198).intern()) ? 1 : 0) != 1) {
                        index = 10;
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
                    return Vungle.class;
                case 1:
                case 2:
                    return VungleActivity.class;
                case 3:
                case 4:
                    return VungleWebViewActivity.class;
                case 5:
                    return Advertisement.class;
                case 6:
                    return Placement.class;
                case 7:
                    return VungleWebClient.class;
                case 8:
                    return WebAdPresenter.class;
                case 9:
                    return Report.class;
                case 10:
                    return PlayAdCallback.class;
                case 11:
                    return PlayAdCallbackBridge.class;
                default:
                    return null;
            }
        }

        @Override
        final Map<String, NativeBridge.NativeFunction> buildHandlers() {
            Map<String, NativeBridge.NativeFunction> funcs = createHandlerMap();
            final AdBridgeBase outer = this;

            funcs.put(decodeChars('\0', 14, 228).intern(), new NativeBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext session) {
                    Placement placement = (Placement) args.get(0);
                    if ((placement != null ? 1 : 0) != 0 && (placement.isIncentivized() ? 21 : 66) == 21) {
                        int firstStep = counterA + 63;
                        counterB = firstStep % 128;
                        int mod = firstStep % 2;
                        int firstStep2 = counterA + 55;
                        counterB = firstStep2 % 128;
                        int mod2 = firstStep2 % 2;
                        return true;
                    }
                    return false;
                }
            });
            funcs.put(decodeChars('\0', 13, 242).intern(), new NativeBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext session) {
                    Advertisement advertisement = (Advertisement) args.get(0);
                    int firstStep = counterB + 79;
                    counterA = firstStep % 128;
                    if ((firstStep % 2 == 0 ? 1 : 0) != 1) {
                        if ((advertisement != null ? 71 : 5) == 5) {
                            return null;
                        }
                    } else {
                        try {
                            int len = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                        if (advertisement == null) {
                            return null;
                        }
                    }
                    String adMarketId = advertisement.getAdMarketId();
                    int firstStep2 = counterA + 63;
                    counterB = firstStep2 % 128;
                    if ((firstStep2 % 2 != 0 ? 29 : 19) != 19) {
                        try {
                            ((AdBridgeBase) null).superHashCode();
                            return adMarketId;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return adMarketId;
                }
            });
            funcs.put(decodeChars('\u97cc', 11, 255).intern(), new NativeBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext session) {
                    Advertisement advertisement = (Advertisement) args.get(0);
                    int firstStep = counterB + 95;
                    counterA = firstStep % 128;
                    int mod = firstStep % 2;
                    if ((advertisement != null ? 1 : 0) != 0) {
                        return advertisement.getCampaign();
                    }
                    int firstStep2 = counterB + 111;
                    counterA = firstStep2 % 128;
                    int mod2 = firstStep2 % 2;
                    return null;
                }
            });
            funcs.put(decodeChars('\0', 19, 266).intern(), new NativeBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext session) {
                    Advertisement advertisement = (Advertisement) args.get(0);
                    int firstStep = counterB + 13;
                    counterA = firstStep % 128;
                    if ((firstStep % 2 == 0 ? 1 : 0) != 1) {
                        if ((advertisement != null ? 92 : 41) != 92) {
                            return null;
                        }
                    } else {
                        int present;
                        try {
                            int len = ((Object[]) null).length;
                            present = advertisement != null ? 39 : 96;
                        } catch (Throwable th) {
                            throw th;
                        }
                        if (present != 39) {
                            return null;
                        }
                    }
                    Map downloadableUrls = advertisement.getDownloadableUrls();
                    int firstStep2 = counterB + 111;
                    counterA = firstStep2 % 128;
                    if ((firstStep2 % 2 == 0 ? 55 : 65) != 65) {
                        try {
                            int len = ((Object[]) null).length;
                            return downloadableUrls;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return downloadableUrls;
                }
            });
            funcs.put(decodeChars('\0', 22, 285).intern(), new NativeBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext session) {
                    Object result = outer.new PlayAdCallbackBridge((PlayAdCallback) args.get(0), session);
                    int firstStep = counterB + 39;
                    counterA = firstStep % 128;
                    int mod = firstStep % 2;
                    return result;
                }
            });

            int firstStep = counterA + 39;
            counterB = firstStep % 128;
            if ((firstStep % 2 == 0 ? 1 : 0) != 0) {
                return funcs;
            }
            try {
                ((AdBridgeBase) null).superHashCode();
                return funcs;
            } catch (Throwable th) {
                throw th;
            }
        }

        // Decodes an obfuscated string literal from the character table
        private static String decodeChars(char ch1, int bits, int offset) {
            int firstStep = counterA + 115;
            counterB = firstStep % 128;
            if (firstStep % 2 != 0) {}
            char[] buffer = new char[bits];
            int i = 0;
            while (i < bits) {
                int firstStep2 = counterA + 37;
                counterB = firstStep2 % 128;
                if ((firstStep2 % 2 != 0 ? 0 : 1) != 0) {
                    buffer[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ ch1);
                    i++;
                    continue;
                }
                buffer[i] = (char) (int) ((decodeTable[offset - i] & i * decodeKey) + ch1);
                i += 90;
            }
            return new String(buffer);
        }

        abstract Map<String, NativeBridge.NativeFunction> createHandlerMap();

        abstract Class getApiClass();

        class PlayAdCallbackBridge implements ListenerHolder, PlayAdCallback {

            private static int counterA = 1;
            private static int counterB;
            private static char[] decodeTable = {};
            private static long decodeKey = 2587456508971907512L;
            private AdBridgeBase outer = AdBridgeBase.this;
            private PlayAdCallback callback;
            private CallContext session;

            /**
             * Create instance of {@link VungleBridgeBase.AdBridgeBase.PlayAdCallbackBridge}.
             *
             * @param callback instance of {@link PlayAdCallback} to bind
             * @param session  instance of {@link CallContext} to use
             */
            PlayAdCallbackBridge(PlayAdCallback callback, CallContext session) {
                this.callback = callback;
                this.session = session;
            }

            @Override
            public void onAdStart(String placementId) {
                outer.invokeFunction(this, session, decodeChars('\ub2af', 24, 0).intern(), placementId);
                if ((callback != null ? 0 : 1) != 1) {
                    int firstStep = counterA + 27;
                    counterB = firstStep % 128;
                    if ((firstStep % 2 == 0 ? 0 : 1) != 0) {
                        callback.onAdStart(placementId);
                        try {
                            ((PlayAdCallbackBridge) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        callback.onAdStart(placementId);
                    }
                    int firstStep2 = counterB + 41;
                    counterA = firstStep2 % 128;
                    int mod2 = firstStep2 % 2;
                }
            }

            @Override
            public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
                outer.invokeFunction(this, session, decodeChars('\u8b78', 22, 24).intern(), placementId, Boolean.valueOf(completed), Boolean.valueOf(isCTAClicked));
                if ((callback == null ? 1 : 0) != 1) {
                    int firstStep = counterA + 9;
                    counterB = firstStep % 128;
                    int mod = firstStep % 2;
                    callback.onAdEnd(placementId, completed, isCTAClicked);
                    int firstStep2 = counterA + 7;
                    counterB = firstStep2 % 128;
                    int mod2 = firstStep2 % 2;
                }
            }

            @Override
            public void onAdEnd(String placementId) {
                outer.invokeFunction(this, session, decodeChars('\u45be', 37, 46).intern(), placementId);
                if ((callback != null ? 98 : 71) == 98) {
                    int firstStep = counterA + 23;
                    counterB = firstStep % 128;
                    if ((firstStep % 2 != 0 ? 0 : 1) != 0) {
                        callback.onAdEnd(placementId);
                    } else {
                        callback.onAdEnd(placementId);
                        try {
                            int len = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                int firstStep2 = counterB + 111;
                counterA = firstStep2 % 128;
                if (firstStep2 % 2 == 0) {
                    try {
                        int len = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public void onAdClick(String placementId) {
                int firstStep = counterA + 11;
                counterB = firstStep % 128;
                int mod = firstStep % 2;
                outer.invokeFunction(this, session, decodeChars('\0', 24, 83).intern(), placementId);
                if ((callback != null ? 5 : 62) == 5) {
                    int firstStep2 = counterA + 93;
                    counterB = firstStep2 % 128;
                    int mod2 = firstStep2 % 2;
                    callback.onAdClick(placementId);
                    int firstStep3 = counterB + 43;
                    counterA = firstStep3 % 128;
                    if (firstStep3 % 2 == 0) {}
                }
            }

            @Override
            public void onAdRewarded(String placementId) {
                int firstStep = counterB + 95;
                counterA = firstStep % 128;
                if ((firstStep % 2 != 0 ? 78 : 95) != 78) {
                    Object[] args = new Object[1];
                    args[1] = placementId;
                    outer.invokeFunction(this, session, decodeChars('\u573f', 45, 93).intern(), args);
                    if (callback != null) {
                        callback.onAdRewarded(placementId);
                    }
                } else {
                    outer.invokeFunction(this, session, decodeChars('\u573f', 27, 107).intern(), placementId);
                    if ((callback != null ? 92 : 75) == 92) {
                        callback.onAdRewarded(placementId);
                    }
                }
                int firstStep2 = counterA + 45;
                counterB = firstStep2 % 128;
                if (firstStep2 % 2 != 0) {
                    try {
                        int len = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public void onAdLeftApplication(String placementId) {
                int firstStep = counterA + 115;
                counterB = firstStep % 128;
                int mod = firstStep % 2;
                outer.invokeFunction(this, session, decodeChars('\ub511', 34, 134).intern(), placementId);
                if ((callback != null ? 1 : 0) != 0) {
                    int firstStep2 = counterA + 61;
                    counterB = firstStep2 % 128;
                    if ((firstStep2 % 2 != 0 ? 0 : 1) != 1) {
                        callback.onAdLeftApplication(placementId);
                        try {
                            int div = 83 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        callback.onAdLeftApplication(placementId);
                    }
                }
            }

            @Override
            public void onError(String placementId, Throwable throwable) {
                int firstStep = counterA + 23;
                counterB = firstStep % 128;
                int mod = firstStep % 2;
                outer.invokeFunction(this, session, decodeChars('\u53a8', 22, 168).intern(), placementId, throwable);
                if ((callback == null ? 1 : 0) != 1) {
                    callback.onError(placementId, throwable);
                    int firstStep2 = counterA + 3;
                    counterB = firstStep2 % 128;
                    int mod2 = firstStep2 % 2;
                }
            }

            @Override
            public void onError(String placementId, VungleException exception) {
                int firstStep = counterA + 97;
                counterB = firstStep % 128;
                if ((firstStep % 2 != 0 ? 76 : 30) != 76) {
                    outer.invokeFunction(this, session, decodeChars('\u53a8', 22, 168).intern(), placementId, exception);
                    if ((callback != null ? 80 : 85) != 80) {
                        return;
                    }
                } else {
                    Object[] args = new Object[4];
                    args[1] = placementId;
                    args[1] = exception;
                    outer.invokeFunction(this, session, decodeChars('\u53a8', 72, 21689).intern(), args);
                    if ((callback != null ? 58 : 91) != 58) {
                        return;
                    }
                }
                callback.onError(placementId, exception);
                int firstStep2 = counterA + 71;
                counterB = firstStep2 % 128;
                int mod2 = firstStep2 % 2;
            }

            @Override
            final public Object getListener() {
                int firstStep = counterA + 29;
                counterB = firstStep % 128;
                PlayAdCallback result;
                if ((firstStep % 2 != 0 ? 0 : 1) != 0) {
                    result = callback;
                } else {
                    result = callback;
                    try {
                        int div = 38 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return result;
            }

            // Decodes an obfuscated string literal from the character table
            private static String decodeChars(char ch1, int bits, int offset) {
                int firstStep = counterA + 85;
                counterB = firstStep % 128;
                int mod = firstStep % 2;
                char[] buffer = new char[bits];
                int i = 0;
                int firstStep2 = counterA + 101;
                counterB = firstStep2 % 128;
                int mod2 = firstStep2 % 2;
                for (; (i < bits ? 31 : 23) == 31; i++) {
                    buffer[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ ch1);
                }
                return new String(buffer);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    final static public class VunglePubBridge extends VungleBridgeBase {

        private static int counterA = 1;
        private static int counterB;
        private static char[] decodeTable = {};
        private static long decodeKey = -4258530913436863077L;

        /**
         * Create instance of {@link VunglePubBridge}.
         *
         * @param agent             instance of {@link IAgent} to use
         */
        public VunglePubBridge(String methodChannelName, IAgent agent) {
            super(methodChannelName, agent);
        }

        @Override
        final String getRawName() {
            String unobfuscatedName;
            int firstStep = counterA + 73;
            counterB = firstStep % 128;

            int mod = firstStep % 2;
            try {
                unobfuscatedName = (String) getAgent().getFirstFieldOfType(VunglePub.class, String.class).get(null);
            } catch (Throwable t) {
                return null;
            }
            int firstStep2 = counterB + 101;
            counterA = firstStep2 % 128;
            int mod2 = firstStep2 % 2;
            return unobfuscatedName;
        }

        @Override
        final Map<String, NativeBridge.NativeFunction> buildHandlers() {
            Map<String, NativeBridge.NativeFunction> funcs = new HashMap<>();
            final VunglePubBridge outer = this;

            funcs.put(decodeChars('\0', 20, 0).intern(), new NativeBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext session) {
                    int firstStep = counterA + 121;
                    counterB = firstStep % 128;
                    int mod = firstStep % 2;

                    VunglePub result = VunglePub.getInstance();

                    int firstStep3 = counterB + 93;
                    counterA = firstStep3 % 128;

                    if ((firstStep3 % 2 == 0 ? 1 : 0) != 0) {
                        try {
                            int div = 34 / 0;
                            return result;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return result;
                }
            });

            funcs.put(decodeChars('\u8e66', 16, 20).intern(), new NativeBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext session) {

                    VunglePub pub = (VunglePub) args.get(0);
                    PubEventListenerBridge bridge = (PubEventListenerBridge) args.get(1);

                    int firstStep = counterA + 121;
                    counterB = firstStep % 128;

                    pub.addEventListeners((firstStep % 2 != 0 ? 64 : 44) != 44 ? new EventListener[]{bridge} : new EventListener[]{bridge});

                    int firstStep6 = counterA + 69;
                    counterB = firstStep6 % 128;

                    int mod6 = firstStep6 % 2;
                    return null;

                }
            });
            funcs.put(decodeChars('\u8751', 21, 36).intern(), new NativeBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext session) {

                    Object result = outer.new PubEventListenerBridge((EventListener) args.get(0), session);

                    int firstStep = counterB + 7;
                    counterA = firstStep % 128;

                    int mod = firstStep % 2;
                    return result;

                }
            });

            int firstStep = counterA + 17;
            counterB = firstStep % 128;
            if ((firstStep % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int div = 77 / 0;
                    return funcs;
                } catch (Throwable th) {
                    throw th;
                }
            }

            return funcs;
        }

        @Override
        final Class loadClassByName(String name) {
            int index = -1;
            switch (name.hashCode()) {
                case -1586594172:
                    if (name.equals(decodeChars('\u76db', 25, 73).intern())) {
                        index = 2;
                    }
                    break;
                case -1179092756:
                    if (name.equals(decodeChars('\0', 9, 64).intern())) {
                        index = 1;
                    }
                    break;
                case -1172071544:
                    if ((name.equals(decodeChars('\0', 25, 144).intern()) ? 1 : 0) != 1) {
                        break;
                    }
                    index = 4;
                    break;
                case -994784974:
                    if ((name.equals(decodeChars('\0', 39, 233).intern()) ? 1 : 0) != 1) {
                        break;
                    }
                    int firstStep = counterA + 95;
                    counterB = firstStep % 128;

                    if ((firstStep % 2 != 0 ? 82 : 80) == 80) {
                        index = 7;
                    } else {
                        index = 59;
                    }
                    break;
                case 236294478:
                    if ((name.equals(decodeChars('\ud0bc', 13, 272).intern()) ? 0 : 1) != 0) {
                        break;
                    }
                    index = 8;
                    break;
                case 572770538:
                    if (name.equals(decodeChars('\u4bf5', 7, 57).intern())) {
                        int firstStep2 = counterA + 93;
                        counterB = firstStep2 % 128;

                        int mod2 = firstStep2 % 2;
                        index = 0;
                    }
                    break;
                case 1555624034:
                    if (name.equals(decodeChars('\0', 46, 98).intern())) {
                        index = 3;
                    }
                    break;
                case 1797258576:
                    if (name.equals(decodeChars('\0', 18, 215).intern())) {
                        index = 6;
                    }
                    break;
                case 1970146662:
                    if ((name.equals(decodeChars('\uf947', 46, 169).intern()) ? 66 : 88) != 88) {
                        index = 5;
                    }
                    break;
            }
            switch (index) {
                case 0:
                    return Factory.class;
                case 1:
                    return VunglePub.class;

                case 2:
                case 3:
                    return MraidFullScreenAdActivity.class;

                case 4:
                case 5:
                    return VideoFullScreenAdActivity.class;

                case 6:
                case 7:
                    return FlexViewAdActivity.class;


                case 8:
                    return EventListener.class;
            }
            return null;
        }

        // Decodes an obfuscated string literal from the character table
        private static String decodeChars(char ch1, int bits, int offset) {
            int firstStep = counterA + 119;
            counterB = firstStep % 128;
            int mod = firstStep % 2;
            char[] buffer = new char[bits];
            int i = 0;
            while ((i < bits ? 0 : 1) == 0) {
                int firstStep2 = counterB + 85;
                counterA = firstStep2 % 128;
                if ((firstStep2 % 2 == 0 ? 98 : 42) != 42) {
                    buffer[i] = (char) (int) (decodeTable[offset >> i] % (i & decodeKey) * ch1);
                    i += 31;
                    continue;
                }
                buffer[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ ch1);
                i++;
            }
            String result = new String(buffer);
            int firstStep3 = counterA + 41;
            counterB = firstStep3 % 128;
            int mod3 = firstStep3 % 2;
            return result;
        }

        final class PubEventListenerBridge implements ListenerHolder, EventListener {

            private static int counterA = 1;
            private static int charShift = 48;
            private static int counterB;
            private VunglePubBridge outer = VunglePubBridge.this;
            private EventListener listener;
            private CallContext session;

            /**
             * Create instance of {@link VungleBridgeBase.VunglePubBridge.PubEventListenerBridge}.
             *
             * @param listener instance of {@link EventListener} to bind
             * @param session  instance of {@link CallContext} to use
             */
            PubEventListenerBridge(EventListener listener, CallContext session) {
                this.listener = listener;
                this.session = session;
            }

            @Override
            public final void onAdEnd(boolean wasCallToActionClicked, boolean isCompletedView) {
                int firstStep = counterB + 63;
                counterA = firstStep % 128;
                int mod = firstStep % 2;
                if ((mod == 0 ? 0 : 1) != 1) {
                    Object[] args = new Object[5];
                    args[1] = wasCallToActionClicked;
                    args[1] = isCompletedView;
                    this.outer.invokeFunction(this, this.session, decodeString(6223, 24, true, "", 0).intern(), args);
                    if ((this.listener == null ? 1 : 0) != 0) {
                        int firstStep3 = counterA + 117;
                        counterB = firstStep3 % 128;
                        int mod3 = firstStep3 % 2;
                        return;
                    }
                } else {
                    this.outer.invokeFunction(this, this.session, decodeString(146, 21, false, "", 1).intern(), Boolean.valueOf(wasCallToActionClicked), Boolean.valueOf(isCompletedView));
                    if ((this.listener != null ? 45 : 25) != 45) {
                        int firstStep2 = counterA + 117;
                        counterB = firstStep2 % 128;
                        int mod2 = firstStep2 % 2;
                        return;
                    }
                }
                this.listener.onAdEnd(wasCallToActionClicked, isCompletedView);
                int firstStep4 = counterA + 73;
                counterB = firstStep4 % 128;
                int mod4 = firstStep4 % 2;
                int firstStep5 = counterA + 117;
                counterB = firstStep5 % 128;

                int mod5 = firstStep5 % 2;
            }

            @Override
            public final void onAdStart() {
                int firstStep = counterA + 63;
                counterB = firstStep % 128;
                int mod = firstStep % 2;
                if (mod != 0) {
                    this.outer.invokeFunction(this, this.session, decodeString(14733, 127, true, "", 27).intern());
                    if ((this.listener != null ? 41 : 8) != 8) {
                        this.listener.onAdStart();
                    }
                } else {
                    this.outer.invokeFunction(this, this.session, decodeString(148, 23, true, "", 11).intern());
                    if (this.listener != null) {
                        this.listener.onAdStart();
                    }
                }
                int firstStep2 = counterA + 11;
                counterB = firstStep2 % 128;
                if ((firstStep2 % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    int len = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override
            public final void onAdUnavailable(String reason) {
                this.outer.invokeFunction(this, this.session, decodeString(148, 29, true, "", 1).intern(), reason);
                if ((this.listener != null ? 1 : 0) == 1) {
                    int firstStep = counterA + 107;
                    counterB = firstStep % 128;
                    int mod = firstStep % 2;
                    this.listener.onAdUnavailable(reason);
                }
                int firstStep2 = counterB + 97;
                counterA = firstStep2 % 128;
                if ((firstStep2 % 2 == 0 ? 24 : 44) != 44) {
                    try {
                        int div = 8 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public final void onAdPlayableChanged(boolean isAdPlayable) {
                int firstStep = counterB + 123;
                counterA = firstStep % 128;
                notify:
                {
                    if (firstStep % 2 == 0) {
                        this.outer.invokeFunction(this, this.session, decodeString(31416, 62, true, "", 103).intern(), Boolean.valueOf(isAdPlayable));
                        if (this.listener == null) {
                            break notify;
                        }
                    } else {
                        this.outer.invokeFunction(this, this.session, decodeString(147, 33, false, "", 15).intern(), Boolean.valueOf(isAdPlayable));
                        if ((this.listener != null ? 50 : 14) != 50) {
                            break notify;
                        }
                    }
                    int firstStep2 = counterB + 3;
                    counterA = firstStep2 % 128;
                    if (firstStep2 % 2 == 0) {
                        this.listener.onAdPlayableChanged(isAdPlayable);
                        try {
                            ((PubEventListenerBridge) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        this.listener.onAdPlayableChanged(isAdPlayable);
                    }
                }
                int firstStep3 = counterA + 55;
                counterB = firstStep3 % 128;
                if ((firstStep3 % 2 != 0 ? 81 : 59) != 81) {
                    return;
                }
                try {
                    int div = 67 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override
            public final void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
                int firstStep = counterA + 113;
                counterB = firstStep % 128;

                int mod = firstStep % 2;
                this.outer.invokeFunction(this, this.session, decodeString(149, 25, false, "", 9).intern(), Boolean.valueOf(isCompletedView), Integer.valueOf(watchedMillis), Integer.valueOf(videoDurationMillis));
                if ((this.listener == null ? 1 : 0) != 1) {
                    int firstStep2 = counterB + 79;
                    counterA = firstStep2 % 128;

                    int mod2 = firstStep2 % 2;
                    this.listener.onVideoView(isCompletedView, watchedMillis, videoDurationMillis);
                    int firstStep3 = counterA + 81;
                    counterB = firstStep3 % 128;

                    int mod3 = firstStep3 % 2;
                }
            }

            @Override
            final public Object getListener() {
                int firstStep = counterB + 87;
                counterA = firstStep % 128;

                int mod = firstStep % 2;
                EventListener result = listener;
                int firstStep2 = counterA + 21;
                counterB = firstStep2 % 128;
                if ((firstStep2 % 2 != 0 ? 98 : 89) != 98) {
                    return result;
                }
                try {
                    ((PubEventListenerBridge) null).superHashCode();
                    return result;
                } catch (Throwable th) {
                    throw th;
                }
            }

            // Decodes an obfuscated string literal by shifting, rotating and optionally reversing it
            private static String decodeString(int base, int length, boolean reverse, String enc, int rotate)
            {
                int firstStep = counterB + 43;
                counterA = firstStep % 128;
                int mod = firstStep % 2;
                char[] input = (char[]) (enc != null ? enc.toCharArray() : enc);
                char[] buffer = new char[length];
                int j = 0;
                int i = 0;

                while ((i < length ? 1 : 0) != 0) {
                    int firstStep2 = counterB + 111;
                    counterA = firstStep2 % 128;
                    if (firstStep2 % 2 == 0)
                    {
                        buffer[i] = (char) (base - input[i]);
                        buffer[i] %= charShift;
                        i += 103;
                        continue;
                    }
                    buffer[i] = (char) (input[i] + base);
                    buffer[i] -= charShift;
                    i++;
                }
                if ((rotate > 0 ? 1 : 0) != 0)
                {
                    char[] copy = new char[length];
                    System.arraycopy(buffer, 0, copy, 0, length);
                    int split = length - rotate;
                    System.arraycopy(copy, 0, buffer, split, rotate);
                    System.arraycopy(copy, rotate, buffer, 0, split);
                }
                char[] output;
                if (reverse)
                {
                    output = new char[length];
                    for (; j < length; j++)
                    {
                        int firstStep3 = counterB + 55;
                        counterA = firstStep3 % 128;
                        int mod3 = firstStep3 % 2;
                        output[j] = buffer[length - j - 1];
                    }
                }
                else
                {
                    output = buffer;
                }
                String result = new String(output);
                int firstStep4 = counterA + 67;
                counterB = firstStep4 % 128;
                int mod4 = firstStep4 % 2;
                return result;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }
}
