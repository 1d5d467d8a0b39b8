package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void serverSettingsSetTheUploadLimitsAndAbsentOnesKeepTheDefaults() throws Exception {
        Metrics metrics = new Metrics();
        RequestQueue requests = new RequestQueue(metrics);

        requests.applyConfig(new JSONObject().put("batch_size", 50));
        assertEquals(50, metrics.getBatchSize());
        assertEquals(10000, metrics.getMaxQueueSize());

        requests.applyConfig(new JSONObject().put("max_queue_size", 200));
        assertEquals(50, metrics.getBatchSize());
        assertEquals(200, metrics.getMaxQueueSize());
    }

    @Test
    public void settingsRequestCarriesTheCountryOverrideAndTheUserOnlyWhenAsked() throws Exception {
        TraceSettings user = new TraceSettings();
        user.setLabel("user-1");
        DeviceInfoCollector collector = new DeviceInfoCollector(RuntimeEnvironment.getApplication(), user);

        JSONObject withUser = collector.collectDeviceInfo(new JSONObject(), "DE", true, false);
        assertEquals("DE", withUser.getString("country"));
        assertEquals("user-1", withUser.getString("user_id"));
        assertFalse(withUser.has("verified"));

        JSONObject anonymous = collector.collectDeviceInfo(new JSONObject(), null, false, true);
        assertEquals(Locale.getDefault().getCountry(), anonymous.getString("country"));
        assertFalse(anonymous.has("user_id"));
        assertTrue(anonymous.has("verified"));
    }
}
