/*
 * Holds a fixed, ordered map from network keys to the adapter candidates that can serve each key,
 * and answers which keys exist, whether a key has any loadable adapter, and which of its adapters
 * load. The map is built once in the static initializer and each key string comes from decode.
 * decode reads the shared chars table and key, so initTables has to run before the first put. Both
 * availability queries pass each candidate through isLoadable. Every method also rewrites the
 * static counter and index fields with arithmetic modulo 128.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Has only static members and is package-private, so it is used through its static methods and
 * never instantiated here.
 */
final class AvailabilityRegistry {
    /**
     * Methods read one of counter and index and write the other as (value + constant) % 128, which
     * keeps both within 0..127.
     */
    private static int counter = 0;
    /**
     * Set by initTables; decode mixes it into each output character through XOR.
     */
    private static long key;
    /**
     * Shared character table that decode slices by offset and length; initTables assigns it.
     */
    private static char[] chars;
    // Network key -> adapters that can serve it; a null value means no adapter is known.
    private static Map<String, List<? extends NetworkAdapter>> registry;
    /**
     * Starts at 1 and is set back to 1 at the top of the static block.
     */
    private static int index = 1;

    static List<String> getKeys() {
        // Returns a fresh copy, so callers may change it without touching the registry. Its order
        // is the insertion order of the static block.
        ArrayList arrayList = new ArrayList(registry.keySet());
        int i = index + 89;
        counter = i % 128;
        int i2 = i % 2;
        return arrayList;
    }

    static boolean isAvailable(String str) {
        // Gives false when the key is unknown or mapped to null, and true at the first loadable
        // adapter. For a key with two adapters where only the second resolves, it returns true
        // after two checks.
        List list = registry.get(str);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                int i3 = index + 77;
                counter = i3 % 128;
                int i4 = i3 % 2;
                if (isLoadable((NetworkAdapter) it.next())) {
                    int i5 = counter + 31;
                    index = i5 % 128;
                    if ((i5 % 2 == 0 ? '>' : 31) != 31) {
                        throw null;
                    }
                    return true;
                }
            }
            int i6 = index + 69;
            counter = i6 % 128;
            int i7 = i6 % 2;
        }
        return false;
    }

    static List<NetworkAdapter> getAvailable(String str) {
        List<NetworkAdapter> arrayList = new ArrayList<>();
        // Calls iterator() on the lookup result with no null check, so callers must pass a key
        // that maps to a non-null list, for example one for which isAvailable returned true.
        Iterator<? extends NetworkAdapter> it = registry.get(str).iterator();
        while (it.hasNext()) {
            int i2 = index + 89;
            counter = i2 % 128;
            int i3 = i2 % 2;
            NetworkAdapter networkAdapter = it.next();
            if (isLoadable(networkAdapter)) {
                // Keeps the loadable adapters in the same order as they appear in the registry
                // list, leaving out those that fail to resolve.
                arrayList.add(networkAdapter);
            }
            int i4 = index + 57;
            counter = i4 % 128;
            int i5 = i4 % 2;
        }
        return arrayList;
    }

    // An adapter counts as loadable when its SDK class can be resolved.
    private static boolean isLoadable(NetworkAdapter networkAdapter) {
        int i = counter + 3;
        index = i % 128;
        int i2 = i % 2;
        // Without direct access, resolves the adapter's class by name and returns true at once.
        // Otherwise it calls getSdkClass and treats any throw from it as absence.
        try {
            if (!Prode.hasDirectAccess()) {
                Class.forName(networkAdapter.getName());
                return true;
            }
            networkAdapter.getSdkClass();
        } catch (Throwable unused) {
            return false;
        }
        int i3 = index + 51;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
        }
        return true;
    }

    static {
        index = 1;
        // Must come before the first decode call, which reads chars and key.
        initTables();
        // LinkedHashMap keeps insertion order, and getKeys exposes that order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(decode('\u31c0', 8, 0).intern(), Arrays.asList(new NetworkAdapter[]{new NetworkProbe()}));
        // A null list keeps the key visible in getKeys, while isAvailable returns false for it.
        linkedHashMap.put(decode('\0', 8, 8).intern(), null);
        linkedHashMap.put(decode('\0', 5, 16).intern(), Arrays.asList(new NetworkAdapter[]{new AdMobAdapter()}));
        linkedHashMap.put(decode('\0', 7, 21).intern(), Arrays.asList(new NetworkAdapter[]{new AerServAdapterInfo()}));
        linkedHashMap.put(decode('\0', 9, 28).intern(), Arrays.asList(new NetworkAdapter[]{new AmazonProvider()}));
        // With several adapters, isAvailable is true if any one loads, and getAvailable returns
        // every loadable one in this order.
        linkedHashMap.put(decode('\u2dd3', 8, 37).intern(), Arrays.asList(new NetworkAdapter[]{new AdapterRegistry.AppLovinFallbackProvider(), new AdapterRegistry.AppLovinProvider()}));
        linkedHashMap.put(decode('\u2b8c', 7, 45).intern(), null);
        linkedHashMap.put(decode('\0', 8, 52).intern(), null);
        linkedHashMap.put(decode('\0', 9, 60).intern(), Arrays.asList(new NetworkAdapter[]{new PangleAdapterProvider()}));
        linkedHashMap.put(decode('\u14e4', 10, 69).intern(), Arrays.asList(new NetworkAdapter[]{new ChartboostAdapter()}));
        linkedHashMap.put(decode('\u8c5d', 10, 79).intern(), null);
        linkedHashMap.put(decode('\0', 12, 89).intern(), null);
        linkedHashMap.put(decode('\0', 11, 101).intern(), null);
        linkedHashMap.put(decode('\0', 8, 112).intern(), Arrays.asList(new NetworkAdapter[]{new FacebookAdapter()}));
        linkedHashMap.put(decode('\u125c', 6, 120).intern(), Arrays.asList(new NetworkAdapter[]{new LoggerProbe()}));
        linkedHashMap.put(decode('\ubd6e', 5, 126).intern(), Arrays.asList(new NetworkAdapter[]{new TimerProbe()}));
        linkedHashMap.put(decode('\u91c1', 4, 131).intern(), Arrays.asList(new NetworkAdapter[]{new FuseAdapter()}));
        linkedHashMap.put(decode('\0', 6, 135).intern(), Arrays.asList(new NetworkAdapter[]{new TimeRange.HeyzapAdapterProvider()}));
        linkedHashMap.put(decode('\udfb3', 6, 141).intern(), Arrays.asList(new NetworkAdapter[]{new AdapterProviders.OfferAdapterProvider(), new AdapterProviders.HyprMxAdapterProvider()}));
        linkedHashMap.put(decode('\ud426', 6, 147).intern(), Arrays.asList(new NetworkAdapter[]{new InMobiAdapter2()}));
        linkedHashMap.put(decode('\u8e21', 11, 153).intern(), Arrays.asList(new NetworkAdapter[]{new Providers.LegacyInneractiveProvider(), new Providers.InneractiveProvider()}));
        linkedHashMap.put(decode('\u27ab', 10, 164).intern(), Arrays.asList(new NetworkAdapter[]{new IronSourceAdapter()}));
        linkedHashMap.put(decode('\0', 4, 174).intern(), null);
        linkedHashMap.put(decode('\0', 8, 178).intern(), Arrays.asList(new NetworkAdapter[]{new AppTrackerAdapter()}));
        linkedHashMap.put(decode('\0', 10, 186).intern(), Arrays.asList(new NetworkAdapter[]{new LifestreetProvider()}));
        linkedHashMap.put(decode('\ue377', 4, 196).intern(), Arrays.asList(new NetworkAdapter[]{new MaioAdapter2()}));
        linkedHashMap.put(decode('\u6441', 6, 200).intern(), null);
        linkedHashMap.put(decode('\0', 9, 206).intern(), Arrays.asList(new NetworkAdapter[]{new MediaBrixProvider()}));
        linkedHashMap.put(decode('\ud18a', 10, 215).intern(), Arrays.asList(new NetworkAdapter[]{new MmsdkProvider()}));
        linkedHashMap.put(decode('\u37a8', 9, 225).intern(), Arrays.asList(new NetworkAdapter[]{new MintegralProvider()}));
        linkedHashMap.put(decode('\uf2dc', 7, 234).intern(), null);
        linkedHashMap.put(decode('\u7914', 6, 241).intern(), Arrays.asList(new NetworkAdapter[]{new MobFoxProvider()}));
        linkedHashMap.put(decode('\u25c2', 10, 247).intern(), null);
        linkedHashMap.put(decode('\u2d53', 8, 257).intern(), null);
        linkedHashMap.put(decode('\uec36', 5, 265).intern(), Arrays.asList(new NetworkAdapter[]{new MoPubProvider()}));
        linkedHashMap.put(decode('\ueb5a', 7, 270).intern(), null);
        linkedHashMap.put(decode('\u3d04', 5, 277).intern(), Arrays.asList(new NetworkAdapter[]{new PresageProvider()}));
        linkedHashMap.put(decode('\0', 5, 282).intern(), Arrays.asList(new NetworkAdapter[]{new OpenXNetworkAdapter()}));
        linkedHashMap.put(decode('\uab36', 9, 287).intern(), null);
        linkedHashMap.put(decode('\0', 9, 296).intern(), null);
        linkedHashMap.put(decode('\u9a25', 6, 305).intern(), null);
        linkedHashMap.put(decode('\0', 7, 311).intern(), Arrays.asList(new NetworkAdapter[]{new RfmNetworkAdapter()}));
        linkedHashMap.put(decode('\0', 6, 318).intern(), Arrays.asList(new NetworkAdapter[]{new SdkProviders.SmaatoBannerProvider(), new SdkProviders.SmaatoProvider()}));
        linkedHashMap.put(decode('\u7b83', 8, 324).intern(), null);
        linkedHashMap.put(decode('\0', 6, 332).intern(), Arrays.asList(new NetworkAdapter[]{new TapjoyNetworkAdapter()}));
        linkedHashMap.put(decode('\u2743', 8, 338).intern(), null);
        linkedHashMap.put(decode('\u75f7', 8, 346).intern(), Arrays.asList(new NetworkAdapter[]{new NetworkAdapters.AdUnitActivityAdapter(), new NetworkAdapters.UnityServicesAdapter(), new NetworkAdapters.UnityAdsAdapter()}));
        linkedHashMap.put(decode('\0', 7, 354).intern(), Arrays.asList(new NetworkAdapter[]{new ZipProbe()}));
        linkedHashMap.put(decode('\0', 6, 361).intern(), Arrays.asList(new NetworkAdapter[]{new AdapterRegistry2.VunglePubAdapter(), new AdapterRegistry2.VungleNetworkAdapter(), new AdapterRegistry2.VungleApiAdapter()}));
        linkedHashMap.put(decode('\0', 5, 367).intern(), null);
        linkedHashMap.put(decode('\0', 6, 372).intern(), null);
        linkedHashMap.put(decode('\ua95f', 8, 378).intern(), Arrays.asList(new NetworkAdapter[]{new CloudTechAdapter()}));
        linkedHashMap.put(decode('\0', 7, 386).intern(), Arrays.asList(new NetworkAdapter[]{new YouAppiAdapter()}));
        linkedHashMap.put(decode('\0', 7, 393).intern(), null);
        // The unmodifiable wrapper makes put and remove throw UnsupportedOperationException.
        // Arrays.asList lists are fixed-size as well.
        registry = Collections.unmodifiableMap(linkedHashMap);
        int i = counter + 17;
        index = i % 128;
        int i2 = i % 2;
    }

    static void initTables() {
        // Assigns the table and key that decode reads. It is called from the static block before
        // any key is decoded.
        chars = new char[]{};
        key = 5768195385758108188L;
    }

    // Decodes i characters of the string table starting at offset i2.
    private static String decode(char c, int i, int i2) {
        // The output always has exactly i characters. The third argument is where this key's slice
        // starts in chars: for example (5, 16) reads chars[16] through chars[20].
        char[] cArr = new char[i];
        int i3 = index + 111;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
        }
        int i4 = 0;
        while (i4 < i) {
            int i5 = index + 121;
            counter = i5 % 128;
            // The branch is picked by the parity of index + 121. index does not change inside the
            // loop, so every pass takes the same branch.
            if (i5 % 2 != 0) {
                cArr[i4] = (char) ((chars[i2 * i4] | i4 - key) * c);
                i4 += 120;
                continue;
            }
            // Each output character is the table character XOR the low 16 bits of (position × key)
            // XOR c. When c is '\0', that last XOR leaves the value unchanged.
            cArr[i4] = (char) (chars[i4 + i2] ^ ((i4 * key) ^ c));
            i4++;
        }
        return new String(cArr);
    }
}
