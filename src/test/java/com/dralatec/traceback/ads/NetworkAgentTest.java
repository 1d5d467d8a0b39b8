/*
 * Exercises NetworkAgent and the classes around it with hand-made doubles. CountingBridge counts
 * function-map builds, and TestAdapter counts createAdapter calls and returns a fixed bridge,
 * which is null for an adapter that only detects. The tests cover network loading and its
 * StatusTracker entry, query-parameter lookup, script natives reached through a connector's
 * WebViewAdConnector, and the view-watching BatchEntry and SessionEntry, which report to their
 * listener or callback. JUnit builds a new test instance for each test method, so the agent and
 * the tracker fields start fresh every time.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkAgentTest {

    /**
     * Counts how often createFunctionMap runs while still returning PlainBridge's map, so a test
     * can tell whether the agent got as far as building this bridge's functions.
     */
    static final class CountingBridge extends PlainBridge {
        int functionMaps;

        CountingBridge(IAgent agent) {
            super(null, agent);
        }

        @Override
        Map<String, NativeFunction> createFunctionMap() {
            functionMaps++;
            return super.createFunctionMap();
        }
    }

    static final class TestAdapter implements NetworkAdapter {
        final NativeBridge bridge;
        /**
         * Number of createAdapter calls; each call returns the same bridge, so a null bridge makes
         * an adapter that only detects its network.
         */
        int created;

        TestAdapter(NativeBridge bridge) {
            this.bridge = bridge;
        }

        @Override
        public String getName() {
            return null;
        }

        @Override
        public Class getSdkClass() {
            return Object.class;
        }

        @Override
        public TrackingKey getCredentials() {
            return null;
        }

        @Override
        public NativeBridge createAdapter(IAgent agent) {
            created++;
            return bridge;
        }

        @Override
        public String getNetworkKey() {
            return null;
        }
    }

    private final StatusTracker tracker = new StatusTracker(null);
    /**
     * The agent writes network states into tracker, which the LOADED test reads back by entry
     * name.
     */
    private final NetworkAgent agent = new NetworkAgent(RuntimeEnvironment.getApplication(), null, null, tracker, true);

    @Test
    public void agentPassesDetectionOnlyProvidersAndRegistersTheNextProvidersBridge() {
        CountingBridge bridge = new CountingBridge(agent);
        TestAdapter detectionOnly = new TestAdapter(null);
        TestAdapter withBridge = new TestAdapter(bridge);

        // The builtin function names are hidden strings, so the registration stops there (caught).
        agent.loadNetwork("network", Arrays.<NetworkAdapter>asList(detectionOnly, withBridge));

        // Both adapters are asked once: a null bridge from the first does not end the loop, and
        // the second adapter's bridge gets exactly one createFunctionMap call.
        assertEquals(1, detectionOnly.created);
        assertEquals(1, withBridge.created);
        assertEquals(1, bridge.functionMaps);
    }

    @Test
    public void networkWhoseProvidersOnlyDetectItIsReportedThere() {
        tracker.addEntry("network");
        // The test expects a network whose only adapter returns no bridge to end up LOADED in the
        // tracker.
        agent.loadNetwork("network", Collections.<NetworkAdapter>singletonList(new TestAdapter(null)));
        assertEquals("LOADED", tracker.getEntryValue("network"));
    }

    @Test
    public void queryParamIsTheFirstNamedParameterPresent() {
        // Names are tried in array order and the first one present wins: "missing" is absent and
        // "second" comes before "first" in the array, so the answer is "2" even though first=1
        // comes earlier in the URL.
        JSONArray names = new JSONArray(Arrays.asList("missing", "second", "first"));
        assertEquals("2", agent.getFirstQueryParam("https://ads.example/click?first=1&second=2", names));
        // A URL without a query, or a null URL, gives null instead of throwing.
        assertNull(agent.getFirstQueryParam("https://ads.example/click", names));
        assertNull(agent.getFirstQueryParam(null, names));
    }

    @Test
    public void scriptNativesOfTheConnectorReachTheAgentByName() {
        CountingBridge bridge = new CountingBridge(agent);
        NetworkConnector connector = new NetworkConnector(RuntimeEnvironment.getApplication(), agent, "network", bridge, null);
        WebViewAdConnector scripts = new WebViewAdConnector(connector, bridge);

        long before = System.currentTimeMillis();
        // invoke looks a native up by name; the time is only checked to be no earlier than the
        // value read just before, since its exact value can't be known.
        Object time = scripts.getSettings().invoke(scripts, "currentTimeMillis", new ArrayList<Object>(), null);
        assertTrue((Long) time >= before);
        // getConnector returns the very connector that the script layer was built on.
        assertSame(connector, scripts.getSettings().invoke(scripts, "getConnector", new ArrayList<Object>(), null));
    }

    @Test
    public void viewEntryHandsOnlyAcceptedViewsToItsListener() {
        final List<View> added = new ArrayList<>();
        final View accepted = new View(RuntimeEnvironment.getApplication());
        // The BatchCallback acts as the filter: only the view that it accepts should reach the
        // listener.
        BatchEntry entry = new BatchEntry(new JSONObject(), new BatchCallback() {
            @Override
            public boolean test(View view) {
                return view == accepted;
            }
        });
        entry.setListener(new BatchListener() {
            @Override
            public void onAdded(JSONObject object, View view, Activity context) {
                added.add(view);
            }
        });

        entry.onViewAdded(new View(RuntimeEnvironment.getApplication()));
        entry.onViewAdded(accepted);
        // Idling runs anything the entry queued on the main looper, so the assertion also sees
        // deliveries that were posted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(accepted), added);
        // clear is followed by another idle, so nothing that it queues is left over for a later
        // test.
        entry.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void windowEntryReportsTheWebViewsInsideAnAddedView() {
        final List<WebView> added = new ArrayList<>();
        FrameLayout window = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout inner = new FrameLayout(RuntimeEnvironment.getApplication());
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        inner.addView(webView);
        window.addView(inner);
        // Builds window, then inner, then webView, plus a plain View beside inner, so the search
        // must go down a level and pass over views that are not WebViews.
        window.addView(new View(RuntimeEnvironment.getApplication()));

        SessionEntry entry = new SessionEntry(new JSONObject());
        entry.setCallback(new BridgeCallback() {
            @Override
            public void onAdded(JSONObject object, WebView view, View context) {
                added.add(view);
            }
        });
        // No idle comes before this assertion, so the report is synchronous, and only the nested
        // WebView is reported.
        entry.onViewAdded(window);

        assertEquals(Collections.singletonList(webView), added);
        // Unhooks the callback and removes the entry from the ViewTracker instance so that later
        // tests don't reach it.
        entry.setCallback(null);
        ViewTracker.getInstance().removeListener(entry);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
