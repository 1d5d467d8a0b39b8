/*
 * Sample host Application for the SDK. onCreate builds a DralatecConfig with a user id, debug
 * logging, and init and config listeners. It then sets connector-status and ad listeners on the
 * DralatecTraceback instance, and only after that calls initialize with the config. Every listener
 * just prints what it receives.
 */
package com.dralatec.traceback.example;

import android.app.Application;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.DralatecTraceback;

// The host app's part: build the config, set the listeners and initialize the SDK.
public class ExampleApplication extends Application {
    static final String API_KEY = "example-api-key";

    @Override
    public void onCreate() {
        super.onCreate();
        DralatecConfig config = new DralatecConfig.Builder()
                .setUserId("example-user")
                .setLogLevel(DralatecLogLevel.DEBUG)
                .setInitListener(new DralatecInitListener() {
                    @Override
                    public void onInit() {
                        System.out.println("example: SDK initialized");
                    }

                    @Override
                    public void onError() {
                        System.out.println("example: SDK failed to initialize");
                    }
                })
                .setSdkConfigListener(new DralatecSdkConfigListener() {
                    @Override
                    public void onSdkConfigured() {
                        System.out.println("example: SDK configured");
                    }
                })
                .build();
        // Any Throwable from getInstance, listener setup or initialize is caught and printed with
        // its cause, so a failing SDK start does not break onCreate, which runs when ExampleTest
        // boots this application.
        try {
            DralatecTraceback sdk = DralatecTraceback.getInstance();
            sdk.setConnectorStatusListener(new ConnectorStatusListener() {
                @Override
                public void onStatusReceived(String entryName, String status, String message) {
                    System.out.println("example: connector " + entryName + " " + status + " " + message);
                }
            });
            sdk.setAdListener(new AdListener() {
                @Override
                public void adDisplayed(String placement, Advertising.AdType adType) {
                    System.out.println("example: ad displayed " + placement + " " + adType);
                }

                @Override
                public void adClosed(String placement, Advertising.AdType adType) {
                    System.out.println("example: ad closed " + placement + " " + adType);
                }
            });
            sdk.initialize(this, API_KEY, config);
            // Printed only when initialize returns without throwing; it does not show whether
            // onInit or onError is called.
            System.out.println("example: initialize returned");
        } catch (Throwable e) {
            System.out.println("example: initialize stopped: " + e + (e.getCause() != null ? ", caused by " + e.getCause() : ""));
        }
    }
}
