/*
 * Base listener for store item events that adds an id and a timestamp to each event's JSON, logs
 * it at debug level, and passes the same object on. Each of the eight callbacks keeps this order:
 * addIdentity, then logEvent, then forwarding to the listener given to setNext, or to a do-nothing
 * listener when none is set. Subclasses supply only keyOf. The JSON is changed in place, so later
 * listeners see the added fields.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChainedJsonListener<K, T>
        implements KeevaStore.JsonResultListener<K, T> {

    /**
     * Next listener in the chain; it is null until setNext is called.
     */
    private KeevaStore.JsonResultListener<K, T> mNext;
    /**
     * Fallback with empty bodies, built once in the constructor, so a callback with no next
     * listener still has a target.
     */
    private KeevaStore.JsonResultListener<K, T> mNoOp;

    /**
     * Gives the value written under Keys.ID when the event JSON has none; it is called only from
     * addIdentity.
     */
    protected abstract String keyOf(T item);

    /**
     * Replaces any earlier next listener; passing null sends later events back to the do-nothing
     * fallback.
     */
    public final void setNext(KeevaStore.JsonResultListener<K, T> listener) {
        mNext = listener;
    }

    public ChainedJsonListener() {
        mNoOp = new KeevaStore.JsonResultListener<K, T>() {
            @Override
            public final void onItemAdded(JSONObject jsonObject, K k, T t) {

            }

            @Override
            public final void onItemAddedWithKey(JSONObject jsonObject, K k, Object o, T t) {

            }

            @Override
            public final void onItemUpdated(JSONObject jsonObject, K k, T t) {

            }

            @Override
            public final void onItemRemoved(JSONObject jsonObject, K k, T t) {

            }

            @Override
            public final void onItemRemovedWithKey(JSONObject jsonObject, K k, Object o, T t) {

            }

            @Override
            public final void onItemLoaded(JSONObject jsonObject, K k, T t) {

            }

            @Override
            public final void onItemFailed(JSONObject jsonObject, K k, T t) {

            }

            @Override
            public final void onItemFailedWithKey(JSONObject jsonObject, K k, Object o, T t) {

            }
        };
    }

    @Override
    public void onItemAdded(JSONObject jsonObject, K k, T t) {
        jsonObject = addIdentity(jsonObject, t);
        logEvent(decodeString(13, '\0', 0).intern(), jsonObject);
        if (mNext != null) {
            mNext.onItemAdded(jsonObject, k, t);
        } else {
            mNoOp.onItemAdded(jsonObject, k, t);
        }
    }

    @Override
    public final void onItemAddedWithKey(JSONObject jsonObject, K k, Object o, T t) {
        jsonObject = addIdentity(jsonObject, t);
        logEvent(decodeString(19, '\0', 43).intern(), jsonObject);
        if (mNext != null) {
            mNext.onItemAddedWithKey(jsonObject, k, o, t);
        } else {
            mNoOp.onItemAddedWithKey(jsonObject, k, o, t);
        }
    }

    @Override
    public final void onItemUpdated(JSONObject jsonObject, K k, T t) {
        jsonObject = addIdentity(jsonObject, t);
        logEvent(decodeString(9, '\u0e4a', 62).intern(), jsonObject);
        if (mNext != null) {
            mNext.onItemUpdated(jsonObject, k, t);
        } else {
            mNoOp.onItemUpdated(jsonObject, k, t);
        }
    }

    @Override
    public final void onItemRemoved(JSONObject jsonObject, K k, T t) {
        jsonObject = addIdentity(jsonObject, t);
        logEvent(decodeString(14, '\0', 71).intern(), jsonObject);
        if (mNext != null) {
            mNext.onItemRemoved(jsonObject, k, t);
        } else {
            mNoOp.onItemRemoved(jsonObject, k, t);
        }
    }

    @Override
    public final void onItemRemovedWithKey(JSONObject jsonObject, K k, Object o, T t) {
        jsonObject = addIdentity(jsonObject, t);
        logEvent(decodeString(11, '\0', 32).intern(), jsonObject);
        if (mNext != null) {
            mNext.onItemRemovedWithKey(jsonObject, k, o, t);
        } else {
            mNoOp.onItemRemovedWithKey(jsonObject, k, o, t);
        }
    }

    @Override
    public final void onItemLoaded(JSONObject jsonObject, K k, T t) {
        jsonObject = addIdentity(jsonObject, t);
        logEvent(decodeString(13, '\0', 95).intern(), jsonObject);
        if (mNext != null) {
            mNext.onItemLoaded(jsonObject, k, t);
        } else {
            mNoOp.onItemLoaded(jsonObject, k, t);
        }
    }

    @Override
    public void onItemFailed(JSONObject jsonObject, K k, T t) {
        jsonObject = addIdentity(jsonObject, t);
        logEvent(decodeString(19, '\0', 13).intern(), jsonObject);
        if (mNext != null) {
            mNext.onItemFailed(jsonObject, k, t);
        } else {
            mNoOp.onItemFailed(jsonObject, k, t);
        }
    }

    @Override
    public final void onItemFailedWithKey(JSONObject jsonObject, K k, Object o, T t) {
        jsonObject = addIdentity(jsonObject, t);
        logEvent(decodeString(10, '\uc703', 85).intern(), jsonObject);
        if (mNext != null) {
            mNext.onItemFailedWithKey(jsonObject, k, o, t);
        } else {
            mNoOp.onItemFailedWithKey(jsonObject, k, o, t);
        }
    }

    /**
     * Only missing fields are filled, so an id or timestamp that the caller set is kept. For
     * example, params that already hold an id but no timestamp gain only the current calendar time
     * in milliseconds. On a JSONException, the error is logged and the partly filled object is
     * still returned.
     */
    private JSONObject addIdentity(JSONObject sendParams, T t) {
        JSONObject params = sendParams;
        try {
            if (!params.has(Keys.ID)) {
                params.put(Keys.ID, keyOf(t));
            }
            if (!params.has(Keys.TIMESTAMP)) {
                long now = ReflectLock.getCalendarTimeMillis();
                params.put(Keys.TIMESTAMP, now);
            }
        } catch (JSONException e) {
            LogUtil.errorWithoutChecks(decodeString(14, '\0', 108).intern(),
                    decodeString(25, '\0', 125).intern(), e);
        }

        return params;
    }

    /**
     * These are read by decodeString and set once in the static initializer.
     */
    private static char[] sTable;
    private static long sKey;

    static {
        sTable = "".toCharArray();
        sKey = -7857146092269309422L;
    }

    /**
     * The message is the runtime class name, a three-character string and the event name, and the
     * JSON is attached as the logged value.
     */
    private void logEvent(String eventName, JSONObject jsonObject) {
        String clazz = getClass().getName();
        LogUtil.debugValue(decodeString(14, '\0', 108).intern(),
                clazz + decodeString(3, '\0', 122).intern() + eventName, jsonObject);
    }

    /**
     * Char i is sTable[offset + i] XOR (i * sKey) XOR lowBits, cast to char so only the low 16
     * bits remain.
     */
    private static String decodeString(int n, char lowBits, int offset) {
        char[] buffer = new char[n];
        int i = 0;
        for (; i < n;) {
            buffer[i] = (char) (sTable[offset + i] ^ (i * sKey) ^ lowBits);
            i++;
        }
        return new String(buffer);
    }
}
