/*
 * enqueue stores an event and calls flush once the store reports the write. flush tests and sets
 * the uploading flag under the instance lock, so at most one batch is in flight. It reads up to
 * 100 records, posts them as one array under Keys.EVENTS, removes them after a 2xx answer, and
 * flushes again until nothing is left. The constructor registers the uploader with ConfigStore.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the logged events in an EventStore and posts them in batches of BATCH_SIZE through the DataLoader,
 * one batch at a time, after each stored event and after each batch the server accepted, which then leaves the store.
 */
public final class ReportUploader {
    private static final int BATCH_SIZE = 100;
    KeevaStore dataStore;
    private final EventStore events;
    private final DataLoader loader;
    private final String uploadUrl;
    /**
     * Set by flush before the records are loaded and cleared by done on every ending path: an
     * empty store, a failed request or an accepted batch.
     */
    private boolean uploading;

    public ReportUploader(Context context, DataLoader loader, String uploadUrl) {
        this.loader = loader;
        this.uploadUrl = uploadUrl;
        this.dataStore = new KeevaStore(context, Keys.EVENT_STORE, new String(new char[0]));
        this.events = new EventStore(Keys.EVENT_STORE, Keys.EVENT_STORE, dataStore);
        ConfigStore.getInstance().recordEvent(this);
    }

    final void enqueue(JSONObject event) {
        events.store(EventStore.toRecord(event), new Runnable() {
            @Override
            public void run() {
                flush();
            }
        });
    }

    final void flush() {
        synchronized (this) {
            // While uploading is disabled, events only accumulate; the next enqueue or accepted
            // batch tries again.
            if (uploading || !ConfigStore.getInstance().isUploadEnabled()) {
                return;
            }
            uploading = true;
        }
        // The lock covers only the test and set of the flag; loading and posting run outside it.
        events.loadRecords(BATCH_SIZE, new EventStore.RecordsCallback() {
            @Override
            public void onRecords(final List<JsonEnvelope> records) {
                if (records.isEmpty()) {
                    done();
                    return;
                }
                JSONArray batch = new JSONArray();
                for (JsonEnvelope record : records) {
                    batch.put(record.getPayload());
                }
                JSONObject body = new JSONObject();
                try {
                    body.put(Keys.EVENTS, batch);
                } catch (JSONException ignored) {
                }
                loader.fetch(uploadUrl, body, new BatchCallback2() {
                    @Override
                    public void onResponse(HttpResponse response) {
                        int status = response.getStatusCode();
                        // A non-2xx answer keeps the records stored and only clears the flag, so a
                        // 500 is retried only on the next enqueue.
                        if (status < 200 || status > 299) {
                            onFailure(response, response.getBody());
                            return;
                        }
                        for (JsonEnvelope record : records) {
                            events.remove(record);
                        }
                        // done must come before flush, because flush would otherwise still see
                        // uploading as true and return without sending the rest.
                        done();
                        flush();
                    }

                    @Override
                    public void onFailure(HttpResponse response, String message) {
                        done();
                    }
                });
            }
        });
    }

    private synchronized void done() {
        uploading = false;
    }
}
