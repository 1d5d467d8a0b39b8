/*
 * Wraps a Keeva key-value store with synchronous reads, writes and queries on non-encrypted keys.
 * Each Async variant posts a small SafeRunnable task onto one shared background Handler, and that
 * task calls the matching synchronous method when it runs. putKeyWithTimestamp stores a value
 * together with a companion key that holds the current time in milliseconds, and isFresh reads
 * that companion key back and compares it with maxAge. The static counters cycleIndex and
 * cycleOffset are shared by every instance and are rewritten by many of the methods, including
 * decodeString.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONObject;

public final class KeevaStore {
	// The parity of these counters selects between equivalent branches; some of those branches deliberately throw.
	static int cycleIndex = 1;
	static int cycleOffset = 0;
    private static char[] decodeTable = {  };
	/**
	 * Receives the value found by fetchKeyAsync; it is called on the worker thread, not the
	 * caller's thread.
	 */
	public static interface StringCallback {
        void onKeyResult(String value);
    }

	public static interface MapCallback {
        void onMapLoaded(HashMap<String, String> map);
    }

	public static interface BooleanCallback {
        void onBooleanResult(boolean isFresh);
    }

	public static interface JsonResultListener<K, T> {
        void onItemLoaded(JSONObject jsonObject, K successKey, T response);
        void onItemAdded(JSONObject jsonObject, K pushKey, T failResponse);
        void onItemUpdated(JSONObject jsonObject, K updateKey, T failResponse);
        void onItemRemoved(JSONObject jsonObject, K removeKey, T failResponse);
        void onItemFailed(JSONObject jsonObject, K failKey, T failResponse);
        void onItemFailedWithKey(JSONObject jsonObject, K failKey, Object failError, T response);
        void onItemAddedWithKey(JSONObject jsonObject, K failKey, Object failError, T response);
        void onItemRemovedWithKey(JSONObject jsonObject, K failKey, Object failError, T response);
    }

	/**
	 * Queued by putKeyWithTimestampAsync so that both writes of putKeyWithTimestamp happen on the
	 * worker thread.
	 */
	static final class PutTimestampTask extends SafeRunnable {
	    private KeevaStore store;
	    private String key;
	    private String value;
	    private KeevaStore.JsonResultListener<?, ?> listener;

	    PutTimestampTask(KeevaStore keevaStore, String key, String value) {
	        this.store = keevaStore;
	        this.key = key;
	        this.value = value;
	        listener = null;
	    }

	    @Override
	    public final void safeRun() {
	        this.store.putKeyWithTimestamp(this.key, this.value);
	        KeevaStore.cycleOffset = (KeevaStore.cycleIndex + 7) % 128;
	        if ((KeevaStore.cycleIndex + 7) % 2 != 0) return;
	    }
	}

	static final class PutKeyTask extends SafeRunnable {
	    private KeevaStore store;
	    private String key;
	    private String value;
	    private KeevaStore.JsonResultListener<?, ?> listener;

	    PutKeyTask(KeevaStore keevaStore, String key, String value) {
	        this.store = keevaStore;
	        this.key = key;
	        this.value = value;
	        listener = null;
	    }

	    @Override
	    public final void safeRun() {
	        this.store.putKey(this.key, this.value);
	        KeevaStore.cycleOffset = (KeevaStore.cycleIndex + 7) % 128;
	        if ((KeevaStore.cycleIndex + 7) % 2 != 0) return;
	    }
	}

	static final class RemoveKeyTask extends SafeRunnable {
	    private KeevaStore store;
	    private String key;
	    private KeevaStore.JsonResultListener<?, ?> listener;

	    RemoveKeyTask(KeevaStore keevaStore, String key) {
	        this.store = keevaStore;
	        this.key = key;
	        listener = null;
	    }

	    @Override
	    public final void safeRun() {
	        this.store.removeKey(this.key);
	        KeevaStore.cycleOffset = (KeevaStore.cycleIndex + 7) % 128;
	        if ((KeevaStore.cycleIndex + 7) % 2 != 0) return;
	    }
	}

	/**
	 * Queued by fetchKeyAsync; it reads the key when the task runs, after any tasks posted before
	 * it have finished.
	 */
	static final class FetchKeyTask extends SafeRunnable {
	    private KeevaStore store;
	    private String key;
	    private StringCallback callback;

	    FetchKeyTask(KeevaStore keevaStore, String key, StringCallback callback) {
	        this.store = keevaStore;
	        this.key = key;
	        this.callback = callback;
	    }

	    @Override
	    public final void safeRun() {
	        this.callback.onKeyResult(this.store.getNonEncryptedValue(this.key));
	    }
	}

	static final class LoadAllTask extends SafeRunnable {
	    private KeevaStore store;
	    private String query;
	    private MapCallback callback;

	    LoadAllTask(KeevaStore keevaStore, String query, MapCallback callback) {
	        this.store = keevaStore;
	        this.query = query;
	        this.callback = callback;
	    }

	    @Override
	    public final void safeRun() {
	        this.callback.onMapLoaded(this.store.queryNonEncrypted(this.query));
	    }
	}

	/**
	 * Queued by isFreshAsync; the callback gets exactly the boolean that isFresh returns at the
	 * moment the task runs.
	 */
	static final class FreshnessTask extends SafeRunnable {
	    private KeevaStore store;
	    private String key;
	    private long maxAge;
	    private BooleanCallback callback;

	    FreshnessTask(KeevaStore keevaStore, String key, long maxAge, BooleanCallback callback) {
	        this.store = keevaStore;
	        this.key = key;
	        this.maxAge = maxAge;
	        this.callback = callback;
	    }

	    @Override
	    public final void safeRun() {
	        this.callback.onBooleanResult(this.store.isFresh(this.key, this.maxAge));
	    }
	}

	/**
	 * Created lazily by getWorker and shared by all KeevaStore instances, so every async task from
	 * any store runs on the same single thread.
	 */
	private static Handler worker;
	private Keeva keeva;

	/**
	 * Synchronized so that two threads calling this for the first time cannot each create and
	 * start a HandlerThread.
	 */
	public static synchronized Handler getWorker() {
		cycleIndex = (cycleOffset + 11) % 128;
		if ((cycleOffset + 11) % 2 != 0) {}
		if (worker == null) {
            HandlerThread thread = new HandlerThread(decodeString("", new int[]{  }, true).intern());
			// The thread must be started before getLooper, because Android's
			// HandlerThread.getLooper returns null for a thread that is not alive.
			thread.start();
			worker = new Handler(thread.getLooper());
		}
		Handler result = worker;
		cycleOffset = (cycleIndex + 71) % 128;
		if ((cycleIndex + 71) % 2 != 0) {}
		return result;
	}

	/**
	 * The |= only ever turns KeevaConfig.logDebug on, so a true value set earlier stays true no
	 * matter what isPendingConsent returns here.
	 */
	public KeevaStore(Context context, String storeName, String secret) {
		KeevaConfig.logDebug |= TracebackManager.getInstance().isPendingConsent();
		this.keeva = new Keeva(context, storeName, secret);
	}

	public final int countKeys(String query) {
		cycleIndex = (cycleOffset + 37) % 128;
		boolean evenCycle = (cycleOffset + 37) % 2 == 0;
		int result;
		if (evenCycle) {
			result = this.keeva.countForNonEncryptedQuery(query);
			throw new ArithmeticException("/ by zero");
		} else
			result = this.keeva.countForNonEncryptedQuery(query);
        cycleIndex = (cycleOffset + 113) % 128;
		if ((cycleOffset + 113) % 2 == 0) throw new ArithmeticException("/ by zero");
		return result;
	}

	/**
	 * Returns the matching entries as a map from key to stored string; the query is passed through
	 * to Keeva unchanged.
	 */
	public final HashMap<String, String> queryNonEncrypted(String query) {
		cycleOffset = (cycleIndex + 23) % 128;
        HashMap<String, String> result;
		if ((cycleIndex + 23) % 2 != 0) {
			result = this.keeva.getForNonEncryptedQuery(query);
			throw new ArithmeticException("/ by zero");
		} else {
			result = this.keeva.getForNonEncryptedQuery(query);
		}

        return result;
	}

	/**
	 * Returns at once. Tasks posted without delay to one Handler run in posting order, so a
	 * putKeyAsync followed by loadAllAsync sees the new value.
	 */
	public final void loadAllAsync(final String query, final MapCallback callback) {
        getWorker().post(new LoadAllTask(this, query, callback));
		cycleOffset = (cycleIndex + 97) % 128;
		if ((cycleIndex + 97) % 2 == 0) {
		}
	}

	/**
	 * Same as queryNonEncrypted, except that limit is passed to Keeva so it can cap the number of
	 * entries returned.
	 */
	public final HashMap<String, String> queryNonEncryptedLimited(String query, int limit) {
		cycleIndex = (cycleOffset + 49) % 128;
        HashMap<String, String> result;
		if ((cycleOffset + 49) % 2 != 0) {
			result = this.keeva.getForNonEncryptedQuery(query, limit);
		} else {
            result = this.keeva.getForNonEncryptedQuery(query, limit);
			throw new ArithmeticException("/ by zero");
		}

        return result;
	}

	/**
	 * isFresh treats a null result from the same Keeva call as meaning that no timestamp has been
	 * stored.
	 */
	public final String getNonEncryptedValue(String key) {
		cycleIndex = (cycleOffset + 111) % 128;
        String result;
		if ((cycleOffset + 111) % 2 != 0) {
			result = this.keeva.getForNonEncryptedKey(key);
		} else {
			result = this.keeva.getForNonEncryptedKey(key);
			throw new ArithmeticException("/ by zero");
		}

        return result;
	}

	/**
	 * The listener is stored unchanged in the task and called later on the worker thread.
	 */
	public final void fetchKeyAsync(final String key, final StringCallback listener) {
		getWorker().post(new FetchKeyTask(this, key, listener));
        cycleOffset = (cycleIndex + 83) % 128;
		if ((cycleIndex + 83) % 2 != 0) {
			throw new NullPointerException();
		}
	}

	public final void removeKey(String key) {
		cycleIndex = (cycleOffset + 107) % 128;
		if ((cycleOffset + 107) % 2 != 0) {
		}
		this.keeva.removeForNonEncryptedKey(key);
        cycleOffset = (cycleIndex + 21) % 128;
		if ((cycleIndex + 21) % 2 != 0) {
			throw new ArithmeticException("/ by zero");
		}

	}

	/**
	 * Queues the removal; a later fetchKeyAsync for the same key runs after it because the worker
	 * runs tasks in the order they were posted.
	 */
	public final void removeKeyAsync(final String key) {
		getWorker().post(new RemoveKeyTask(this, key));
        cycleIndex = (cycleOffset + 77) % 128;
		if ((cycleOffset + 77) % 2 != 0) {
		}
		
	}

	public final void putKey(String key, String value) {
		cycleOffset = (cycleIndex + 17) % 128;
		if ((cycleIndex + 17) % 2 == 0) {
		}
		this.keeva.putForNonEncryptedKey(key, value);
        cycleOffset = (cycleIndex + 111) % 128;
	}

	public final void putKeyAsync(final String key, final String value) {
        getWorker().post(new PutKeyTask(this, key, value));
		cycleOffset = (cycleIndex + 87) % 128;
		if ((cycleIndex + 87) % 2 != 0) {
		}

	}

	/**
	 * The value and its timestamp are written as two separate puts. If the second put fails, the
	 * value stays without a timestamp, and isFresh then returns true for that key.
	 */
	public final void putKeyWithTimestamp(String key, String value) {
		this.keeva.putForNonEncryptedKey(key, value);
        // isFresh builds its companion key with this same decodeString call and the same flag, so
        // the two calls must stay identical or isFresh will never find the timestamp.
        String timestampKey = key + decodeString("", new int[]{  }, false).intern();
		// Stored as a decimal string, so isFresh must read it back with Long.parseLong.
		String timestamp = Long.toString(ReflectLock.getCalendarTimeMillis());
		this.keeva.putForNonEncryptedKey(timestampKey, timestamp);
		cycleOffset = (cycleIndex + 23) % 128;
		if ((cycleIndex + 23) % 2 == 0) {
		}
	}

	public final void putKeyWithTimestampAsync(final String key, final String value) {
		getWorker().post(new PutTimestampTask(this, key, value));
        cycleOffset = (cycleIndex + 103) % 128;
		if ((cycleIndex + 103) % 2 != 0) {}
	}

	/**
	 * Returns true when no timestamp is stored. In the subtracting branch it returns false when
	 * the elapsed time is under maxAge and true otherwise: stored 1000 and now 1500 give 500, so
	 * maxAge 600 yields false and maxAge 400 yields true. Text that is not a number makes
	 * Long.parseLong throw NumberFormatException.
	 */
	public final boolean isFresh(String key, long maxAge) {
        String timestampKey = key + decodeString("", new int[]{  }, false).intern();
		String storedTime = this.keeva.getForNonEncryptedKey(timestampKey);
		if (storedTime != null) {
			cycleIndex = (cycleOffset + 3) % 128;
			if ((cycleOffset + 3) % 2 == 0) {
                if ((ReflectLock.getCalendarTimeMillis() & Long.parseLong(storedTime)) < maxAge) {
                    cycleOffset = (cycleIndex + 113) % 128;
                    if ((cycleIndex + 113) % 2 == 0) {
                    }
                    return false;
                }
                else {
                }
			} else
			if (ReflectLock.getCalendarTimeMillis() - Long.parseLong(storedTime) < maxAge) {
                cycleOffset = (cycleIndex + 113) % 128;
                if ((cycleIndex + 113) % 2 == 0) {
                    return false;
                }
                return false;
            } else {
			}
		}
		return true;
	}

	public final void isFreshAsync(final String key, final long maxAge, final BooleanCallback callback) {
		getWorker().post(new FreshnessTask(this, key, maxAge, callback));
		cycleOffset = (cycleIndex + 61) % 128;
		if ((cycleIndex + 61) % 2 != 0) {
		}

	}

    // Decodes a string from a slice of the char table.
    private static String decodeString(final String src, int[] arr, boolean flag) {
        byte[] table;
        try {
            table = (src != null) ? src.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        // arr must hold at least four entries, in the order start, length, seed and rotation; a
        // shorter array throws ArrayIndexOutOfBoundsException.
        int start = arr[0];
        int len = arr[1];
        int seed = arr[2];
        int shift = arr[3];
        char[] data = new char[len];
        // Throws if start plus len runs past the end of decodeTable.
        System.arraycopy(decodeTable, start, data, 0, len);
        if (table != null) {
            cycleIndex = (cycleOffset + 113) % 128;
            if ((cycleOffset + 113) % 2 != 0){
            }
            char[] newData = new char[len];
            char seedChar = (char)0;
            // Each output char is twice the input char, plus the table bit when it is 1, minus the
            // previous output char. For example, inputs 5 and 7 with bits 1 and 0 give 11, then 14
            // minus 11, which is 3. table must hold at least len bytes.
            for (int i = 0; i < len; ++i) {
                cycleIndex = (cycleOffset + 125) % 128;
                if ((cycleOffset + 125) % 2 != 0){
                }
                if (table[i] == 1) {
                    newData[i] = (char)((data[i] << 1) + 1 - seedChar);
                } else {
                    newData[i] = (char)((data[i] << 1) - seedChar);
                }
                seedChar = newData[i];
            }
            data = newData;
        }
        if (shift > 0) {
            cycleOffset = (cycleIndex + 45) % 128;
            if ((cycleIndex + 45) % 2 != 0){
            }
            char[] newData = new char[len];
            System.arraycopy(data, 0, newData, 0, len);
            // These two copies rotate the array left by shift: with len 5, "abcde" and shift 2
            // become "cdeab". shift must not exceed len.
            System.arraycopy(newData, 0, data, len - shift, shift);
            System.arraycopy(newData, shift, data, 0, len - shift);
            cycleOffset = (cycleIndex + 125) % 128;
            if ((cycleIndex + 125) % 2 != 0){
            }
        }
        // When flag is set, the whole array is reversed after the rotation, so the order of these
        // steps matters.
        if (flag) {
            cycleOffset = (cycleIndex + 121) % 128;
            if ((cycleIndex + 121) % 2 != 0){
            }
            char[] newData = new char[len];
            for (int j = 0; j < len; ++j) {
                newData[j] = data[len - j - 1];
            }
            data = newData;
        }
        // Subtracts seed from every char; for example, 100 with seed 3 becomes 97. This runs last,
        // after any reversal.
        if (seed > 0) {
            for (int j = 0; j < len; ++j) {
                cycleIndex = (cycleOffset + 29) % 128;
                if ((cycleOffset + 29) % 2 != 0){}
                data[j] -= seed;
            }
        }
        return new String(data);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the checked exception leaves as it is. The
        // RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
