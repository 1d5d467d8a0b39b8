/*
 * Turns ad lifecycle callbacks, each carried as a JSONObject, into named events and forwards them
 * through applyListeners to handleEvent on the supplied Handler. Per-ad-id maps hold display,
 * dismissal and click state. That state swallows repeated displays and dismissals and attaches
 * repeat counts to outgoing events. For ad types other than banner, native, native HTML and
 * external, it stamps each event with the time elapsed since lastActivity. It also derives an
 * advertiser id or host from URLs in the event and keeps events per host in a PageCache. Stored
 * pages are dispatched again at most once every SESSION_TIMEOUT, triggered by foreground changes
 * and by every dispatch.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.Advertising.AdType;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdEventTracker extends EventDispatcher {

	private static char[] stringTable;
	private static long stringKey;

	static {
		// Must stay above CRITICAL_EVENTS_LIST, because static initializers run in textual order
		// and that list calls decode, which reads stringTable; moved below, decode would find a
		// null table.
		initStringTable();
	}

	/**
	 * Minimum time between two reloads of the saved pages
	 */
	private static final long SESSION_TIMEOUT = TimeUnit.SECONDS.toMillis(10L);

	/**
	 * Names for which applyListeners logs in test mode. By their decode arguments, these are the
	 * names dispatched by onAdDisplayed, handleAdDismissed and handleAdClosed, in that order.
	 */
	private static final List<String> CRITICAL_EVENTS_LIST = Arrays.asList(new String[]{
			decode('\ube02', 12, 4).intern(),
			decode('\uc5f7', 10, 200).intern(),
			decode('\0', 9, 528).intern()
	});

	private Handler handler;
	private AdListener listener;
	private String packageName;
	/**
	 * Baseline for KEY_ELAPSED. It is set at construction, by markActive, and by onAdDisplayed for
	 * interstitial-type ads.
	 */
	private long lastActivity = System.currentTimeMillis();
	/**
	 * Starts at 0, so the first refreshSessionIfStale call always loads pages.
	 */
	private long lastRefresh;

	/**
	 * Timestamp of the most recent close; handleAdClosed adds no synthetic display within 2000 ms
	 * of it.
	 */
	private long lastAdClose = 0L;
	/**
	 * Ad id to the display time from ReflectLock.getElapsedRealtime. The raw Map casts in
	 * onAdDisplayed are needed because that time is a Number; handleAdClosed removes the entry.
	 */
	private Map<String, Long> shownAt = new HashMap<>();
	/**
	 * Reset to 0 on each dispatched display and raised by one on each dismissal that is not
	 * swallowed.
	 */
	private Map<String, Integer> showCount = new HashMap<>();
	/**
	 * Config timestamp of the last dismissal, per ad id, used to spot repeats.
	 */
	private Map<String, Long> dismissedAt = new HashMap<>();
	private Map<String, Integer> clickCount = new HashMap<>();
	private Map<String, Boolean> clickTracked = new HashMap<>();
	private PageCache adStore;

	/**
	 * Both background and foreground transitions only try a stale page refresh; nothing else is
	 * tracked from the lifecycle.
	 */
	public AdEventTracker(Context context, Handler handler, ErrorReporter2 errorReporter) {
		super(errorReporter);
		this.packageName = context.getPackageName();
		this.handler = handler;
		this.adStore = new PageCache(context);

		LifecycleTracker.getInstance().addListener(new LifecycleListenerAdapter() {
			@Override
			public void onAppSentToBackground(Activity activity) {
				refreshSessionIfStale();
			}

			@Override
			public void onAppReturnedToForeground(Activity activity) {
				refreshSessionIfStale();
			}
		});
	}

	public final void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public final void markActive() {
		this.lastActivity = System.currentTimeMillis();
	}

	public final void onAdDisplayed(JSONObject data) {
		String adId = data.optString(EventKeys.KEY_AD_ID, "");
		// KEY_INTERNAL and KEY_ELAPSED are stripped before any dispatch, so listeners never see
		// them from this path.
		boolean swallowed = data.optBoolean(EventKeys.KEY_INTERNAL);
		data.remove(EventKeys.KEY_INTERNAL);
		data.remove(EventKeys.KEY_ELAPSED);
		int ad_type = data.optInt(EventKeys.KEY_AD_TYPE);
		AdType adType = AdType.fromInt(ad_type);
		// External ads get a suffix on their id, stored back into the data, so they are keyed
		// apart from other ads with the same id.
		if (adType == AdType.EXTERNAL) {
			adId = adId + decode('\0', 4, 0).intern();
			try {
				data.put(EventKeys.KEY_AD_ID, adId);
			} catch (JSONException e) {
			}
		}

		Number now = ReflectLock.getElapsedRealtime();

		// A repeat display of an interstitial-type id only refreshes its time and returns. A
		// repeat display of a banner, native, native HTML or external id is dropped when it comes
		// within 250 ms of the stored time. Because a dropped display also updates the time, the
		// window slides: shown at 1000, then at 1200 (200, dropped), then at 1300 (100 from 1200,
		// dropped).
		if (!swallowed && shownAt.containsKey(adId)) {
			AdType type = AdType.fromInt(ad_type);
			boolean shouldFilter = type == AdType.BANNER
					|| type == AdType.NATIVE
					|| type == AdType.NATIVE_HTML
					|| type == AdType.EXTERNAL;
			if (!shouldFilter) {
				((Map) shownAt).put(adId, now);
				return;
			}
			if (now.longValue() - shownAt.get(adId) <= 250L) {
				((Map) shownAt).put(adId, now);
				return;
			}
		}

		// A display that gets this far starts fresh dismissal counting for the id.
		showCount.put(adId, 0);
		dismissedAt.put(adId, 0L);

		AdType type = AdType.fromInt(ad_type);
		boolean isInterstitial = !(type == AdType.BANNER
				|| type == AdType.NATIVE
				|| type == AdType.NATIVE_HTML
				|| type == AdType.EXTERNAL);
		// Only interstitial-type ads move the elapsed baseline to the event's own timestamp and
		// clear click state.
		if (isInterstitial) {
			lastActivity = data.optLong(EventKeys.KEY_TIMESTAMP, System.currentTimeMillis());
			clickCount.put(adId, 0);
			clickTracked.put(adId, Boolean.FALSE);
		}

		// With KEY_DISPLAYED present there is no listener callback and no dispatch, yet shownAt is
		// still updated below.
		if (!data.has(EventKeys.KEY_DISPLAYED)) {
			if (listener != null) {
				listener.adDisplayed(data.optString(EventKeys.KEY_PLACEMENT), AdType.fromInt(ad_type));
			}
			fillAdvertiserId(data);
			applyListeners(decode('\ube02', 12, 4).intern(), data);
		}
		((Map) shownAt).put(adId, now);
	}

	public final void reportAdImpression(JSONObject data) {
		applyListeners(decode('\0', 19, 16).intern(), data);
	}

	public final void processAdEvent(JSONObject data) {
		ensureAdTimestamp(data);
		fillAdvertiserId(data);
		applyListeners(decode('\u2d51', 12, 35).intern(), data);
	}

	/**
	 * The timestamp is raised by 5 and dispatch happens 5 ms later. new Handler() binds to the
	 * calling thread's Looper and throws if that thread has none. The same data object is
	 * dispatched, so changes made in the meantime are sent too.
	 */
	public final void extendAdTimeout(JSONObject data) {
		ensureAdTimestamp(data);
		fillAdvertiserId(data);
		try {
			if (data.has(EventKeys.KEY_TIMESTAMP)) {
				data.put(EventKeys.KEY_TIMESTAMP, data.optLong(EventKeys.KEY_TIMESTAMP) + 5L);
			}
		} catch (JSONException e) {
			LogUtil.errorWithoutChecks(decode('\u95cb', 13, 69).intern(), decode('\0', 23, 726).intern(), e);
		}

		new Handler().postDelayed(new SafeRunnable() {
			private final int[] cipherKey = {};

			@Override
			public void safeRun() {
				AdEventTracker.this.applyListeners(decodeEventName(new int[]{}, 9).intern(), data);
			}

			// Decrypts pairs of ints as blocks of four chars
			private String decodeEventName(int[] encoded, int length) {
				char[] block = new char[4];
				// Each int yields two chars, so encoded needs an even length, or encoded[i + 1]
				// throws. length may not exceed twice encoded.length, or the String constructor
				// throws.
				char[] chars = new char[encoded.length << 1];
				// Passing a clone means whatever BlockCipher.apply does to its key array never
				// reaches cipherKey.
				int[] key = cipherKey.clone();
				for (int i = 0; i < encoded.length; i += 2) {
					block[0] = (char) (encoded[i] >> 16);
					block[1] = (char) encoded[i];
					block[2] = (char) (encoded[i + 1] >> 16);
					block[3] = (char) encoded[i + 1];
					BlockCipher.apply(block, key, false);
					int pos = i << 1;
					chars[pos] = block[0];
					chars[pos + 1] = block[1];
					chars[pos + 2] = block[2];
					chars[pos + 3] = block[3];
				}
				return new String(chars, 0, length);
			}
		}, 5L);
	}

	public final void reportAdOpened(JSONObject data) {
		applyListeners(decode('\0', 11, 47).intern(), data);
	}

	/**
	 * Gets an elapsed stamp but, unlike processAdEvent, no advertiser id.
	 */
	public final void reportAdFailed(JSONObject data) {
		ensureAdTimestamp(data);
		applyListeners(decode('\0', 11, 58).intern(), data);
	}

	/**
	 * The host is resolved and the page stored before dispatch. The elapsed stamp is added only
	 * for non-bundled types. A missing ad type makes getInt throw, which is logged, and the event
	 * is still dispatched.
	 */
	public final void handleAdRequest(JSONObject data) {
		resolveAdvertiserId(data);
		try {
			AdType type = AdType.fromInt(data.getInt(EventKeys.KEY_AD_TYPE));
			boolean elapsedAvailable = type == AdType.BANNER
					|| type == AdType.NATIVE
					|| type == AdType.NATIVE_HTML
					|| type == AdType.EXTERNAL;
			if (!data.has(EventKeys.KEY_ELAPSED) && !elapsedAvailable) {
				data.put(EventKeys.KEY_ELAPSED, data.optLong(EventKeys.KEY_TIMESTAMP, System.currentTimeMillis()) - this.lastActivity);
			}
		} catch (JSONException e) {
			LogUtil.debugAlways(decode('\u95cb', 13, 69).intern(), decode('\uff38', 50, 82).intern());
		}
		applyListeners(decode('\u52a9', 11, 132).intern(), data);
	}

	public final void reportAdRefresh(JSONObject data) {
		applyListeners(decode('\0', 11, 345).intern(), data);
	}

	public final void handleAdDismissed(JSONObject data) {
		// Copied before anything below changes data, so a synthetic display sees the original
		// fields.
		JSONObject cleaned = JsonHelper.copyStripped(data);
		String adId = data.optString(EventKeys.KEY_AD_ID, "");
		// KEY_TRACKABLE set swallows the dismissal at once, skipping both the repeat check and the
		// count.
		boolean swallowed = data.optBoolean(EventKeys.KEY_TRACKABLE);
		if (!swallowed) {
			Number lastDismiss = dismissedAt.get(adId);
			long timestamp = ConfigStore.getInstance().getTimestamp();
			// A second dismissal of the same id at the same config timestamp is swallowed unless
			// KEY_REPLAY is set. For example, two dismissals at timestamp 500: the first counts,
			// the second does not.
			if (!data.optBoolean(EventKeys.KEY_REPLAY) && lastDismiss != null && timestamp == lastDismiss.longValue()) {
				swallowed = true;
			}
			dismissedAt.put(adId, timestamp);
		}
		if (!swallowed) {
			Integer count = showCount.get(adId);
			if (count == null) {
				count = 0;
			}
			showCount.put(adId, count + 1);
		}

		fillAdvertiserId(data);
		resolveAdvertiserId(data);

		boolean isInterstitial = false;
		try {
			AdType type = AdType.fromInt(data.getInt(EventKeys.KEY_AD_TYPE));
			isInterstitial = type != AdType.BANNER
					&& type != AdType.NATIVE
					&& type != AdType.NATIVE_HTML
					&& type != AdType.EXTERNAL;

			if (!data.has(EventKeys.KEY_ELAPSED) && isInterstitial) {
				data.put(EventKeys.KEY_ELAPSED, data.optLong(EventKeys.KEY_TIMESTAMP, System.currentTimeMillis()) - this.lastActivity);
			}

			if (!swallowed) {
				if (showCount.get(adId).intValue() > 1) {
					data.put(decode('\u8872', 8, 143).intern(), showCount.get(adId));
				}
			}
		} catch (JSONException ex) {
			LogUtil.debugAlways(decode('\u95cb', 13, 69).intern(), decode('\uf4ad', 49, 151).intern());
		}

		// onAdDisplayed resets showCount and dismissedAt for this id, overwriting the values just
		// stored above.
		if (data.optBoolean(EventKeys.KEY_FORCE) && isInterstitial && !shownAt.containsKey(adId)) {
			// Record a display for an ad that was closed without one
			onAdDisplayed(cleaned);
		}

		// Swallowed dismissals go out under the same name handleAdRequest uses, but only when they
		// carry a source URL; otherwise nothing is dispatched.
		if (!swallowed) {
			applyListeners(decode('\uc5f7', 10, 200).intern(), data);
		} else if (data.has(EventKeys.KEY_SOURCE_URL)) {
			applyListeners(decode('\u52a9', 11, 132).intern(), data);
		}
	}

	public final void handleAdLeftApp(JSONObject data) {
		data.remove(decode('\u7919', 9, 210).intern());
		applyListeners(decode('\ub093', 13, 219).intern(), data);
	}

	public final void handleAdClicked(JSONObject data) {
		boolean isInterstitial = false;
		try {
			AdType type = AdType.fromInt(data.getInt(EventKeys.KEY_AD_TYPE));

			boolean isBundled = type == AdType.BANNER
					|| type == AdType.NATIVE
					|| type == AdType.NATIVE_HTML
					|| type == AdType.EXTERNAL;
			if (!isBundled) {
				isInterstitial = true;
			}

			if (!data.has(EventKeys.KEY_ELAPSED) && isInterstitial) {
				data.put(EventKeys.KEY_ELAPSED, data.optLong(EventKeys.KEY_TIMESTAMP, System.currentTimeMillis()) - this.lastActivity);
			}
		} catch (JSONException e) {
			LogUtil.debugAlways(decode('\u95cb', 13, 69).intern(), decode('\u4a64', 51, 232).intern());
		}

		applyListeners(decode('\u0b92', 12, 283).intern(), data);
	}

	/**
	 * Stamps like handleAdClicked but dispatches under the same name as reportAdRefresh.
	 */
	public final void handleAdShown(JSONObject data) {
		boolean isInterstitial = false;
		try {
			AdType type = AdType.fromInt(data.getInt(EventKeys.KEY_AD_TYPE));

			boolean isBundled = type == AdType.BANNER
					|| type == AdType.NATIVE
					|| type == AdType.NATIVE_HTML
					|| type == AdType.EXTERNAL;
			if (!isBundled) {
				isInterstitial = true;
			}

			if (!data.has(EventKeys.KEY_ELAPSED) && isInterstitial) {
				data.put(EventKeys.KEY_ELAPSED, data.optLong(EventKeys.KEY_TIMESTAMP, System.currentTimeMillis()) - this.lastActivity);
			}
		} catch (JSONException e) {
			LogUtil.debugAlways(decode('\u95cb', 13, 69).intern(), decode('\u182b', 50, 295).intern());
		}

		applyListeners(decode('\0', 11, 345).intern(), data);
	}

	public final void handleAdTap(JSONObject data) {
		boolean isInterstitial = false;
		try {
			AdType type = AdType.fromInt(data.getInt(EventKeys.KEY_AD_TYPE));

			boolean isBundled = type == AdType.BANNER
					|| type == AdType.NATIVE
					|| type == AdType.NATIVE_HTML
					|| type == AdType.EXTERNAL;
			if (!isBundled) {
				isInterstitial = true;
			}

			if (!data.has(EventKeys.KEY_ELAPSED) && isInterstitial) {
				data.put(EventKeys.KEY_ELAPSED, data.optLong(EventKeys.KEY_TIMESTAMP, System.currentTimeMillis()) - this.lastActivity);
			}
		} catch (JSONException e) {
			LogUtil.debugAlways(decode('\u95cb', 13, 69).intern(), decode('\u16d4', 48, 356).intern());
		}

		applyListeners(decode('\0', 9, 404).intern(), data);
	}

	/**
	 * Derives the host of the event's source URL and saves the event for it,
	 * or flags the event when a page for that host is already stored.
	 *
	 * @param data event data
	 */
	private void resolveAdvertiserId(JSONObject data) {
		// The host is looked up only when a source URL exists and no host is set yet; a match
		// equal to this app's package is not stored.
		if (data.has(EventKeys.KEY_SOURCE_URL) && !data.has(EventKeys.KEY_HOST)) {
			try {
				String uri = data.optString(EventKeys.KEY_SOURCE_URL);
				JSONArray key = ConfigStore.getInstance().getConfig().getDeviceKey();
				String result = ReflectLock.findFirstMatch(uri, key);
				if (!packageName.equals(result)) {
					data.put(EventKeys.KEY_HOST, result);
				}
			} catch (JSONException ex) {
				LogUtil.debugAlways(decode('\u95cb', 13, 69).intern(), decode('\0', 35, 413).intern() + ex.getLocalizedMessage());
			}
		}

		// Without a host, a package-name advertiser id serves as the storage key.
		String hostKey = data.optString(EventKeys.KEY_HOST);
		if (TextUtils.isEmpty(hostKey)
				&& data.optInt(EventKeys.KEY_ADVERTISER_ID_TYPE, -1) == Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()) {
			hostKey = data.optString(EventKeys.KEY_ADVERTISER_ID);
		}

		if (!TextUtils.isEmpty(hostKey)) {
			// A host already in the store only flags the event. A first sighting is saved with its
			// timestamp and marked KEY_SAVED; refreshSessionIfStale dispatches those saved pages
			// again later.
			if (adStore.getPageStore().getNonEncryptedValue(hostKey) != null) {
				try {
					data.put(decode('\ud530', 9, 448).intern(), true);
				} catch (JSONException ex) {
					LogUtil.debugAlways(decode('\u95cb', 13, 69).intern(), decode('\uafe9', 38, 457).intern() + ex.getLocalizedMessage());
				}
			} else {
				adStore.savePage(hostKey, data.optLong(EventKeys.KEY_TIMESTAMP, System.currentTimeMillis()), data);
				try {
					data.put(EventKeys.KEY_SAVED, true);
				} catch (JSONException e) {
				}
			}
		}
	}

	/**
	 * Precedence is: an existing advertiser id; a device-key match that is not this app's package;
	 * a getAltKey match; then the URL's host. Each sets the matching id type, and the first hit
	 * returns. If both id fields are absent, optString gives "" for url.
	 */
	private void fillAdvertiserId(JSONObject data) {
		if (data.has(EventKeys.KEY_ADVERTISER_ID)) {
			return;
		}
		try {
			String url = data.optString(EventKeys.KEY_PRIMARY_ID);
			if (TextUtils.isEmpty(url)) {
				url = data.optString(EventKeys.KEY_FALLBACK_ID);
			}

			JSONArray key = ConfigStore.getInstance().getConfig().getDeviceKey();
			String pkg = ReflectLock.findFirstMatch(url, key);
			if (!TextUtils.isEmpty(pkg) && !packageName.equals(pkg)) {
				data.put(EventKeys.KEY_ADVERTISER_ID, pkg);
				data.put(EventKeys.KEY_ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
				return;
			}

			String appId = ReflectLock.findFirstMatch(url, ConfigStore.getInstance().getConfig().getAltKey());
			if (!TextUtils.isEmpty(appId)) {
				data.put(EventKeys.KEY_ADVERTISER_ID, appId);
				data.put(EventKeys.KEY_ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.AMAZON_ID.getValue());
				return;
			}

			String host = ReflectLock.getHostFromUrl(url);
			if (!TextUtils.isEmpty(host)) {
				data.put(EventKeys.KEY_ADVERTISER_ID, host);
				data.put(EventKeys.KEY_ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.DOMAIN.getValue());
			}
		} catch (JSONException e) {
			LogUtil.errorWithoutChecks(decode('\u95cb', 13, 69).intern(), decode('\0', 33, 495).intern(), e);
		}
	}

	public final void handleAdClosed(JSONObject data) {
		String adId = data.optString(EventKeys.KEY_AD_ID, "");
		boolean needsClickFallback = data.optBoolean(EventKeys.KEY_FORCE);
		// A synthetic display is added only when forced, not currently shown, and more than 2000
		// ms after the last close. For example, last close at 10000 and this one at 11500 gives
		// 1500, so none is added.
		if (needsClickFallback && !shownAt.containsKey(adId)) {
			long now = data.optLong(EventKeys.KEY_TIMESTAMP, System.currentTimeMillis());
			if (now - this.lastAdClose > 2000L) {
				// Record a display for an ad that was closed without one
				onAdDisplayed(JsonHelper.copyStripped(data));
			}
		}

		ensureAdTimestamp(data);
		fillAdvertiserId(data);
		if (listener != null) {
			AdType type = AdType.fromInt(data.optInt(EventKeys.KEY_AD_TYPE));
			listener.adClosed(data.optString(EventKeys.KEY_PLACEMENT), type);
		}
		applyListeners(decode('\0', 9, 528).intern(), data);
		// Removing the entry after dispatch lets the next display of this id pass the duplicate
		// check in onAdDisplayed.
		shownAt.remove(adId);
		lastAdClose = data.optLong(EventKeys.KEY_TIMESTAMP, System.currentTimeMillis());
	}

	public final void countAdImpression(JSONObject data) {
		String adId = data.optString(EventKeys.KEY_AD_ID, "");
		// Marks the id so reportAdRewarded does not count again. From the second call on, the
		// running count is attached.
		clickTracked.put(adId, Boolean.TRUE);
		Integer clicks = clickCount.get(adId);
		if (clicks == null) {
			clicks = 0;
		}
		clickCount.put(adId, clicks + 1);
		clicks = clickCount.get(adId);

		int count = clicks != null ? clicks : 0;
		if (count > 1) {
			incrementAdCount(data);
		}

		ensureAdTimestamp(data);
		applyListeners(decode('\0', 13, 537).intern(), data);
	}

	public final void reportAdSkipped(JSONObject data) {
		String adId = data.optString(EventKeys.KEY_AD_ID, "");
		// Only reads the count, so a skip never changes it.
		Integer clicks = clickCount.get(adId);
		int count = clicks != null ? clicks : 0;
		if (count > 1) {
			incrementAdCount(data);
		}

		ensureAdTimestamp(data);
		applyListeners(decode('\ucd3c', 13, 550).intern(), data);
	}

	public final void reportAdRewarded(JSONObject data) {
		String adId = data.optString(EventKeys.KEY_AD_ID, "");
		boolean tracked = clickTracked.get(adId) != null;
		// Counts only when countAdImpression has not marked this id since its last interstitial
		// display. After a display: reward gives 1 and no field, and a second reward gives 2 and
		// the field. If countAdImpression ran first, a reward leaves the count at 1.
		if (!tracked || !clickTracked.get(adId).booleanValue()) {
			Integer clicks = clickCount.get(adId);
			clickCount.put(adId, (clicks != null ? clicks : 0) + 1);
		}
		Integer clicks = clickCount.get(adId);
		int count = clicks != null ? clicks.intValue() : 0;

		if (count > 1) {
			incrementAdCount(data);
		}

		ensureAdTimestamp(data);
		fillAdvertiserId(data);
		applyListeners(decode('\ud719', 15, 563).intern(), data);
	}

	public final void reportAdClicked(JSONObject data) {
		ensureAdTimestamp(data);
		applyListeners(decode('\u797f', 11, 578).intern(), data);
	}

	public final void reportAdError(JSONObject data) {
		applyListeners(decode('\0', 12, 589).intern(), data);
	}

	public final void reportAdStopped(JSONObject data) {
		applyListeners(decode('\0', 9, 601).intern(), data);
	}

	public final void reportAdPreprocessed(JSONObject data) {
		applyListeners(decode('\u12ce', 13, 610).intern(), data);
	}

	public final void reportAdVideoEnd(JSONObject data) {
		resolveAdvertiserId(data);
		applyListeners(decode('\ube4a', 11, 623).intern(), data);
	}

	public final void reportAdPrefetch(JSONObject data) {
		applyListeners(decode('\0', 10, 634).intern(), data);
	}

	public final void reportActivityPaused(JSONObject data) {
		applyListeners(decode('\0', 11, 644).intern(), data);
	}

	public final void reportAdCancelled(JSONObject data) {
		applyListeners(decode('\ua525', 11, 655).intern(), data);
	}

	public final void reportAdMute(JSONObject data) {
		applyListeners(decode('\0', 11, 666).intern(), data);
	}

	public final void reportAdPause(JSONObject data) {
		applyListeners(decode('\u84f7', 10, 677).intern(), data);
	}

	public final void reportAdResume(JSONObject data) {
		applyListeners(decode('\0', 11, 687).intern(), data);
	}

	public final void reportAdLoaded(JSONObject data) {
		applyListeners(decode('\0', 15, 698).intern(), data);
	}

	public final void reportAdStarted(JSONObject data) {
		applyListeners(decode('\ufb2a', 13, 713).intern(), data);
	}

	/**
	 * Writes the current clickCount for the id, or 0, into data; the map itself is not changed.
	 */
	private void incrementAdCount(JSONObject data) {
		String adId = data.optString(EventKeys.KEY_AD_ID, "");
		try {
			String param = decode('\0', 7, 749).intern();
			Integer clicks = clickCount.get(adId);
			data.put(param, clicks != null ? clicks : 0);
		} catch (JSONException e) {
			LogUtil.debugAlways(decode('\u95cb', 13, 69).intern(), decode('\ufe20', 30, 756).intern() + e.getLocalizedMessage());
		}
	}

	/**
	 * An existing KEY_ELAPSED is kept. Otherwise non-bundled types get timestamp minus
	 * lastActivity: timestamp 15000 with lastActivity 12000 gives 3000. A missing ad type is only
	 * logged.
	 */
	private void ensureAdTimestamp(JSONObject data) {
		try {
			AdType type;
			boolean ad;

			if (data.has(EventKeys.KEY_ELAPSED)) {
				return;
			}

			type = AdType.fromInt(data.getInt(EventKeys.KEY_AD_TYPE));
			ad = (type == AdType.BANNER
					|| type == AdType.NATIVE
					|| type == AdType.NATIVE_HTML
					|| type == AdType.EXTERNAL);

			if (!ad) {
				data.put(EventKeys.KEY_ELAPSED, data.optLong(EventKeys.KEY_TIMESTAMP, System.currentTimeMillis()) - this.lastActivity);
			}
		} catch (JSONException ex) {
			LogUtil.debugAlways(decode('\u95cb', 13, 69).intern(), decode('\u0a8a', 13, 786).intern() + EventKeys.KEY_ELAPSED
					+ decode('\0', 10, 799).intern() + ex.getLocalizedMessage());
		}
	}


	public final void applyListeners(final String eventName, final JSONObject data) {
		refreshSessionIfStale();

		// An empty ad id is removed so it is not forwarded.
		String adId = data.optString(EventKeys.KEY_AD_ID, "");
		if (adId.equals("")) {
			data.remove(EventKeys.KEY_AD_ID);
		}

		data.optBoolean(EventKeys.KEY_FORCE, false);
		// KEY_FORCE is removed here, so it is never dispatched. Handlers that act on it read it
		// before calling this method.
		data.remove(EventKeys.KEY_FORCE);

		boolean logged = false;
		if (ConfigStore.getInstance().isTestMode() && CRITICAL_EVENTS_LIST.contains(eventName)) {
			logged = true;
		}
		if (logged) {
			logAdEvent(eventName, data);
		}

		// handleEvent runs later on the handler's thread with this same object, so a caller's
		// later changes to data are what gets handled.
		handler.post(new SafeRunnable() {
			@Override
			public void safeRun() {
				AdEventTracker.this.handleEvent(eventName, data);
			}
		});
	}

	private static void logAdEvent(String eventName, JSONObject data) {
		String placement = data.optString(EventKeys.KEY_PLACEMENT);
		int ad_type = data.optInt(EventKeys.KEY_AD_TYPE, -1);
		AdType type = AdType.fromInt(ad_type);

		// Logs the placement, lower-cased type name and event name, with one character replaced by
		// another in the message.
		if (isNotExternal(data)) {
			String msg = String.format(decode('\0', 8, 809).intern(), placement, type.name().toLowerCase(), eventName);
			LogUtil.info(decode('\u2c49', 9, 817).intern(),
					msg.replace(decode('\u19e2', 1, 826).intern(), decode('\u3d43', 1, 827).intern()));
		}
	}

	/**
	 * Returns false only when that field matches the given value ignoring case; an absent field
	 * gives true.
	 */
	private static boolean isNotExternal(JSONObject data) {
		String adType = data.optString(decode('\u1945', 3, 828).intern());
		if (!TextUtils.isEmpty(adType) && adType.equalsIgnoreCase(decode('\u5511', 1, 831).intern())) {
			return false;
		}
		return true;
	}

	private void refreshSessionIfStale() {
		long now = System.currentTimeMillis();
		// lastRefresh is set before loadPages, so the applyListeners calls made for loaded pages,
		// which call back into this method, fall inside the window and do not start another load.
		if (now - this.lastRefresh > SESSION_TIMEOUT) {
			this.lastRefresh = System.currentTimeMillis();
			this.adStore.loadPages(new PageCache.PageLoadCallback() {
				private final int charShift = 207;
				private final char[] table = {};

				@Override
				public void onPagesLoaded(Map<String, JSONObject> data) {
					for (JSONObject ev : data.values()) {
						applyListeners(decodeEventName(127, "").intern(), ev);
					}
				}

				// Reads the bytes backwards and maps each through the table
				private String decodeEventName(int offset, String encoded) {
					try {
						byte[] bytes = encoded.getBytes("ISO-8859-1");
						int length = bytes.length;
						char[] chars = new char[length];
						for (int i = 0; i < length; i++) {
							// Bytes are signed (-128 to 127), so table needs entries up to the
							// highest byte plus offset, and each entry is lowered by charShift.
							chars[i] = (char) (table[bytes[length - 1 - i] + offset] - charShift);
						}
						return new String(chars);
					} catch (Throwable t) {
						throw rethrow(t);
					}
				}
			});
		}
	}

	// Each char is the table entry XORed with its position times the key and with the given seed
	private static String decode(char seed, int length, int offset) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			// Reads stringTable[offset] to stringTable[offset + length - 1], so that range must
			// stay within the 832 entries. i * stringKey is a long, and the cast keeps the low 16
			// bits of the XOR; at i = 0 the result is just the entry XOR seed.
			chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ seed);
		}
		return new String(chars);
	}

	static void initStringTable() {
		try {
			char[] table = new char[832];
			// asCharBuffer reads two bytes per char in big-endian order, so get needs at least
			// 1664 bytes. A failure is rethrown unchecked and so fails class initialisation.
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 832);
			stringTable = table;
			stringKey = 156243264976024424L;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as is; the
		// RuntimeException return type only lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}
