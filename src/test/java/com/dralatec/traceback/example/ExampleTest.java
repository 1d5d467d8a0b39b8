/*
 * Smoke run of the public DralatecTraceback API from the example host app. Robolectric starts
 * ExampleApplication, which initializes the SDK, and the test then calls each public method once
 * through call. call fetches the instance, runs a single Job and prints its result or whatever it
 * threw, so one failing method does not stop the others; the test asserts nothing. shutdown comes
 * last, and idling the main looper afterwards runs whatever the calls posted to the main thread.
 */
package com.dralatec.traceback.example;

import android.app.Application;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

// Boots the example host app and calls the public API once per job, printing what comes back.
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApplication.class)
public class ExampleTest {

    /**
     * One call against the SDK; it returns the value to print, or null to print done.
     */
    interface Job {
        Object run(DralatecTraceback sdk) throws Exception;
    }

    private static void call(String name, Job job) {
        try {
            Object result = job.run(DralatecTraceback.getInstance());
            // Every Job for a void method returns null, so those calls print done.
            System.out.println("example: " + name + " -> " + (result == null ? "done" : result));
        } catch (Throwable e) {
            System.out.println("example: " + name + " stopped: " + e);
        }
    }

    @Test
    public void runsTheSdkFromTheHostApp() {
        final Application app = RuntimeEnvironment.getApplication();
        call("getGAIDWithFallback", sdk -> sdk.getGAIDWithFallback(app));
        call("getGAIDWithFallbackAsync", sdk -> {
            // The uid is printed from the callback, and only if the callback runs before the test
            // ends.
            sdk.getGAIDWithFallbackAsync(app, new UidReadyCallback() {
                @Override
                public void onUidReady(String uid) {
                    System.out.println("example: uid ready " + uid);
                }
            });
            return null;
        });
        call("setUserConsent", sdk -> { sdk.setUserConsent(true); return null; });
        call("changeUserId", sdk -> { sdk.changeUserId("example-user-2"); return null; });
        call("addExtraUserId", sdk -> { sdk.addExtraUserId("example-extra"); return null; });
        call("overrideCountryCode", sdk -> { sdk.overrideCountryCode("DE"); return null; });
        call("addTags", sdk -> { sdk.addTags(Arrays.asList("tag-a", "tag-b")); return null; });
        call("removeTags", sdk -> { sdk.removeTags(Arrays.asList("tag-a")); return null; });
        call("onInAppPurchaseCompleted", sdk -> { sdk.onInAppPurchaseCompleted("coins", 0.99, "EUR"); return null; });
        call("onCrossPromotionAdDisplayed", sdk -> { sdk.onCrossPromotionAdDisplayed(this, Advertising.AdType.BANNER, "promo"); return null; });
        call("onCrossPromotionAdClicked", sdk -> { sdk.onCrossPromotionAdClicked(this, Advertising.AdType.BANNER, "promo"); return null; });
        call("onCrossPromotionAdClosed", sdk -> { sdk.onCrossPromotionAdClosed(this, Advertising.AdType.BANNER, "promo"); return null; });
        call("onAdDisplayed", sdk -> { sdk.onAdDisplayed("ad", Advertising.AdType.INTERSTITIAL, new JSONObject()); return null; });
        call("onAdClicked", sdk -> { sdk.onAdClicked("ad", Advertising.AdType.INTERSTITIAL, new JSONObject()); return null; });
        call("onVideoCompleted", sdk -> { sdk.onVideoCompleted("ad", Advertising.AdType.REWARDED_VIDEO, new JSONObject()); return null; });
        call("onAdClosed", sdk -> { sdk.onAdClosed("ad", Advertising.AdType.INTERSTITIAL, new JSONObject()); return null; });
        call("setAdsCustomData", sdk -> {
            // The custom data uses only the connector name; adType and fields are ignored.
            sdk.setAdsCustomData((connectorName, adType, fields) -> new JSONObject(Collections.singletonMap("example", connectorName)));
            return null;
        });
        call("shutdown", sdk -> { sdk.shutdown(); return null; });
        // Runs the tasks still queued on the main looper before the test returns.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
