/*
 * Finds the WebViewClient or WebChromeClient attached to a WebView, and also loads encoded text
 * into a view and launches intent URLs. On API 26 and later, when the config allows it, a one-time
 * check sets a known client on a throwaway WebView and uses the platform getter if it returns that
 * same instance. Otherwise initProbes runs once and records in a FlagPair whether reflection
 * reaches a reference client through the primary keys alone or through a second search with the
 * secondary keys. resolveClient then repeats that recorded path on the real view.
 */
package com.dralatec.traceback.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dralatec.keeva.Base64;

import java.util.List;

/**
 * Obtains the {@link WebViewClient} and {@link WebChromeClient} of a WebView, locating them by
 * reflection where the platform getters cannot be used.
 */
public final class WebViewHelper {

    /**
     * Set to false before the probe is tried, so a failed probe is never retried and both
     * FlagPairs keep their defaults.
     */
    private static boolean firstRun = true;

    /**
     * Each flag is cleared on the first call that reaches the API 26 check, so each getter check
     * runs once; the matching Hooked field keeps its result.
     */
    private static boolean clientProbePending = true;
    private static boolean chromeProbePending = true;
    private static boolean clientHooked = false;
    private static boolean chromeClientHooked = false;

    /**
     * Until initProbes replaces them, both flags are false, and with both false resolveClient
     * skips the search and returns null.
     */
    private static FlagPair clientProbeState = new FlagPair();
    private static FlagPair chromeProbeState = new FlagPair();

    /**
     * Package-level and reassignable; every reflective search goes through its getFinder().
     */
    static ClientFinder reflectionHelper = new ClientFinder();

    /**
     * @return the current hook configuration.
     */
    private static synchronized HookConfig getConfig(){
        return ConfigStore.getInstance().getScheduler();
    }

    /**
     * Loads the Base64-encoded text into the given webview.
     *
     * @param view  WebView to load into.
     * @param text  Text to encode.
     */
    public static void loadEncoded(WebView view, String text) {
        // Does nothing when the view is null or has no handler; a null text with a usable view
        // throws at getBytes.
        if (view != null && view.getHandler() != null) {
            // getBytes uses the platform default charset, which on Android is UTF-8.
            String encoded = Base64.encode(text.getBytes());
            // The encoded text is placed between two fixed strings, and the result is loaded as a
            // URL.
            view.loadUrl(unscrambleString('\u258c', 22, 0).intern() + encoded + unscrambleString('\uaa6a', 4, 22).intern());
        }
    }

    /**
     *
     * @param view webview that initiated request.
     * @param currentUrl url to resolve with.
     *
     * @return true if activity started.
     */
    public static boolean openIntentUrl(WebView view, String currentUrl) {
        boolean resolved = true;

        try {
            final Context ctx = view.getContext();
            final Intent intent;
            try {
                // A string that parseUri rejects returns false at once, without logging.
                intent = Intent.parseUri(currentUrl, Intent.URI_INTENT_SCHEME);
            } catch (Exception e) {
                return false;
            }
            intent.addCategory(unscrambleString('\0', 33, 26).intern());
            // Clearing the component, here and on the selector, means the activity is resolved
            // from the action, data and added category rather than from an explicit class in the
            // URL.
            intent.setComponent(null);

            Intent selector = intent.getSelector();
            if (selector != null) {
                selector.addCategory(unscrambleString('\0', 33, 26).intern());
                selector.setComponent(null);
            }

            // An extra under a fixed key carries the calling app's package name.
            intent.putExtra(unscrambleString('\u9349', 34, 59).intern(), ctx.getPackageName());
            // If no activity matches, the result is false without logging; any other Throwable,
            // including the NullPointerException from a null view, is logged and also gives false.
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            resolved = false;
        } catch (Throwable e) {
            ErrorLogger2.logBasic(unscrambleString('\u0f02', 12, 93).intern(), unscrambleString('\0', 33, 105).intern(), e);
            resolved = false;
        }
        return resolved;
    }

    /**
     *
     * @param view WebView needing client.
     *
     * @return the client found on the view.
     */
    public static WebViewClient createWebViewClient(WebView view) {
        HookHandle<WebViewClient> hook;
        WebView referenceWebView;

        // WebView.getWebViewClient exists only from API 26, so the getter path is limited to those
        // versions and to when the config enables it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getConfig().isEnabled()){
            Context ctx = view.getContext();
            // Checks once whether getWebViewClient() returns the client that was set.
            if (clientProbePending) {
                clientProbePending = false;

                // The wrapper is a fresh instance, so the identity test below can match only the
                // object set here.
                referenceWebView = new WebView(ctx);
                WebViewClient rawClient = new ChainedViewClient(null, new PlainWebViewClient());

                referenceWebView.setWebViewClient(rawClient);
                clientHooked = (rawClient == referenceWebView.getWebViewClient());
            }

            if(clientHooked){
                return view.getWebViewClient();
            }
        }

        // Reached below API 26, when the feature is disabled, or when the getter did not return
        // the client that was set; the probes must run first so that clientProbeState holds their
        // result.
        initProbes(view.getContext());
        hook = resolveClient(view, new WebViewClientTarget(), clientProbeState);
        if (hook == null) {
            // A null handle, as when neither probe flag is set, becomes an unchecked exception
            // instead of a null return.
            throw new RuntimeException(unscrambleString('\0', 33, 138).intern());
        }

        return hook.getValue();
    }

    /**
     *
     * @param view WebView needing client.
     *
     * @return the chrome client found on the view.
     */
    public static WebChromeClient createWebChromeClient(WebView view) {
        HookHandle<WebChromeClient> hook;
        WebView referenceWebView;

        // Same one-time getter check as createWebViewClient, kept separately for chrome clients
        // and switched by its own config flag.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (getConfig().isChromeEnabled())){
            Context ctx = view.getContext();
            // Checks once whether getWebChromeClient() returns the client that was set.
            if (chromeProbePending) {
                chromeProbePending = false;

                referenceWebView = new WebView(ctx);
                WebChromeClient rawClient = new ForwardingChromeClient(null, new PlainWebChromeClient());
                referenceWebView.setWebChromeClient(rawClient);
                chromeClientHooked = (rawClient == referenceWebView.getWebChromeClient());
            }
            if(chromeClientHooked){
                return view.getWebChromeClient();
            }
        }

        // Runs the shared probes if needed, then searches using the chrome client's own flags.
        initProbes(view.getContext());
        hook = resolveClient(view, new WebChromeClientTarget(), chromeProbeState);
        if (hook == null) {
            throw new RuntimeException(unscrambleString('\u68a1', 35, 171).intern());
        }

        return hook.getValue();
    }

    private static void initProbes(final Context context){
        if(firstRun){
            firstRun = false;
            try{
                final WebView tempWebView = new WebView(context);

                // Each reference is a new wrapper around an empty client; probeClient compares by
                // identity, so only this exact object counts as found.
                final WebViewClient referenceWebClient = new ChainedViewClient(null, new WebViewClient(){});
                tempWebView.setWebViewClient(referenceWebClient);

                final WebChromeClient referenceChromeWebClient = new ForwardingChromeClient(null, new WebChromeClient(){});
                tempWebView.setWebChromeClient(referenceChromeWebClient);

                // Both client types are probed on the same temporary view, one after the other.
                clientProbeState = probeClient(tempWebView, referenceWebClient, new WebViewClientTarget());
                chromeProbeState = probeClient(tempWebView, referenceChromeWebClient, new WebChromeClientTarget());
            }catch(Throwable e){
                ErrorLogger2.logBasic(unscrambleString('\u0f02', 12, 93).intern(), unscrambleString('\ua843', 32, 206).intern(), e);
            }
        }
    }
    /**
     *
     * @param inWebView webview probe.
     * @param referenceWebClient unique client instance set on the probe.
     * @param consumer target describing the client type.
     * @param <T> type of client we are using.
     * @return flag pair of probe run.
     */
    private static <T> FlagPair probeClient(final WebView inWebView, final T referenceWebClient, final HookTarget consumer){
        final FlagPair flags = new FlagPair();
        List<String> secondaryKeys;
        int recurseLimit;
        HookHandle hook;

        // The first search starts from the WebView itself, following fields named in the primary
        // keys down to the primary depth.
        final List<String> keys = getConfig().getPrimaryKeys();
        recurseLimit = getConfig().getPrimaryDepth();
        hook = reflectionHelper.getFinder().findClient(inWebView, consumer, new FieldListFilter(keys), keys, recurseLimit, true);
        if(hook != null){
            // When the object found is not the reference, the client may be held one level deeper,
            // so the search is repeated inside that object with the secondary keys.
            if(hook.getValue() != referenceWebClient){
                secondaryKeys = getConfig().getSecondaryKeys();
                recurseLimit = getConfig().getSecondaryDepth();
                HookHandle inHook = reflectionHelper.getFinder().findClient(hook.getValue(), consumer, new FieldListFilter(secondaryKeys), secondaryKeys, recurseLimit, true);

                if(inHook != null){
                    // A secondary hit on some other object leaves both flags false, as does
                    // finding nothing at either step.
                    if(inHook.getValue() != referenceWebClient)return flags;
                    flags.markSecondaryDone();
                }
            }else{
                // The primary keys alone reached the reference client.
                flags.markPrimaryDone();
            }
        }
        return flags;
    }

    /**
     *
     * @param inWebView                  webview to get input.
     * @param consumer                   target describing the client type.
     * @param flags                      current flags.
     * @param <T>                        type of client we are using.
     * @return                           current hook.
     */
    private static <T> HookHandle<T> resolveClient(final WebView inWebView, final HookTarget consumer, final FlagPair flags){
        HookHandle<T> hook = null;
        List<String> secondaryKeys;
        int recurseLimit;

        try{
            // With neither flag set, no search runs and null is returned.
            if((flags.isPrimaryDone() || flags.isSecondaryDone())){
                List<String> keys = getConfig().getPrimaryKeys();
                recurseLimit = getConfig().getPrimaryDepth();
                hook = reflectionHelper.getFinder().findClient(inWebView, consumer, new FieldListFilter(keys), keys, recurseLimit, true);


                // The primary search always runs first; the secondary search is applied to its
                // result only when the probe needed it.
                if((flags.isSecondaryDone()) && hook != null){
                    // The inner search runs only when the value's runtime class differs from its
                    // field's declared type; a null value or an exact type match keeps the primary
                    // result.
                    if(hook.getValue() != null && !hook.getValue().getClass().equals(hook.getField().getType())){
                        secondaryKeys = getConfig().getSecondaryKeys();
                        recurseLimit = getConfig().getSecondaryDepth();
                        hook = reflectionHelper.getFinder().findClient(hook.getValue(), consumer, new FieldListFilter(secondaryKeys), secondaryKeys, recurseLimit, true);
                    }
                }
            }

        }catch (Throwable e){
            // Any failure during the search is logged and yields null, which both callers turn
            // into a RuntimeException.
            ErrorLogger2.logBasic(unscrambleString('\u0f02', 12, 93).intern(), unscrambleString('\0', 26, 238).intern(), e);
            hook = null;
        }
        return hook;
    }

    /**
     * Decodes the obfuscated string literals used in this class.
     */
    private static char[] stringTable;
    private static long stringKey;

    private static String unscrambleString(char xorKey, int stringLength, int offset) {

        final char[] result = new char[stringLength];
        // Each output char is the table char at offset + i, XORed with xorKey and with i times
        // stringKey, then cut to 16 bits by the char cast.
        for(int i = 0; i < stringLength; i++)result[i] = (char)(stringTable[offset + i] ^ xorKey ^ (i * stringKey));

        return new String(result);
    }

    /**
     * Called from the static initializer, so the table and key are set before any method of the
     * class can use them.
     */
    static void initStringTable() {
        stringTable = new char[]{
        };
        stringKey = 4792987151536572685L;
    }

    /**
     * Simple convenience state manager.
     */
    static final class FlagPair{
        /**
         * probeClient sets at most one of these two flags; primaryDone means the primary search
         * alone found the reference, and secondaryDone means the reference was found one level
         * further in.
         */
        private boolean primaryDone = false;
        private boolean secondaryDone = false;

        /**
         * Even though the constructor is private, WebViewHelper as the enclosing class can still
         * create instances.
         */
        private FlagPair(){}

        final boolean isPrimaryDone(){return primaryDone;}
        final void markPrimaryDone(){this.primaryDone = true;}
        final boolean isSecondaryDone(){return this.secondaryDone;}
        final void markSecondaryDone(){this.secondaryDone = true;}
    }

    static {
        initStringTable();
    }
}
