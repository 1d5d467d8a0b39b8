/*
 * Routes a WebView's chrome callbacks to two WebChromeClient instances in a fixed order. For each
 * overridden callback, the guarded delegate is called first inside a try block that catches any
 * Throwable and passes it to ErrorLogger2.logBasic. The main delegate is then called, or the
 * WebChromeClient default if the main delegate is null. Return values come only from the main
 * delegate or the default, so whatever the guarded delegate returns is discarded. Log texts and
 * lookup names are built at run time by decode from a character table filled once at class load,
 * and invoke exposes either delegate by name through the Invocable interface.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Forwards {@code WebChromeClient} calls first to a guarded delegate, whose failures are only logged,
 * and then to the main delegate, or to the default behaviour when there is none.
 */
public final class ForwardingChromeClient extends WebChromeClient implements Invocable {

    /**
     * Shared table read by decode. Each message or lookup name occupies its own slice, given by an
     * offset and a length, and the slices follow one another without gaps. For example, offset 0
     * with length 24 is followed by offset 24 with length 38, then offset 62, and the last slice
     * at offset 1031 with length 20 ends at index 1050, the table's final slot.
     */
    private static char[] encodedChars;
    /**
     * Multiplied by each character's index within its slice and XORed in by decode, so it must be
     * set together with encodedChars before any decode call.
     */
    private static long decodeKey;

    /**
     * May be null, in which case every callback falls back to the WebChromeClient default. It is
     * assigned only in the constructor.
     */
    private WebChromeClient delegate;
    /**
     * Called before delegate on every callback. Any Throwable it raises is caught and logged, so
     * its failures never stop the main delegate or the default from running. It is not
     * null-checked, so a null value makes each call raise a NullPointerException, which the same
     * catch logs.
     */
    private WebChromeClient guardedDelegate;

    static {
        // Runs once when the class loads, before any decode call. A failure here is rethrown
        // through sneakyThrow, so the class fails to initialize instead of running with an empty
        // table.
        try {
            // The 1051 slots match the end of the last slice decode reads, which is offset 1031
            // plus length 20.
            char[] chars = new char[1051];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1051);
            encodedChars = chars;
            decodeKey = -4418611270978632539L;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both references are stored as given. Passing null for delegate selects the default behaviour
     * for every callback.
     */
    public ForwardingChromeClient(final WebChromeClient delegate, final WebChromeClient guardedDelegate) {
        this.delegate = delegate;
        this.guardedDelegate = guardedDelegate;
    }

    /**
     * Shows the pattern every callback below repeats: guarded delegate first, its failure logged
     * and swallowed, then the main delegate or super. For example, if the guarded delegate throws
     * at progress 40, the exception is logged and the main delegate still receives
     * onProgressChanged(view, 40).
     */
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        try {
            guardedDelegate.onProgressChanged(view, newProgress);
        } catch (Throwable ex) {
            // The first argument is the same slice, offset 0 and length 24, in every callback. The
            // second is a slice specific to each callback, here 38 characters starting at offset
            // 24.
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\udec0', 38, 24).intern(),
                    ex
            );
        }

        // The main delegate runs after the guarded one and outside any try block, so its
        // exceptions propagate to the WebView caller unchanged.
        if (delegate != null) {
            delegate.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * The same title string reaches both receivers, the guarded one first.
     */
    @Override
    public final void onReceivedTitle(WebView view, String title) {
        try {
            guardedDelegate.onReceivedTitle(view, title);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\u7e41', 36, 62).intern(),
                    ex
            );
        }

        if (delegate != null) {
            delegate.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    /**
     * Both receivers get the same Bitmap reference, with the guarded delegate seeing it first.
     */
    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        try {
            guardedDelegate.onReceivedIcon(view, icon);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\0', 35, 98).intern(),
                    ex
            );
        }

        if (delegate != null) {
            delegate.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
    }

    /**
     * The precomposed flag is passed through unchanged to both receivers.
     */
    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        try {
            guardedDelegate.onReceivedTouchIconUrl(view, url, precomposed);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\0', 43, 133).intern(),
                    ex
            );
        }

        if (delegate != null) {
            delegate.onReceivedTouchIconUrl(view, url, precomposed);
        } else {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    /**
     * Both onShowCustomView overloads log with the same second slice, offset 176 and length 37, so
     * a logged failure does not show which overload raised it.
     */
    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        try {
            guardedDelegate.onShowCustomView(view, callback);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\0', 37, 176).intern(),
                    ex
            );
        }

        if (delegate != null) {
            delegate.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    /**
     * This deprecated overload is forwarded exactly like the newer one, with the requested
     * orientation passed unchanged to both receivers.
     */
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public final void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        try {
            guardedDelegate.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\0', 37, 176).intern(),
                    ex
            );
        }

        if (delegate != null) {
            delegate.onShowCustomView(view, requestedOrientation, callback);
        } else {
            super.onShowCustomView(view, requestedOrientation, callback);
        }
    }

    /**
     * Uses its own log slice, offset 213 and length 37, which follows directly after the
     * 37-character slice used by onShowCustomView.
     */
    @Override
    public final void onHideCustomView() {
        try {
            guardedDelegate.onHideCustomView();
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\u7e58', 37, 213).intern(),
                    ex
            );
        }

        if (delegate != null) {
            delegate.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    /**
     * The guarded delegate's boolean is discarded, so whether a window is created depends only on
     * the main delegate or the default. The same resultMsg object is passed to both receivers.
     */
    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        try {
            guardedDelegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\0', 35, 250).intern(),
                    ex
            );
        }

        if (delegate != null) {
            return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } else {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    /**
     * Forwarded in the same order as the other callbacks, with a log slice starting at offset 285.
     */
    @Override
    public final void onRequestFocus(WebView view) {
        try {
            guardedDelegate.onRequestFocus(view);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\u193e', 35, 285).intern(),
                    ex
            );
        }

        if (delegate != null) {
            delegate.onRequestFocus(view);
        } else {
            super.onRequestFocus(view);
        }
    }

    /**
     * The window argument is forwarded unchanged, with a log slice of 34 characters at offset 320.
     */
    @Override
    public final void onCloseWindow(WebView window) {
        try {
            guardedDelegate.onCloseWindow(window);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\0', 34, 320).intern(),
                    ex
            );
        }

        if (delegate != null) {
            delegate.onCloseWindow(window);
        } else {
            super.onCloseWindow(window);
        }
    }

    /**
     * The returned flag comes only from the main delegate or super, so a true from the guarded
     * delegate is ignored, even though both receivers are given the same JsResult.
     */
    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            guardedDelegate.onJsAlert(view, url, message, result);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\0', 30, 354).intern(),
                    ex
            );
        }

        if (delegate != null) {
            return delegate.onJsAlert(view, url, message, result);
        } else {
            return super.onJsAlert(view, url, message, result);
        }
    }

    /**
     * As with onJsAlert, the guarded delegate's answer is dropped and only the main delegate's or
     * the default's boolean is returned.
     */
    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        try {
            guardedDelegate.onJsConfirm(view, url, message, result);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\ue738', 32, 384).intern(),
                    ex
            );
        }

        if (delegate != null) {
            return delegate.onJsConfirm(view, url, message, result);
        } else {
            return super.onJsConfirm(view, url, message, result);
        }
    }

    /**
     * The default value and the JsPromptResult are passed to both receivers, but only the second
     * call decides the returned flag.
     */
    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        try {
            guardedDelegate.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\u135f', 31, 416).intern(),
                    ex
            );
        }

        if (delegate != null) {
            return delegate.onJsPrompt(view, url, message, defaultValue, result);
        } else {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    /**
     * The returned flag comes from the main delegate or the default, never from the guarded
     * delegate.
     */
    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        try {
            guardedDelegate.onJsBeforeUnload(view, url, message, result);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\0', 37, 447).intern(),
                    ex
            );
        }

        if (delegate != null) {
            return delegate.onJsBeforeUnload(view, url, message, result);
        } else {
            return super.onJsBeforeUnload(view, url, message, result);
        }
    }

    /**
     * All five values and the same QuotaUpdater are handed to both receivers in the usual order.
     */
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize,
                                        long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        try {
            guardedDelegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\ub8f2', 44, 484).intern(),
                    ex
            );
        }

        if (delegate != null) {
            delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } else {
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        }
    }

    /**
     * Forwarded like the quota callback above, with its own 45-character log slice at offset 528.
     */
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public final void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        try {
            guardedDelegate.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\0', 45, 528).intern(),
                    ex
            );
        }

        if (delegate != null) {
            delegate.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater);
        } else {
            super.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater);
        }
    }

    /**
     * The origin and the callback reach both receivers; this class does not answer the prompt
     * itself.
     */
    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        try {
            guardedDelegate.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\0', 55, 573).intern(),
                    ex
            );
        }

        if (delegate != null) {
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    /**
     * Has no arguments, so both receivers simply get the same notification in order.
     */
    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        try {
            guardedDelegate.onGeolocationPermissionsHidePrompt();
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\ueedc', 55, 628).intern(),
                    ex
            );
        }

        if (delegate != null) {
            delegate.onGeolocationPermissionsHidePrompt();
        } else {
            super.onGeolocationPermissionsHidePrompt();
        }
    }

    /**
     * The same PermissionRequest object goes to both receivers, the guarded one first.
     */
    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        try {
            guardedDelegate.onPermissionRequest(request);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\u0e98', 40, 683).intern(),
                    ex
            );
        }

        if (delegate != null) {
            delegate.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
    }

    /**
     * Mirrors onPermissionRequest, with its own log slice of 48 characters at offset 723.
     */
    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        try {
            guardedDelegate.onPermissionRequestCanceled(request);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\u4993', 48, 723).intern(),
                    ex
            );
        }

        if (delegate != null) {
            delegate.onPermissionRequestCanceled(request);
        } else {
            super.onPermissionRequestCanceled(request);
        }
    }

    /**
     * The guarded delegate's result is ignored; the returned boolean comes from the main delegate
     * or super.
     */
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public final boolean onJsTimeout() {
        try {
            guardedDelegate.onJsTimeout();
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\0', 32, 771).intern(),
                    ex
            );
        }

        if (delegate != null) {
            return delegate.onJsTimeout();
        } else {
            return super.onJsTimeout();
        }
    }

    /**
     * Both onConsoleMessage overloads log with the same slice, offset 803 and length 37.
     */
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
        try {
            guardedDelegate.onConsoleMessage(message, lineNumber, sourceID);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\uc6ea', 37, 803).intern(),
                    ex
            );
        }

        if (delegate != null) {
            delegate.onConsoleMessage(message, lineNumber, sourceID);
        } else {
            super.onConsoleMessage(message, lineNumber, sourceID);
        }
    }

    /**
     * Only the second call's boolean is returned, so the guarded delegate cannot decide whether
     * the console message counts as handled.
     */
    @Override
    public final boolean onConsoleMessage(ConsoleMessage msg) {
        try {
            guardedDelegate.onConsoleMessage(msg);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\uc6ea', 37, 803).intern(),
                    ex
            );
        }

        if (delegate != null) {
            return delegate.onConsoleMessage(msg);
        } else {
            return super.onConsoleMessage(msg);
        }
    }

    /**
     * The guarded delegate's bitmap is computed and dropped, so its call matters only for side
     * effects. Only the main delegate's or the default's poster is returned.
     */
    @Override
    public final Bitmap getDefaultVideoPoster() {
        try {
            guardedDelegate.getDefaultVideoPoster();
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\0', 42, 840).intern(),
                    ex
            );
        }

        if (delegate != null) {
            return delegate.getDefaultVideoPoster();
        } else {
            return super.getDefaultVideoPoster();
        }
    }

    /**
     * Follows the same rule as getDefaultVideoPoster: the guarded delegate's view is discarded and
     * the second call supplies the result.
     */
    @Override
    public final View getVideoLoadingProgressView() {
        try {
            guardedDelegate.getVideoLoadingProgressView();
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\0', 48, 882).intern(),
                    ex
            );
        }

        if (delegate != null) {
            return delegate.getVideoLoadingProgressView();
        } else {
            return super.getVideoLoadingProgressView();
        }
    }

    /**
     * The same ValueCallback is handed to both receivers, so either one may invoke it.
     */
    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {
        try {
            guardedDelegate.getVisitedHistory(callback);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\ub0df', 38, 930).intern(),
                    ex
            );
        }

        if (delegate != null) {
            delegate.getVisitedHistory(callback);
        } else {
            super.getVisitedHistory(callback);
        }
    }

    /**
     * The returned flag comes only from the main delegate or super, while both receivers get the
     * same filePathCallback and parameters.
     */
    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        try {
            guardedDelegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable ex) {
            ErrorLogger2.logBasic(
                    decode('\u952a', 24, 0).intern(),
                    decode('\0', 38, 968).intern(),
                    ex
            );
        }

        if (delegate != null) {
            return delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } else {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    /**
     * Returns the main delegate when methodName matches the 25-character name decoded from offset
     * 1006, and the guarded delegate for the 20-character name at offset 1031. Any other name
     * gives null. The args, context and env parameters are not read, and a null methodName makes
     * equals throw a NullPointerException.
     */
    @Override
    public final Object invoke(String methodName, List<Object> args, CallContext context, Environment env) {
        if (methodName.equals(decode('\u1254', 25, 1006).intern())) {
            return delegate;
        }
        if (methodName.equals(decode('\u6eb8', 20, 1031).intern())) {
            return guardedDelegate;
        }
        return null;
    }

    // Decodes a string of the given length from the shared character table.
    private static String decode(char seed, int length, int offset) {
        // Reads encodedChars from offset through offset plus length minus one. Callers must keep
        // that range within the 1051-slot table, or an ArrayIndexOutOfBoundsException is thrown. A
        // length of zero returns an empty string without reading the table.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // The product index * decodeKey is a long, so the XOR is done in 64 bits and the char
            // cast keeps only the low 16 bits. At index 0 the product is zero, so the first
            // character is the table character XOR seed, and a seed of zero leaves only the key
            // term.
            chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ seed);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so the original throwable
        // is thrown as is, whether checked or not. The RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
