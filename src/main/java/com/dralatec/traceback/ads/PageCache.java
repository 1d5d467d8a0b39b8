/*
 * savePage writes a timestamped copy of an event under its host key. loadPages reads every key,
 * asks InstalledApps which of them are installed, and returns only those pages while deleting
 * their entries.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// The ad events saved per advertised app (host key = package name) until that app is found installed;
// then they are handed back once and dropped.
final class PageCache {
    interface PageLoadCallback {
        void onPagesLoaded(Map<String, JSONObject> pages);
    }

    private final KeevaStore pageStore;
    private final InstalledApps installedApps;

    PageCache(Context context) {
        pageStore = new KeevaStore(context, Keys.PAGE_STORE, new String(new char[0]));
        installedApps = new InstalledApps(context);
    }

    final KeevaStore getPageStore() {
        return pageStore;
    }

    final void savePage(String hostKey, long timestamp, JSONObject data) {
        try {
            // The event is copied through its string form, so adding the timestamp leaves the
            // caller's object unchanged; a JSON error stores nothing.
            JSONObject page = new JSONObject(data.toString());
            page.put(EventKeys.KEY_TIMESTAMP, timestamp);
            // A later save under the same host key replaces the earlier page.
            pageStore.putKeyAsync(hostKey, page.toString());
        } catch (JSONException ignored) {
        }
    }

    final void loadPages(final PageLoadCallback callback) {
        pageStore.loadAllAsync(Keys.ALL_KEYS, new KeevaStore.MapCallback() {
            @Override
            public void onMapLoaded(final HashMap<String, String> saved) {
                installedApps.findInstalledPackages(new ArrayList<>(saved.keySet()),
                        new InstalledApps.PackageListCallback() {
                            @Override
                            public void onPackagesFound(List<String> installed) {
                                Map<String, JSONObject> pages = new HashMap<>();
                                // Only the installed keys are read here; entries for apps that are
                                // not installed stay for a later call.
                                for (String hostKey : installed) {
                                    try {
                                        pages.put(hostKey, new JSONObject(saved.get(hostKey)));
                                    } catch (JSONException ignored) {
                                    }
                                    // The entry is removed even when its text fails to parse, so
                                    // an unreadable page is dropped and not tried again.
                                    pageStore.removeKeyAsync(hostKey);
                                }
                                // Receives an empty map when no saved app is installed.
                                callback.onPagesLoaded(pages);
                            }
                        });
            }
        });
    }
}
