/*
 * Base for ad-network connectors that holds the application context, an agent, a list of ad
 * listeners and two pieces of loaded state: WebView JavaScript and a remote JSON config. Each load
 * method applies the bundled value first, then the value the agent returns at once, then the value
 * its callback delivers; empty text never overwrites an earlier value. The state is read and
 * written only through methods synchronized on the instance, so callback threads and readers never
 * see a half-applied update. Shutdown releases every listener, then clears the list on the main
 * thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractConnector extends DralatecConnector implements AdConnector {
    public static final String TAG = "";
    /**
     * Static, so every instance shares it; decodeString XORs it into each char it produces.
     */
    private static long xorKey = 4560984984570667639L;
    private String webViewJs;
    private Context appContext;
    private IAgent agent;
    private List<ConnectorAdListener> adListeners;
    private JSONObject remoteConfig;

    protected AbstractConnector(Context context, IAgent agent) {
        // Keeps the application context rather than the one passed in, so the connector does not
        // hold on to a shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.agent = agent;
        this.adListeners = new ArrayList<>();
        // Starts empty so getRemoteConfig can merge before any config has arrived.
        this.remoteConfig = new JSONObject();
    }

    @Override
    public Context getContext() {
        return this.appContext;
    }

    @Override
    public IAgent getAgent() {
        return this.agent;
    }

    public void addAdListener(ConnectorAdListener listener) {
        this.adListeners.add(listener);
    }

    public void loadWebViewJs(String js) {
        this.applyWebViewJs(js);
    }

    public void loadWebViewJs(String js, String bundleName, String keyHash) {
        // Since applyWebViewJs skips empty text, each later step replaces the bundled script only
        // when it has content; listeners hear only about the callback result.
        this.applyWebViewJs(js);
        final AbstractConnector self = this;
        this.applyWebViewJs(this.getAgent().getWebViewJs(bundleName, keyHash, new ReportCallback() {
            @Override
            public final void onResult(String result) {
                self.applyWebViewJs(result);
                for (ConnectorAdListener adListener : self.adListeners) {
                    adListener.onWebViewJsLoaded();
                }
            }
        }));
    }

    @Override
    public final synchronized String getWebViewJs() {
        return webViewJs;
    }

    public void loadRemoteConfig(String config, String bundleName, String keyHash) {
        // Same three-step order as loadWebViewJs, but without notifying listeners.
        this.applyRemoteConfig(config);
        final AbstractConnector self = this;
        this.applyRemoteConfig(this.getAgent().getConfig(bundleName, keyHash, new ReportCallback() {
            @Override
            public final void onResult(String result) {
                self.applyRemoteConfig(result);
            }
        }));
    }

    @Override
    public final synchronized JSONObject getRemoteConfig() {
        // Built on every call from the agent's common config with this connector's entries passed
        // to copyJSONEntries on top; being synchronized with applyRemoteConfig, the remote object
        // cannot be swapped mid-merge.
        JSONObject merged = this.getAgent().copyJSONObject(this.getAgent().getCommonConfig());
        this.getAgent().copyJSONEntries(merged, remoteConfig);

        return merged;
    }

    @Override
    public void shutdown() {
        // Listeners are unregistered and released here on the calling thread; only removing them
        // from the list waits for the main thread.
        for (ConnectorAdListener adListener : this.adListeners) {
            adListener.unregisterFromAllEvents();
            adListener.release();
        }
        final AbstractConnector self = this;
        MainThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                self.adListeners.clear();
            }
        });
    }

    @Override
    public String getFullSdkVersion() {
        return this.getSdkVersion();
    }

    @Override
    public List<String> getAdFields() {
        // A new empty list on each call, so by default a connector reports no ad fields.
        return new ArrayList<String>(0);
    }

    // The custom impression data the app set with DralatecTraceback.setAdsCustomData.
    @Override
    public DralatecAdsCustomData getAdsCustomData() {
        return TracebackManager.getInstance().adsCustomData;
    }

    private synchronized void applyWebViewJs(String webViewJs) {
        // TextUtils.isEmpty covers both null and "", so either keeps the previous value.
        if (!TextUtils.isEmpty(webViewJs)) {
            this.webViewJs = webViewJs;
        }
    }

    private synchronized void applyRemoteConfig(String config) {
        if (!TextUtils.isEmpty(config)) {
            try {
                // Text that is not valid JSON is logged and the previous config stays in place.
                this.remoteConfig = new JSONObject(config);
            } catch (JSONException e) {
                ErrorLogger2.logBasic(decodeString("").intern(), decodeString("").intern(), e);
            }
        }
    }

    // The first char is the seed; each following char is XORed with its index times the seed and the key.
    private static String decodeString(String s) {
        char[] chars = s != null ? s.toCharArray() : null;
        char first = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // The result is one char shorter than the input; the cast keeps only the low 16 bits,
            // so e.g. at i = 2 the char is XORed with 2 × seed and the low 16 bits of xorKey.
            result[i - 1] = (char) (chars[i] ^ i * first ^ xorKey);
        }
        return new String(result);
    }
}
