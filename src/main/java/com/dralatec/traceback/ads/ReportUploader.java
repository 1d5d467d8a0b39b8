package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the logged events in an EventStore and posts them in batches (ConfigStore's batch size) through
 * the DataLoader; a batch leaves the store once the server accepted it.
 */
public final class ReportUploader {
    KeevaStore dataStore;
    private final EventStore events;
    private final DataLoader loader;
    private final String uploadUrl;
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
                if (ConfigStore.getInstance().isAutoSync()) {
                    flush();
                }
            }
        });
    }

    final void flush() {
        synchronized (this) {
            if (uploading || !ConfigStore.getInstance().isUploadEnabled()) {
                return;
            }
            uploading = true;
        }
        final int batchSize = ConfigStore.getInstance().getBatchSize();
        events.loadRecords(batchSize, new EventStore.RecordsCallback() {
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
                        if (status < 200 || status > 299) {
                            onFailure(response, response.getBody());
                            return;
                        }
                        for (JsonEnvelope record : records) {
                            events.remove(record);
                        }
                        done();
                        if (records.size() >= batchSize) {
                            flush();
                        }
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
