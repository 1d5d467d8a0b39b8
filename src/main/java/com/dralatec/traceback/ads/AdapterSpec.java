/*
 * Gives a NativeBridge access to AerServ SDK types by name. loadClassByName turns a requested name
 * into a Class. createFunctionMap registers named NativeFunctions that read values from SDK
 * objects passed in an argument list. The inner forwarder classes stand in for SDK listeners: each
 * callback first reports the event to the owning bridge through invokeFunction, then passes it on
 * to the wrapped listener if there is one. Every name is built at runtime by a decodeString method
 * from a static table, and the static counters cursorA2 and cursorB2 are unsynchronised state
 * rewritten on most calls, whose parity picks between branches.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

// Exposes AerServ SDK classes, getters and listener wrappers to the bridge.
public final class AdapterSpec extends NativeBridge {
    /**
     * Counter shared by this class's static and instance methods and by the anonymous
     * NativeFunctions. Each write stores (a counter plus a small constant) % 128, so from
     * non-negative starts it stays within 0..127 without overflow. Later branches test its parity,
     * not its size.
     */
    private static int cursorA2;
    /**
     * Starts at 1 while cursorA2 starts at 0, and the two are written from each other. For
     * example, on a fresh class the first computeName call sets cursorA2 to (1 + 31) % 128 = 32
     * and leaves cursorB2 at 1.
     */
    private static int cursorB2 = 1;
    /**
     * Filled once by the static initialiser and read only through decodeString. Every (offset,
     * length) pair used in this class must satisfy offset + length <= 1562. The largest, offset
     * 1543 with length 19 in adTypeForName, ends exactly on the last entry.
     */
    private static char[] charTable;
    /**
     * Mixed into each decoded char as index * xorKey. After the char cast only the low 16 bits of
     * that product survive, and those depend only on the low 16 bits of the key.
     */
    private static long xorKey;

    static {
        // Any failure here is rethrown unchanged by sneakyThrow: a checked exception from
        // getBytes, or a BufferUnderflowException when the bytes hold fewer than 1562 chars.
        // Loading the class then fails with ExceptionInInitializerError (or with the Error itself
        // if one was thrown), and no member of the class can be used afterwards.
        try {
            // Character table used by the string decoder.
            char[] chars = new char[1562];
            // asCharBuffer uses the buffer's default big-endian order, so each char is built from
            // two consecutive bytes, high byte first, and 1562 chars consume 3124 bytes.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1562);
            // Assigned only after the bulk get has copied all 1562 chars, so a failed read never
            // leaves a partly filled table in the field.
            charTable = chars;
            // Set after the table. Like the table, it is read only by the outer decodeString and
            // not by the inner classes, which keep keys of their own.
            xorKey = -5610621867609064681L;
        } catch (Throwable thrown) {
            // sneakyThrow's generic signature lets this throw statement compile for any Throwable,
            // checked ones included, without wrapping it in another exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * AdapterSpec declares no instance fields of its own, so both arguments go straight to
     * NativeBridge. All state this class touches afterwards is static or lives in the forwarders.
     */
    public AdapterSpec(String s, IAgent agent) {
        super(s, agent);
    }

    /**
     * Returns getName2() when hasName() reports a name. Otherwise it asks the agent for a string
     * keyed by UrlBuilder.class and a decoded name, passes that string to decode(), and returns
     * it. The key always starts at table offset 0 but is 6 or 14 chars long depending on the
     * parity of cursorB2 + 61. On a fresh class cursorB2 is 1, so the sum 62 is even, the test (0
     * ? ... : 1) != 1 fails, and the 6-char key is used.
     */
    @Override
    public final String computeName() {
        int step = cursorB2 + 31;
        cursorA2 = step % 128;
        int parity = step % 2;
        if ((!hasName() ? 1 : 0) == 1) {
            int next = cursorB2 + 61;
            cursorA2 = next % 128;
            IAgent agent;
            Class<UrlBuilder> builderClass;
            int length;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                agent = getAgent();
                builderClass = UrlBuilder.class;
                length = 14;
            } else {
                agent = getAgent();
                builderClass = UrlBuilder.class;
                length = 6;
            }
            // Only the Class object of UrlBuilder is passed, never an instance. The lookup itself
            // is done by the agent's getFirstString with the interned key.
            String version = agent.getFirstString(builderClass, decodeString('\0', length, 0).intern());
            decode(version);
            return version;
        }
        return getName2();
    }

    /**
     * Resolves a name in two steps. The first switch matches name.hashCode() against known hashes,
     * confirms with equals on a decoded name, and stores a small index; the second switch maps
     * that index to a Class. Leaving by break matched keeps the index, while a plain break exits
     * only the inner switch and runs index = -1, so a hash miss or an equals mismatch ends in
     * null. A null name throws NullPointerException at hashCode().
     */
    @Override
    final Class loadClassByName(String name) {
        int hashCode = name.hashCode();
        // marker and flag are only comparison operands in the ternary tests below. Neither is
        // reassigned, so each such test reduces to whether equals returned true.
        int marker = 17;
        int flag = 1;
        // index starts at 0, which the second switch maps to ASInterstitialActivity. The case for
        // hash -672202323 relies on this: it leaves through break matched without assigning index.
        int index = 0;
        matched: {
            switch (hashCode) {
                case -2145002398:
                    // The test is inverted. A mismatch yields 26, which equals 26 and takes the
                    // plain break to -1. A match yields marker 17, which differs from 26 and
                    // selects index 2, ASWebviewInterstitialActivity.
                    if ((!name.equals(decodeString('\u37b3', 29, 71).intern()) ? 26 : marker) != 26) {
                        index = 2;
                        break matched;
                    }
                    break;
                case -2139192457:
                    if (name.equals(decodeString('\u2f01', 19, 514).intern())) {
                        index = 30;
                        break matched;
                    }
                    break;
                case -2101083431:
                    // A match yields 0, which skips the break so that index 23, InLine, is chosen.
                    // A mismatch yields flag 1 and falls through to -1.
                    if ((name.equals(decodeString('\ub8ce', 6, 420).intern()) ? 0 : flag) != 0) {
                        break;
                    }
                    index = 23;
                    break matched;
                case -2096352748:
                    if ((name.equals(decodeString('\u904d', 10, 353).intern()) ? 0 : flag) != 0) {
                        break;
                    }
                    index = 15;
                    break matched;
                case -1967064123:
                    if (name.equals(decodeString('\0', 29, 163).intern())) {
                        index = 5;
                        break matched;
                    }
                    break;
                case -1712420349:
                    if (name.equals(decodeString('\u2688', 19, 495).intern())) {
                        index = 29;
                        break matched;
                    }
                    break;
                case -1643303964:
                    if (name.equals(decodeString('\0', 24, 267).intern())) {
                        // The counter update on a match does not change the result; index 10
                        // always gives ExecutePlacementListener.
                        int next = cursorA2 + 29;
                        cursorB2 = next % 128;
                        int nextParity = next % 2;
                        index = 10;
                        break matched;
                    }
                    break;
                case -1282298320:
                    if (name.equals(decodeString('\ua6d0', 13, 150).intern())) {
                        index = 4;
                        break matched;
                    }
                    break;
                case -1240747450:
                    if (name.equals(decodeString('\0', 13, 310).intern())) {
                        index = 12;
                        break matched;
                    }
                    break;
                case -1034806157:
                    if (name.equals(decodeString('\0', 7, 426).intern())) {
                        index = 24;
                        break matched;
                    }
                    break;
                case -833135126:
                    if (name.equals(decodeString('\u6826', 9, 258).intern())) {
                        index = 9;
                        break matched;
                    }
                    break;
                case -789838358:
                    if (name.equals(decodeString('\0', 20, 460).intern())) {
                        index = 26;
                        break matched;
                    }
                    break;
                case -672202323:
                    // A match yields 97, which differs from 8, and leaves with index still at its
                    // initial 0. This name therefore resolves to ASInterstitialActivity, the same
                    // class as index 1.
                    if ((name.equals(decodeString('\u9fe2', 22, 6).intern()) ? 97 : 8) != 8) {
                        break matched;
                    }
                    break;
                case -637584857:
                    if (name.equals(decodeString('\u5d0f', 15, 243).intern())) {
                        index = 8;
                        break matched;
                    }
                    break;
                case -539360191:
                    if (name.equals(decodeString('\0', 18, 533).intern())) {
                        // Which listener type this name gets depends on the parity of cursorB2 +
                        // 75. With cursorB2 at 1 the sum 76 is even, so index 31 and
                        // VastPlayerListener result; an odd sum gives 32 and PlayPauseListener.
                        int next = cursorB2 + 75;
                        cursorA2 = next % 128;
                        if (next % 2 != 0) {
                            index = 32;
                            break matched;
                        }
                        index = 31;
                        break matched;
                    }
                    break;
                case -498060603:
                    {
                        // A match yields 72 and continues to index 16, Placement. The counter
                        // update on that path does not affect the outcome.
                        if ((name.equals(decodeString('\u7976', 9, 363).intern()) ? 72 : 23) != 72) {
                            break;
                        }
                        int next = cursorA2 + 9;
                        cursorB2 = next % 128;
                        int nextParity = next % 2;
                        index = 16;
                        break matched;
                    }
                case -453618922:
                    if (name.equals(decodeString('\u0343', 12, 406).intern())) {
                        index = 21;
                        break matched;
                    }
                    break;
                case -421425361:
                    if (name.equals(decodeString('\0', 20, 632).intern())) {
                        index = 36;
                        break matched;
                    }
                    break;
                case -334374924:
                    if (name.equals(decodeString('\0', 14, 339).intern())) {
                        // Counter parity chooses between two classes here. An odd cursorB2 + 103
                        // makes the ternary yield flag 1 and index 3,
                        // ASWebviewInterstitialActivity; an even sum yields 0 and index 14,
                        // ASMraidWebView. With cursorB2 at 1 the sum is 104, so the second
                        // applies.
                        int next = cursorB2 + 103;
                        cursorA2 = next % 128;
                        if ((next % 2 == 0 ? 0 : flag) != 0) {
                            index = 3;
                            break matched;
                        }
                        index = 14;
                        break matched;
                    }
                    break;
                case -150968480:
                    if (name.equals(decodeString('\0', 9, 486).intern())) {
                        int next = cursorA2 + 23;
                        cursorB2 = next % 128;
                        if (next % 2 == 0) {
                            index = 120;
                            break matched;
                        }
                        index = 28;
                        break matched;
                    }
                    break;
                case -95337680:
                    if (name.equals(decodeString('\u6d8a', 19, 291).intern())) {
                        int next = cursorA2 + 61;
                        cursorB2 = next % 128;
                        if ((next % 2 == 0 ? 40 : 78) != 40) {
                            index = 11;
                            break matched;
                        }
                        index = 125;
                        break matched;
                    }
                    break;
                case 2115:
                    // On a match index is first set to 1, and the following test then replaces it
                    // with 22, so this two-char name resolves to Ad. On a mismatch index is still
                    // 0, the test takes the plain break, and the result is -1.
                    if (name.equals(decodeString('\u1504', 2, 418).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 22;
                    break matched;
                case 2627148:
                    // The same decoded name (offset 386, length 4) and the same hash 2627148
                    // appear in adTypeForName, where they give AdType.VAST; here they give the
                    // VAST model class.
                    if (name.equals(decodeString('\0', 4, 386).intern())) {
                        int next = cursorA2 + 13;
                        cursorB2 = next % 128;
                        int nextParity = next % 2;
                        index = 18;
                        break matched;
                    }
                    break;
                case 82855970:
                    if (name.equals(decodeString('\u6a9c', 5, 390).intern())) {
                        index = 19;
                        break matched;
                    }
                    break;
                case 179997675:
                    {
                        // A match yields 96 and index 1, ASInterstitialActivity, the same class
                        // the initial index 0 would give. The counter step does not change it.
                        if ((name.equals(decodeString('\u787e', 43, 28).intern()) ? 96 : 77) != 96) {
                            break;
                        }
                        int next = cursorB2 + 97;
                        cursorA2 = next % 128;
                        int nextParity = next % 2;
                        index = 1;
                        break matched;
                    }
                case 470489714:
                    if (name.equals(decodeString('\ufbd8', 29, 214).intern())) {
                        index = 7;
                        break matched;
                    }
                    break;
                case 766767204:
                    if (name.equals(decodeString('\0', 50, 100).intern())) {
                        // Both parity outcomes, index 2 and index 3, map to
                        // ASWebviewInterstitialActivity, so the counter never changes this name's
                        // result.
                        int next = cursorA2 + 123;
                        cursorB2 = next % 128;
                        if (next % 2 == 0) {
                            index = 2;
                            break matched;
                        }
                        index = 3;
                        break matched;
                    }
                    break;
                case 876383576:
                    if (name.equals(decodeString('\0', 22, 568).intern())) {
                        index = 33;
                        break matched;
                    }
                    break;
                case 1014149590:
                    if (name.equals(decodeString('\n', 17, 551).intern())) {
                        index = 32;
                        break matched;
                    }
                    break;
                case 1022340536:
                    if (name.equals(decodeString('\u14c5', 22, 192).intern())) {
                        index = 6;
                        break matched;
                    }
                    break;
                case 1145503791:
                    if (name.equals(decodeString('\u61d1', 11, 395).intern())) {
                        index = 20;
                        break matched;
                    }
                    break;
                case 1282791776:
                    // A match yields 94, which differs from 86, and selects index 17,
                    // VASTProviderAd. A mismatch yields 86 and takes the plain break.
                    if ((name.equals(decodeString('\u7733', 14, 372).intern()) ? 94 : 86) != 86) {
                        index = 17;
                        break matched;
                    }
                    break;
                case 1516787273:
                    if (name.equals(decodeString('\0', 21, 611).intern())) {
                        index = 35;
                        break matched;
                    }
                    break;
                case 1588319052:
                    if (name.equals(decodeString('\0', 27, 433).intern())) {
                        int next = cursorB2 + 41;
                        cursorA2 = next % 128;
                        if (next % 2 != 0) {
                            index = 62;
                            break matched;
                        }
                        index = 25;
                        break matched;
                    }
                    break;
                case 1710690600:
                    if (name.equals(decodeString('\u2e8f', 19, 652).intern())) {
                        index = 37;
                        break matched;
                    }
                    break;
                case 1838608869:
                    if (name.equals(decodeString('\uede1', 16, 323).intern())) {
                        index = 13;
                        break matched;
                    }
                    break;
                case 1943559381:
                    if (name.equals(decodeString('\u7494', 21, 590).intern())) {
                        index = 34;
                        break matched;
                    }
                    break;
                case 1955869213:
                    if (name.equals(decodeString('\u75bf', 6, 480).intern())) {
                        index = 27;
                        break matched;
                    }
                    break;
                default:
                    break;
            }
            // Reached only through a plain break out of the inner switch. That covers the default
            // case, every equals mismatch and the inverted tests above; every successful match
            // jumps past this line with break matched.
            index = -1;
        }
        // Indices 0 and 1, 2 and 3, and 4 and 5 each share a class, so different names can resolve
        // to the same type. Any index without a case, including -1, returns null. Indices 33 to 37
        // return this class's own forwarder types, so the bridge can name them the same way as SDK
        // classes.
        switch (index) {
            case 0:
            case 1:
                return ASInterstitialActivity.class;
            case 2:
            case 3:
                return ASWebviewInterstitialActivity.class;
            case 4:
            case 5:
                return AerServBanner.class;
            case 6:
                return AerServVirtualCurrency.class;
            case 7:
                return AerServTransactionInformation.class;
            case 8:
                return AerServSettings.class;
            case 9:
                return AdManager.class;
            case 10:
                return ExecutePlacementListener.class;
            case 11:
                return AerServInterstitial.class;
            case 12:
                return AerServConfig.class;
            case 13:
                return ProviderListener.class;
            case 14:
                return ASMraidWebView.class;
            case 15:
                return ProviderAd.class;
            case 16:
                return Placement.class;
            case 17:
                return VASTProviderAd.class;
            case 18:
                return VAST.class;
            case 19:
                return Vpaid.class;
            case 20:
                return CompanionAd.class;
            case 21:
                return AerServEvent.class;
            case 22:
                return Ad.class;
            case 23:
                return InLine.class;
            case 24:
                return Wrapper.class;
            case 25:
                return AerServEventListenerLocator.class;
            case 26:
                return AerServEventListener.class;
            case 27:
                return AdType.class;
            case 28:
                return MediaFile.class;
            case 29:
                return CompanionAdListener.class;
            case 30:
                return VpaidPlayerListener.class;
            case 31:
                return VastPlayerListener.class;
            case 32:
                return PlayPauseListener.class;
            case 33:
                return AerServEventForwarder.class;
            case 34:
                return CompanionAdForwarder.class;
            case 35:
                return VpaidForwarder.class;
            case 36:
                return VastForwarder.class;
            case 37:
                return PlayPauseForwarder.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on every call, keyed by interned decoded names. Most functions cast
     * element 0 of the argument list to one SDK type and return a single getter's value, so an
     * empty list throws IndexOutOfBoundsException and a wrong type throws ClassCastException. Five
     * entries wrap a listener in a forwarder bound to the call's CallContext. One registers a
     * forwarder with AerServEventListenerLocator, one reads a static setting, and two delegate
     * name lookups to eventForName and adTypeForName.
     */
    @Override
    final Map<String, NativeFunction> createFunctionMap() {
        Map<String, NativeFunction> map = new HashMap<>();
        // The anonymous classes create forwarders with qualified instance creation, owner.new
        // X(...). Each forwarder's enclosing instance, and therefore the bridge its callbacks
        // report to, is this AdapterSpec.
        AdapterSpec owner = this;
        // The value is held in a primitive boolean and boxed on return, so the bridge always
        // receives a non-null Boolean from this function. Both parity arms read isEnabled() once.
        map.put(decodeString('\0', 24, 671).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                AerServVirtualCurrency currency = (AerServVirtualCurrency) list.get(0);
                int step = cursorB2 + 119;
                cursorA2 = step % 128;
                boolean enabled;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    enabled = currency.isEnabled();
                } else {
                    enabled = currency.isEnabled();
                    try {
                        ((AdapterSpec) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return enabled;
            }
        });
        // Returns getName() of the AerServVirtualCurrency in element 0. The counter writes before
        // and after the call do not alter the value returned.
        map.put(decodeString('\ubd71', 22, 695).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                AerServVirtualCurrency currency = (AerServVirtualCurrency) list.get(0);
                int step = cursorA2 + 115;
                cursorB2 = step % 128;
                int parity = step % 2;
                String name = currency.getName();
                int next = cursorB2 + 59;
                cursorA2 = next % 128;
                int nextParity = next % 2;
                return name;
            }
        });
        // The BigDecimal from getAmount() is returned as is, with no conversion to a double or
        // long, so no decimal precision is lost on this side of the bridge.
        map.put(decodeString('\u0cf3', 24, 717).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                AerServVirtualCurrency currency = (AerServVirtualCurrency) list.get(0);
                int step = cursorB2 + 59;
                cursorA2 = step % 128;
                BigDecimal amount;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    amount = currency.getAmount();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    amount = currency.getAmount();
                }
                int next = cursorA2 + 37;
                cursorB2 = next % 128;
                int nextParity = next % 2;
                return amount;
            }
        });
        // Reads getBuyerName() from the AerServVirtualCurrency in element 0. As in every getter
        // function in this map, the CallContext argument is ignored.
        map.put(decodeString('\u1e93', 27, 741).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                AerServVirtualCurrency currency = (AerServVirtualCurrency) list.get(0);
                int step = cursorB2 + 5;
                cursorA2 = step % 128;
                int parity = step % 2;
                String buyerName = currency.getBuyerName();
                int next = cursorA2 + 39;
                cursorB2 = next % 128;
                int nextParity = next % 2;
                return buyerName;
            }
        });
        // Like the amount, the buyer price passes through as a BigDecimal with no rounding or
        // conversion.
        map.put(decodeString('\0', 28, 768).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                AerServVirtualCurrency currency = (AerServVirtualCurrency) list.get(0);
                int step = cursorA2 + 117;
                cursorB2 = step % 128;
                int parity = step % 2;
                BigDecimal buyerPrice = currency.getBuyerPrice();
                int next = cursorA2 + 113;
                cursorB2 = next % 128;
                int nextParity = next % 2;
                return buyerPrice;
            }
        });
        // Element 0 must be an AerServTransactionInformation rather than a currency object. Both
        // parity arms read getAdSourceName() once, and its value is returned unchanged.
        map.put(decodeString('\ueb51', 15, 796).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                AerServTransactionInformation information = (AerServTransactionInformation) list.get(0);
                int step = cursorA2 + 65;
                cursorB2 = step % 128;
                String adSourceName;
                if ((step % 2 == 0 ? 46 : 58) != 46) {
                    adSourceName = information.getAdSourceName();
                } else {
                    adSourceName = information.getAdSourceName();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                int next = cursorA2 + 89;
                cursorB2 = next % 128;
                if ((next % 2 == 0 ? 43 : 98) != 98) {
                    try {
                        int length = ((Object[]) null).length;
                        return adSourceName;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return adSourceName;
            }
        });
        // Reads the static site id from AerServSettings. Neither the argument list nor the context
        // is touched, so an empty list is acceptable here, unlike in the other getter functions.
        map.put(decodeString('\0', 9, 811).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                int step = cursorB2 + 85;
                cursorA2 = step % 128;
                String siteId;
                if ((step % 2 != 0 ? 44 : 20) != 20) {
                    siteId = AerServSettings.getSiteId();
                    try {
                        ((AdapterSpec) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    siteId = AerServSettings.getSiteId();
                }
                return siteId;
            }
        });
        // Element 0 is cast to AerServConfig, and its getPlc() string is returned unchanged.
        map.put(decodeString('\u971e', 16, 820).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                AerServConfig config = (AerServConfig) list.get(0);
                int step = cursorA2 + 71;
                cursorB2 = step % 128;
                int parity = step % 2;
                String plc = config.getPlc();
                int next = cursorA2 + 13;
                cursorB2 = next % 128;
                int nextParity = next % 2;
                return plc;
            }
        });
        // Casts element 0 to VASTProviderAd and returns its VAST model. The bridge can pass that
        // model back as element 0 of the getAds function further down.
        map.put(decodeString('\ua3d5', 7, 836).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                VASTProviderAd ad = (VASTProviderAd) list.get(0);
                int step = cursorA2 + 43;
                cursorB2 = step % 128;
                VAST vast;
                if ((step % 2 == 0 ? 75 : 49) != 75) {
                    vast = ad.getVast();
                } else {
                    vast = ad.getVast();
                    try {
                        ((AdapterSpec) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                int next = cursorA2 + 107;
                cursorB2 = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return vast;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return vast;
            }
        });
        // Returns the Placement's tracking events as the raw Map the SDK supplies, with no typed
        // keys or values on this side.
        map.put(decodeString('\0', 17, 843).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                Placement placement = (Placement) list.get(0);
                int step = cursorA2 + 45;
                cursorB2 = step % 128;
                int parity = step % 2;
                Map trackingEvents = placement.getTrackingEvents();
                int next = cursorB2 + 123;
                cursorA2 = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        int quotient = 48 / 0;
                        return trackingEvents;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return trackingEvents;
            }
        });
        // The value returned is the TreeSet from the second getAds() call, not a list. Building
        // the ArrayList walks the first result, so a null set throws NullPointerException before
        // anything is returned.
        map.put(decodeString('\ud290', 10, 860).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                VAST vast = (VAST) list.get(0);
                TreeSet ads = vast.getAds();
                new ArrayList<>(ads);
                TreeSet result = vast.getAds();
                int step = cursorB2 + 25;
                cursorA2 = step % 128;
                int parity = step % 2;
                return result;
            }
        });
        // Element 0 must be an InLine. Its impression URI list is returned as the SDK hands it
        // over; this code does not copy it.
        map.put(decodeString('\ue018', 23, 870).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                InLine line = (InLine) list.get(0);
                int step = cursorB2 + 49;
                cursorA2 = step % 128;
                List impressionUris;
                if ((step % 2 != 0 ? 69 : 66) != 66) {
                    impressionUris = line.getImpressionUris();
                    try {
                        int quotient = 23 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    impressionUris = line.getImpressionUris();
                }
                return impressionUris;
            }
        });
        // Performs the same read as the InLine function, but for a Wrapper. The two kinds of VAST
        // ad therefore need separate function names in the map.
        map.put(decodeString('\0', 24, 893).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                Wrapper wrapper = (Wrapper) list.get(0);
                int step = cursorA2 + 123;
                cursorB2 = step % 128;
                int parity = step % 2;
                List impressionUris = wrapper.getImpressionUris();
                int next = cursorA2 + 63;
                cursorB2 = next % 128;
                if ((next % 2 == 0 ? 49 : 80) != 80) {
                    try {
                        int length = ((Object[]) null).length;
                        return impressionUris;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return impressionUris;
            }
        });
        // Takes two elements: a String in slot 0 and an AerServEventForwarder in slot 1. The
        // second must come from the forwarder factory below, since any other listener type throws
        // ClassCastException. The SDK's AerServEventListenerLocator does the registering, and the
        // function always returns null.
        map.put(decodeString('\u010e', 28, 917).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                String s = (String) list.get(0);
                AerServEventForwarder forwarder = (AerServEventForwarder) list.get(1);
                int step = cursorA2 + 15;
                cursorB2 = step % 128;
                int parity = step % 2;
                AerServEventListenerLocator.register(s, forwarder);
                int next = cursorA2 + 113;
                cursorB2 = next % 128;
                int nextParity = next % 2;
                return null;
            }
        });
        // Wraps element 0 in a new AerServEventForwarder tied to this bridge and to the
        // CallContext of this call. A null element passes the cast, and the forwarder then reports
        // events without passing them on.
        map.put(decodeString('\u46f3', 28, 945).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                AerServEventForwarder forwarder = owner.new AerServEventForwarder((AerServEventListener) list.get(0), context);
                int step = cursorB2 + 119;
                cursorA2 = step % 128;
                int parity = step % 2;
                return forwarder;
            }
        });
        // Same factory pattern for VastPlayerListener. Every call makes a new VastForwarder, whose
        // getListener() later returns the listener given here.
        map.put(decodeString('\u1502', 26, 973).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                VastForwarder forwarder = owner.new VastForwarder((VastPlayerListener) list.get(0), context);
                int step = cursorB2 + 45;
                cursorA2 = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return forwarder;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return forwarder;
            }
        });
        // The VpaidForwarder keeps the context of this creating call and uses it for every later
        // callback report, not a context belonging to the event.
        map.put(decodeString('\0', 27, 999).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                VpaidForwarder forwarder = owner.new VpaidForwarder((VpaidPlayerListener) list.get(0), context);
                int step = cursorA2 + 85;
                cursorB2 = step % 128;
                int parity = step % 2;
                return forwarder;
            }
        });
        // Wraps a CompanionAdListener. The returned forwarder is the object to hand to the SDK so
        // that companion callbacks reach the bridge first.
        map.put(decodeString('\0', 27, 1026).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                CompanionAdForwarder forwarder = owner.new CompanionAdForwarder((CompanionAdListener) list.get(0), context);
                int step = cursorA2 + 7;
                cursorB2 = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    return forwarder;
                }
                try {
                    ((AdapterSpec) null).superHashCode();
                    return forwarder;
                } catch (Throwable error) {
                    throw error;
                }
            }
        });
        // Wraps a PlayPauseListener, typically one received through an onPlayPauseListenerCreated
        // report, in a forwarder that reports play, pause and cleanup.
        map.put(decodeString('\ua811', 25, 1053).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                PlayPauseForwarder forwarder = owner.new PlayPauseForwarder((PlayPauseListener) list.get(0), context);
                int step = cursorB2 + 39;
                cursorA2 = step % 128;
                int parity = step % 2;
                return forwarder;
            }
        });
        // Element 0 is cast to String and looked up with eventForName. An unknown name returns
        // null rather than throwing.
        map.put(decodeString('\ufca7', 19, 1078).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return eventForName((String) list.get(0));
            }
        });
        // Returns the AdType constant for the name in element 0, or null when the name is unknown.
        map.put(decodeString('\0', 20, 1097).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return adTypeForName((String) list.get(0));
            }
        });
        // Returns the Placement's ad markup string unchanged.
        map.put(decodeString('\0', 11, 1117).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                Placement placement = (Placement) list.get(0);
                int step = cursorA2 + 35;
                cursorB2 = step % 128;
                int parity = step % 2;
                String adMarkup = placement.getAdMarkup();
                int next = cursorB2 + 49;
                cursorA2 = next % 128;
                if ((next % 2 != 0 ? 0 : 92) != 92) {
                    try {
                        int length = ((Object[]) null).length;
                        return adMarkup;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return adMarkup;
            }
        });
        // Reads the AdType from any ProviderAd. The bridge can compare it with constants produced
        // by the adTypeForName function above.
        map.put(decodeString('\0', 9, 1128).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                ProviderAd ad = (ProviderAd) list.get(0);
                int step = cursorB2 + 89;
                cursorA2 = step % 128;
                int parity = step % 2;
                AdType adType = ad.getAdType();
                int next = cursorA2 + 57;
                cursorB2 = next % 128;
                int nextParity = next % 2;
                return adType;
            }
        });
        // A final counter step before returning. The map's contents are the same whichever way the
        // parity falls.
        int step = cursorA2 + 65;
        cursorB2 = step % 128;
        if ((step % 2 == 0 ? 61 : 51) != 51) {
            try {
                int length = ((Object[]) null).length;
                return map;
            } catch (Throwable error) {
                throw error;
            }
        }
        return map;
    }

    // Maps an event name to its AerServEvent constant, or null.
    static Enum eventForName(String s) {
        // Resolves the name in two passes. A switch on s.hashCode() breaks out of the labelled
        // block named for one event, and the code just after that block's closing brace confirms
        // the match with equals and sets index; the last switch turns index into an AerServEvent
        // constant. Each label agrees with the constant its landing code selects: break video75
        // runs the check that sets index 3, VIDEO_75. An unknown hash leaves through break
        // resolved with index -1, and a null s throws NullPointerException.
        int step = cursorB2 + 13;
        cursorA2 = step % 128;
        int parity = step % 2;
        // one, zero and mismatchMark are fixed comparison operands for the ternary tests in the
        // landing code. None of them is reassigned.
        int one = 1;
        int zero = 0;
        int mismatchMark = 23;
        int index = -1;
        // The labels nest from endCardVideoClicked outermost to video75 innermost, and a break
        // jumps to the statement after the named block. The landing checks therefore appear below
        // in the reverse order of the labels.
        resolved: {
         endCardVideoClicked: {
          showAttempted: {
           adFailedToRender: {
            adDismissed: {
             mraidOpen: {
              mraidStorePicture: {
               videoCompleted: {
                adAttempt: {
                 adImpression: {
                  mraidClose: {
                   mraidReady: {
                    mraidExpand: {
                     videoStart: {
                      mraidPlayVideo: {
                       mraidResize: {
                        vcRewarded: {
                         mraidCreateCalendarEvent: {
                          precacheReady: {
                           adClicked: {
                            adFailed: {
                             vcReady: {
                              adLoaded: {
                               video25: {
                                video50: {
                                 video75: {
                                  // Both arms switch on the same table of hashes with the same
                                  // targets, so the arm taken does not change where the lookup
                                  // lands.
                                  if ((parity != 0 ? 0 : 1) != 0) {
                                      switch (s.hashCode()) {
                                          case -1470942470:
                                              break endCardVideoClicked;
                                          case -955110644:
                                              break showAttempted;
                                          case -845849998:
                                              break adFailedToRender;
                                          case -676018323:
                                              break adDismissed;
                                          case -415285198:
                                              break mraidOpen;
                                          case -393887112:
                                              break mraidStorePicture;
                                          case -235886777:
                                              break videoCompleted;
                                          case -135316847:
                                              break adAttempt;
                                          case -9607259:
                                              break adImpression;
                                          case -130832:
                                              break mraidClose;
                                          case 13499547:
                                              break mraidReady;
                                          case 64297602:
                                              break mraidExpand;
                                          case 159734622:
                                              break videoStart;
                                          case 274259832:
                                              break mraidPlayVideo;
                                          case 419027100:
                                              break mraidResize;
                                          case 433067360:
                                              break vcRewarded;
                                          case 873238260:
                                              break mraidCreateCalendarEvent;
                                          case 1078581701:
                                              break precacheReady;
                                          case 1400436715:
                                              break adClicked;
                                          case 1506385881:
                                              break adFailed;
                                          case 1688656241:
                                              break vcReady;
                                          case 1690844065:
                                              break adLoaded;
                                          case 1934044327:
                                              break video25;
                                          case 1934044415:
                                              break video50;
                                          case 1934044482:
                                              break video75;
                                          case 2056550671:
                                              break;
                                          default:
                                              break resolved;
                                      }
                                  } else {
                                      int hashCode = s.hashCode();
                                      try {
                                          ((AdapterSpec) null).superHashCode();
                                      } catch (Throwable error) {
                                          throw error;
                                      }
                                      switch (hashCode) {
                                          case -1470942470:
                                              break endCardVideoClicked;
                                          case -955110644:
                                              break showAttempted;
                                          case -845849998:
                                              break adFailedToRender;
                                          case -676018323:
                                              break adDismissed;
                                          case -415285198:
                                              break mraidOpen;
                                          case -393887112:
                                              break mraidStorePicture;
                                          case -235886777:
                                              break videoCompleted;
                                          case -135316847:
                                              break adAttempt;
                                          case -9607259:
                                              break adImpression;
                                          case -130832:
                                              break mraidClose;
                                          case 13499547:
                                              break mraidReady;
                                          case 64297602:
                                              break mraidExpand;
                                          case 159734622:
                                              break videoStart;
                                          case 274259832:
                                              break mraidPlayVideo;
                                          case 419027100:
                                              break mraidResize;
                                          case 433067360:
                                              break vcRewarded;
                                          case 873238260:
                                              break mraidCreateCalendarEvent;
                                          case 1078581701:
                                              break precacheReady;
                                          case 1400436715:
                                              break adClicked;
                                          case 1506385881:
                                              break adFailed;
                                          case 1688656241:
                                              break vcReady;
                                          case 1690844065:
                                              break adLoaded;
                                          case 1934044327:
                                              break video25;
                                          case 1934044415:
                                              break video50;
                                          case 1934044482:
                                              break video75;
                                          case 2056550671:
                                              break;
                                          default:
                                              break resolved;
                                      }
                                  }
                                  // Reached by hash 2056550671, the only case ending in a plain
                                  // break. This is the one check not behind its own label, and a
                                  // match gives index 10, AD_COMPLETED.
                                  if (s.equals(decodeString('\0', 12, 1252).intern())) {
                                      index = 10;
                                  }
                                  break resolved;
                                 }
                                 // Landing for break video75. A match yields 36 and index 3; any
                                 // other string yields mismatchMark 23 and leaves with -1.
                                 if ((s.equals(decodeString('\0', 8, 1164).intern()) ? 36 : mismatchMark) != 36) {
                                     break resolved;
                                 }
                                 index = 3;
                                 break resolved;
                                }
                                // Landing for break video50. The counter write on a match does not
                                // change index 2, VIDEO_50.
                                if (s.equals(decodeString('\u9ac0', 8, 1156).intern())) {
                                    int next = cursorA2 + 17;
                                    cursorB2 = next % 128;
                                    int nextParity = next % 2;
                                    index = 2;
                                }
                                break resolved;
                               }
                               // Landing for break video25. A match yields 18 and index 1,
                               // VIDEO_25.
                               if ((s.equals(decodeString('\0', 8, 1148).intern()) ? 18 : 94) != 18) {
                                   break resolved;
                               }
                               index = 1;
                               break resolved;
                              }
                              // Landing for adLoaded. The equals result is turned into 77 or 11,
                              // and only 77 sets index 7, AD_LOADED.
                              if ((s.equals(decodeString('\0', 9, 1220).intern()) ? 77 : 11) != 11) {
                                  index = 7;
                              }
                              break resolved;
                             }
                             if (s.equals(decodeString('\0', 8, 1285).intern())) {
                                 int next = cursorB2 + 47;
                                 cursorA2 = next % 128;
                                 index = next % 2 != 0 ? 91 : 13;
                             }
                             break resolved;
                            }
                            // Landing for adFailed. A match yields 0, which skips the break and
                            // sets index 12, AD_FAILED.
                            if ((s.equals(decodeString('\0', 9, 1276).intern()) ? 0 : one) != 0) {
                                break resolved;
                            }
                            index = 12;
                            break resolved;
                           }
                           // Landing for adClicked; a match gives index 9, AD_CLICKED.
                           if (s.equals(decodeString('\0', 10, 1242).intern())) {
                               index = 9;
                           }
                           break resolved;
                          }
                          // Landing for precacheReady. The parity test has an empty body, so a
                          // match always gives index 5, INTERNAL_PRECACHE_READY.
                          if (s.equals(decodeString('\u50a2', 23, 1187).intern())) {
                              int next = cursorB2 + 99;
                              cursorA2 = next % 128;
                              if (next % 2 != 0) {}
                              index = 5;
                          }
                          break resolved;
                         }
                         // Landing for mraidCreateCalendarEvent, the longest name checked in this
                         // method at 27 chars; a match gives index 16.
                         if (s.equals(decodeString('\0', 27, 1315).intern())) {
                             index = 16;
                         }
                         break resolved;
                        }
                        if (s.equals(decodeString('\u6e0f', 11, 1293).intern())) {
                            int next = cursorA2 + 65;
                            cursorB2 = next % 128;
                            index = next % 2 == 0 ? 59 : 14;
                        }
                        break resolved;
                       }
                       // Landing for mraidResize. A match yields 24 and index 21, MRAID_RESIZE.
                       if ((s.equals(decodeString('\u8161', 12, 1391).intern()) ? 24 : 85) != 24) {
                           break resolved;
                       }
                       index = 21;
                       break resolved;
                      }
                      if (s.equals(decodeString('\0', 16, 1375).intern())) {
                          int next = cursorB2 + 39;
                          cursorA2 = next % 128;
                          index = next % 2 != 0 ? 108 : 20;
                      }
                      break resolved;
                     }
                     // Landing for videoStart. A match yields 82 and index 0, VIDEO_START.
                     if ((s.equals(decodeString('\0', 11, 1137).intern()) ? 82 : 55) != 82) {
                         break resolved;
                     }
                     index = 0;
                     break resolved;
                    }
                    // Landing for mraidExpand, giving index 18. The next landing, for mraidReady,
                    // gives index 15.
                    if (s.equals(decodeString('\u8e77', 12, 1353).intern())) {
                        index = 18;
                    }
                    break resolved;
                   }
                   if (s.equals(decodeString('\0', 11, 1304).intern())) {
                       index = 15;
                   }
                   break resolved;
                  }
                  if (s.equals(decodeString('\0', 11, 1342).intern())) {
                      int next = cursorB2 + 17;
                      cursorA2 = next % 128;
                      index = next % 2 != 0 ? 42 : 17;
                  }
                  break resolved;
                 }
                 // Landing for adImpression, giving index 8. The adAttempt and videoCompleted
                 // landings below give 6 and 4.
                 if (s.equals(decodeString('\0', 13, 1229).intern())) {
                     index = 8;
                 }
                 break resolved;
                }
                if (s.equals(decodeString('\0', 10, 1210).intern())) {
                    index = 6;
                }
                break resolved;
               }
               if (s.equals(decodeString('\ua22e', 15, 1172).intern())) {
                   index = 4;
               }
               break resolved;
              }
              // Landing for mraidStorePicture, giving index 22, MRAID_STORE_PICTURE.
              if (s.equals(decodeString('\ucebf', 19, 1403).intern())) {
                  index = 22;
              }
              break resolved;
             }
             if (s.equals(decodeString('\0', 10, 1365).intern())) {
                 int next = cursorA2 + 37;
                 cursorB2 = next % 128;
                 index = (next % 2 != 0 ? 1 : zero) != 1 ? 112 : 19;
             }
             break resolved;
            }
            // Landing for adDismissed. The counter write does not affect index 11, AD_DISMISSED.
            if (s.equals(decodeString('\0', 12, 1264).intern())) {
                int next = cursorB2 + 57;
                cursorA2 = next % 128;
                int nextParity = next % 2;
                index = 11;
            }
            break resolved;
           }
           // Landing for adFailedToRender; a match gives index 23, INTERNAL_AD_FAILED_TO_RENDER.
           if (s.equals(decodeString('\0', 28, 1422).intern())) {
               index = 23;
           }
           break resolved;
          }
          // Landing for showAttempted. A mismatch yields zero, which differs from 1, and leaves
          // with -1; a match continues to index 25.
          if ((s.equals(decodeString('\0', 23, 1481).intern()) ? 1 : zero) != 1) {
              break resolved;
          }
          int next = cursorB2 + 81;
          cursorA2 = next % 128;
          int nextParity = next % 2;
          index = 25;
          break resolved;
         }
         // Landing for endCardVideoClicked, the outermost label. It is the last check before the
         // final switch and needs no break of its own.
         if (s.equals(decodeString('\uad22', 31, 1450).intern())) {
             index = 24;
         }
        }
        // Indices 0 to 25 each map to one distinct constant. Any other value, including -1,
        // returns null.
        switch (index) {
            case 0:
                return AerServEvent.VIDEO_START;
            case 1:
                return AerServEvent.VIDEO_25;
            case 2:
                return AerServEvent.VIDEO_50;
            case 3:
                return AerServEvent.VIDEO_75;
            case 4:
                return AerServEvent.VIDEO_COMPLETED;
            case 5:
                return AerServEvent.INTERNAL_PRECACHE_READY;
            case 6:
                return AerServEvent.AD_ATTEMPT;
            case 7:
                return AerServEvent.AD_LOADED;
            case 8:
                return AerServEvent.AD_IMPRESSION;
            case 9:
                return AerServEvent.AD_CLICKED;
            case 10:
                return AerServEvent.AD_COMPLETED;
            case 11:
                return AerServEvent.AD_DISMISSED;
            case 12:
                return AerServEvent.AD_FAILED;
            case 13:
                return AerServEvent.VC_READY;
            case 14:
                return AerServEvent.VC_REWARDED;
            case 15:
                return AerServEvent.MRAID_READY;
            case 16:
                return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
            case 17:
                return AerServEvent.MRAID_CLOSE;
            case 18:
                return AerServEvent.MRAID_EXPAND;
            case 19:
                return AerServEvent.MRAID_OPEN;
            case 20:
                return AerServEvent.MRAID_PLAY_VIDEO;
            case 21:
                return AerServEvent.MRAID_RESIZE;
            case 22:
                return AerServEvent.MRAID_STORE_PICTURE;
            case 23:
                return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
            case 24:
                return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
            case 25:
                return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
            default:
                return null;
        }
    }

    // Maps an ad type name to its AdType constant, or null.
    static Enum adTypeForName(String s) {
        // Works like eventForName: a switch on s.hashCode() jumps past the labelled block for one
        // candidate, the code after that block confirms with equals, and the final switch maps
        // index to an AdType. The videoMatch landing breaks out of video on a match, which skips
        // the thirdParty check and reaches index = 5, VIDEO. A null s throws NullPointerException.
        int step = cursorA2 + 55;
        cursorB2 = step % 128;
        int parity = step % 2;
        // one is a fixed comparison operand for the videoMatch landing and is never reassigned.
        int one = 1;
        int index = -1;
        resolved: {
         expandedMraid: {
          video: {
           thirdParty: {
            html: {
             vast: {
              mraid: {
               videoMatch: {
                // Both arms switch on the same hash table with the same targets, so the parity
                // does not change where the lookup lands.
                if (parity == 0) {
                    int hashCode = s.hashCode();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                    switch (hashCode) {
                        case -1756551599:
                            break expandedMraid;
                        case -786382386:
                            break thirdParty;
                        case 2228139:
                            break html;
                        case 2627148:
                            break vast;
                        case 73618775:
                            break mraid;
                        case 81665115:
                            break videoMatch;
                        case 1456182921:
                            break;
                        default:
                            break resolved;
                    }
                } else {
                    switch (s.hashCode()) {
                        case -1756551599:
                            break expandedMraid;
                        case -786382386:
                            break thirdParty;
                        case 2228139:
                            break html;
                        case 2627148:
                            break vast;
                        case 73618775:
                            break mraid;
                        case 81665115:
                            break videoMatch;
                        case 1456182921:
                            break;
                        default:
                            break resolved;
                    }
                }
                // Reached by hash 1456182921, the case with a plain break. A match gives index 6,
                // VIDEO_WITH_END_CARD.
                if (s.equals(decodeString('\u6146', 19, 1543).intern())) {
                    int next = cursorA2 + 55;
                    cursorB2 = next % 128;
                    int nextParity = next % 2;
                    index = 6;
                }
                break resolved;
               }
               // Landing for videoMatch. A mismatch yields one and leaves with -1; a match breaks
               // out of video straight to index = 5.
               if ((s.equals(decodeString('\u1462', 5, 1538).intern()) ? 0 : one) != 0) {
                   break resolved;
               }
               break video;
              }
              // Landing for mraid; a match gives index 3, MRAID.
              if (s.equals(decodeString('\0', 5, 1519).intern())) {
                  index = 3;
              }
              break resolved;
             }
             // Landing for vast, using the same decoded name as the VAST entry in loadClassByName.
             // A match yields 16 and index 1.
             if ((s.equals(decodeString('\0', 4, 386).intern()) ? 16 : 73) != 16) {
                 break resolved;
             }
             int next = cursorB2 + 61;
             cursorA2 = next % 128;
             int nextParity = next % 2;
             index = 1;
             break resolved;
            }
            // Landing for html. A match yields 48, which differs from 18, and sets index 0, HTML.
            if ((s.equals(decodeString('\0', 4, 1504).intern()) ? 48 : 18) != 18) {
                int next = cursorB2 + 25;
                cursorA2 = next % 128;
                int nextParity = next % 2;
                index = 0;
            }
            break resolved;
           }
           // Landing for thirdParty. A mismatch leaves with -1. On a match, an odd cursorA2 + 17
           // sets index 2, THIRD_PARTY; with cursorA2 at 0 the sum 17 is odd.
           if (!s.equals(decodeString('\u1e69', 11, 1508).intern())) {
               break resolved;
           }
           int next = cursorA2 + 17;
           cursorB2 = next % 128;
           if (next % 2 != 0) {
               index = 2;
               break resolved;
           }
          }
          // Reached from the videoMatch landing through break video.
          index = 5;
          break resolved;
         }
         // Landing for expandedMraid, the outermost label; a match gives index 4, EXPANDED_MRAID,
         // before falling out of resolved.
         if (s.equals(decodeString('\u4efc', 14, 1524).intern())) {
             index = 4;
         }
        }
        // Indices 0 to 6 each map to one AdType constant. Any other value, including -1, returns
        // null.
        switch (index) {
            case 0:
                return AdType.HTML;
            case 1:
                return AdType.VAST;
            case 2:
                return AdType.THIRD_PARTY;
            case 3:
                return AdType.MRAID;
            case 4:
                return AdType.EXPANDED_MRAID;
            case 5:
                return AdType.VIDEO;
            case 6:
                return AdType.VIDEO_WITH_END_CARD;
            default:
                return null;
        }
    }

    // Decodes an obfuscated string from the shared character table.
    private static String decodeString(char key, int length, int offset) {
        // Builds the string char by char as out[i] = charTable[offset + i] ^ (i * xorKey) ^ key,
        // cut to 16 bits by the cast. The multiplication binds tighter than the XORs and runs in
        // long arithmetic. At i = 0 the product is 0, so the first char is just the table char
        // XORed with key, and a key of '\0' leaves it as it is. A length of 0 yields an empty
        // string, and an offset + length past 1562 throws ArrayIndexOutOfBoundsException. Nothing
        // is cached; callers intern each result.
        char[] chars = new char[length];
        int step = cursorB2 + 105;
        cursorA2 = step % 128;
        if (step % 2 != 0) {}
        // The counter update inside the loop does not feed into the decoded char.
        for (int index = 0; (index < length ? 1 : 0) != 0; index++) {
            int next = cursorA2 + 49;
            cursorB2 = next % 128;
            int nextParity = next % 2;
            chars[index] = (char) (charTable[offset + index] ^ index * xorKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Declares throws T, with T inferred as RuntimeException at the call site, so a checked
     * Throwable can be thrown without a throws clause. The RuntimeException return type exists
     * only so that callers can write throw sneakyThrow(...). The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Stands in for the SDK's PlayPauseListener. Each of onPause, onPlay and onCleanup first
     * reports the callback by name to the owning bridge through invokeFunction, passing itself and
     * the creating CallContext. It then calls the same method on the wrapped listener when that
     * listener is not null. getListener, from ListenerHolder, hands back the wrapped listener, so
     * the bridge can get from the wrapper back to the object it wraps.
     */
    class PlayPauseForwarder implements PlayPauseListener, ListenerHolder {
        /**
         * stateA and stateB are this class's own counters, kept in 0..127 like cursorA2 and
         * cursorB2 but independent of them.
         */
        private static int stateA;
        private static short[] shortTable;
        private static int stateB = 1;
        /**
         * While this is non-null, decodeString reads bytes from it and never touches shortTable.
         */
        private static byte[] byteTable = {};
        /**
         * Added to decodeString's first argument to form the first output char, which depends on
         * the arguments alone.
         */
        private static int salt = 2018546996;
        /**
         * Added to lengthSeed to give the string length. For example, onPause passes 15 and gets
         * 15 + 10 = 25 chars, so the table's length entry is not consulted.
         */
        private static int stateC = 10;
        /**
         * Cancels the large offset arguments. onPlay's -1174246250 plus 1174246274 gives table
         * base position 24, and onCleanup's -1174246227 gives 47.
         */
        private static int saltB = 1174246274;
        /**
         * The same object as the implicit enclosing instance. It is held in a field so that every
         * callback reports through owner.invokeFunction.
         */
        private AdapterSpec owner = AdapterSpec.this;
        /**
         * May be null; every callback checks it before delegating.
         */
        private PlayPauseListener listener;
        /**
         * The context of the NativeFunction call that created this forwarder, reused for every
         * report.
         */
        private CallContext context;

        PlayPauseForwarder(PlayPauseListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * The bridge is told before the wrapped listener runs. A listener that throws still leaves
         * the event reported, while an invokeFunction that throws keeps the listener from seeing
         * the event.
         */
        @Override
        public void onPause() {
            int step = stateA + 61;
            stateB = step % 128;
            int parity = step % 2;
            owner.invokeFunction(this, context, decodeString(15, (short) 0, -2018546916, -1174246274, (byte) 0).intern());
            if ((listener != null ? 1 : 0) == 1) {
                listener.onPause();
            }
            int next = stateA + 83;
            stateB = next % 128;
            if ((next % 2 == 0 ? 35 : 78) != 78) {
                try {
                    ((PlayPauseForwarder) null).superHashCode();
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        /**
         * Each arm reports the callback and returns early when no listener is wrapped. As a
         * result, listener.onPlay() below only runs with a non-null listener.
         */
        @Override
        public void onPlay() {
            int step = stateA + 109;
            stateB = step % 128;
            int branch = step % 2 == 0 ? 68 : 16;
            int zero = 0;
            if (branch != 16) {
                owner.invokeFunction(this, context, decodeString(114, (short) 0, -2018546916, -1174246250, (byte) 1).intern());
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            } else {
                owner.invokeFunction(this, context, decodeString(14, (short) 0, -2018546916, -1174246250, (byte) 0).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onPlay();
            int next = stateA + 55;
            stateB = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Unlike onPlay, the null check sits inside each arm, so the closing counter step runs
         * whether or not a listener is wrapped.
         */
        @Override
        public void onCleanup() {
            int step = stateA + 107;
            stateB = step % 128;
            int branch = step % 2 == 0 ? 24 : 19;
            int zero = 0;
            if (branch != 24) {
                owner.invokeFunction(this, context, decodeString(17, (short) 0, -2018546916, -1174246227, (byte) 0).intern());
                if ((listener != null ? 1 : zero) == 1) {
                    listener.onCleanup();
                }
            } else {
                owner.invokeFunction(this, context, decodeString(87, (short) 1, -2018546916, -1174246227, (byte) 0).intern());
                if ((listener != null ? 25 : zero) == 25) {
                    listener.onCleanup();
                }
            }
            int next = stateA + 59;
            stateB = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Returns the listener given at construction, which may be null. The counter steps around
         * the read do not change it.
         */
        @Override
        public final Object getListener() {
            int step = stateA + 81;
            stateB = step % 128;
            int parity = step % 2;
            PlayPauseListener current = this.listener;
            int next = stateB + 67;
            stateA = next % 128;
            if ((next % 2 != 0 ? 86 : 83) != 86) {
                return current;
            }
            try {
                ((PlayPauseForwarder) null).superHashCode();
                return current;
            } catch (Throwable error) {
                throw error;
            }
        }

        // Decodes an obfuscated string from the byte or short table.
        private static String decodeString(int lengthSeed, short delta, int first, int offset, byte mask) {
            // The length is lengthSeed + stateC unless that sum is exactly -1, which means the
            // length is stored in the table at saltB + offset. Output starts with the char first +
            // salt. On the path that steps position down by one, each later char is the previous
            // char plus (table entry + delta) ^ mask. A count of 0 or less yields an empty string.
            StringBuilder builder = new StringBuilder();
            int count = lengthSeed + stateC;
            int fromTable;
            // Only the sentinel sum -1 switches to a table-stored length. Every other sum,
            // including other negatives, is used directly and then rejected by the count > 0 test
            // if not positive.
            if ((count == -1 ? 1 : 0) != 1) {
                fromTable = 0;
            } else {
                fromTable = 1;
            }
            if (fromTable != 0) {
                if ((byteTable != null ? 62 : 89) != 62) {
                    count = (short) (shortTable[saltB + offset] + stateC);
                } else {
                    count = (byte) (byteTable[saltB + offset] + stateC);
                }
            }
            if (count > 0) {
                int step = stateB + 21;
                stateA = step % 128;
                int parity = step % 2;
                // Without the table, position starts at base + count - 2 and steps down count - 1
                // times. For count 25 it reads base + 23 down to base: 24 entries for the 24 chars
                // after the first. When fromTable is set, the extra 1 shifts the window up so that
                // the length entry at base is skipped.
                int start = offset + count - 2 + saltB;
                int adjustment;
                if (fromTable != 0) {
                    adjustment = 1;
                } else {
                    int next = stateB + 3;
                    stateA = next % 128;
                    int nextParity = next % 2;
                    adjustment = 0;
                }
                int position = start + adjustment;
                // The first char needs no table entry, which is why the loop starts at index 1 and
                // runs count - 1 times.
                char current = (char) (first + salt);
                builder.append(current);
                for (int index = 1; (index < count ? 1 : 0) == 1; index++) {
                    int loopStep = stateB + 73;
                    stateA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    int nextPosition;
                    short shifted;
                    int value;
                    if ((byteTable != null ? 57 : 65) != 65) {
                        int branchStep = stateB + 83;
                        stateA = branchStep % 128;
                        if ((branchStep % 2 != 0 ? 8 : 59) == 8) {
                            byte[] bytes = byteTable;
                            nextPosition = position + 42;
                            value = current % ((byte) (bytes[position] / delta) ^ mask);
                        } else {
                            byte[] bytes = byteTable;
                            nextPosition = position - 1;
                            // The sum with delta is cast back to byte before mixing, so any
                            // overflow wraps within -128..127. That value is then XORed with mask
                            // and added to the previous char.
                            shifted = (byte) (bytes[position] + delta);
                            value = current + (shifted ^ mask);
                        }
                    } else {
                        short[] shorts = shortTable;
                        nextPosition = position - 1;
                        // Taken only when byteTable is null. Here the entry plus delta wraps
                        // within the 16-bit short range instead.
                        shifted = (short) (shorts[position] + delta);
                        value = current + (shifted ^ mask);
                    }
                    current = (char) value;
                    position = nextPosition;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        /**
         * Calls Object.hashCode through super, bypassing any override in this class.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a CompanionAdListener in the same report-then-delegate pattern as PlayPauseForwarder,
     * for onComplete and onTouched, and exposes the wrapped listener through getListener.
     */
    class CompanionAdForwarder implements CompanionAdListener, ListenerHolder {
        private static int stateA;
        private static int stateB = 1;
        /**
         * Read by this class's decodeString. onComplete uses entries 0..29 and onTouched uses
         * 30..58, so the table must hold at least 59 chars.
         */
        private static char[] charTable = {};
        /**
         * Independent of the outer xorKey. As there, only its low 16 bits reach the output chars.
         */
        private static long xorKey = 6265010475171230370L;
        private AdapterSpec owner = AdapterSpec.this;
        private CompanionAdListener listener;
        private CallContext context;

        CompanionAdForwarder(CompanionAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * The report always happens. The counter step after the delegate call runs only when a
         * listener is wrapped.
         */
        @Override
        public void onComplete() {
            int step = stateB + 63;
            stateA = step % 128;
            int parity = step % 2;
            owner.invokeFunction(this, context, decodeString('\0', 30, 0).intern());
            if ((listener != null ? 77 : 19) != 19) {
                listener.onComplete();
                int next = stateB + 41;
                stateA = next % 128;
                if (next % 2 != 0) {}
            }
        }

        /**
         * Reports the touch before the null check, so the bridge sees it even when no listener is
         * wrapped.
         */
        @Override
        public void onTouched() {
            int step = stateA + 115;
            stateB = step % 128;
            int parity = step % 2;
            owner.invokeFunction(this, context, decodeString('\0', 29, 30).intern());
            if ((listener != null ? 1 : 0) == 1) {
                int next = stateA + 31;
                stateB = next % 128;
                int nextParity = next % 2;
                listener.onTouched();
            }
        }

        /**
         * Both parity arms read the same listener field. The value returned is the one given at
         * construction, which may be null.
         */
        @Override
        public final Object getListener() {
            int step = stateA + 5;
            stateB = step % 128;
            CompanionAdListener current;
            if ((step % 2 == 0 ? 55 : 28) != 55) {
                current = listener;
            } else {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            }
            int next = stateA + 103;
            stateB = next % 128;
            int nextParity = next % 2;
            return current;
        }

        // Decodes an obfuscated string from this class's character table.
        private static String decodeString(char key, int length, int offset) {
            // Uses the same formula as the outer decodeString, out[i] = charTable[offset + i] ^ (i
            // * xorKey) ^ key, but over this class's own table and key. The counter writes before
            // and after the loop do not affect the string.
            int step = stateA + 97;
            stateB = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 1 : 0) != 0; index++) {
                chars[index] = (char) (charTable[offset + index] ^ index * xorKey ^ key);
            }
            String decoded = new String(chars);
            int next = stateA + 5;
            stateB = next % 128;
            int nextParity = next % 2;
            return decoded;
        }
    }

    /**
     * Wraps a VpaidPlayerListener. Each of its six callbacks is reported to the bridge first, then
     * forwarded to the wrapped listener when one is present.
     */
    class VpaidForwarder implements VpaidPlayerListener, ListenerHolder {
        /**
         * stateA and stateB are this class's counters, with stateA starting at 1, separate from
         * the outer ones.
         */
        private static int stateA = 1;
        private static int stateB;
        /**
         * Key material for BlockCipher. decodeString works on a fresh clone of it each call.
         */
        private static int[] intTable = {};
        private AdapterSpec owner = AdapterSpec.this;
        private VpaidPlayerListener listener;
        private CallContext context;

        VpaidForwarder(VpaidPlayerListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Each arm reports and then returns early without a listener, so the final counter step
         * and listener.onStop() run only when one is wrapped.
         */
        @Override
        public void onStop() {
            int step = stateB + 107;
            stateA = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                owner.invokeFunction(this, context,
                        decodeString(new int[]{}, 26)
                        .intern());
                if ((listener != null ? 47 : 33) != 47) {
                    return;
                }
            } else {
                owner.invokeFunction(this, context,
                        decodeString(new int[]{}, 69)
                        .intern());
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            int next = stateB + 15;
            stateA = next % 128;
            int nextParity = next % 2;
            listener.onStop();
        }

        /**
         * Reports first, with no extra arguments. The delegate call happens in either parity arm,
         * and only when a listener is wrapped.
         */
        @Override
        public void onComplete() {
            owner.invokeFunction(this, context,
                    decodeString(new int[]{}, 30).intern());
            if ((listener != null ? 50 : 43) == 50) {
                int step = stateB + 117;
                stateA = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    listener.onComplete();
                } else {
                    listener.onComplete();
                    try {
                        ((VpaidForwarder) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
            int step = stateB + 19;
            stateA = step % 128;
            if (step % 2 == 0) {
                try {
                    int quotient = 86 / 0;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        /**
         * Both arms report before checking the listener, so listener.onFailure() runs only after
         * the bridge has been told.
         */
        @Override
        public void onFailure() {
            int step = stateA + 75;
            stateB = step % 128;
            if ((step % 2 != 0 ? 72 : 59) != 72) {
                owner.invokeFunction(this, context,
                        decodeString(new int[]{}, 29).intern());
                if ((listener != null ? 79 : 16) == 16) {
                    return;
                }
            } else {
                owner.invokeFunction(this, context,
                        decodeString(new int[]{}, 117).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onFailure();
            int next = stateA + 57;
            stateB = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Passes the event object itself to the bridge as the single extra argument, then the same
         * object to the wrapped listener.
         */
        @Override
        public void onAerServEvent(AerServEvent event) {
            owner.invokeFunction(this, context,
                    decodeString(new int[]{}, 34).intern(), event);
            if ((listener != null ? 0 : 1) == 0) {
                int step = stateB + 105;
                stateA = step % 128;
                int parity = step % 2;
                listener.onAerServEvent(event);
                int next = stateB + 29;
                stateA = next % 128;
                int nextParity = next % 2;
            }
        }

        /**
         * Packs time, remaining and percentage into a three-element Object array. The ints are
         * autoboxed, while percentage is already an Integer and goes through as given, null
         * included.
         */
        @Override
        public void onTime(int time, int remaining, Integer percentage) {
            int step = stateB + 25;
            stateA = step % 128;
            int parity = step % 2;
            String name = decodeString(new int[]{}, 26).intern();
            Object[] args = new Object[3];
            int zero = 0;
            args[0] = time;
            args[1] = remaining;
            args[2] = percentage;
            owner.invokeFunction(this, context, name, args);
            if ((listener != null ? 87 : 74) != 74) {
                int next = stateB + 33;
                stateA = next % 128;
                if ((next % 2 != 0 ? 1 : zero) != 1) {
                    listener.onTime(time, remaining, percentage);
                    try {
                        ((VpaidForwarder) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener.onTime(time, remaining, percentage);
                }
            }
        }

        /**
         * Hands the SDK's new PlayPauseListener to the bridge before the wrapped listener gets it.
         * It is the same type that the PlayPauseForwarder factory in createFunctionMap accepts.
         */
        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
            int step = stateB + 87;
            stateA = step % 128;
            int parity = step % 2;
            String name = decodeString(new int[]{}, 46).intern();
            int one = 1;
            owner.invokeFunction(this, context, name, playPauseListener);
            if ((listener != null ? 25 : 81) == 25) {
                int next = stateB + 15;
                stateA = next % 128;
                if ((next % 2 == 0 ? 0 : one) != 0) {
                    listener.onPlayPauseListenerCreated(playPauseListener);
                } else {
                    listener.onPlayPauseListenerCreated(playPauseListener);
                    try {
                        ((VpaidForwarder) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
            int next = stateB + 25;
            stateA = next % 128;
            if ((next % 2 == 0 ? 7 : 22) != 22) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        /**
         * Returns the listener given at construction. Both parity arms read the same field.
         */
        @Override
        public final Object getListener() {
            int step = stateB + 83;
            stateA = step % 128;
            VpaidPlayerListener current;
            if ((step % 2 == 0 ? 60 : 10) != 10) {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                current = listener;
            }
            return current;
        }

        // Decodes an obfuscated string from packed int pairs with the block cipher.
        private static String decodeString(int[] packed, int length) {
            // Each pair of ints unpacks into four chars, high half first, is run through
            // BlockCipher.apply with the false flag, and lands at chars[2 * i]; for i = 2 that is
            // chars[4..7]. packed must have an even length, and length, the number of chars kept,
            // may not exceed twice packed.length.
            int step = stateA + 41;
            stateB = step % 128;
            int parity = step % 2;
            char[] block = new char[4];
            char[] chars = new char[packed.length << 1];
            // Cloned per call, so whatever apply does with its key array never reaches intTable
            // itself.
            int[] key = intTable.clone();
            int index = 0;
            while (true) {
                if ((index < packed.length ? 86 : 88) != 86) {
                    String decoded = new String(chars, 0, length);
                    int next = stateB + 39;
                    stateA = next % 128;
                    if ((next % 2 == 0 ? 71 : 40) != 71) {
                        return decoded;
                    }
                    try {
                        int arrayLength = ((Object[]) null).length;
                        return decoded;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                int loopStep = stateA + 35;
                stateB = loopStep % 128;
                int loopParity = loopStep % 2;
                // >> is an arithmetic shift, but the char cast keeps only the low 16 bits of the
                // shifted value, so sign extension has no effect on the result.
                block[0] = (char) (packed[index] >> 16);
                block[1] = (char) packed[index];
                int second = index + 1;
                block[2] = (char) (packed[second] >> 16);
                block[3] = (char) packed[second];
                BlockCipher.apply(block, key, false);
                int target = index << 1;
                chars[target] = block[0];
                chars[target + 1] = block[1];
                chars[target + 2] = block[2];
                chars[target + 3] = block[3];
                // Advancing by 2 keeps index even, so packed[index + 1] stays in range for an
                // even-length array.
                index += 2;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a VastPlayerListener. Each of its nine callbacks is reported to the bridge first and
     * then forwarded to the wrapped listener when one is present.
     */
    class VastForwarder implements VastPlayerListener, ListenerHolder {
        private static int stateB = 1;
        private static int stateA;
        /**
         * Used twice in decodeString: as the CharShuffler key and as the per-index XOR factor.
         */
        private static long xorKey = -2582455419481594940L;
        private AdapterSpec owner = AdapterSpec.this;
        private VastPlayerListener listener;
        private CallContext context;

        VastForwarder(VastPlayerListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * The report comes first. The counter steps and listener.onPrepared() run only when a
         * listener is wrapped.
         */
        @Override
        public void onPrepared() {
            int step = stateA + 81;
            stateB = step % 128;
            int parity = step % 2;
            owner.invokeFunction(this, context,
                    decodeString("")
                    .intern());
            if ((listener == null ? 1 : 0) == 0) {
                int next = stateB + 105;
                stateA = next % 128;
                int nextParity = next % 2;
                listener.onPrepared();
                int last = stateA + 39;
                stateB = last % 128;
                int lastParity = last % 2;
            }
        }

        @Override
        public void onSuccess(boolean z) {
            int step = stateA + 3;
            stateB = step % 128;
            int branch = step % 2 == 0 ? 73 : 66;
            int mark = 60;
            if (branch != 73) {
                owner.invokeFunction(this, context,
                        decodeString("")
                        .intern(), Boolean.valueOf(z));
                if ((listener != null ? 6 : 60) == 60) {
                    return;
                }
            } else {
                String name = decodeString("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = z;
                owner.invokeFunction(this, context, name, args);
                if ((listener == null ? 78 : mark) == 78) {
                    return;
                }
            }
            int next = stateA + 123;
            stateB = next % 128;
            if (next % 2 == 0) {
                listener.onSuccess(z);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                listener.onSuccess(z);
            }
        }

        /**
         * Reports before the null check, so the bridge sees a touch even when no listener is
         * wrapped.
         */
        @Override
        public void onTouch() {
            owner.invokeFunction(this, context,
                    decodeString("")
                    .intern());
            if ((listener == null ? 1 : 0) != 1) {
                int step = stateA + 61;
                stateB = step % 128;
                int parity = step % 2;
                listener.onTouch();
                int next = stateA + 63;
                stateB = next % 128;
                if (next % 2 == 0) {}
            }
        }

        /**
         * Both arms report before checking the listener. listener.onFailure(s) is reached only
         * with a wrapped listener and receives the message unchanged.
         */
        @Override
        public void onFailure(String s) {
            int step = stateB + 51;
            stateA = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                owner.invokeFunction(this, context,
                        decodeString("")
                        .intern(), s);
                if ((listener != null ? 1 : zero) == 0) {
                    int next = stateB + 9;
                    stateA = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            } else {
                String name = decodeString("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = s;
                owner.invokeFunction(this, context, name, args);
                if ((listener != null ? 78 : 17) != 78) {
                    int next = stateB + 9;
                    stateA = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            }
            int next = stateB + 9;
            stateA = next % 128;
            int nextParity = next % 2;
            listener.onFailure(s);
            int last = stateB + 9;
            stateA = last % 128;
            int lastParity = last % 2;
        }

        /**
         * In the first arm the two ints are boxed with Integer.valueOf and passed as separate
         * varargs. The wrapped listener then gets the unboxed originals.
         */
        @Override
        public void onTime(int time, int remaining) {
            int step = stateB + 73;
            stateA = step % 128;
            int branch = step % 2 != 0 ? 24 : 6;
            int one = 1;
            if (branch != 24) {
                owner.invokeFunction(this, context,
                        decodeString("")
                        .intern(), Integer.valueOf(time), Integer.valueOf(remaining));
                if ((listener != null ? 51 : 94) != 94) {
                    listener.onTime(time, remaining);
                }
            } else {
                String name = decodeString("")
                        .intern();
                Object[] args = new Object[3];
                args[0] = time;
                args[1] = remaining;
                owner.invokeFunction(this, context, name, args);
                if ((listener != null ? 0 : 1) != 1) {
                    listener.onTime(time, remaining);
                }
            }
            int next = stateB + 57;
            stateA = next % 128;
            if ((next % 2 == 0 ? 0 : one) != 0) {
                try {
                    int quotient = 64 / 0;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        /**
         * Passes the new PlayPauseListener to the bridge and then to the wrapped listener, in that
         * order.
         */
        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
            int step = stateB + 59;
            stateA = step % 128;
            int parity = step % 2;
            owner.invokeFunction(this, context,
                    decodeString("")
                    .intern(), playPauseListener);
            if ((listener != null ? 1 : 0) == 1) {
                listener.onPlayPauseListenerCreated(playPauseListener);
                int next = stateA + 83;
                stateB = next % 128;
                if (next % 2 == 0) {}
            }
        }

        /**
         * The explicit one-element array is what the varargs call would build anyway, so the
         * bridge gets the MediaFile as its only extra argument.
         */
        @Override
        public void onMediaFileFound(MediaFile file) {
            String name = decodeString("")
                    .intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = file;
            owner.invokeFunction(this, context, name, args);
            if ((listener != null ? 0 : 1) == 0) {
                int step = stateB + 25;
                stateA = step % 128;
                int parity = step % 2;
                listener.onMediaFileFound(file);
            }
            int next = stateA + 59;
            stateB = next % 128;
            if ((next % 2 == 0 ? 92 : zero) != 92) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * listener.onExpanded() runs only after one of the two reports and only with a non-null
         * listener.
         */
        @Override
        public void onExpanded() {
            int step = stateB + 77;
            stateA = step % 128;
            int branch = step % 2 != 0 ? 14 : 43;
            int zero = 0;
            if (branch != 43) {
                owner.invokeFunction(this, context,
                        decodeString("")
                        .intern(), new Object[1]);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                owner.invokeFunction(this, context,
                        decodeString("")
                        .intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onExpanded();
            int next = stateB + 11;
            stateA = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Both arms send the same report with no extra arguments. The collapse then reaches the
         * wrapped listener in either parity arm.
         */
        @Override
        public void onCollapsed() {
            int step = stateB + 59;
            stateA = step % 128;
            int branch = step % 2 != 0 ? 89 : 77;
            int one = 1;
            if (branch != 77) {
                owner.invokeFunction(this, context,
                        decodeString("")
                        .intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeFunction(this, context,
                        decodeString("")
                        .intern());
                if ((listener != null ? 0 : 1) == 1) {
                    return;
                }
            }
            int next = stateA + 27;
            stateB = next % 128;
            if ((next % 2 != 0 ? 0 : one) != 0) {
                listener.onCollapsed();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                listener.onCollapsed();
            }
        }

        /**
         * Returns the listener given at construction, which may be null.
         */
        @Override
        public final Object getListener() {
            int step = stateB + 1;
            stateA = step % 128;
            int parity = step % 2;
            VastPlayerListener current = listener;
            int next = stateA + 29;
            stateB = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int quotient = 12 / 0;
                    return current;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return current;
        }

        // Decodes an obfuscated string; the first four chars are the key block.
        private static String decodeString(String encoded) {
            // Converts the input to a char array and lets CharShuffler.shuffle rearrange it under
            // xorKey. The loop starts at 4 and never writes positions 0..3, so every later char is
            // mixed with the unchanged block chars. The String returned leaves those four out.
            Object source = encoded;
            if ((encoded != null ? 0 : 1) == 0) {
                int step = stateA + 11;
                stateB = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] decoded = CharShuffler.shuffle(xorKey, chars);
            int step = stateB + 21;
            stateA = step % 128;
            int parity = step % 2;
            for (int index = 4; (index < decoded.length ? 42 : 14) != 14; index++) {
                // (index - 4) * xorKey is 0 for the first char after the block, so that char is
                // XORed only with decoded[0].
                decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * xorKey);
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    /**
     * Wraps an AerServEventListener. onAerServEvent reports the event and its argument list to the
     * bridge, then forwards both unchanged to the wrapped listener. This is the forwarder type
     * that the register function in createFunctionMap hands to AerServEventListenerLocator.
     */
    class AerServEventForwarder implements AerServEventListener, ListenerHolder {
        private static int stateB = 1;
        private static short[] shortTable;
        private static int stateA;
        private static byte[] byteTable = {};
        /**
         * Added to decodeString's first argument to produce the first output char.
         */
        private static int salt = -1169630344;
        /**
         * Added to lengthSeed. onAerServEvent passes -78, and -78 + 77 = -1 is the sentinel that
         * makes decodeString read the length from the table.
         */
        private static int stateC = 77;
        /**
         * Plays saltB's role. onAerServEvent's offset 1734982141 plus this value is table position
         * 0, where the length entry is read.
         */
        private static int stateD = -1734982141;
        private AdapterSpec owner = AdapterSpec.this;
        private AerServEventListener listener;
        private CallContext context;

        AerServEventForwarder(AerServEventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * The bridge gets the same List instance that the listener receives afterwards, so the
         * bridge sees the list before the listener does.
         */
        @Override
        public void onAerServEvent(AerServEvent event, List<Object> list) {
            int step = stateA + 77;
            stateB = step % 128;
            int parity = step % 2;
            owner.invokeFunction(this, context, decodeString(-78, (short) -88, 1169630409, 1734982141, (byte) 0).intern(), event, list);
            if ((listener != null ? 80 : 55) == 80) {
                listener.onAerServEvent(event, list);
                int next = stateA + 5;
                stateB = next % 128;
                if (next % 2 == 0) {}
            }
            int next = stateB + 3;
            stateA = next % 128;
            if ((next % 2 != 0 ? 53 : 50) != 53) {
                return;
            }
            try {
                ((AerServEventForwarder) null).superHashCode();
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Returns the listener given at construction, which may be null.
         */
        @Override
        public final Object getListener() {
            int step = stateA + 53;
            stateB = step % 128;
            int parity = step % 2;
            AerServEventListener current = listener;
            int next = stateA + 73;
            stateB = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return current;
            }
            try {
                ((AerServEventForwarder) null).superHashCode();
                return current;
            } catch (Throwable error) {
                throw error;
            }
        }

        // Decodes an obfuscated string from the byte or short table.
        private static String decodeString(int lengthSeed, short delta, int first, int offset, byte mask) {
            // Uses the same scheme as PlayPauseForwarder.decodeString, but every later char is
            // always the previous char plus (entry + delta) ^ mask, with position stepping down by
            // one. shortTable is used only when byteTable is null.
            StringBuilder builder = new StringBuilder();
            int count = lengthSeed + stateC;
            int zero = 0;
            int index = 1;
            int fromTable;
            // Despite the inverted ternary, fromTable is 1 exactly when count is -1.
            if ((count == -1 ? 0 : 1) != 1) {
                int step = stateA + 53;
                stateB = step % 128;
                int parity = step % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 1 : 0) == 1) {
                int step = stateB + 81;
                stateA = step % 128;
                int parity = step % 2;
                if ((byteTable != null ? 95 : 75) != 95) {
                    count = (short) (shortTable[stateD + offset] + stateC);
                } else {
                    count = (byte) (byteTable[stateD + offset] + stateC);
                }
            }
            if ((count > 0 ? 22 : 24) == 22) {
                int step = stateA + 7;
                stateB = step % 128;
                int parity = step % 2;
                // When fromTable is set, the start is offset + count - 1 + stateD. For a length n
                // stored at position p, the loop reads p + n - 1 down to p + 1 and never the
                // length entry itself.
                int position = offset + count - 2 + stateD + ((fromTable != 0 ? 72 : 84) == 72 ? 1 : zero);
                char current = (char) (first + salt);
                builder.append(current);
                int next = stateB + 73;
                stateA = next % 128;
                int nextParity = next % 2;
                for (; index < count; index++) {
                    byte[] bytes = byteTable;
                    int nextPosition;
                    short shifted;
                    if (bytes != null) {
                        nextPosition = position - 1;
                        shifted = (byte) (bytes[position] + delta);
                    } else {
                        short[] shorts = shortTable;
                        nextPosition = position - 1;
                        shifted = (short) (shorts[position] + delta);
                    }
                    // The compound += casts the sum back to char, so the running value wraps
                    // within 16 bits.
                    current += shifted ^ mask;
                    position = nextPosition;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        /**
         * Calls Object.hashCode through super, bypassing any override in this class.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls the hashCode that AdapterSpec inherits from NativeBridge.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
