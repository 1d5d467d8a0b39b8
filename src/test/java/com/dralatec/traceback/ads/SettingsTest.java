/*
 * Checks DeviceInfoCollector.collectDeviceInfo: a country argument replaces the device locale's
 * country, and the label from TraceSettings is written as user_id only when the third argument is
 * true.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsRequestCarriesTheCountryOverrideAndTheUserOnlyWhenAsked() throws Exception {
        TraceSettings user = new TraceSettings();
        user.setLabel("user-1");
        DeviceInfoCollector collector = new DeviceInfoCollector(RuntimeEnvironment.getApplication(), user);

        JSONObject withUser = collector.collectDeviceInfo(new JSONObject(), "DE", true, false);
        assertEquals("DE", withUser.getString("country"));
        assertEquals("user-1", withUser.getString("user_id"));

        // A null country falls back to the default locale's country, and a false flag adds no
        // user_id key at all.
        JSONObject anonymous = collector.collectDeviceInfo(new JSONObject(), null, false, false);
        assertEquals(Locale.getDefault().getCountry(), anonymous.getString("country"));
        assertFalse(anonymous.has("user_id"));
    }
}
