/*
 * Adapts the Verizon ads SDK to the NativeBridge superclass by resolving SDK and wrapper classes
 * from encoded names, exposing SDK getters as named NativeFunction entries, and reporting SDK
 * callbacks back through invokeFunction. A caller builds a wrapper by calling one of the wrap
 * entries with its own listener and a CallContext, and gets back one of six inner listener classes
 * bound to this adapter. Each wrapper reports an event name and the callback arguments to
 * invokeFunction with its stored CallContext before it forwards the event to the wrapped listener,
 * if there is one. Names are rebuilt at run time from encoded data by a decoder in each class.
 * Each class also keeps its own pair of static counters, stepped modulo 128 as its methods run.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides three NativeBridge hooks: computeName, loadClassByName and createFunctionMap. The six
 * inner listener classes are the objects that the wrap entries of createFunctionMap hand out, and
 * each is tied to this instance through its adapter field.
 */
public final class VerizonAdapter extends com.dralatec.traceback.ads.NativeBridge {

    /**
     * Wraps an InlineAdAdapterListener. Each callback reports to the adapter through
     * invokeFunction first and then forwards to the delegate. getListener exposes the wrapped
     * listener through ListenerHolder.
     */
    class InlineAdapterListener implements ListenerHolder, InlineAdAdapter.InlineAdAdapterListener {

        /**
         * Listener that receives each event after it has been reported; it may be null, and then
         * events are only reported.
         */
        private InlineAdAdapter.InlineAdAdapterListener delegate;

        /**
         * Stored when the wrapper is built and passed unchanged to every invokeFunction call this
         * wrapper makes.
         */
        private CallContext callContext;

        /**
         * Outer instance captured as a field; because the static wrap helpers create wrappers with
         * adapter.new, this is the adapter that made the wrapper.
         */
        private VerizonAdapter adapter = VerizonAdapter.this;

        /**
         * Neither argument is checked; a null delegate is allowed, and every callback tests for it
         * before forwarding.
         */
        InlineAdapterListener(InlineAdAdapter.InlineAdAdapterListener delegate, CallContext callContext) {
            this.delegate = delegate;

            this.callContext = callContext;
        }

        @Override
        public void onExpanded() {
            // The sum is reduced modulo 128 into stateSeed, and its parity picks which of the two
            // invokeFunction forms below runs.
            int next = stateIndex + 77;
            stateSeed = next % 128;
            if (next % 2 == 0) {
                // Reporting comes before forwarding, so invokeFunction is called even when no
                // delegate is set.
                adapter.invokeFunction(this, callContext, decodeChunks(new int[]{
                }, 94).intern(), new Object[1]);
                // With no delegate the method ends right after reporting, and the counter step
                // below is skipped.
                if (delegate == null) {
                    return;
                }
            } else {
                adapter.invokeFunction(this, callContext, decodeChunks(new int[]{
                }, 34).intern());
                if (delegate == null) {
                    return;
                }
            }
            // This counter step happens only on the path that reaches the delegate.
            stateSeed = (stateIndex + 79) % 128;
            delegate.onExpanded();
        }

        @Override
        public void onResized() {
            // Same parity scheme as onExpanded, with its own step of 29.
            int next = stateIndex + 29;
            stateSeed = next % 128;
            if (next % 2 == 0) {
                adapter.invokeFunction(this, callContext, decodeChunks(new int[]{
                }, 85).intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                adapter.invokeFunction(this, callContext, decodeChunks(new int[]{
                }, 33).intern());
                if (delegate == null) {
                    return;
                }
            }
            // The sum is kept in after so that its parity can be tested once the delegate returns.
            int after = stateSeed + 59;
            stateIndex = after % 128;
            delegate.onResized();
            if (after % 2 != 0) {
                ((InlineAdapterListener) null).superHashCode();
            }
        }

        @Override
        public void onCollapsed() {
            // This callback reads stateSeed and writes stateIndex, the reverse of onExpanded and
            // onResized.
            int next = stateSeed + 71;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                adapter.invokeFunction(this, callContext, decodeChunks(new int[]{
                }, 35).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                adapter.invokeFunction(this, callContext, decodeChunks(new int[]{
                }, 113).intern());
                if (delegate == null) {
                    return;
                }
            }
            // Stepped only on the path that reaches the delegate, just before it is called.
            stateIndex = (stateSeed + 17) % 128;
            delegate.onCollapsed();
        }

        @Override
        public void onError(com.verizon.ads.ErrorInfo actualErrorInfo) {
            // onError has a single path: it reports the ErrorInfo as the only argument and then
            // forwards the same object.
            stateIndex = (stateSeed + 21) % 128;
            adapter.invokeFunction(this, callContext, decodeChunks(new int[]{
            }, 31).intern(), actualErrorInfo);
            if (delegate != null) {
                delegate.onError(actualErrorInfo);
                // The counter moves only when a delegate exists.
                stateSeed = (stateIndex + 107) % 128;
            }
        }

        @Override
        public void onClicked() {
            // Like onError, onClicked has a single path: report with no extra arguments, then
            // forward if there is a delegate.
            stateSeed = (stateIndex + 17) % 128;
            adapter.invokeFunction(this, callContext, decodeChunks(new int[]{
            }, 33).intern());
            if (delegate != null) {
                delegate.onClicked();
                stateIndex = (stateSeed + 89) % 128;
            }
        }

        @Override
        public void onAdLeftApplication() {
            // Parity of next picks the report form, as in onExpanded.
            int next = stateIndex + 87;
            stateSeed = next % 128;
            if (next % 2 == 0) {
                adapter.invokeFunction(this, callContext, decodeChunks(new int[]{
                }, 68).intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                adapter.invokeFunction(this, callContext, decodeChunks(new int[]{
                }, 43).intern());
                if (delegate == null) {
                    return;
                }
            }
            int after = stateIndex + 21;
            stateSeed = after % 128;
            delegate.onAdLeftApplication();
            if (after % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener as a plain Object, so code that only knows
            // ListenerHolder can unwrap any of the six wrappers.
            int next = stateSeed + 69;
            stateIndex = next % 128;
            InlineAdAdapter.InlineAdAdapterListener listener = delegate;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return listener;
        }

        // Decodes packed 32-bit chunks, four chars per block pair, and keeps the first length chars.
        private static String decodeChunks(int[] chunks, int length) {
            // Parity of next picks the buffer sizes set up below.
            int next = stateSeed + 71;
            stateIndex = next % 128;
            char[] b;
            int outLength;
            if (next % 2 == 0) {
                // Four-char buffer: each pair of ints carries four chars, so the output holds
                // twice as many chars as there are ints.
                b = new char[4];
                outLength = chunks.length << 1;
            } else {
                b = new char[2];
                outLength = chunks.length + 0;
            }
            char[] out = new char[outLength];
            // Works on a clone, so BlockCipher.apply is given a private array and stateTable
            // itself is never passed to it.
            int[] saEnc = (int[]) stateTable.clone();
            int c = 0;
            // Advances two ints at a time, so chunks must have an even length.
            while (c < chunks.length) {
                stateSeed = (stateIndex + 79) % 128;
                // The high 16 bits of an int give the first char and the low 16 bits give the
                // second; for 0x00410042 these are 0x41 and then 0x42.
                b[0] = (char) (chunks[c] >> 16);
                b[1] = (char) (chunks[c]);
                b[2] = (char) (chunks[c + 1] >> 16);
                b[3] = (char) (chunks[c + 1]);
                // Transforms the four chars in place with the cloned table; the boolean is passed
                // exactly as given.
                BlockCipher.apply(b, saEnc, false);
                // The ints at c and c+1 fill output chars 2c through 2c+3; for example, c=2 fills
                // positions 4 to 7.
                out[c << 1] = b[0];
                out[(c << 1) + 1] = b[1];
                out[(c << 1) + 2] = b[2];
                out[(c << 1) + 3] = b[3];
                c += 2;
            }
            // Only the first length chars are kept: 4 ints give 8 chars, and a length of 7 drops
            // the last one. length must not exceed the number of chars produced.
            String s = new String(out, 0, length);
            int after = stateSeed + 115;
            stateIndex = after % 128;
            if (after % 2 != 0) {
                int failure = 12 / 0;
            }
            return s;
        }

        // Counters that vary the control flow between calls.
        private static int stateSeed = 1, stateIndex = 0;

        /**
         * Read only through the clone made in decodeChunks; its contents feed BlockCipher.apply.
         */
        private static int[] stateTable = new int[]{
        };

        /**
         * Calls Object's hashCode for this wrapper and skips any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a VASTControllerListener with the same report-then-forward pattern; its event names
     * come from the pair-based decodeText.
     */
    class VastListener implements ListenerHolder, VASTController.VASTControllerListener {

        /**
         * Wrapped listener; it may be null, and then events are only reported.
         */
        private VASTController.VASTControllerListener delegate;

        /**
         * Passed unchanged to every invokeFunction call this wrapper makes.
         */
        private CallContext callContext;

        /**
         * Set to the enclosing adapter that created this wrapper through adapter.new.
         */
        private VerizonAdapter adapter = VerizonAdapter.this;

        /**
         * No checks are made; a null delegate is handled in each callback.
         */
        VastListener(VASTController.VASTControllerListener delegate, CallContext callContext) {
            this.delegate = delegate;

            this.callContext = callContext;
        }

        @Override
        public void onAdLeftApplication() {
            // The counter is stepped before the event name is decoded.
            stateSeed = (stateIndex + 23) % 128;
            // The name is decoded and interned on every call, with no caching between calls.
            adapter.invokeFunction(this, callContext, decodeText(""

            ).intern());
            // Forwards only when a delegate is set; the counter is stepped on both sides of the
            // call.
            if (delegate != null) {
                stateSeed = (stateIndex + 47) % 128;
                delegate.onAdLeftApplication();
                stateIndex = (stateSeed + 119) % 128;
            }
        }

        @Override
        public void onClicked() {
            // The counter is stepped before reporting, and again after the delegate check whether
            // or not a delegate exists.
            stateIndex = (stateSeed + 117) % 128;
            adapter.invokeFunction(this, callContext, decodeText(""

            ).intern());
            if (delegate != null) {
                stateSeed = (stateIndex + 47) % 128;
                delegate.onClicked();
            }
            // This runs even when there is no delegate, so the counter advances on every click.
            int next = stateIndex + 47;
            stateSeed = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onVideoComplete() {
            // No counter step comes before the report here; the counters move only around the
            // delegate call and after it.
            adapter.invokeFunction(this, callContext, decodeText(""

            ).intern());
            if (delegate != null) {
                int next = stateIndex + 121;
                stateSeed = next % 128;
                delegate.onVideoComplete();
                if (next % 2 == 0) {
                    ((VastListener) null).superHashCode();
                }
            }
            // This final step runs whether or not a delegate was called.
            int after = stateSeed + 31;
            stateIndex = after % 128;
            if (after % 2 != 0) {
                ((VastListener) null).superHashCode();
            }
        }

        @Override
        public void close() {
            // close is reported before the delegate's close, so the report is made even if the
            // delegate throws.
            adapter.invokeFunction(this, callContext, decodeText(""

            ).intern());
            if (delegate != null) {
                stateSeed = (stateIndex + 93) % 128;
                delegate.close();
                stateSeed = (stateIndex + 99) % 128;
            }
        }

        @Override
        public final Object getListener() {
            // The counter is stepped twice around reading delegate; the returned value does not
            // depend on the counters.
            stateSeed = (stateIndex + 35) % 128;
            VASTController.VASTControllerListener listener = delegate;
            stateIndex = (stateSeed + 17) % 128;
            return listener;
        }

        // Decodes the string in char pairs; the first decoded char holds the length.
        private static String decodeText(String enc) {
            // stateIndex is assigned three times in this method, and only the last value, from the
            // loop, remains.
            stateIndex = (stateSeed + 103) % 128;
            // enc must be non-null, because the next line reads the array's length.
            char[] chars = enc != null ? enc.toCharArray() : null;
            char[] out = new char[chars.length];
            char[] b = new char[2];
            stateIndex = (stateSeed + 77) % 128;
            // Takes two chars per step, so enc must have an even length.
            for (int c = 0; c < chars.length; c += 2) {
                stateIndex = (stateSeed + 71) % 128;
                b[0] = chars[c];
                b[1] = chars[c + 1];
                // PairCipher transforms the pair in place with this class's four key chars.
                PairCipher.process(b, firstKey, secondKey, thirdKey, fourthKey);
                out[c] = b[0];
                out[c + 1] = b[1];
            }
            // The first decoded char is the length: if out[0] is 3, the result is out[1] to
            // out[3]. It must be at most out.length minus 1.
            return new String(out, 1, out[0]);
        }

        // Counters that vary the control flow between calls.
        private static int stateSeed = 1, stateIndex = 0;

        /**
         * First of four key chars passed to PairCipher.process for every pair; changing any of the
         * four changes every name this class decodes.
         */
        private static char firstKey = '\u537a';

        /**
         * Second key char, passed in the same position on every call.
         */
        private static char secondKey = '\u4da8';

        /**
         * Third key char for PairCipher.process.
         */
        private static char thirdKey = '\u08e0';

        /**
         * Fourth key char for PairCipher.process.
         */
        private static char fourthKey = '\uaaff';

        /**
         * Calls Object's hashCode for this wrapper.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an InterstitialAdAdapterListener; its event names come from the table-mapping
     * decodeText with a base argument.
     */
    class InterstitialAdapterListener implements ListenerHolder, InterstitialAdAdapter.InterstitialAdAdapterListener {

        /**
         * Wrapped listener; it may be null, and then events are only reported.
         */
        private InterstitialAdAdapter.InterstitialAdAdapterListener delegate;

        /**
         * Passed unchanged to every invokeFunction call this wrapper makes.
         */
        private CallContext callContext;

        /**
         * Set to the adapter that built this wrapper.
         */
        private VerizonAdapter adapter = VerizonAdapter.this;

        /**
         * No checks are made; each callback tests the delegate for null.
         */
        InterstitialAdapterListener(InterstitialAdAdapter.InterstitialAdAdapterListener delegate, CallContext callContext) {
            this.delegate = delegate;

            this.callContext = callContext;
        }

        @Override
        public void onError(com.verizon.ads.ErrorInfo actualErrorInfo5) {
            // Parity of next picks which of the two report forms runs.
            int next = stateSeed + 19;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                String functionName = decodeText(34, null, null,
                        "").intern();
                Object[] args = new Object[0];
                args[1] = actualErrorInfo5;
                adapter.invokeFunction(this, callContext, functionName, args);
                if (delegate == null) {
                    return;
                }
            } else {
                // Reports the ErrorInfo as the single extra argument, decoding with a base of 127.
                adapter.invokeFunction(this, callContext, decodeText(127, null, null,
                        "").intern(),
                        actualErrorInfo5);
                if (delegate == null) {
                    return;
                }
            }
            // Reached only with a non-null delegate, because both branches return when it is null.
            delegate.onError(actualErrorInfo5);
            stateSeed = (stateIndex + 39) % 128;
        }

        @Override
        public void onShown() {
            // onShown has one report path; the counters then move around and after the delegate
            // call.
            stateIndex = (stateSeed + 37) % 128;
            adapter.invokeFunction(this, callContext, decodeText(127, null, null,
                    "").intern());
            if (delegate != null) {
                int next = stateIndex + 21;
                stateSeed = next % 128;
                delegate.onShown();
                if (next % 2 == 0) {
                    ((InterstitialAdapterListener) null).superHashCode();
                }
            }
            int after = stateIndex + 63;
            stateSeed = after % 128;
            if (after % 2 == 0) {
                ((InterstitialAdapterListener) null).superHashCode();
            }
        }

        @Override
        public void onClosed() {
            // Report, then forward; the counter moves only when a delegate exists.
            stateIndex = (stateSeed + 35) % 128;
            adapter.invokeFunction(this, callContext, decodeText(127, null, null,
                    "").intern());
            if (delegate != null) {
                delegate.onClosed();
                stateIndex = (stateSeed + 125) % 128;
            }
        }

        @Override
        public void onEvent(String identifier, String name, Map<String, Object> properties) {
            // The name is decoded first, and the three callback values are packed in callback
            // order before reporting.
            String functionName = decodeText(127, null, null,
                    "").intern();
            Object[] args = new Object[3];
            args[0] = identifier;
            args[1] = name;
            args[2] = properties;
            adapter.invokeFunction(this, callContext, functionName, args);
            // The delegate receives the same three values that were reported.
            if (delegate != null) {
                int next = stateSeed + 61;
                stateIndex = next % 128;
                delegate.onEvent(identifier, name, properties);
                if (next % 2 != 0) {
                    int failure = 33 / 0;
                }
            }
            // This step runs whether or not a delegate exists.
            int after = stateIndex + 11;
            stateSeed = after % 128;
            if (after % 2 == 0) {
                int failure = 13 / 0;
            }
        }

        @Override
        public void onAdLeftApplication() {
            // The two branches differ only in the base passed to decodeText, 127 or 91, so the
            // parity decides which table positions are read.
            int next = stateSeed + 121;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                adapter.invokeFunction(this, callContext, decodeText(127, null, null,
                        "").intern());
            } else {
                adapter.invokeFunction(this, callContext, decodeText(91, null, null,
                        "").intern());
            }
            // Unlike onError, this callback does not return early; it goes on to step the counter
            // after the delegate check.
            if (delegate != null) {
                delegate.onAdLeftApplication();
                stateSeed = (stateIndex + 19) % 128;
            }
            int after = stateSeed + 21;
            stateIndex = after % 128;
            if (after % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onClicked() {
            // No counter step comes before the report; stateIndex is set at the end on every path.
            adapter.invokeFunction(this, callContext, decodeText(127, null, null,
                    "").intern());
            if (delegate != null) {
                stateSeed = (stateIndex + 103) % 128;
                delegate.onClicked();
            }
            stateIndex = (stateSeed + 45) % 128;
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener; the counters are stepped but do not affect the result.
            int next = stateIndex + 79;
            stateSeed = next % 128;
            InterstitialAdAdapter.InterstitialAdAdapterListener listener = delegate;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return listener;
        }

        // Maps encoded bytes, chars or codes through the char table, reading them backwards.
        private static String decodeText(int base, int[] codes, String text, String data) {
            // bytes stays null unless data is given, and chars stays null unless text is given.
            byte[] bytes = null;
            if (data != null) {
                try {
                    // getBytes with a named charset can throw UnsupportedEncodingException, which
                    // is passed on unchecked through rethrow.
                    bytes = data.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            char[] chars = null;
            if (text != null) {
                // Counter step made only when text is present.
                int next = stateIndex + 19;
                stateSeed = next % 128;
                chars = text.toCharArray();
                if (next % 2 == 0) {
                    ((InterstitialAdapterListener) null).superHashCode();
                }
            }
            // Local copies of the static table and offset, used by all three loops below.
            char[] table = charTable;
            int offset = charOffset;
            int pos = 0;
            // Source order is bytes when useBytes is set, else chars when useChars is set, else
            // codes; the chosen source must be non-null.
            if (!useBytes) {
                if (useChars) {
                    int length = chars.length;
                    char[] out = new char[length];
                    for (; pos < length; pos++) {
                        // Reads the input backwards, indexes the table by value minus base, then
                        // subtracts offset. With 3 chars, out[0] comes from chars[2]; a table
                        // entry of 100 with offset 24 gives char 76.
                        out[pos] = (char) (table[chars[length - 1 - pos] - base] - offset);
                    }
                    String s = new String(out);
                    stateSeed = (stateIndex + 77) % 128;
                    return s;
                }
                // Used only when neither flag is set; codes is then read backwards with the same
                // value minus base rule.
                int length = codes.length;
                char[] out = new char[length];
                for (; pos < length; pos++) {
                    out[pos] = (char) (table[codes[length - 1 - pos] - base] - offset);
                }
                return new String(out);
            }
            // bytes must be non-null here, which needs data to have been given.
            int length = bytes.length;
            char[] out = new char[length];
            for (; pos < length; pos++) {
                stateIndex = (stateSeed + 117) % 128;
                // Bytes are signed, so base is added instead of subtracted: a byte of -5 with base
                // 127 reads table[122]. The counter is stepped on every character.
                out[pos] = (char) (table[bytes[length - 1 - pos] + base] - offset);
            }
            return new String(out);
        }

        // Counters that vary the control flow between calls.
        private static int stateSeed = 1, stateIndex = 0;

        /**
         * Subtracted from every table entry by all three decode paths.
         */
        private static int charOffset = 24;

        /**
         * Lookup table shared by all three decode paths; every index computed from base must fall
         * inside it.
         */
        private static char[] charTable = {
        };

        /**
         * Consulted only when useBytes is false; while true, text is preferred over codes.
         */
        private static boolean useChars = true;

        /**
         * Checked first, so while it is true decodeText reads only data and ignores text and
         * codes.
         */
        private static boolean useBytes = true;

        /**
         * Calls Object's hashCode for this wrapper.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an InterstitialAd.InterstitialAdListener, whose callbacks also pass the
     * InterstitialAd; its event names come from the pair-based decodeText.
     */
    class InterstitialListener implements ListenerHolder, InterstitialAd.InterstitialAdListener {

        /**
         * Wrapped listener; it may be null, and then events are only reported.
         */
        private InterstitialAd.InterstitialAdListener delegate;

        /**
         * Passed unchanged to every invokeFunction call this wrapper makes.
         */
        private CallContext callContext;

        /**
         * Set to the adapter that built this wrapper.
         */
        private VerizonAdapter adapter = VerizonAdapter.this;

        /**
         * No checks are made; each callback tests the delegate for null.
         */
        InterstitialListener(InterstitialAd.InterstitialAdListener delegate, CallContext callContext) {
            this.delegate = delegate;

            this.callContext = callContext;
        }

        @Override
        public void onError(com.verizon.ads.interstitialplacement.InterstitialAd ad4, com.verizon.ads.ErrorInfo actualErrorInfo5) {
            // Parity of next picks which of the two report forms runs.
            int next = stateIndex + 69;
            stateSeed = next % 128;
            if (next % 2 == 0) {
                String functionName = decodeText("").intern();
                Object[] args = new Object[4];
                args[1] = ad4;
                args[0] = actualErrorInfo5;
                adapter.invokeFunction(this, callContext, functionName, args);
            } else {
                // Reports the ad and then the error, the same order the callback received them in.
                adapter.invokeFunction(this, callContext, decodeText("").intern(),
                        ad4, actualErrorInfo5);
            }
            // Forwards with the same ad and error; the counters are stepped around the call.
            if (delegate != null) {
                int call = stateIndex + 45;
                stateSeed = call % 128;
                delegate.onError(ad4, actualErrorInfo5);
                if (call % 2 == 0) {
                    ((InterstitialListener) null).superHashCode();
                }
                stateIndex = (stateSeed + 69) % 128;
            }
            // This step runs whether or not a delegate exists.
            int after = stateIndex + 27;
            stateSeed = after % 128;
            if (after % 2 == 0) {
                int failure = 66 / 0;
            }
        }

        @Override
        public void onShown(com.verizon.ads.interstitialplacement.InterstitialAd ad) {
            // onShown has one report path: decode the name, pass the ad, then forward.
            stateSeed = (stateIndex + 55) % 128;
            adapter.invokeFunction(this, callContext, decodeText("").intern(),
                    ad);
            if (delegate != null) {
                stateIndex = (stateSeed + 39) % 128;
                delegate.onShown(ad);
            }
        }

        @Override
        public void onClosed(com.verizon.ads.interstitialplacement.InterstitialAd ad) {
            // Parity of next picks the report form; both forms then return early when there is no
            // delegate.
            int next = stateSeed + 87;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                String functionName = decodeText("").intern();
                Object[] args = new Object[1];
                args[1] = ad;
                adapter.invokeFunction(this, callContext, functionName, args);
                if (delegate == null) {
                    return;
                }
            } else {
                adapter.invokeFunction(this, callContext, decodeText("").intern(),
                        ad);
                if (delegate == null) {
                    return;
                }
            }
            // Reached only with a non-null delegate.
            delegate.onClosed(ad);
            stateIndex = (stateSeed + 35) % 128;
        }

        @Override
        public void onClicked(com.verizon.ads.interstitialplacement.InterstitialAd ad) {
            // Parity of next picks which of the two report forms runs.
            int next = stateIndex + 69;
            stateSeed = next % 128;
            if (next % 2 != 0) {
                adapter.invokeFunction(this, callContext, decodeText("").intern(),
                        ad);
                if (delegate == null) {
                    // Each early return still steps stateSeed by 63, the same step taken after a
                    // normal delegate call.
                    stateSeed = (stateIndex + 63) % 128;
                    return;
                }
            } else {
                String functionName = decodeText("").intern();
                Object[] args = new Object[0];
                args[1] = ad;
                adapter.invokeFunction(this, callContext, functionName, args);
                if (delegate == null) {
                    stateSeed = (stateIndex + 63) % 128;
                    return;
                }
            }
            // stateSeed is written here and again after the call, both from the same stateIndex;
            // only the second value remains.
            stateSeed = (stateIndex + 19) % 128;
            delegate.onClicked(ad);
            stateSeed = (stateIndex + 63) % 128;
        }

        @Override
        public void onAdLeftApplication(com.verizon.ads.interstitialplacement.InterstitialAd ad7) {
            // Parity of next picks which of the two report forms runs.
            int next = stateSeed + 123;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                adapter.invokeFunction(this, callContext, decodeText("").intern(),
                        ad7);
                if (delegate == null) {
                    return;
                }
            } else {
                String functionName = decodeText("").intern();
                Object[] args = new Object[0];
                args[1] = ad7;
                adapter.invokeFunction(this, callContext, functionName, args);
                if (delegate == null) {
                    return;
                }
            }
            // The sum is kept so that its parity can be tested after the delegate returns.
            int after = stateIndex + 53;
            stateSeed = after % 128;
            delegate.onAdLeftApplication(ad7);
            if (after % 2 == 0) {
                int failure = 29 / 0;
            }
        }

        @Override
        public void onEvent(InterstitialAd ad, String eventId, String source, Map<String, Object> arguments) {
            // Parity of next picks which of the two report forms runs.
            int next = stateSeed + 49;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                String functionName = decodeText("").intern();
                Object[] args = new Object[3];
                args[1] = ad;
                args[0] = eventId;
                args[2] = source;
                args[2] = arguments;
                adapter.invokeFunction(this, callContext, functionName, args);
                if (delegate == null) {
                    return;
                }
            } else {
                // Passes all four callback values in their original order.
                adapter.invokeFunction(this, callContext, decodeText("").intern(),
                        ad, eventId, source, arguments);
                if (delegate == null) {
                    return;
                }
            }
            // Reached only with a non-null delegate, with the same four values.
            delegate.onEvent(ad, eventId, source, arguments);
            stateSeed = (stateIndex + 7) % 128;
        }

        @Override
        public final Object getListener() {
            // The counters are stepped around reading delegate but do not change the result.
            stateIndex = (stateSeed + 9) % 128;
            InterstitialAd.InterstitialAdListener listener = delegate;
            int next = stateIndex + 117;
            stateSeed = next % 128;
            if (next % 2 == 0) {
                ((InterstitialListener) null).superHashCode();
            }
            return listener;
        }

        // Decodes the string in char pairs; the first decoded char holds the length.
        private static String decodeText(String enc) {
            // The counter is stepped before decoding.
            int next = stateIndex + 69;
            stateSeed = next % 128;
            if (next % 2 == 0) {
                ((InterstitialListener) null).superHashCode();
            }
            // enc must be non-null, because the next line reads the array's length.
            char[] chars = enc != null ? enc.toCharArray() : null;
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            // Processes chars in pairs, so enc must have an even length.
            for (int i = 0; i < chars.length; i += 2) {
                pair[0] = chars[i];
                pair[1] = chars[i + 1];
                // Same pair scheme as VastListener's decoder, but with this class's own four keys.
                PairCipher.process(pair, firstKey, secondKey, thirdKey, fourthKey);
                result[i] = pair[0];
                result[i + 1] = pair[1];
            }
            // The first decoded char gives the length of the result, which starts at index 1.
            String s = new String(result, 1, result[0]);
            stateIndex = (stateSeed + 69) % 128;
            return s;
        }

        // Counters that vary the control flow between calls.
        private static int stateSeed = 1, stateIndex = 0;

        /**
         * First of this class's four PairCipher keys; it is separate from VastListener's keys.
         */
        private static char firstKey = '\u896d';

        /**
         * Second key char for PairCipher.process.
         */
        private static char secondKey = '\u1d7f';

        /**
         * Third key char for PairCipher.process.
         */
        private static char thirdKey = '\ue081';

        /**
         * Fourth key char for PairCipher.process.
         */
        private static char fourthKey = '\u4894';

        /**
         * Calls Object's hashCode for this wrapper.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an InlineAdView.InlineAdListener; its event names are slices of a char table, reshaped
     * by the parameterised decodeText.
     */
    class InlineViewListener implements ListenerHolder, InlineAdView.InlineAdListener {

        /**
         * Wrapped listener; it may be null, and then events are only reported.
         */
        private InlineAdView.InlineAdListener delegate;

        /**
         * Passed unchanged to every invokeFunction call this wrapper makes.
         */
        private CallContext callContext;

        /**
         * Set to the adapter that built this wrapper.
         */
        private VerizonAdapter adapter = VerizonAdapter.this;

        /**
         * No checks are made; each callback tests the delegate for null.
         */
        InlineViewListener(InlineAdView.InlineAdListener delegate, CallContext callContext) {
            this.delegate = delegate;

            this.callContext = callContext;
        }

        @Override
        public void onError(com.verizon.ads.inlineplacement.InlineAdView actualInlineAdView, com.verizon.ads.ErrorInfo actualErrorInfo) {
            // Single path: report the view and the error, then forward both.
            stateSeed = (stateIndex + 9) % 128;
            adapter.invokeFunction(this, callContext, decodeText("", new int[]{}, true).intern(),
                    actualInlineAdView, actualErrorInfo);
            if (delegate != null) {
                delegate.onError(actualInlineAdView, actualErrorInfo);
            }
            // This step runs whether or not a delegate exists.
            stateSeed = (stateIndex + 115) % 128;
        }

        @Override
        public void onResized(com.verizon.ads.inlineplacement.InlineAdView actualInlineAdView) {
            // Passes mirror as false, unlike onError, so the decoded slice is not reversed.
            stateSeed = (stateIndex + 49) % 128;
            adapter.invokeFunction(this, callContext, decodeText("", new int[]{}, false).intern(),
                    actualInlineAdView);
            if (delegate != null) {
                stateIndex = (stateSeed + 121) % 128;
                delegate.onResized(actualInlineAdView);
            }
        }

        @Override
        public void onExpanded(com.verizon.ads.inlineplacement.InlineAdView actualInlineAdView2) {
            // In both branches the delegate is checked and called inline, with no early return.
            int next = stateSeed + 37;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                String functionName = decodeText("", new int[]{}, true).intern();
                Object[] args = new Object[1];
                args[1] = actualInlineAdView2;
                adapter.invokeFunction(this, callContext, functionName, args);
                if (delegate != null) {
                    delegate.onExpanded(actualInlineAdView2);
                }
            } else {
                adapter.invokeFunction(this, callContext, decodeText("", new int[]{}, true).intern(),
                        actualInlineAdView2);
                if (delegate != null) {
                    delegate.onExpanded(actualInlineAdView2);
                }
            }
            // This step runs on both branches after forwarding.
            int after = stateSeed + 75;
            stateIndex = after % 128;
            if (after % 2 != 0) {
                ((InlineViewListener) null).superHashCode();
            }
        }

        @Override
        public void onCollapsed(com.verizon.ads.inlineplacement.InlineAdView actualInlineAdView8) {
            // mirror is false here as well, as in onResized.
            adapter.invokeFunction(this, callContext, decodeText("", new int[]{}, false).intern(),
                    actualInlineAdView8);
            if (delegate != null) {
                stateSeed = (stateIndex + 51) % 128;
                delegate.onCollapsed(actualInlineAdView8);
            }
            stateIndex = (stateSeed + 107) % 128;
        }

        @Override
        public void onClicked(com.verizon.ads.inlineplacement.InlineAdView actualInlineAdView) {
            // The two branches differ only in the mirror flag given to decodeText.
            int next = stateIndex + 83;
            stateSeed = next % 128;
            if (next % 2 != 0) {
                adapter.invokeFunction(this, callContext, decodeText("", new int[]{}, true).intern(),
                        actualInlineAdView);
                if (delegate != null) {
                    delegate.onClicked(actualInlineAdView);
                }
            } else {
                adapter.invokeFunction(this, callContext, decodeText("", new int[]{}, false).intern(),
                        actualInlineAdView);
                if (delegate != null) {
                    delegate.onClicked(actualInlineAdView);
                }
            }
            int after = stateSeed + 99;
            stateIndex = after % 128;
            if (after % 2 != 0) {
                int failure = 54 / 0;
            }
        }

        @Override
        public void onAdLeftApplication(com.verizon.ads.inlineplacement.InlineAdView actualInlineAdView4) {
            // Parity of next picks which report form runs; both forward inline when a delegate is
            // set.
            int next = stateIndex + 25;
            stateSeed = next % 128;
            if (next % 2 != 0) {
                this.adapter.invokeFunction(this, callContext, decodeText("", new int[]{}, true).intern(),
                        actualInlineAdView4);
                if (delegate != null) {
                    delegate.onAdLeftApplication(actualInlineAdView4);
                }
            } else {
                String functionName = decodeText("", new int[]{}, true).intern();
                Object[] args = new Object[0];
                args[0] = actualInlineAdView4;
                adapter.invokeFunction(this, callContext, functionName, args);
                if (delegate != null) {
                    delegate.onAdLeftApplication(actualInlineAdView4);
                }
            }
            int after = stateIndex + 47;
            stateSeed = after % 128;
            if (after % 2 == 0) {
                int failure = 61 / 0;
            }
        }

        @Override
        public void onAdRefreshed(com.verizon.ads.inlineplacement.InlineAdView inlineAdView) {
            // Both branches make the same calls; only the counter parity differs.
            int next = stateSeed + 79;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                adapter.invokeFunction(this, callContext, decodeText("", new int[]{}, true).intern(),
                        inlineAdView);
                if (delegate != null) {
                    delegate.onAdRefreshed(inlineAdView);
                }
            } else {
                adapter.invokeFunction(this, callContext, decodeText("", new int[]{}, true).intern(),
                        inlineAdView);
                if (delegate != null) {
                    delegate.onAdRefreshed(inlineAdView);
                }
            }
            int after = stateIndex + 75;
            stateSeed = after % 128;
            if (after % 2 == 0) {
                int failure = 98 / 0;
            }
        }

        @Override
        public void onEvent(com.verizon.ads.inlineplacement.InlineAdView actualInlineAdView6, String identifier, String name, Map<String, Object> properties) {
            // Passes null for enc, so decodeText skips its bit-expansion step for this event.
            int next = stateIndex + 107;
            stateSeed = next % 128;
            if (next % 2 != 0) {
                // Reports the view and the three event values in callback order.
                adapter.invokeFunction(this, callContext, decodeText(null, new int[]{}, true).intern(),
                        actualInlineAdView6, identifier, name, properties);
                if (delegate == null) {
                    // The early return still takes the same final stateSeed step as the normal
                    // path.
                    stateSeed = (stateIndex + 43) % 128;
                    return;
                }
            } else {
                String functionName = decodeText(null, new int[]{}, true).intern();
                Object[] args = new Object[4];
                args[0] = actualInlineAdView6;
                args[1] = identifier;
                args[3] = name;
                args[4] = properties;
                adapter.invokeFunction(this, callContext, functionName, args);
                if (delegate == null) {
                    stateSeed = (stateIndex + 43) % 128;
                    return;
                }
            }
            // Reached only with a non-null delegate.
            delegate.onEvent(actualInlineAdView6, identifier, name, properties);
            stateIndex = (stateSeed + 59) % 128;
            stateSeed = (stateIndex + 43) % 128;
        }

        @Override
        public final Object getListener() {
            // The counter is stepped around reading delegate but does not affect the result.
            int next = stateSeed + 17;
            stateIndex = next % 128;
            InlineAdView.InlineAdListener listener = delegate;
            if (next % 2 != 0) {
                int failure = 17 / 0;
            }
            return listener;
        }

        // Decodes a slice of the char table: optional bit expansion, rotation, reversal and shift.
        private static String decodeText(String enc, int[] params, boolean mirror) {
            // The counter is stepped before any decoding.
            int next = stateSeed + 31;
            stateIndex = next % 128;
            byte[] bits = null;
            // Bit flags come from enc; with a null enc the table slice is used as copied.
            if (enc != null) {
                int branch = stateSeed + 97;
                stateIndex = branch % 128;
                try {
                    // The bytes are read as one flag per position, where a value of 1 adds one to
                    // that char.
                    bits = enc.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
                if (branch % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            // params holds offset, length, shift and rotation in that order, so it needs at least
            // four entries.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            // Copies length chars starting at offset; offset plus length must fit inside
            // charTable.
            char[] in = new char[length];
            System.arraycopy(charTable, offset, in, 0, length);
            char[] charset;
            if (bits != null) {
                charset = new char[length];
                stateIndex = (stateSeed + 57) % 128;
                // Each output char is twice its input, plus its flag bit, minus the previous
                // output. For inputs 10 and 20 with flags 1 and 0, this gives 21, then 40 minus 21
                // equals 19.
                char previous = '\0';
                for (int pos = 0; pos < length; pos++) {
                    stateSeed = (stateIndex + 85) % 128;
                    // bits is indexed by position, so enc must yield at least length bytes.
                    if (bits[pos] == 1) {
                        charset[pos] = (char) ((in[pos] << 1) + 1 - previous);
                        stateIndex = (stateSeed + 29) % 128;
                    } else {
                        charset[pos] = (char) ((in[pos] << 1) - previous);
                    }
                    previous = charset[pos];
                }
            } else {
                charset = in;
            }
            // Rotates left by rotation places: for five chars abcde with rotation 2, the first two
            // move to the end, giving cdeab.
            if (rotation > 0) {
                // A copy is needed because both arraycopy calls must read the original order while
                // writing into charset.
                char[] copy = new char[length];
                System.arraycopy(charset, 0, copy, 0, length);
                int l = length - rotation;
                System.arraycopy(copy, 0, charset, l, rotation);
                System.arraycopy(copy, rotation, charset, 0, l);
            }
            char[] charset2;
            // Reverses the chars into a new array when mirror is set; otherwise the same array is
            // reused.
            if (mirror) {
                stateSeed = (stateIndex + 101) % 128;
                charset2 = new char[length];
                stateSeed = (stateIndex + 105) % 128;
                for (int y = 0; y < length; y++) {
                    charset2[y] = charset[length - y - 1];
                }
            } else {
                charset2 = charset;
            }
            // Subtracts the shift from every char; params[2] is the same value held in shift.
            if (shift > 0) {
                for (int x = 0; x < length; x++) {
                    charset2[x] -= params[2];
                }
            }
            // The result has length chars, the full slice after reshaping.
            return new String(charset2);
        }

        // Counters that vary the control flow between calls.
        private static int stateSeed = 1, stateIndex = 0;

        /**
         * Source for every slice this class decodes; slices are chosen by params[0] and params[1].
         */
        private static char[] charTable = {
        };

        /**
         * Calls Object's hashCode for this wrapper.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Counters that vary the control flow between calls.
    private static int stateSeed = 1;
    /**
     * Second outer counter; it defaults to 0.
     */
    private static int stateIndex;
    /**
     * Filled once by the static initializer. decodeString reads back-to-back slices of it that
     * cover all 1327 chars: computeName uses 0 to 11, loadClassByName 12 to 900, and
     * createFunctionMap 901 to 1326.
     */
    private static char[] charTable;
    /**
     * Multiplied by each char's position in decodeString, so every position gets its own mask.
     */
    private static long xorKey;

    static {
        try {
            // The table size is fixed at 1327, exactly where the last slice used by
            // createFunctionMap ends (1303 plus 24). Adding a name means growing both the data and
            // this count.
            char[] cs = new char[1327];
            // ByteBuffer reads chars big-endian by default, two bytes per char, so at least 2654
            // bytes are needed or get throws.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(cs, 0, 1327);
            charTable = cs;
            xorKey = 7748578092967155134L;
        } catch (Throwable t) {
            // Any failure is rethrown as is, so class initialisation fails instead of leaving
            // charTable null.
            throw rethrow(t);
        }
    }

    /**
     * Passes the name and the agent straight to NativeBridge; no other state is set here.
     */
    public VerizonAdapter(final String simpleName, final IAgent iAgent) {
        super(simpleName, iAgent);
    }

    @Override
    public final String computeName() {
        // The counter is stepped before the lookup.
        stateSeed = (stateIndex + 39) % 128;
        String className;
        try {
            // Asks the agent for a string tied to the SDK's BuildConfig class, keyed by the name
            // decoded from table positions 0 to 11.
            className = this.getAgent().getFirstString(BuildConfig.class, decodeString('\u84af', 12, 0).intern());
        } catch (final Throwable t) {
            // Any Throwable, including a BuildConfig class missing at run time, gives null instead
            // of propagating.
            return null;
        }
        stateIndex = (stateSeed + 33) % 128;
        return className;
    }

    @Override
    final Class loadClassByName(final String name) {
        // Stays at -1 unless a case below matches both hash and text, and -1 falls to the null
        // default of the second switch.
        int index = -1;
        // Hash codes are compared first, so at most one decodeString call runs per lookup; equals
        // then rules out a different string with the same hash.
        switch (name.hashCode()) {
            case -1985702360:
                if (name.equals(decodeString('\u0267', 15, 58).intern())) {
                    index = 2;
                }
                break;
            case -1886126167:
                if (name.equals(decodeString('\0', 44, 269).intern())) {
                    index = 9;
                }
                break;
            case -1770293112:
                if (name.equals(decodeString('\0', 6, 500).intern())) {
                    index = 18;
                }
                break;
            case -1695562663:
                if (name.equals(decodeString('\0', 17, 632).intern())) {
                    index = 27;
                }
                break;
            case -1577933199:
                if (name.equals(decodeString('\u470b', 13, 373).intern())) {
                    index = 12;
                }
                break;
            case -1528173622:
                if (name.equals(decodeString('\0', 24, 811).intern())) {
                    index = 37;
                }
                break;
            case -1444943874:
                if (name.equals(decodeString('\0', 18, 835).intern())) {
                    int next = stateSeed + 119;
                    stateIndex = next % 128;
                    // Which index this name gets depends on the parity of the counter sum.
                    index = next % 2 != 0 ? 41 : 38;
                }
                break;
            case -1282232751:
                if (name.equals(decodeString('\0', 24, 756).intern())) {
                    int next = stateIndex + 71;
                    stateSeed = next % 128;
                    // Which index this name gets depends on the parity of the counter sum.
                    index = next % 2 == 0 ? 124 : 35;
                }
                break;
            case -1275452944:
                if (name.equals(decodeString('\u9133', 13, 685).intern())) {
                    index = 30;
                }
                break;
            case -1247968508:
                if (name.equals(decodeString('\0', 45, 212).intern())) {
                    index = 7;
                }
                break;
            case -1093658057:
                if (name.equals(decodeString('\0', 11, 12).intern())) {
                    index = 0;
                }
                break;
            case -1041559633:
                if (name.equals(decodeString('\0', 15, 728).intern())) {
                    index = 33;
                }
                break;
            case -934975289:
                if (name.equals(decodeString('\u86b2', 23, 522).intern())) {
                    index = 20;
                }
                break;
            case -832601017:
                if (name.equals(decodeString('\ucdad', 54, 73).intern())) {
                    index = 3;
                }
                break;
            case -744650788:
                if (name.equals(decodeString('\ua466', 22, 663).intern())) {
                    stateSeed = (stateIndex + 13) % 128;
                    index = 29;
                }
                break;
            case -716864842:
                if (name.equals(decodeString('\u25e6', 9, 560).intern())) {
                    index = 22;
                }
                break;
            case -679258090:
                if (name.equals(decodeString('\u32ae', 37, 386).intern())) {
                    index = 13;
                }
                break;
            case -550936197:
                if (name.equals(decodeString('\u89d5', 12, 127).intern())) {
                    index = 4;
                }
                break;
            case -498709917:
                if (name.equals(decodeString('\0', 22, 449).intern())) {
                    index = 16;
                }
                break;
            case -127691628:
                if (name.equals(decodeString('\0', 29, 471).intern())) {
                    index = 17;
                }
                break;
            case 19250561:
                if (name.equals(decodeString('\u99bb', 12, 257).intern())) {
                    index = 8;
                }
                break;
            case 21596390:
                if (name.equals(decodeString('\0', 31, 780).intern())) {
                    index = 36;
                }
                break;
            case 60535239:
                if (name.equals(decodeString('\ufd9a', 22, 587).intern())) {
                    index = 25;
                }
                break;
            case 316592339:
                if (name.equals(decodeString('\u05a1', 9, 569).intern())) {
                    index = 23;
                }
                break;
            case 320151695:
                if (name.equals(decodeString('\0', 14, 435).intern())) {
                    index = 15;
                }
                break;
            case 545620633:
                if (name.equals(decodeString('\uf0de', 25, 853).intern())) {
                    index = 39;
                }
                break;
            case 658170611:
                if (name.equals(decodeString('\u46c0', 15, 545).intern())) {
                    index = 21;
                }
                break;
            case 791823967:
                if (name.equals(decodeString('\u591f', 21, 191).intern())) {
                    stateSeed = (stateIndex + 95) % 128;
                    index = 6;
                }
                break;
            case 904737560:
                if (name.equals(decodeString('\u740b', 52, 139).intern())) {
                    index = 5;
                }
                break;
            case 1082677956:
                if (name.equals(decodeString('\u7e23', 21, 698).intern())) {
                    index = 31;
                }
                break;
            case 1195950358:
                if (name.equals(decodeString('\0', 23, 878).intern())) {
                    index = 40;
                }
                break;
            case 1229221076:
                if (name.equals(decodeString('\ub99e', 13, 743).intern())) {
                    index = 34;
                }
                break;
            case 1327838359:
                if (name.equals(decodeString('\0', 23, 609).intern())) {
                    index = 26;
                }
                break;
            case 1379339461:
                if (name.equals(decodeString('\0', 42, 331).intern())) {
                    index = 11;
                }
                break;
            case 1580628368:
                if (name.equals(decodeString('\0', 16, 506).intern())) {
                    int next = stateSeed + 57;
                    stateIndex = next % 128;
                    // Which index this name gets depends on the parity of the counter sum.
                    index = next % 2 != 0 ? 96 : 19;
                }
                break;
            case 1629516599:
                if (name.equals(decodeString('\0', 9, 578).intern())) {
                    stateIndex = (stateSeed + 13) % 128;
                    index = 24;
                }
                break;
            case 1715070728:
                if (name.equals(decodeString('\ue064', 14, 649).intern())) {
                    index = 28;
                }
                break;
            case 1785823050:
                if (name.equals(decodeString('\0', 18, 313).intern())) {
                    index = 10;
                }
                break;
            case 1790335218:
                if (name.equals(decodeString('\u2250', 9, 719).intern())) {
                    index = 32;
                }
                break;
            case 1942105373:
                if (name.equals(decodeString('\uc715', 12, 423).intern())) {
                    stateSeed = (stateIndex + 99) % 128;
                    index = 14;
                }
                break;
            case 2112693234:
                if (name.equals(decodeString('\uc0aa', 35, 23).intern())) {
                    int next = stateSeed + 13;
                    stateIndex = next % 128;
                    // Either value leads to VASActivity, since indices 0 and 1 share a case below.
                    index = next % 2 != 0 ? 0 : 1;
                }
                break;
            default:
                break;
        }
        // Maps the index to a class. Indices 0 to 13 come in pairs that share a class, and each
        // index from 14 to 40 names one class.
        switch (index) {
            case 0:
            case 1:
                return VASActivity.class;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            case 8:
            case 9:
                return InlineAdView.class;
            case 10:
            case 11:
                return VASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return VASAdsWebView.class;
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return VASAds.class;
            case 19:
                return InlineAdView.InlineAdListener.class;
            case 20:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            // The class is read before the counter step, so the result does not depend on it.
            case 21: {
                Class<InlineAdAdapter> c = InlineAdAdapter.class;
                int next = stateIndex + 55;
                stateSeed = next % 128;
                if (next % 2 == 0) {
                    int failure = 86 / 0;
                }
                return c;
            }
            case 22:
                return AdContent.class;
            case 23:
                return AdSession.class;
            case 24:
                return DataStore.class;
            case 25:
                return InterstitialWebAdapter.class;
            case 26:
                return InterstitialVASTAdapter.class;
            case 27:
                return VASActivity.VASActivityConfig.class;
            case 28:
                return VASTController.class;
            case 29:
                return VASTController.VASTControllerListener.class;
            case 30:
                return WebController.class;
            case 31:
                return WebController.WebControllerListener.class;
            case 32:
                return Waterfall.class;
            case 33:
                return WaterfallResult.class;
            case 34: {
                Class<VASTVideoView> c = VASTVideoView.class;
                stateIndex = (stateSeed + 97) % 128;
                return c;
            }
            case 35:
                // Indices 35 to 40 give this adapter's own wrapper classes, so callers can look
                // them up by name just like the SDK classes.
                return InterstitialListener.class;
            case 36:
                return InterstitialAdapterListener.class;
            case 37:
                return VastListener.class;
            case 38:
                return InlineViewListener.class;
            case 39:
                return InlineAdapterListener.class;
            case 40:
                return WebListener.class;
            default:
                // An unmatched name, or an index with no case, gives null.
                return null;
        }
    }

    @Override
    final Map<String, NativeFunction> createFunctionMap() {
        // A new map is built on each call. Keys are names decoded from table positions 901 to
        // 1326, and each value casts its list arguments to the SDK type it expects.
        final Map<String, NativeFunction> functionMap = new HashMap<String, NativeFunction>();
        // Captured so that the anonymous classes can pass the outer instance to the static wrap
        // helpers.
        final VerizonAdapter adapter = this;
        // Ignores its arguments and returns the SDK's site id.
        functionMap.put(decodeString('\u8f68', 9, 901).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                return readSiteId();
            }
        });
        functionMap.put(decodeString('\0', 26, 910).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                // args.get(0) must be an InterstitialAd, or the cast throws ClassCastException.
                return interstitialPlacementId((InterstitialAd) args.get(0));
            }
        });
        functionMap.put(decodeString('\u3751', 24, 936).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                return interstitialAdSession((InterstitialAd) args.get(0));
            }
        });
        functionMap.put(decodeString('\ubba8', 20, 960).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                return inlinePlacementId((InlineAdView) args.get(0));
            }
        });
        functionMap.put(decodeString('\0', 18, 980).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                return inlineAdSession((InlineAdView) args.get(0));
            }
        });
        functionMap.put(decodeString('\u3a9b', 15, 998).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                // Expects a VASPlacement and returns its CreativeInfo, which the next two entries
                // can take apart.
                return placementCreativeInfo((VASPlacement) args.get(0));
            }
        });
        functionMap.put(decodeString('\u8fda', 13, 1013).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                return creativeId((CreativeInfo) args.get(0));
            }
        });
        functionMap.put(decodeString('\u6f85', 15, 1026).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                return demandSource((CreativeInfo) args.get(0));
            }
        });
        functionMap.put(decodeString('\0', 31, 1041).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                // Expects the interstitial web adapter and returns its AdContent for the content
                // and metadata entries below.
                return webAdContent((InterstitialWebAdapter) args.get(0));
            }
        });
        functionMap.put(decodeString('\u6d81', 28, 1072).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                return vastAdContent((InterstitialVASTAdapter) args.get(0));
            }
        });
        functionMap.put(decodeString('\u2e56', 10, 1100).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                return contentOf((AdContent) args.get(0));
            }
        });
        functionMap.put(decodeString('\u379b', 11, 1110).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                return metadataOf((AdContent) args.get(0));
            }
        });
        functionMap.put(decodeString('\u2664', 25, 1121).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                // Needs two arguments, the controller and the listener to install; it returns null
                // because setVastListener has no result.
                setVastListener((VASTController) args.get(0), (VASTController.VASTControllerListener) args.get(1));
                return null;
            }
        });
        functionMap.put(decodeString('\0', 30, 1146).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                // The CallContext of this call is stored in the wrapper and reused for every event
                // it reports later.
                return wrapInterstitialListener(adapter, (InterstitialAd.InterstitialAdListener) args.get(0), callContext);
            }
        });
        functionMap.put(decodeString('\0', 37, 1176).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                return wrapInterstitialAdapterListener(adapter, (InterstitialAdAdapter.InterstitialAdAdapterListener) args.get(0), callContext);
            }
        });
        functionMap.put(decodeString('\uf6e1', 31, 1213).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                return wrapInlineAdapterListener(adapter, (InlineAdAdapter.InlineAdAdapterListener) args.get(0), callContext);
            }
        });
        functionMap.put(decodeString('\0', 29, 1244).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                return wrapWebListener(adapter, (WebController.WebControllerListener) args.get(0), callContext);
            }
        });
        functionMap.put(decodeString('\ude27', 30, 1273).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                return wrapVastListener(adapter, (VASTController.VASTControllerListener) args.get(0), callContext);
            }
        });
        functionMap.put(decodeString('\0', 24, 1303).intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> args, final CallContext callContext) {
                return wrapInlineViewListener(adapter, (InlineAdView.InlineAdListener) args.get(0), callContext);
            }
        });
        // The counter is stepped once after all entries are added.
        stateIndex = (stateSeed + 41) % 128;
        return functionMap;
    }

    private static String readSiteId() {
        int next = stateSeed + 73;
        stateIndex = next % 128;
        // Read through the static VASAds accessor; no instance is needed.
        String siteId = VASAds.getSiteId();
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int after = stateIndex + 51;
        stateSeed = after % 128;
        if (after % 2 == 0) {
            ((VerizonAdapter) null).superHashCode();
        }
        return siteId;
    }

    private static String interstitialPlacementId(InterstitialAd ad) {
        stateIndex = (stateSeed + 91) % 128;
        // ad must be non-null; the counters are stepped around the read but do not change the
        // result.
        String placementId = ad.getPlacementId();
        stateIndex = (stateSeed + 105) % 128;
        return placementId;
    }

    private static AdSession interstitialAdSession(InterstitialAd ad) {
        stateIndex = (stateSeed + 85) % 128;
        // Returns the interstitial's AdSession object as the SDK gives it.
        AdSession adSession = ad.getAdSession();
        stateIndex = (stateSeed + 53) % 128;
        return adSession;
    }

    private static String inlinePlacementId(InlineAdView view) {
        stateSeed = (stateIndex + 27) % 128;
        // view must be non-null.
        String placementId = view.getPlacementId();
        int next = stateSeed + 117;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return placementId;
    }

    private static AdSession inlineAdSession(InlineAdView view) {
        int next = stateSeed + 101;
        stateIndex = next % 128;
        // Returns the inline view's AdSession object as the SDK gives it.
        AdSession adSession = view.getAdSession();
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        stateIndex = (stateSeed + 11) % 128;
        return adSession;
    }

    private static CreativeInfo placementCreativeInfo(VASPlacement placement) {
        int next = stateSeed + 119;
        stateIndex = next % 128;
        // Returns the placement's CreativeInfo for use by creativeId and demandSource.
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        if (next % 2 != 0) {
            int failure = 11 / 0;
        }
        int after = stateIndex + 113;
        stateSeed = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return creativeInfo;
    }

    private static String creativeId(CreativeInfo info) {
        int next = stateIndex + 85;
        stateSeed = next % 128;
        // info must be non-null.
        String creativeId = info.getCreativeId();
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return creativeId;
    }

    private static String demandSource(CreativeInfo info) {
        int next = stateIndex + 17;
        stateSeed = next % 128;
        // info must be non-null.
        String demandSource = info.getDemandSource();
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int after = stateIndex + 105;
        stateSeed = after % 128;
        if (after % 2 == 0) {
            ((VerizonAdapter) null).superHashCode();
        }
        return demandSource;
    }

    private static AdContent webAdContent(InterstitialWebAdapter webAdapter) {
        stateSeed = (stateIndex + 39) % 128;
        // webAdapter must be non-null.
        AdContent adContent = webAdapter.getAdContent();
        int next = stateIndex + 77;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            ((VerizonAdapter) null).superHashCode();
        }
        return adContent;
    }

    private static AdContent vastAdContent(InterstitialVASTAdapter vastAdapter) {
        stateIndex = (stateSeed + 37) % 128;
        // vastAdapter must be non-null.
        AdContent adContent = vastAdapter.getAdContent();
        int next = stateIndex + 105;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            int failure = 74 / 0;
        }
        return adContent;
    }

    private static String contentOf(AdContent content) {
        int next = stateIndex + 17;
        stateSeed = next % 128;
        // Returns the ad's content string as the SDK gives it.
        String text = content.getContent();
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return text;
    }

    private static Map metadataOf(AdContent content) {
        int next = stateSeed + 61;
        stateIndex = next % 128;
        // Returns a raw Map, so callers get no key or value types.
        Map metadata = content.getMetadata();
        if (next % 2 != 0) {
            ((VerizonAdapter) null).superHashCode();
        }
        return metadata;
    }

    private static void setVastListener(VASTController controller, VASTController.VASTControllerListener listener) {
        int next = stateSeed + 123;
        stateIndex = next % 128;
        // Installs listener on the controller; passing a VastListener here routes the controller's
        // events through its report-then-forward path.
        controller.setListener(listener);
        if (next % 2 != 0) {
            int failure = 34 / 0;
        }
        int after = stateSeed + 23;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            ((VerizonAdapter) null).superHashCode();
        }
    }

    private static InterstitialListener wrapInterstitialListener(VerizonAdapter adapter, InterstitialAd.InterstitialAdListener listener, CallContext callContext) {
        // adapter.new ties the wrapper to that adapter, which its callbacks later use for
        // invokeFunction.
        InterstitialListener wrapper = adapter.new InterstitialListener(listener, callContext);
        int next = stateSeed + 95;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    private static InterstitialAdapterListener wrapInterstitialAdapterListener(VerizonAdapter adapter, InterstitialAdAdapter.InterstitialAdAdapterListener listener, CallContext callContext) {
        // Same construction pattern as wrapInterstitialListener, for the adapter-level
        // interstitial listener.
        InterstitialAdapterListener wrapper = adapter.new InterstitialAdapterListener(listener, callContext);
        int next = stateSeed + 79;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            ((VerizonAdapter) null).superHashCode();
        }
        return wrapper;
    }

    private static InlineAdapterListener wrapInlineAdapterListener(VerizonAdapter adapter, InlineAdAdapter.InlineAdAdapterListener listener, CallContext callContext) {
        // The wrapper is built before the counter step, so the step cannot affect it.
        InlineAdapterListener wrapper = adapter.new InlineAdapterListener(listener, callContext);
        stateSeed = (stateIndex + 87) % 128;
        return wrapper;
    }

    private static WebListener wrapWebListener(VerizonAdapter adapter, WebController.WebControllerListener listener, CallContext callContext) {
        // The wrapper keeps the given listener and callContext for its whole life.
        WebListener wrapper = adapter.new WebListener(listener, callContext);
        stateIndex = (stateSeed + 107) % 128;
        return wrapper;
    }

    private static VastListener wrapVastListener(VerizonAdapter adapter, VASTController.VASTControllerListener listener, CallContext callContext) {
        // Returns a VastListener that setVastListener can install on a VASTController.
        VastListener wrapper = adapter.new VastListener(listener, callContext);
        stateSeed = (stateIndex + 79) % 128;
        return wrapper;
    }

    private static InlineViewListener wrapInlineViewListener(VerizonAdapter adapter, InlineAdView.InlineAdListener listener, CallContext callContext) {
        // Same construction pattern as the other wrap helpers, for inline view listeners.
        InlineViewListener wrapper = adapter.new InlineViewListener(listener, callContext);
        int next = stateIndex + 73;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            ((VerizonAdapter) null).superHashCode();
        }
        return wrapper;
    }

    // Decodes length chars from the char table starting at offset, XOR-ed with the key.
    private static String decodeString(char key, final int length, int offset) {
        stateIndex = (stateSeed + 89) % 128;
        char[] out = new char[length];
        stateSeed = (stateIndex + 27) % 128;
        for (int n = 0; n < length; n++) {
            // n*xorKey is a long; XOR-ing it with the table char and the key and casting to char
            // keeps only the low 16 bits. At n=0 the product is zero, so the first char is the
            // table char XOR key.
            out[n] = (char) (int) (charTable[offset + n] ^ n * xorKey ^ key);
        }
        return new String(out);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler sees
        // that path end.
        throw (T) t;
    }

    /**
     * Calls NativeBridge's hashCode, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Wraps a WebController.WebControllerListener with the report-then-forward pattern; its event
     * names come from the chunk-based decodeChunks.
     */
    class WebListener implements ListenerHolder, WebController.WebControllerListener {

        /**
         * Wrapped listener; it may be null, and then events are only reported.
         */
        private WebController.WebControllerListener delegate;

        /**
         * Passed unchanged to every invokeFunction call this wrapper makes.
         */
        private CallContext callContext;

        /**
         * Set to the adapter that built this wrapper.
         */
        private VerizonAdapter adapter = VerizonAdapter.this;

        /**
         * No checks are made; each callback tests the delegate for null.
         */
        WebListener(WebController.WebControllerListener delegate, CallContext callContext) {
            this.delegate = delegate;

            this.callContext = callContext;
        }

        @Override
        public void resize() {
            // The counter is stepped before the report.
            stateIndex = (stateSeed + 89) % 128;
            adapter.invokeFunction(this, callContext, decodeChunks(new int[]{
            }, 28).intern());
            // Forwards only when a delegate is set; the counter is stepped on both sides of the
            // call.
            if (delegate != null) {
                stateSeed = (stateIndex + 27) % 128;
                delegate.resize();
                stateIndex = (stateSeed + 99) % 128;
            }
        }

        @Override
        public void expand() {
            // Report, then forward; the counter moves after the delegate call only.
            stateSeed = (stateIndex + 59) % 128;
            adapter.invokeFunction(this, callContext, decodeChunks(new int[]{
            }, 28).intern());
            if (delegate != null) {
                delegate.expand();
                stateSeed = (stateIndex + 105) % 128;
            }
        }

        @Override
        public void unload() {
            // unload is reported before the delegate unloads.
            adapter.invokeFunction(this, callContext, decodeChunks(new int[]{
            }, 28).intern());
            if (delegate != null) {
                delegate.unload();
                stateSeed = (stateIndex + 63) % 128;
            }
            // This step runs whether or not a delegate exists.
            int next = stateSeed + 11;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                ((WebListener) null).superHashCode();
            }
        }

        @Override
        public void onClicked() {
            // Parity of next picks which of the two report forms runs; both return early when
            // there is no delegate.
            int next = stateIndex + 13;
            stateSeed = next % 128;
            if (next % 2 == 0) {
                adapter.invokeFunction(this, callContext, decodeChunks(new int[]{
                }, 29).intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                adapter.invokeFunction(this, callContext, decodeChunks(new int[]{
                }, 31).intern());
                if (delegate == null) {
                    return;
                }
            }
            // Reached only with a non-null delegate.
            stateSeed = (stateIndex + 51) % 128;
            delegate.onClicked();
        }

        @Override
        public void close() {
            // close is reported before the delegate's close runs.
            stateSeed = (stateIndex + 19) % 128;
            adapter.invokeFunction(this, callContext, decodeChunks(new int[]{
            }, 27).intern());
            if (delegate != null) {
                int next = stateIndex + 41;
                stateSeed = next % 128;
                delegate.close();
                if (next % 2 == 0) {
                    ((WebListener) null).superHashCode();
                }
            }
            // This step runs on every path.
            int after = stateSeed + 31;
            stateIndex = after % 128;
            if (after % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdLeftApplication() {
            // The counter is stepped before the report; stateSeed is stepped again only if a
            // delegate exists.
            stateSeed = (stateIndex + 101) % 128;
            adapter.invokeFunction(this, callContext, decodeChunks(new int[]{
            }, 41).intern());
            if (delegate != null) {
                int next = stateIndex + 7;
                stateSeed = next % 128;
                delegate.onAdLeftApplication();
                if (next % 2 == 0) {
                    ((WebListener) null).superHashCode();
                }
            }
        }

        @Override
        public void onError(com.verizon.ads.ErrorInfo actualErrorInfo) {
            // Reports the ErrorInfo as the single extra argument, then forwards it unchanged.
            adapter.invokeFunction(this, callContext, decodeChunks(new int[]{
            }, 29).intern(), actualErrorInfo);
            if (delegate != null) {
                stateSeed = (stateIndex + 75) % 128;
                delegate.onError(actualErrorInfo);
            }
            // This step runs whether or not a delegate exists.
            stateIndex = (stateSeed + 119) % 128;
        }

        @Override
        public final Object getListener() {
            int next = stateSeed + 11;
            stateIndex = next % 128;
            // The returned value does not depend on the counter steps around it.
            WebController.WebControllerListener listener = delegate;
            if (next % 2 != 0) {
                int failure = 92 / 0;
            }
            stateIndex = (stateSeed + 75) % 128;
            return listener;
        }

        // Decodes packed 32-bit chunks, four chars per block pair, and keeps the first length chars.
        private static String decodeChunks(int[] chunks, int length) {
            // A fixed four-char buffer: each pair of ints makes four output chars.
            char[] b = new char[4];
            // The output holds twice as many chars as there are ints.
            char[] out = new char[chunks.length << 1];
            // Works on a clone, so BlockCipher.apply never receives stateTable itself.
            int[] saEnc = (int[]) stateTable.clone();
            int c = 0;
            // Advances two ints at a time, so chunks must have an even length.
            while (c < chunks.length) {
                stateSeed = (stateIndex + 121) % 128;
                // Each int splits into its high 16 bits and its low 16 bits, in that order.
                b[0] = (char) (chunks[c] >> 16);
                b[1] = (char) (chunks[c]);
                b[2] = (char) (chunks[c + 1] >> 16);
                b[3] = (char) (chunks[c + 1]);
                // Transforms the four chars in place with the cloned table.
                BlockCipher.apply(b, saEnc, false);
                // The ints at c and c+1 fill output chars 2c through 2c+3.
                out[c << 1] = b[0];
                out[(c << 1) + 1] = b[1];
                out[(c << 1) + 2] = b[2];
                out[(c << 1) + 3] = b[3];
                c += 2;
                stateIndex = (stateSeed + 41) % 128;
            }
            // Keeps the first length chars; length must not exceed twice the int count.
            String s = new String(out, 0, length);
            stateIndex = (stateSeed + 113) % 128;
            return s;
        }

        // Counters that vary the control flow between calls.
        private static int stateSeed = 1, stateIndex = 0;

        /**
         * Read only through the clone made in decodeChunks.
         */
        private static int[] stateTable = new int[]{
        };

        /**
         * Calls Object's hashCode for this wrapper.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
