/*
 * Forwards every bridge callback, whether a handle method or an on override, to the owning
 * WebViewAdConnector through the single private dispatch method. Each callback gets a WebView and
 * View, by cast or by parameter, picks an event name through decrypt and passes message data, web
 * view, optional extra data and listener to dispatch. Dispatch prefixes the name and calls
 * deliverAd with the enabled flag. Two static counters, toggle and step, are rewritten modulo 128
 * on each call and shared by all instances; their values only choose between branches that make
 * the same dispatch call.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
* Internal {@link com.dralatec.traceback.ads.BridgeCallback} implementation.
*/
final class BridgeCallbackHandler extends BridgeCallback {

	/**
	 * Shared counter paired with step: a method adds a constant to one and stores the remainder
	 * modulo 128 in the other, so written values stay in 0 to 127; for example, with toggle at 0,
	 * handleEvent computes 0 + 1 and sets step to 1.
	 */
	private static int toggle = 0;
	/**
	 * Starts at 1; since it is static, call order across all instances changes which branch a
	 * handler takes, but both branches pass the same dispatch arguments.
	 */
	private static int step = 1;

	/**
	 * Passed unchanged as the second argument of every deliverAd call this handler makes.
	 */
	private boolean enabled;
	/**
	 * Receiver of all events; the constructor stores it without a check, so a null owner only
	 * fails with a NullPointerException at the first dispatch.
	 */
	private WebViewAdConnector owner;

	BridgeCallbackHandler(WebViewAdConnector owner, boolean enabled) {
		super();

		this.owner = owner;
		this.enabled = enabled;
	}

	/**
	 * Casts sender to WebView and listener to View, so a sender of another type throws
	 * ClassCastException before anything is delivered, while a null passes the cast and arrives as
	 * null. The parity of toggle + 1 picks the branch, and the extra data slot is null either way.
	 */
	public final void handleEvent(JSONObject messageData, Object sender,
			Object listener) {
		int i = toggle + 1;
		step = i % 128;
		if ((i % 2 == 0 ? 76 : 37) != 76) {
			WebView webView = (WebView) sender;
			View view = (View) listener;
			dispatch(decrypt("").intern(), messageData, webView, null, view);
		} else {
			WebView webView = (WebView) sender;
			View view = (View) listener;
			dispatch(decrypt("").intern(), messageData, webView, null, view);
			try {
				((BridgeCallbackHandler) null).superHashCode();
			} catch (Throwable t) {
				throw t;
			}
		}
	}

	/**
	 * Same as handleEvent but forwards data in the third slot of the delivered list; toggle + 13
	 * sets step, so toggle 0 gives step 13.
	 */
	public final void handleEventWithData(JSONObject messageData, Object sender,
			Object data, Object listener) {
		int i = toggle + 13;
		step = i % 128;
		if ((i % 2 == 0 ? 1 : 0) != 1) {
			WebView webView = (WebView) sender;
			View view = (View) listener;
			dispatch(decrypt("").intern(), messageData, webView, data, view);
		} else {
			WebView webView = (WebView) sender;
			View view = (View) listener;
			dispatch(decrypt("").intern(), messageData, webView, data, view);
			try {
				((BridgeCallbackHandler) null).superHashCode();
			} catch (Throwable t) {
				throw t;
			}
		}
	}

	/**
	 * Reads toggle twice, adding 73 then 115, and writes step each time; the second read sees the
	 * toggle value that dispatch has just written, not the one seen on entry.
	 */
	public final void handleError(JSONObject messageData, Object sender,
			Object listener) {
		int i = toggle + 73;
		step = i % 128;
		int i1 = i % 2 == 0 ? 25 : 54;
		int i2 = 0;
		if (i1 != 54) {
			WebView webView = (WebView) sender;
			View view = (View) listener;
			dispatch(decrypt("").intern(), messageData, webView, null, view);
			try {
				int i3 = 21 / 0;
			} catch (Throwable t) {
				throw t;
			}
		} else {
			WebView webView = (WebView) sender;
			View view = (View) listener;
			dispatch(decrypt("").intern(), messageData, webView, null, view);
		}
		int i3 = toggle + 115;
		step = i3 % 128;
		if ((i3 % 2 != 0 ? 1 : i2) != 1) {
			try {
				((BridgeCallbackHandler) null).superHashCode();
				return;
			} catch (Throwable t) {
				throw t;
			}
		}
	}

	/**
	 * Reads step and writes toggle, the reverse of handleEvent; the toggle it writes is replaced
	 * soon after by dispatch, which also writes toggle.
	 */
	public final void handleTimeout(JSONObject messageData, Object sender,
			Object listener) {
		int i = step + 105;
		toggle = i % 128;
		if ((i % 2 != 0 ? 16 : 22) != 16) {
			WebView webView = (WebView) sender;
			View view = (View) listener;
			dispatch(decrypt("").intern(), messageData, webView, null, view);
		} else {
			WebView webView = (WebView) sender;
			View view = (View) listener;
			dispatch(decrypt("").intern(), messageData, webView, null, view);
			try {
				((BridgeCallbackHandler) null).superHashCode();
			} catch (Throwable t) {
				throw t;
			}
		}
	}

	/**
	 * Uses the same offset 105 as handleTimeout, so for an equal step both compute the same
	 * parity; data is forwarded in the third slot.
	 */
	public final void handleTimeoutWithData(JSONObject messageData,
			Object sender, Object data, Object listener) {
		int i = step + 105;
		toggle = i % 128;
		if ((i % 2 != 0 ? 0 : 1) != 0) {
			WebView webView = (WebView) sender;
			View view = (View) listener;
			dispatch(decrypt("").intern(), messageData, webView, data, view);
		} else {
			WebView webView = (WebView) sender;
			View view = (View) listener;
			dispatch(decrypt("").intern(), messageData, webView, data, view);
			try {
				((BridgeCallbackHandler) null).superHashCode();
			} catch (Throwable t) {
				throw t;
			}
		}
	}

	/**
	 * Error-free cancel path still delivers null in the data slot; step + 117 chooses the branch.
	 */
	public final void handleCancel(JSONObject messageData, Object sender,
			Object listener) {
		int i = step + 117;
		toggle = i % 128;
		if ((i % 2 != 0 ? 21 : 74) != 74) {
			WebView webView = (WebView) sender;
			View view = (View) listener;
			dispatch(decrypt("").intern(), messageData, webView, null, view);
			try {
				((BridgeCallbackHandler) null).superHashCode();
			} catch (Throwable t) {
				throw t;
			}
		} else {
			WebView webView = (WebView) sender;
			View view = (View) listener;
			dispatch(decrypt("").intern(), messageData, webView, null, view);
		}
	}

	/**
	 * Dispatch runs before the second counter update, so delivery happens whatever parity step +
	 * 23 turns out to have.
	 */
	public final void handleLoad(JSONObject messageData, Object sender,
			Object listener) {
		int i = step + 29;
		toggle = i % 128;
		int i1 = i % 2;
		WebView webView = (WebView) sender;
		View view = (View) listener;
		dispatch(decrypt("").intern(), messageData, webView, null, view);
		int i2 = step + 23;
		toggle = i2 % 128;
		if ((i2 % 2 != 0 ? 0 : 1) != 1) {
			try {
				int i3 = 50 / 0;
				return;
			} catch (Throwable t) {
				throw t;
			}
		}
	}

	/**
	 * Forwards data; after dispatch it updates step from toggle + 27, reading the toggle that
	 * dispatch wrote.
	 */
	public final void handleLoadWithData(JSONObject messageData, Object sender,
			Object data, Object listener) {
		int i = step + 5;
		toggle = i % 128;
		if ((i % 2 != 0 ? 30 : 74) != 30) {
			WebView webView = (WebView) sender;
			View view = (View) listener;
			dispatch(decrypt("").intern(), messageData, webView, data, view);
		} else {
			WebView webView = (WebView) sender;
			View view = (View) listener;
			dispatch(decrypt("").intern(), messageData, webView, data, view);
			try {
				int i1 = 63 / 0;
			} catch (Throwable t) {
				throw t;
			}
		}
		int i1 = toggle + 27;
		step = i1 % 128;
		int i2 = i1 % 2;
	}

	/**
	 * Receives an already typed WebView and View, so unlike the handle methods no casts can fail
	 * here; the data slot is null.
	 */
	@Override
	public final void onAdded(JSONObject messageData,
			WebView currentWebView, View listener) {
		int i = toggle + 67;
		step = i % 128;
		int i1 = i % 2;
		dispatch(decrypt("").intern(), messageData,
				currentWebView, null, listener);
		int i2 = toggle + 65;
		step = i2 % 128;
		if ((i2 % 2 == 0 ? 0 : 1) != 1) {
			try {
				int i3 = 45 / 0;
				return;
			} catch (Throwable t) {
				throw t;
			}
		}
	}

	/**
	 * Delivers with null data; the counter updates around dispatch only change step.
	 */
	@Override
	public final void onRemoved(JSONObject messageData,
			WebView currentWebView, View listener) {
		int i = toggle + 95;
		step = i % 128;
		int i1 = i % 2;
		dispatch(decrypt("").intern(), messageData,
				currentWebView, null, listener);
		int i2 = toggle + 115;
		step = i2 % 128;
		int i3 = i2 % 2;
	}

	/**
	 * Forwards the touch data object unchanged as the third list element.
	 */
	@Override
	public final void onTouched(JSONObject messageData,
			WebView currentWebView, Object data, View listener) {
		int i = step + 83;
		toggle = i % 128;
		int i1 = i % 2;
		dispatch(decrypt("").intern(), messageData,
				currentWebView, data, listener);
		int i2 = toggle + 61;
		step = i2 % 128;
		int i3 = i2 % 2;
	}

	/**
	 * Both branches deliver the click data in the same way; only the parity of toggle + 63
	 * differs.
	 */
	@Override
	public final void onClicked(JSONObject messageData,
			WebView currentWebView, Object data, View listener) {
		int i = toggle + 63;
		step = i % 128;
		if ((i % 2 == 0 ? 1 : 0) != 0) {
			dispatch(decrypt("").intern(), messageData,
					currentWebView, data, listener);
			try {
				((BridgeCallbackHandler) null).superHashCode();
			} catch (Throwable t) {
				throw t;
			}
		} else {
			dispatch(decrypt("").intern(), messageData,
					currentWebView, data, listener);
		}
	}

	/**
	 * Delivers with null data; step + 9 picks the branch.
	 */
	@Override
	public final void onShown(JSONObject messageData,
			WebView currentWebView, View listener) {
		int i = step + 9;
		toggle = i % 128;
		if ((i % 2 != 0 ? 1 : 0) != 0) {
			dispatch(decrypt("").intern(), messageData, currentWebView,
					null, listener);
			try {
				((BridgeCallbackHandler) null).superHashCode();
			} catch (Throwable t) {
				throw t;
			}
		} else {
			dispatch(decrypt("").intern(), messageData, currentWebView,
					null, listener);
		}
	}

	/**
	 * Dispatches first, then recomputes toggle from step + 9 to decide how the method returns.
	 */
	@Override
	public final void onHidden(JSONObject messageData,
			WebView currentWebView, View listener) {
		int i = step + 3;
		toggle = i % 128;
		int i1 = i % 2;
		dispatch(decrypt("").intern(), messageData, currentWebView,
				null, listener);
		int i2 = step + 9;
		toggle = i2 % 128;
		if ((i2 % 2 != 0 ? 81 : 30) != 81) {
			return;
		}
		try {
			int i3 = 42 / 0;
			return;
		} catch (Throwable t) {
			throw t;
		}
	}

	/**
	 * Forwards the message payload in the data slot; toggle + 121 and later toggle + 47 drive the
	 * two parity checks.
	 */
	@Override
	public final void onMessage(JSONObject messageData,
			WebView currentWebView, Object data, View listener) {
		int i = toggle + 121;
		step = i % 128;
		int i1 = i % 2;
		int i2 = 1;
		if ((i1 == 0 ? 1 : 0) != 0) {
			dispatch(decrypt("").intern(), messageData,
					currentWebView, data, listener);
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable t) {
				throw t;
			}
		} else {
			dispatch(decrypt("").intern(), messageData,
					currentWebView, data, listener);
		}
		int i3 = toggle + 47;
		step = i3 % 128;
		if ((i3 % 2 != 0 ? 0 : i2) != 0) {
			try {
				int length = ((Object[]) null).length;
				return;
			} catch (Throwable t) {
				throw t;
			}
		}
	}

	/**
	 * Delivers with null data, then sets toggle from step + 29.
	 */
	@Override
	public final void onUpdated(JSONObject messageData,
			WebView currentWebView, View listener) {
		int i = step + 121;
		toggle = i % 128;
		if ((i % 2 != 0 ? 0 : 1) != 1) {
			dispatch(decrypt("").intern(), messageData,
					currentWebView, null, listener);
			try {
				int i1 = 25 / 0;
			} catch (Throwable t) {
				throw t;
			}
		} else {
			dispatch(decrypt("").intern(), messageData,
					currentWebView, null, listener);
		}
		int i1 = step + 29;
		toggle = i1 % 128;
		int i2 = i1 % 2;
	}

	/**
	 * Prepends a second decrypted prefix to eventName and calls owner.deliverAd with enabled, a
	 * constant false and a list in the fixed order message data, web view, data, listener.
	 * Arrays.asList gives a fixed-size list that accepts nulls, so a null data still yields four
	 * elements.
	 */
	private void dispatch(String eventName, JSONObject messageData,
			WebView currentWebView, Object data, View listener) {
		this.owner.deliverAd(decrypt("").intern() + eventName,
				enabled, false, Arrays.asList(messageData, currentWebView,
						data, listener));
		int i = step + 53;
		toggle = i % 128;
		int i1 = i % 2;
	}

	/**
	 * Decodes an encoded string literal: the first char is the key, the rest the payload.
	 */
	private static String decrypt(String str) {
		// A non-null input is turned into its char array, which the cast below requires.
		Object source = str;
		if ((str != null ? 46 : 51) != 51) {
			source = str.toCharArray();
			int i = step + 29;
			toggle = i % 128;
			int i1 = i % 2;
		}
		char[] keys = (char[]) source;
		char m = keys[0];
		int i = 1;
		// The result is one char shorter because the first input char serves only as the key.
		char[] result = new char[keys.length - 1];
		while (i < keys.length) {
			int j = toggle + 3;
			step = j % 128;
			if ((j % 2 == 0 ? 45 : 3) != 3) {
				result[i * 1] = (char) (int) (keys[i] ^ i * m | xorKey);
				i += 95;
				continue;
			}
			// Combines the char at position i with i times the key char and with xorKey, and
			// stores it one place earlier, so input index 1 fills result index 0.
			result[i - 1] = (char) (int) (keys[i] ^ i * m ^ xorKey);
			i++;
		}
		return new String(result);
	}

	/**
	 * Returns the hash code as computed by BridgeCallback, the direct superclass.
	 */
	private int superHashCode() {
		return super.hashCode();
	}

	/**
	 * Mixed into every decoded char; after the casts to int and char only its low 16 bits affect
	 * the result.
	 */
	private static long xorKey = -6004972675637430069L;

}
