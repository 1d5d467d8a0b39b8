/*
 * Sends HTTP requests on a background task and passes the outcome to a BatchCallback2. fetch posts
 * a JSON body and load fetches without one; each wraps its request in a ResultProvider and hands
 * it to runTask. runTask passes a new FetchTask, the callback and the provider to
 * ReflectLock.executeTask. The ConnectivityReceiver in store is shared through storeOf with
 * FetchTask and DoneListener. Those classes use it to check connectivity and to wait for it. After
 * stop(), runTask only logs and drops further requests.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Runs result providers on a background task and hands their responses to a callback.
 */
public final class DataLoader {

    /**
     * Built once in the constructor from the application context. FetchTask reads it through
     * storeOf to check connectivity, and DoneListener reads it the same way to unregister itself.
     */
    ConnectivityReceiver store;
    /**
     * Set to true only by stop(). Once it is true, runTask returns before submitting anything.
     */
    private boolean started = false;
    private Context appContext;

    public DataLoader(Context context) {
        // The application context is kept instead of the caller's context, so the loader and its
        // receiver are not tied to the lifetime of the component that created them.
        appContext = context.getApplicationContext();
        store = new ConnectivityReceiver(appContext);
    }

    public final ConnectivityReceiver getStore() {
        int i = counterA + 95;
        counterB = i % 128;
        ConnectivityReceiver result = store;
        int j = counterB + 119;
        counterA = j % 128;
        return result;
    }

    /**
     * Stops the receiver and flags the loader, so every later runTask call, including
     * resubmissions from DoneListener, is dropped. Tasks already submitted are not touched here.
     */
    public final void stop() {
        int i = counterB + 13;
        counterA = i % 128;
        store.stop();
        started = true;
    }

    /**
     * A deferred request. FetchTask calls provide off the main thread, and only when the receiver
     * reports a connection. A null result is treated as having no response.
     */
    interface ResultProvider {
        HttpResponse provide();
    }

    static int counterA;
    private static long seedKey;
    static String tag;
    static int counterB;

    static {
        counterB = 1;
        // seedKey must be set before decode runs, because decode reads it.
        initSeed();
        tag = decode("").intern();
        int i = counterA + 75;
        counterB = i % 128;
    }

    static void initSeed() {
        seedKey = -7692641476258343022L;
    }

    static ConnectivityReceiver storeOf(DataLoader loader) {
        int i = counterB + 37;
        counterA = i % 128;
        ConnectivityReceiver result = loader.store;
        int j = counterB + 77;
        counterA = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Lets DoneListener resubmit a request through runTask, so the started check is applied again
     * at resubmission.
     */
    static void runTaskOf(DataLoader loader, BatchCallback2 callback, ResultProvider provider) {
        int i = counterA + 1;
        counterB = i % 128;
        loader.runTask(callback, provider);
        int j = counterA + 93;
        counterB = j % 128;
        if (j % 2 == 0) {
            int quotient = 72 / 0;
        }
    }

    static String tagOf() {
        int i = counterB + 39;
        counterA = i % 128;
        String result = tag;
        int j = counterB + 19;
        counterA = j % 128;
        if (j % 2 != 0) {
            ((DataLoader) null).superHashCode();
        }
        return result;
    }

    /**
     * A null or empty endpoint is only logged and the callback is never invoked. Otherwise json is
     * posted to endpoint once the background task runs.
     */
    @TargetApi(3)
    public final void fetch(final String endpoint, final JSONObject json, BatchCallback2 callback) {
        int i = counterB + 91;
        counterA = i % 128;
        if (TextUtils.isEmpty(endpoint)) {
            int j = counterB + 1;
            counterA = j % 128;
            LogUtil.verbose(tag, decode("").intern());
            return;
        }
        // The provider captures endpoint and json. No request is sent until FetchTask calls
        // provide.
        runTask(callback, new ResultProvider() {
            @Override
            public final HttpResponse provide() {
                return HttpRequester.postJson(json, endpoint);
            }
        });
    }

    /** Loads the document at the given address without a request body. */
    public final void load(final String endpoint, BatchCallback2 callback) {
        // There is no empty check here, so the endpoint is passed through unchanged.
        runTask(callback, new ResultProvider() {
            @Override
            public final HttpResponse provide() {
                return HttpRequester.fetch(endpoint);
            }
        });
    }

    final void runTask(BatchCallback2 callback, ResultProvider provider) {
        int i = counterB + 41;
        counterA = i % 128;
        boolean bln = started;
        if (i % 2 != 0) {
            ((DataLoader) null).superHashCode();
        }
        // Once stop() has been called, requests are only logged and no longer run
        if (bln) {
            LogUtil.debugAlways(tag, decode("").intern());
            int j = counterB + 83;
            counterA = j % 128;
            return;
        }
        // FetchTask receives the callback and the provider as its task parameters.
        ReflectLock.executeTask(new FetchTask(this), callback, provider);
    }

    /**
     * Shuffles the characters with seedKey, then mixes each character from index 4 onward with one
     * of the first four and a term that grows with position. The first four characters are
     * dropped, so a 10-character input yields 6 characters.
     */
    private static String decode(String input) {
        int length = 4;
        // Transform to char arrays
        char[] chars = input != null ? input.toCharArray() : null;
        char[] magnitude = CharShuffler.shuffle(seedKey, chars);
        for (int i = length; i < magnitude.length; i++) {
            int j = counterA + 85;
            counterB = j % 128;
            magnitude[i] = (char) (magnitude[i] ^ magnitude[i % length] ^ (i - length) * seedKey);
        }
        String result = new String(magnitude, length, magnitude.length - length);
        int k = counterA + 107;
        counterB = k % 128;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
