/*
 * Tests that attribution reporters reach SDKs which the app sets up later. The Tenjin and Singular
 * reporters retry on the main looper, and the tests drive them by advancing Robolectric's clock.
 * Private static SDK fields are written and read by reflection, as if the app had created or
 * initialized the SDK. Both tests that change static SDK fields reset them at the end, so later
 * tests start clean. The Adjust test checks only how an attribution object's string fields become
 * a map.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adjust.sdk.AdjustAttribution;
import com.tenjin.android.GetAttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.singular.sdk.Singular;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AttributionTest {

    @Test
    public void tenjinAttributionIsForwardedOnceTheAppHasCreatedTheSdk() throws Exception {
        // Each entry holds the provider key, the data map and the device id from one callback, so
        // the count shows how many times the reporter forwarded.
        final List<Object[]> received = new ArrayList<>();
        new TenjinReporter().start(RuntimeEnvironment.getApplication(), new AttributionCallback() {
            @Override
            public void onAttribution(String providerKey, Map<String, String> data, String deviceId) {
                received.add(new Object[]{providerKey, data, deviceId});
            }
        });
        // Runs the reporter's first try right away, while TenjinSDK still has no instance.
        shadowOf(Looper.getMainLooper()).idle();

        // the app creates its TenjinSDK later: the reporter asks it on its next try, 5 s on
        TenjinSDK sdk = new TenjinSDK();
        // Writing the private static instance field acts as the app creating its SDK after the
        // reporter has started.
        setField(TenjinSDK.class, null, "instance", sdk);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The reporter's retry has left its callback in the SDK's private field, and the test
        // completes that request itself.
        GetAttributionInfoCallback request =
                (GetAttributionInfoCallback) getField(TenjinSDK.class, sdk, "attributionInfoCallback");
        request.onSuccess(Collections.singletonMap("campaign", "spring"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertEquals("tenjin", received.get(0)[0]);
        assertEquals(Collections.singletonMap("campaign", "spring"), received.get(0)[1]);
        // The Tenjin path is expected to forward no device id.
        assertNull(received.get(0)[2]);
        setField(TenjinSDK.class, null, "instance", null);
    }

    @Test
    public void singularIsAskedOnceItIsInitializedAfterSeveralTries() throws Exception {
        new SingularAttribution().start(RuntimeEnvironment.getApplication(), new AttributionCallback() {
            @Override
            public void onAttribution(String providerKey, Map<String, String> data, String deviceId) {
            }
        });
        // not initialized at the start, nor at the first two retries, 5 s apart
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // While Singular reports itself uninitialized, the reporter has registered no handler.
        assertNull(getField(Singular.class, null, "attributionDataHandler"));

        // Flipping the private static flag acts as the app initializing Singular between retries.
        setField(Singular.class, null, "initialized", true);
        // The next retry, 5 s after the last, now finds Singular initialized and registers its
        // handler.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertNotNull(getField(Singular.class, null, "attributionDataHandler"));
        // Static SDK state survives between tests, so both fields go back to their defaults.
        setField(Singular.class, null, "initialized", false);
        setField(Singular.class, null, "attributionDataHandler", null);
    }

    @Test
    public void adjustAttributionKeepsOnlyItsSetFields() {
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = "Organic";
        attribution.trackerName = "Organic";

        Map<String, String> data = AttributionReporter.collectStringFields(attribution);

        // The fields left unset are null and stay out of the map, so only the two set here remain.
        assertEquals(2, data.size());
        assertEquals("Organic", data.get("network"));
        assertEquals("Organic", data.get("trackerName"));
    }

    /**
     * A null target writes a static field; setAccessible lets the test reach private SDK fields.
     */
    private static void setField(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static Object getField(Class<?> type, Object target, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
