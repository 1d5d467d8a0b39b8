/*
 * Runs on behalf of RecordStore.addBatch and addBatchWithoutCallback. It keys the payload with
 * RecordStore.buildKey, then either creates a BatchEntry from the payload and callback and stores
 * it in the store's batches map, or updates the existing entry, and finally sets the listener on
 * it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class StoreRecordTask extends SafeRunnable {
    private JSONObject payload;
    private RecordStore store;
    private BatchCallback handler;
    private BatchListener listener;

    StoreRecordTask(RecordStore store, JSONObject payload, BatchCallback callback, BatchListener listener) {
        this.store = store;
        this.payload = payload;
        this.handler = callback;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        String key = RecordStore.buildKey(this.payload);

        BatchEntry entry = this.store.batches.get(key);
        if (entry == null) {
            entry = new BatchEntry(this.payload, this.handler);
            this.store.batches.put(key, entry);
        } else {
            // An existing entry also receives the new callback, including the null that
            // addBatchWithoutCallback passes.
            entry.update(this.payload, this.handler);
        }

        entry.setListener(this.listener);
    }
}
