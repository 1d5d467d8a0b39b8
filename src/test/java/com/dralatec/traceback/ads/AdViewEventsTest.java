package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// An activity holding a WebView and a View, watched from where the hidden strings leave the path:
// RecordStore's entries are built here, as RecordStore.buildKey reads the payload under hidden keys,
// and are handed the lifecycle and the window views as LifecycleTracker and ViewTracker would, as
// those log or look up hidden names first.
@RunWith(RobolectricTestRunner.class)
public class AdViewEventsTest {

    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private WebView webView;
    private View view;
    private BatchEntry entry;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
        view = new View(activity);
        LinearLayout content = new LinearLayout(activity);
        content.addView(webView, 200, 200);
        content.addView(view, 200, 200);
        activity.setContentView(content);
        View decorView = activity.getWindow().getDecorView();
        decorView.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decorView.layout(0, 0, 500, 800);
        TrackerHub.getInstance().start();
    }

    @After
    public void tearDown() {
        if (entry != null) {
            entry.clear();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    // WebViewMonitor is started only under a URL prefix, which a script names: it cannot be built
    // here, as its client search reads ConfigStore, whose constructor decodes, so the tracker is told
    // of the landing URL as the monitor tells it.
    @Test
    public void activityWebViewIsAddedOnceClickedByItsLandingUrlAndRemovedWithTheActivity() {
        WebViewClient appClient = new WebViewClient();
        webView.setWebViewClient(appClient);
        ActivityTracker tracker = new ActivityTracker(new JSONObject());
        tracker.addHandler(new ActivityAdHandler() {
            @Override
            public void onAdded(JSONObject data, WebView web, Activity a) {
                calls.add("added");
            }

            @Override
            public void onRemoved(JSONObject data, WebView web, Activity a) {
                calls.add("removed");
            }

            @Override
            public void onClicked(JSONObject data, WebView web, Object target, Activity a) {
                calls.add("clicked " + target);
            }
        });
        try {
            tracker.onActivityResumed(activity);
            tracker.onActivityResumed(activity);
            assertSame(appClient, shadowOf(webView).getWebViewClient());

            tracker.onUrlLoading(webView, "https://landing.example/", false);
            tracker.onUrlLoading(webView, "https://redirect.example/", true);
            tracker.onActivityDestroyed(activity);
            assertEquals(List.of("added", "clicked https://landing.example/", "removed"), calls);
        } finally {
            tracker.clear();
        }
    }

    @Test
    public void webViewTakenOutBeforeItsActivityEndsIsRemovedWithTheActivity() {
        WebView second = new WebView(activity);
        ((LinearLayout) webView.getParent()).addView(second, 200, 200);
        ActivityTracker tracker = new ActivityTracker(new JSONObject());
        tracker.addHandler(new ActivityAdHandler() {
            @Override
            public void onRemoved(JSONObject data, WebView web, Activity a) {
                calls.add(web == webView ? "removed first" : "removed second");
            }
        });
        try {
            tracker.onActivityResumed(activity);
            ((LinearLayout) webView.getParent()).removeView(webView);
            tracker.onActivityDestroyed(activity);
            assertEquals(List.of("removed first", "removed second"), calls);
        } finally {
            tracker.clear();
        }
    }

    private void watchView() {
        entry = new BatchEntry(new JSONObject(), null);
        entry.setListener(new BatchListener() {
            @Override
            public void onAdded(JSONObject object, View v, Activity context) {
                calls.add("added");
            }

            @Override
            public void onShown(JSONObject object, View v, Activity context) {
                calls.add("shown");
            }

            @Override
            public void onHidden(JSONObject object, View v, Activity context) {
                calls.add("hidden");
            }

            @Override
            public void onClicked(JSONObject object, View v, Object data, Activity context) {
                calls.add("clicked");
            }

            @Override
            public void onTouched(JSONObject object, View v, Object data, Activity context) {
                calls.add("touched " + ((MotionEvent) data).getActionMasked());
            }
        });
        entry.onViewAdded(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    // The frames go on past ViewTracker's own frame listener, which fails on its hidden names.
    @Test
    public void watchedViewIsShownThenHiddenWhenItGoes() {
        watchView();
        assertEquals(List.of("added", "shown"), calls);

        ((LinearLayout) view.getParent()).removeView(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(List.of("added", "shown", "hidden"), calls);
    }

    // The app's own listener, which FieldHelper.wrapOnClick reads through MediaListenerBridge.getListenerInfo
    // under a hidden field name, is not found and so not called.
    @Test
    public void tapOnAWatchedViewIsReportedAsTouchesAndAClick() {
        watchView();
        calls.clear();

        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("touched 0", "touched 1", "clicked"), calls);
    }
}
