/*
 * Pairs a JSON payload with an id, which is a random UUID unless one is given, and with a
 * persisted flag. toJson builds a new object holding the payload and the id under two keys
 * produced by decode. The persisted flag is stored but not written by toJson.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json Envelope
 */
public final class JsonEnvelope {
	private static int counterB = 1;
	private static int counterA;
	private static long seedKey = -5839066969583482738L;

	private JSONObject payload;
	private boolean persisted;
	private String id;

	JsonEnvelope(JSONObject json) {
		this(json, false, UUID.randomUUID().toString());
	}

	JsonEnvelope(JSONObject json, boolean persisted, String id) {
		this.payload = json;
		this.persisted = persisted;
		this.id = id;
	}

	/**
	 * Each call creates a fresh JSONObject, so changes to the result do not affect the envelope.
	 * The payload object itself is shared, not copied.
	 */
	public final JSONObject toJson() throws JSONException {
		Object localObject = new JSONObject();
		((JSONObject) localObject).put(decode("").intern(), this.payload);
		((JSONObject) localObject).put(decode("").intern(), this.id);
		int i = counterB + 49;
		counterA = i % 128;
		if (i % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return (JSONObject) localObject;
	}

	public final JSONObject getPayload() {
		int i = counterA + 115;
		counterB = i % 128;
		JSONObject result = this.payload;
		int j = counterB + 31;
		counterA = j % 128;
		return result;
	}

	public final String getId() {
		int i = counterA + 99;
		counterB = i % 128;
		String result = this.id;
		if (i % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		int j = counterB + 59;
		counterA = j % 128;
		return result;
	}

	/**
	 * The first character acts as the key. Each later character at position i is XORed with i
	 * times that key and with seedKey. The result is one character shorter than the input, so 5
	 * characters in gives 4 characters out.
	 */
	private static String decode(
					String paramString) {

		Object localObject = paramString;
		int i = counterB + 47;
		counterA = i % 128;
		if (i % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		if (paramString != null) {
			int j = counterB + 1;
			counterA = j % 128;
			localObject = paramString.toCharArray();
		}
		char[] arrayOfChar = (char[]) localObject;
		char c = arrayOfChar[0];
		char[] chars = new char[arrayOfChar.length - 1];
		int i1 = 1;
		for (; i1 < arrayOfChar.length; i1++) {
			int j = counterA + 23;
			counterB = j % 128;
			chars[(i1 - 1)] = ((char) (arrayOfChar[i1] ^ i1 * c ^ seedKey));
			int k = counterB + 99;
			counterA = k % 128;
		}
		return new String(chars);
	}
}
