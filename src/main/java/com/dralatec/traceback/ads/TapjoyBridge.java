/*
 * Connects the Tapjoy SDK to an agent through NativeBridge by exposing Tapjoy classes by name and
 * a table of callable functions. loadClassByName matches a requested name against strings rebuilt
 * from a shared character table and returns the matching Class or null. createFunctionMap
 * registers functions that read placement data, get or set listeners, or wrap a listener. Each
 * callback in the wrapper classes first reports the event through the enclosing bridge's
 * invokeFunction with the stored CallContext, then passes it to the wrapped object only when that
 * object is non-null. The static initializer must fill encodedChars and xorKey3 before any name
 * lookup can work, and the seq and seqPeer counters are shared by every static and instance method
 * in a class.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge exposing Tapjoy classes and wrappers for Tapjoy listeners.
 */
public final class TapjoyBridge extends NativeBridge {

    /**
     * Passes the bridge name and the owning agent straight to NativeBridge; this class keeps no
     * state of its own per instance.
     */
    public TapjoyBridge(String name, IAgent agent) {
        super(name, agent);
    }

    // Names are matched by hash code first, then by the decoded string.
    @Override
    final Class loadClassByName(String name) {
        // The switch on hash code narrows each name to one candidate string, and equals then
        // confirms it, because two different strings can share a hash code.
        int hashCode = name.hashCode();
        // miss and hit serve only as alternatives in the ternary tests below, where a match must
        // yield a value different from the one tested against.
        int miss = 29;
        int hit = 1;
        int index = 0;
        // Every confirmed match leaves this block through break lookup with index already set,
        // while a failed equals or an unknown hash falls out of the switch and reaches the reset
        // to -1 below.
        lookup: {
            switch (hashCode) {
                case -2068051531:
                    if ((name.equals(decode('\ud322', 21, 441).intern()) ? 40 : 45) != 45) {
                        index = 24;
                        break lookup;
                    }
                    break;
                case -1983375197:
                    if ((name.equals(decode('\u1935', 15, 403).intern()) ? 62 : 65) != 65) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case -1982331486:
                    // Each case compares name against a string that decode rebuilds from a slice
                    // of encodedChars, and intern returns the pooled copy of that string.
                    if (name.equals(decode('\0', 25, 518).intern())) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case -1687314074:
                    if (name.equals(decode('\uba68', 29, 158).intern())) {
                        // Cases like this one also advance the shared counters, storing seq + 45
                        // modulo 128 in seqPeer, which keeps seqPeer within 0 to 127.
                        int next = seq + 45;
                        seqPeer = next % 128;
                        int parity = next % 2;
                        index = 8;
                        break lookup;
                    }
                    break;
                case -1640254126:
                    if (name.equals(decode('\0', 17, 43).intern())) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case -1628534628:
                    if (name.equals(decode('\0', 9, 187).intern())) {
                        int next = seq + 101;
                        seqPeer = next % 128;
                        if (next % 2 != 0) {
                            index = 26;
                            break lookup;
                        }
                        index = 9;
                        break lookup;
                    }
                    break;
                case -1429063965:
                    if (name.equals(decode('\0', 19, 264).intern())) {
                        int next = seq + 37;
                        seqPeer = next % 128;
                        int parity = next % 2;
                        index = 14;
                        break lookup;
                    }
                    break;
                case -1414965228:
                    if (name.equals(decode('\u25c1', 13, 103).intern())) {
                        int next = seq + 71;
                        seqPeer = next % 128;
                        int parity = next % 2;
                        index = 5;
                        break lookup;
                    }
                    break;
                case -1147119309:
                    if (name.equals(decode('\uec0b', 20, 236).intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case -1018346002:
                    if (name.equals(decode('\0', 26, 566).intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case -872754855:
                    if (name.equals(decode('\u474a', 15, 88).intern())) {
                        int next = seqPeer + 91;
                        seq = next % 128;
                        int parity = next % 2;
                        index = 4;
                        break lookup;
                    }
                    break;
                case -721136035:
                    {
                        if ((name.equals(decode('\0', 8, 256).intern()) ? 13 : 8) != 13) {
                            break;
                        }
                        int next = seqPeer + 29;
                        seq = next % 128;
                        int parity = next % 2;
                        index = 13;
                        break lookup;
                    }
                case -714673333:
                    {
                        if ((name.equals(decode('\u6e70', 17, 501).intern()) ? 68 : miss) != 68) {
                            break;
                        }
                        int next = seq + 19;
                        seqPeer = next % 128;
                        int parity = next % 2;
                        index = 27;
                        break lookup;
                    }
                case -668579974:
                    if ((!name.equals(decode('\0', 31, 196).intern()) ? 0 : hit) != 0) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case -593336436:
                    if (name.equals(decode('\u75f7', 23, 418).intern())) {
                        int next = seqPeer + 83;
                        seq = next % 128;
                        if (next % 2 == 0) {
                            index = 69;
                            break lookup;
                        }
                        index = 23;
                        break lookup;
                    }
                    break;
                case -217417742:
                    if (name.equals(decode('\0', 35, 116).intern())) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case 178410181:
                    if ((!name.equals(decode('\0', 25, 476).intern()) ? 0 : hit) != 0) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case 206635148:
                    // A match here leaves index at its starting value 0, which the second switch
                    // maps to TJAdUnitActivity.
                    if (name.equals(decode('\u27b3', 16, 0).intern())) {
                        break lookup;
                    }
                    break;
                case 268330895:
                    if (name.equals(decode('\0', 16, 366).intern())) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case 327820672:
                    if (name.equals(decode('\0', 24, 342).intern())) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case 689972341:
                    if (name.equals(decode('\0', 17, 592).intern())) {
                        index = 31;
                        break lookup;
                    }
                    break;
                case 705136807:
                    if (name.equals(decode('\0', 10, 382).intern())) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case 741045788:
                    if (name.equals(decode('\0', 27, 16).intern())) {
                        index = 1;
                        break lookup;
                    }
                    break;
                case 832039888:
                    if (name.equals(decode('\ua7f8', 23, 298).intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case 887259486:
                    if (name.equals(decode('\0', 25, 609).intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case 906946425:
                    if (name.equals(decode('\u60e0', 15, 283).intern())) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case 1317517621:
                    if (name.equals(decode('\ua69e', 14, 462).intern())) {
                        int next = seqPeer + 67;
                        seq = next % 128;
                        if (next % 2 == 0) {
                            index = 64;
                            break lookup;
                        }
                        index = 25;
                        break lookup;
                    }
                    break;
                case 1504750787:
                    // This case tests in two steps: a match sets index to 1, the check below
                    // passes, and index becomes 11, which maps to TJWebView. Without a match,
                    // index stays 0 and the case breaks out to the -1 reset.
                    if (name.equals(decode('\0', 9, 227).intern())) {
                        index = 1;
                    }
                    // index can only be 1 here if the equals above succeeded, since it starts at 0
                    // and no earlier case runs before this one.
                    if (index != 1) {
                        break;
                    }
                    index = 11;
                    break lookup;
                case 1519750415:
                    if (name.equals(decode('\udf20', 11, 392).intern())) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case 1815593736:
                    if ((name.equals(decode('\0', 7, 151).intern()) ? 12 : 37) != 37) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case 1891461874:
                    // This test is inverted: a name that does not match sets index to 1 and is
                    // rejected below, while a matching name keeps index at 0, passes the check and
                    // gets 17, which maps to TJAdUnit.TJAdUnitVideoListener.
                    if (!name.equals(decode('\uc9e2', 21, 321).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case 2004734276:
                    if (name.equals(decode('\uf1f9', 23, 543).intern())) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case 2041573826:
                    if ((name.equals(decode('\u0215', 28, 60).intern()) ? 65 : 52) != 52) {
                        index = 3;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached only through a plain break out of the switch, so an unknown hash or a hash
            // collision with a different string ends with index -1 and a null result.
            index = -1;
        }
        // Maps the chosen index to a class; several pairs of indices share one class, so different
        // lookup paths can land on the same result.
        switch (index) {
            case 0:
            case 1:
                // Index 0 comes from the case that breaks out without setting index, and index 1
                // is listed with it.
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
                // Indices 24 and up, apart from 25 and 26, return the wrapper classes declared in
                // this file rather than Tapjoy types.
                return PlacementBridge.class;
            case 25:
            case 26:
                return TJSplitWebView.class;
            case 27:
                return VideoBridge.class;
            case 28:
                return AdUnitWebViewBridge.class;
            case 29:
                return AdUnitVideoBridge.class;
            case 30:
                return PlacementVideoBridge.class;
            case 31:
                return ActionRequestBridge.class;
            case 32:
                {
                    int next = seq + 103;
                    seqPeer = next % 128;
                    int parity = next % 2;
                    return AwardCurrencyBridge.class;
                }
            // Index -1 and any other value not listed give null, which tells the caller that no
            // class is known under that name.
            default:
                return null;
        }
    }

    /**
     * Uses the Tapjoy SDK version string as the name this bridge reports, so the name follows
     * whichever SDK build is on the classpath.
     */
    @Override
    public final String computeName() {
        int next = seqPeer + 33;
        seq = next % 128;
        String version;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            // Tapjoy.getVersion supplies the returned value, and the counter update that follows
            // only writes seqPeer.
            version = Tapjoy.getVersion();
        } else {
            version = Tapjoy.getVersion();
            try {
                int trap = 48 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        int after = seq + 49;
        seqPeer = after % 128;
        if ((after % 2 != 0 ? 15 : 95) != 15) {
            return version;
        }
        try {
            ((TapjoyBridge) null).superHashCode();
            return version;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Builds a new HashMap on each call, keyed by interned strings from decode, so callers get
     * their own map and may change it freely.
     */
    @Override
    final Map<String, NativeFunction> createFunctionMap() {
        final Map<String, NativeFunction> map = new HashMap<>();
        // The factory functions need the enclosing instance to create inner wrapper classes
        // through owner.new, so this reference is captured for the anonymous NativeFunction
        // classes.
        final TapjoyBridge bridge = this;
        // Each function reads its arguments by position and casts them; a missing argument makes
        // List.get throw, and an argument of the wrong type makes the cast throw
        // ClassCastException.
        map.put(decode('\ue068', 16, 634).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return placementNameOf((TJPlacementData) args.get(0));
            }
        });
        // Returns the URL that TJPlacementData reports for the placement, through urlOf.
        map.put(decode('\0', 6, 650).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return urlOf((TJPlacementData) args.get(0));
            }
        });
        // Returns the HTTP response text stored in the placement data, through httpResponseOf.
        map.put(decode('\0', 15, 656).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return httpResponseOf((TJPlacementData) args.get(0));
            }
        });
        // Reads the placement's name from a TJPlacement argument, unlike the three functions
        // above, which take TJPlacementData.
        map.put(decode('\u8566', 7, 671).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return nameOf((TJPlacement) args.get(0));
            }
        });
        // Returns the listener currently set on the placement, which may be one of this file's
        // wrappers if one was set earlier.
        map.put(decode('\ud17b', 11, 678).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return listenerOf((TJPlacement) args.get(0));
            }
        });
        // Returns the placement's video listener, the read side of the setter registered next.
        map.put(decode('\0', 16, 689).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return videoListenerOf((TJPlacement) args.get(0));
            }
        });
        // Expects the placement first and the video listener second, and returns null because the
        // setter has no result to pass back.
        map.put(decode('\0', 16, 705).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                applyVideoListener((TJPlacement) args.get(0), (TJPlacementVideoListener) args.get(1));
                return null;
            }
        });
        // Reads the last URL loaded by a TJSplitWebView argument.
        map.put(decode('\u89f2', 10, 721).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return lastUrlOf((TJSplitWebView) args.get(0));
            }
        });
        // The factory functions wrap the given listener together with the CallContext of this
        // call, so later callbacks on the wrapper report into that same context.
        map.put(decode('\u34e7', 27, 731).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return newPlacementBridge(bridge, (TJPlacementListener) args.get(0), context);
            }
        });
        // Wraps a TJVideoListener in a VideoBridge tied to this bridge and context.
        map.put(decode('\0', 23, 758).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return newVideoBridge(bridge, (TJVideoListener) args.get(0), context);
            }
        });
        // Wraps an ad unit web view listener so its content ready, closed and click events are
        // reported before being forwarded.
        map.put(decode('\u0987', 31, 781).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return newAdUnitWebViewBridge(bridge, (TJAdUnit.TJAdUnitWebViewListener) args.get(0), context);
            }
        });
        // Wraps an ad unit video listener so its start, completion and error events are reported
        // before being forwarded.
        map.put(decode('\u9a2f', 29, 812).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return newAdUnitVideoBridge(bridge, (TJAdUnit.TJAdUnitVideoListener) args.get(0), context);
            }
        });
        // Wraps a placement video listener; the resulting object can then be installed through the
        // setter function registered above.
        map.put(decode('\0', 32, 841).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return newPlacementVideoBridge(bridge, (TJPlacementVideoListener) args.get(0), context);
            }
        });
        // Wraps a TJActionRequest itself rather than a listener, so calls to completed and
        // cancelled go through the wrapper.
        map.put(decode('\0', 23, 873).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return newActionRequestBridge(bridge, (TJActionRequest) args.get(0), context);
            }
        });
        // Wraps a currency award listener so both the success and failure responses are reported.
        map.put(decode('\u92bf', 31, 896).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return newAwardCurrencyBridge(bridge, (TJAwardCurrencyListener) args.get(0), context);
            }
        });
        int next = seq + 107;
        seqPeer = next % 128;
        int parity = next % 2;
        // The counter update just before the return changes only seqPeer and has no effect on the
        // map's contents.
        return map;
    }

    /**
     * Static accessors like this one take a non-null Tapjoy object; a null argument fails with
     * NullPointerException on the getter call.
     */
    static String placementNameOf(TJPlacementData data) {
        int next = seqPeer + 13;
        seq = next % 128;
        int parity = next % 2;
        // The value comes directly from TJPlacementData; the counter writes around it only touch
        // seq.
        String placementName = data.getPlacementName();
        int after = seqPeer + 53;
        seq = after % 128;
        int afterParity = after % 2;
        return placementName;
    }

    /**
     * Returns the URL held by the placement data, read once and returned without change.
     */
    static String urlOf(TJPlacementData data) {
        int next = seqPeer + 101;
        seq = next % 128;
        int parity = next % 2;
        // Only seq changes after this read, so the URL is returned exactly as TJPlacementData gave
        // it.
        String url = data.getUrl();
        int after = seqPeer + 27;
        seq = after % 128;
        if ((after % 2 == 0 ? 27 : 78) != 27) {
            return url;
        }
        try {
            int length = ((Object[]) null).length;
            return url;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Returns the stored HTTP response text; the placement data decides whether that text may be
     * null.
     */
    static String httpResponseOf(TJPlacementData data) {
        int next = seqPeer + 7;
        seq = next % 128;
        int parity = next % 2;
        // The counter steps before and after this read advance seq and then seqPeer, each modulo
        // 128.
        String httpResponse = data.getHttpResponse();
        int after = seq + 53;
        seqPeer = after % 128;
        int afterParity = after % 2;
        return httpResponse;
    }

    /**
     * Returns the name of a TJPlacement, so the argument here is the placement object and not its
     * data.
     */
    static String nameOf(TJPlacement placement) {
        int next = seqPeer + 65;
        seq = next % 128;
        String name;
        if ((next % 2 != 0 ? 10 : 65) != 10) {
            name = placement.getName();
            try {
                int trap = 85 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        } else {
            name = placement.getName();
        }
        return name;
    }

    /**
     * Returns whatever listener the placement holds, which can be a PlacementBridge if a wrapper
     * was installed on it.
     */
    static TJPlacementListener listenerOf(TJPlacement placement) {
        int next = seqPeer + 121;
        seq = next % 128;
        int parity = next % 2;
        // Read straight from the placement; this method sets no listener of its own.
        TJPlacementListener listener = placement.getListener();
        int after = seq + 81;
        seqPeer = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return listener;
    }

    /**
     * Returns the placement's video listener, which may be null if none was set.
     */
    static TJPlacementVideoListener videoListenerOf(TJPlacement placement) {
        int next = seqPeer + 71;
        seq = next % 128;
        int parity = next % 2;
        // Read straight from the placement; the counter updates that follow do not change the
        // returned value.
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        int after = seq + 121;
        seqPeer = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return videoListener;
        }
        try {
            ((TapjoyBridge) null).superHashCode();
            return videoListener;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Installs the given video listener on the placement; passing a PlacementVideoBridge here
     * routes later video events through the agent.
     */
    static void applyVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int next = seq + 11;
        seqPeer = next % 128;
        int parity = next % 2;
        // The placement keeps whatever object is passed; this method neither wraps it nor checks
        // it for null.
        placement.setVideoListener(listener);
        int after = seq + 17;
        seqPeer = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 36 / 0;
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }
    }

    /**
     * Returns the last URL recorded by the split web view.
     */
    static String lastUrlOf(TJSplitWebView view) {
        int next = seqPeer + 51;
        seq = next % 128;
        int parity = next % 2;
        // The counter writes around this call update only seq and seqPeer, never the returned URL.
        String lastUrl = view.getLastUrl();
        int after = seq + 75;
        seqPeer = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return lastUrl;
        }
        try {
            ((TapjoyBridge) null).superHashCode();
            return lastUrl;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Creates the wrapper through the owner instance because PlacementBridge is an inner class and
     * needs an enclosing TapjoyBridge.
     */
    static PlacementBridge newPlacementBridge(TapjoyBridge owner, TJPlacementListener listener, CallContext context) {
        // The wrapper keeps the listener and context it is given; a null listener is accepted, and
        // its callbacks then only report.
        PlacementBridge wrapper = owner.new PlacementBridge(listener, context);
        int next = seq + 23;
        seqPeer = next % 128;
        if ((next % 2 != 0 ? 35 : 82) != 82) {
            try {
                int trap = 4 / 0;
                return wrapper;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return wrapper;
    }

    /**
     * Same pattern as newPlacementBridge, for TJVideoListener.
     */
    static VideoBridge newVideoBridge(TapjoyBridge owner, TJVideoListener listener, CallContext context) {
        // The owner passed in becomes the wrapper's outer field, which all its reports go through.
        VideoBridge wrapper = owner.new VideoBridge(listener, context);
        int next = seqPeer + 125;
        seq = next % 128;
        if ((next % 2 == 0 ? 9 : 30) != 30) {
            try {
                int trap = 83 / 0;
                return wrapper;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return wrapper;
    }

    /**
     * Same pattern, for TJAdUnit.TJAdUnitWebViewListener.
     */
    static AdUnitWebViewBridge newAdUnitWebViewBridge(TapjoyBridge owner, TJAdUnit.TJAdUnitWebViewListener listener, CallContext context) {
        // Built through owner.new, so outer inside the wrapper refers to the owner given here.
        AdUnitWebViewBridge wrapper = owner.new AdUnitWebViewBridge(listener, context);
        int next = seqPeer + 29;
        seq = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((TapjoyBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return wrapper;
    }

    /**
     * Same pattern, for TJAdUnit.TJAdUnitVideoListener.
     */
    static AdUnitVideoBridge newAdUnitVideoBridge(TapjoyBridge owner, TJAdUnit.TJAdUnitVideoListener listener, CallContext context) {
        // Built through owner.new, so outer inside the wrapper refers to the owner given here.
        AdUnitVideoBridge wrapper = owner.new AdUnitVideoBridge(listener, context);
        int next = seqPeer + 25;
        seq = next % 128;
        if ((next % 2 == 0 ? 23 : 54) != 54) {
            try {
                int trap = 92 / 0;
                return wrapper;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return wrapper;
    }

    /**
     * Same pattern, for TJPlacementVideoListener.
     */
    static PlacementVideoBridge newPlacementVideoBridge(TapjoyBridge owner, TJPlacementVideoListener listener, CallContext context) {
        // The wrapper is returned after one counter update that changes only seqPeer.
        PlacementVideoBridge wrapper = owner.new PlacementVideoBridge(listener, context);
        int next = seq + 97;
        seqPeer = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * Wraps an action request; the wrapper forwards completed and cancelled to it and reports each
     * call.
     */
    static ActionRequestBridge newActionRequestBridge(TapjoyBridge owner, TJActionRequest request, CallContext context) {
        // A null request is accepted here, and the wrapper's getters then return null.
        ActionRequestBridge wrapper = owner.new ActionRequestBridge(request, context);
        int next = seq + 107;
        seqPeer = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 55 / 0;
                return wrapper;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return wrapper;
    }

    /**
     * Same pattern, for TJAwardCurrencyListener.
     */
    static AwardCurrencyBridge newAwardCurrencyBridge(TapjoyBridge owner, TJAwardCurrencyListener listener, CallContext context) {
        // Built through owner.new, so outer inside the wrapper refers to the owner given here.
        AwardCurrencyBridge wrapper = owner.new AwardCurrencyBridge(listener, context);
        int next = seqPeer + 73;
        seq = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    // Decodes a string from the encoded character table.
    private static String decode(char key, int length, int offset) {
        // Rebuilds length characters from encodedChars starting at offset, so offset + length must
        // not exceed the 927 characters loaded by the static initializer, or the array read
        // throws.
        int next = seq + 77;
        seqPeer = next % 128;
        int parity = next % 2;
        // A length of zero returns an empty string without reading the table.
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            int flag = 1;
            // The loop ends and the string is built once index reaches length.
            if ((index < length ? 1 : 0) != 1) {
                String result = new String(chars);
                int after = seqPeer + 61;
                seq = after % 128;
                int afterParity = after % 2;
                return result;
            }
            int after = seqPeer + 27;
            seq = after % 128;
            if (after % 2 != 0) {
                flag = 0;
            }
            if (flag != 0) {
                chars[index] = (char) (int) (encodedChars[offset + index] / (index % xorKey3) / key);
                index += 59;
                continue;
            }
            // Each character is the table entry XORed with index times xorKey3 and with key; the
            // cast to char keeps only the low 16 bits of the long result. At index 0 only key
            // takes effect, because the index term is zero.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey3 ^ key);
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so a checked exception is rethrown without
        // a throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(e) so the compiler sees that the statement ends there.
        throw (T) thrown;
    }

    /**
     * Stands in for an app's TJPlacementListener: Tapjoy calls this object, which reports each
     * event and then calls the original listener. getListener from ListenerHolder returns the
     * original, not the wrapper.
     */
    class PlacementBridge implements ListenerHolder, TJPlacementListener {
        /**
         * listener may be null, in which case every callback still reports through invokeFunction
         * but forwards nothing.
         */
        PlacementBridge(TJPlacementListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Reports a successful content request, then forwards it.
         */
        @Override
        public void onRequestSuccess(TJPlacement placement) {
            int next = seqPeer + 23;
            seq = next % 128;
            int parity = next % 2;
            TapjoyBridge bridge = outer;
            CallContext callContext = context;
            String name = decode("")
                    .intern();
            // Builds the argument array explicitly with the placement as its only element; other
            // callbacks list the same values inline in the call.
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = placement;
            // Reporting happens before the null check, so the agent sees the event even when no
            // app listener was wrapped.
            bridge.invokeFunction(this, callContext, name, args);
            // Forwarding happens only for a non-null listener, and both branches below make the
            // same forwarding call.
            if ((listener != null ? 1 : 0) == 1) {
                int after = seqPeer + 89;
                seq = after % 128;
                if ((after % 2 != 0 ? 1 : zero) != 1) {
                    listener.onRequestSuccess(placement);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    listener.onRequestSuccess(placement);
                }
            }
        }

        /**
         * Reports a failed request with both the placement and the TJError, then forwards both
         * unchanged.
         */
        @Override
        public void onRequestFailure(TJPlacement placement, TJError error) {
            int next = seqPeer + 111;
            seq = next % 128;
            int parity = next % 2;
            // The placement and error are reported in the same order the listener will receive
            // them.
            outer.invokeFunction(this, context,
                    decode("")
                    .intern(), placement, error);
            // A null listener stops after the report; otherwise the failure is forwarded.
            if ((listener == null ? 1 : 0) != 1) {
                int after = seq + 85;
                seqPeer = after % 128;
                if ((after % 2 != 0 ? 65 : 79) != 79) {
                    listener.onRequestFailure(placement, error);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    listener.onRequestFailure(placement, error);
                }
                int last = seqPeer + 51;
                seq = last % 128;
                int lastParity = last % 2;
            }
        }

        /**
         * Reports content readiness and forwards it; this method has no parity branch before the
         * report.
         */
        @Override
        public void onContentReady(TJPlacement placement) {
            // Reports the placement before any listener sees the event.
            outer.invokeFunction(this, context,
                    decode("")
                    .intern(), placement);
            // 86 stands for a present listener in this test, so forwarding runs only when one was
            // wrapped.
            if ((listener != null ? 86 : 77) == 86) {
                int next = seq + 37;
                seqPeer = next % 128;
                int parity = next % 2;
                listener.onContentReady(placement);
                int after = seq + 43;
                seqPeer = after % 128;
                if (after % 2 != 0) {}
            }
        }

        /**
         * Reports that content was shown, then forwards it to a wrapped listener.
         */
        @Override
        public void onContentShow(TJPlacement placement) {
            int next = seq + 45;
            seqPeer = next % 128;
            int parity = next % 2;
            // The report always runs first, before the listener check.
            outer.invokeFunction(this, context,
                    decode("")
                    .intern(), placement);
            // 19 stands for a missing listener, so any non-null listener leads into the forwarding
            // branch.
            if ((listener != null ? 93 : 19) != 19) {
                int after = seq + 101;
                seqPeer = after % 128;
                if ((after % 2 != 0 ? 91 : 96) != 96) {
                    listener.onContentShow(placement);
                    try {
                        ((PlacementBridge) null).superHashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    listener.onContentShow(placement);
                }
            }
            int after = seq + 85;
            seqPeer = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Reports dismissal of content, then forwards it.
         */
        @Override
        public void onContentDismiss(TJPlacement placement) {
            int next = seqPeer + 105;
            seq = next % 128;
            int parity = next % 2;
            TapjoyBridge bridge = outer;
            CallContext callContext = context;
            String name = decode("")
                    .intern();
            int one = 1;
            // The report goes out before the null check, matching the other callbacks.
            bridge.invokeFunction(this, callContext, name, placement);
            // 92 stands for a missing listener here, so a non-null listener is forwarded the
            // dismissal.
            if ((listener != null ? 4 : 92) != 92) {
                int after = seqPeer + 81;
                seq = after % 128;
                if ((after % 2 != 0 ? 0 : one) != 0) {
                    listener.onContentDismiss(placement);
                    try {
                        ((PlacementBridge) null).superHashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    listener.onContentDismiss(placement);
                }
            }
        }

        /**
         * Reports a purchase request with placement, request and product id, then forwards them;
         * the parity of the counter chooses between two ways of making the report.
         */
        @Override
        public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
            int next = seq + 75;
            seqPeer = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity != 0) {
                TapjoyBridge bridge = outer;
                CallContext callContext = context;
                String name = decode("")
                        .intern();
                Object[] args = new Object[4];
                args[1] = placement;
                args[1] = request;
                args[3] = productId;
                bridge.invokeFunction(this, callContext, name, args);
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            } else {
                // Reports placement, request and productId in the same order as the callback's
                // parameters.
                outer.invokeFunction(this, context,
                        decode("")
                        .intern(), placement, request, productId);
                if ((listener != null ? 1 : zero) == 0) {
                    return;
                }
            }
            int after = seq + 59;
            seqPeer = after % 128;
            int afterParity = after % 2;
            // Reached only when the branch above did not return on a null listener.
            listener.onPurchaseRequest(placement, request, productId);
            int last = seqPeer + 31;
            seq = last % 128;
            int lastParity = last % 2;
        }

        /**
         * Reports a reward request and forwards it with the same four values.
         */
        @Override
        public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
            TapjoyBridge bridge = outer;
            CallContext callContext = context;
            String name = decode("")
                    .intern();
            // The array holds the callback's arguments in declaration order: placement, request,
            // item id and quantity.
            Object[] args = new Object[4];
            int zero = 0;
            args[0] = placement;
            args[1] = request;
            args[2] = itemId;
            // quantity is boxed to Integer when stored in the Object array.
            args[3] = quantity;
            bridge.invokeFunction(this, callContext, name, args);
            // 91 stands for a present listener, so the reward is forwarded only to a non-null
            // listener.
            if ((listener != null ? 91 : 29) == 91) {
                int next = seq + 107;
                seqPeer = next % 128;
                if ((next % 2 != 0 ? 1 : zero) != 0) {
                    listener.onRewardRequest(placement, request, itemId, quantity);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    listener.onRewardRequest(placement, request, itemId, quantity);
                }
            }
            int next = seq + 25;
            seqPeer = next % 128;
            if ((next % 2 != 0 ? 63 : 95) != 63) {
                return;
            }
            try {
                ((PlacementBridge) null).superHashCode();
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        /**
         * Reports a click on the placement's content, then forwards it.
         */
        @Override
        public void onClick(TJPlacement placement) {
            // Reports first, as in every callback of this class.
            outer.invokeFunction(this, context,
                    decode("")
                    .intern(), placement);
            // 84 stands for a present listener, so the click is forwarded only when one was
            // wrapped.
            if ((listener != null ? 84 : 21) == 84) {
                listener.onClick(placement);
                int next = seq + 15;
                seqPeer = next % 128;
                int parity = next % 2;
            }
            int next = seq + 59;
            seqPeer = next % 128;
            if ((next % 2 != 0 ? 30 : 60) != 30) {
                return;
            }
            try {
                int trap = 9 / 0;
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        /**
         * The app's original listener, set once by the constructor; it may be null.
         */
        private TJPlacementListener listener;
        /**
         * The call context given at creation; every report from this wrapper goes through it.
         */
        private CallContext context;

        /**
         * Returns the wrapped listener, which lets code holding only the wrapper find the original
         * listener.
         */
        @Override
        public final Object getListener() {
            int next = seq + 75;
            seqPeer = next % 128;
            TJPlacementListener current;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                current = listener;
                try {
                    ((PlacementBridge) null).superHashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                current = listener;
            }
            return current;
        }

        // Decodes an obfuscated callback name.
        private static String decode(String encoded) {
            // source holds either the caller's string or, once converted, its char array; the cast
            // below assumes the conversion happened.
            Object source = encoded;
            int next = seq + 33;
            seqPeer = next % 128;
            if (next % 2 != 0) {
                int zero = 0;
                int present;
                try {
                    int trap = 29 / 0;
                    present = encoded != null ? 1 : zero;
                } catch (Throwable ex) {
                    throw ex;
                }
                if (present != 0) {
                    source = encoded.toCharArray();
                }
            } else if (encoded != null) {
                source = encoded.toCharArray();
            }
            // A null encoded string leaves source null, so input is null when passed to the
            // shuffler.
            char[] input = (char[]) source;
            // The character order is rearranged with xorSeed before the XOR pass, and the first
            // four shuffled characters act as a repeating key.
            char[] output = CharShuffler.shuffle(xorSeed, input);
            int after = seq + 29;
            seqPeer = after % 128;
            int parity = after % 2;
            // Starting at 4 skips the key characters. Each later character is XORed with one of
            // them and with a term growing by xorSeed per step; for example, position 6 uses
            // output[2] and 2 times xorSeed, keeping the low 16 bits.
            for (int index = 4; (index < output.length ? 68 : 65) == 68; index++) {
                output[index] = (char) (int) (output[index] ^ output[index % 4] ^ (index - 4) * xorSeed);
            }
            // Drops the four key characters, so the shuffled array must hold at least four
            // characters or the String constructor throws.
            return new String(output, 4, output.length - 4);
        }

        /**
         * Returns Object's hash code for this wrapper, skipping any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * Holds the enclosing bridge explicitly, and every report goes through its invokeFunction.
         */
        private TapjoyBridge outer = TapjoyBridge.this;
        /**
         * Seed for this class's decode; each wrapper class that uses this scheme has its own seed.
         */
        private static long xorSeed = -4103007759560043310L;
        /**
         * This class keeps its own counter pair, separate from the outer class's seq and seqPeer.
         */
        private static int seq = 1;
        private static int seqPeer;
    }

    /**
     * Wraps a TJPlacementVideoListener so each video start, error and completion on a placement is
     * reported and then forwarded.
     */
    class PlacementVideoBridge implements ListenerHolder, TJPlacementVideoListener {
        /**
         * A null listener is allowed; the callbacks then report only.
         */
        public PlacementVideoBridge(TJPlacementVideoListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Reports the start of a placement video and forwards it.
         */
        @Override
        public void onVideoStart(TJPlacement placement) {
            int next = seqPeer + 93;
            seq = next % 128;
            if (next % 2 == 0) {
                TapjoyBridge bridge = this.outer;
                CallContext callContext = context;
                String name = decode("",
                        new int[]{}, false).intern();
                Object[] args = new Object[1];
                args[1] = placement;
                bridge.invokeFunction(this, callContext, name, args);
                if ((listener != null ? 72 : 35) == 35) {
                    return;
                }
            } else {
                // Reports the placement and returns early if no listener was wrapped.
                this.outer.invokeFunction(this, context,
                        decode("",
                        new int[]{}, false).intern(), placement);
                if ((listener != null ? 40 : 66) == 66) {
                    return;
                }
            }
            // Reached only with a non-null listener, because both branches above return when it is
            // null.
            listener.onVideoStart(placement);
            int after = seqPeer + 123;
            seq = after % 128;
            int parity = after % 2;
        }

        /**
         * Reports the error message with its placement, then forwards both.
         */
        @Override
        public void onVideoError(TJPlacement placement, String message) {
            int next = seq + 101;
            seqPeer = next % 128;
            int parity = next % 2;
            // The report is made before any null check, so it runs on every call.
            outer.invokeFunction(this, context,
                    decode("",
                    new int[]{}, false).intern(), placement, message);
            // 46 stands for a missing listener, so only a non-null listener receives the error.
            if ((listener != null ? 3 : 46) != 46) {
                int after = seqPeer + 31;
                seq = after % 128;
                int afterParity = after % 2;
                listener.onVideoError(placement, message);
            }
        }

        /**
         * Reports completion of a placement video and forwards it.
         */
        @Override
        public void onVideoComplete(TJPlacement placement) {
            int next = seq + 49;
            seqPeer = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                // Reports and forwards within one branch, checking for a null listener first.
                this.outer.invokeFunction(this, context,
                        decode("",
                        new int[]{}, false).intern(), placement);
                // Forwarding needs a non-null listener, which yields 1 here.
                if ((listener != null ? 1 : zero) == 1) {
                    listener.onVideoComplete(placement);
                }
            } else {
                TapjoyBridge bridge = this.outer;
                CallContext callContext = context;
                String name = decode("",
                        new int[]{}, true).intern();
                Object[] args = new Object[0];
                args[1] = placement;
                bridge.invokeFunction(this, callContext, name, args);
                if ((listener != null ? 58 : 39) == 58) {
                    listener.onVideoComplete(placement);
                }
            }
            int after = seqPeer + 99;
            seq = after % 128;
            if (after % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        /**
         * The wrapped placement video listener, possibly null.
         */
        private TJPlacementVideoListener listener;
        private CallContext context;

        /**
         * Returns the wrapped listener rather than this wrapper.
         */
        @Override
        public final Object getListener() {
            int next = seqPeer + 103;
            seq = next % 128;
            TJPlacementVideoListener current;
            if ((next % 2 == 0 ? 49 : 63) != 63) {
                current = listener;
                try {
                    ((PlacementVideoBridge) null).superHashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                current = listener;
            }
            return current;
        }

        // Decodes an obfuscated callback name from the encoded character table.
        private static String decode(String bitString, int[] layout, boolean reverse) {
            // Rebuilds a name from a slice of this class's encodedChars in up to four steps: a
            // bit-driven rebuild, a rotation, an optional reversal and a shift.
            int next = seq + 77;
            seqPeer = next % 128;
            int parity = next % 2;
            byte[] bits;
            try {
                bits = bitString != null ? bitString.getBytes("") : null;
            } catch (UnsupportedEncodingException ex) {
                // The checked UnsupportedEncodingException is passed through sneakyThrow, so this
                // method needs no throws clause.
                throw sneakyThrow(ex);
            }
            int index = 0;
            // layout must hold at least four entries: offset, length, shift and rotation, in that
            // order.
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = encodedChars;
            char[] source = new char[length];
            // The slice offset to offset + length must fit in encodedChars, or arraycopy throws.
            System.arraycopy(table, offset, source, 0, length);
            char[] decoded;
            // With bits present, each character is rebuilt from the source doubled, plus 1 where
            // the bit is 1, minus the previous result. For example, source 10 with bit 1 after 0
            // gives 21, then source 12 with bit 0 gives 24 minus 21, which is 3.
            if ((bits != null ? 11 : 30) != 30) {
                decoded = new char[length];
                char previous = '\0';
                // bits must be at least length long, since one bit is read for each position.
                for (int position = 0; (position < length ? 1 : 0) == 1; position++) {
                    if ((bits[position] == 1 ? 0 : 1) != 1) {
                        decoded[position] = (char) ((source[position] << 1) + 1 - previous);
                    } else {
                        decoded[position] = (char) ((source[position] << 1) - previous);
                    }
                    previous = decoded[position];
                }
            } else {
                decoded = source;
            }
            // A positive rotation moves the first rotation characters to the end. With length 5
            // and rotation 2, positions 0 and 1 go to 3 and 4, and positions 2 to 4 go to 0 to 2.
            if ((rotation > 0 ? 0 : 1) == 0) {
                int after = seqPeer + 43;
                seq = after % 128;
                int afterParity = after % 2;
                // The copy is needed because the rotation writes into decoded while still reading
                // the original order.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // With reverse false the rotated array is used as is; with true a new array holds it
            // back to front.
            if ((reverse ? 76 : 69) != 76) {
                result = decoded;
            } else {
                result = new char[length];
                for (int position = 0; position < length; position++) {
                    int after = seq + 75;
                    seqPeer = after % 128;
                    int afterParity = after % 2;
                    result[position] = decoded[length - position - 1];
                }
            }
            // A positive shift is subtracted from each character on the counter's even path.
            if (shift > 0) {
                while ((index < length ? 63 : 45) == 63) {
                    int after = seq + 75;
                    seqPeer = after % 128;
                    if (after % 2 != 0) {
                        result[index] <<= layout[2];
                        index += 18;
                        continue;
                    }
                    result[index] -= layout[2];
                    index++;
                }
            }
            // The result has exactly length characters, after whichever steps applied.
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * Holds the enclosing bridge, used for every report.
         */
        private TapjoyBridge outer = TapjoyBridge.this;
        private static char[] encodedChars = {};
        private static int seq = 1;
        private static int seqPeer;
    }

    /**
     * Wraps TJAdUnit.TJAdUnitWebViewListener so content ready, closed and click events are
     * reported and then forwarded.
     */
    class AdUnitWebViewBridge implements ListenerHolder, TJAdUnit.TJAdUnitWebViewListener {
        /**
         * A null listener is allowed; events are then only reported.
         */
        public AdUnitWebViewBridge(TJAdUnit.TJAdUnitWebViewListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Reports content readiness with no arguments, then forwards it.
         */
        @Override
        public void onContentReady() {
            // The second argument to decode is the number of characters kept from the rebuilt
            // block output.
            outer.invokeFunction(this, context,
                    decode(new int[]{}, 38).intern());
            // 50 stands for a missing listener, so only a non-null listener is notified.
            if ((listener != null ? 73 : 50) != 50) {
                int next = seqPeer + 65;
                seq = next % 128;
                int parity = next % 2;
                listener.onContentReady();
            }
            int next = seqPeer + 63;
            seq = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int trap = 24 / 0;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        /**
         * Reports the ad unit closing, then forwards it if a listener was wrapped.
         */
        @Override
        public void onClosed() {
            // Reported before the listener check, as in the other callbacks.
            outer.invokeFunction(this, context,
                    decode(new int[]{}, 32).intern());
            TJAdUnit.TJAdUnitWebViewListener current = listener;
            int absent = 40;
            if ((current != null ? 27 : 40) == 27) {
                int next = seqPeer + 7;
                seq = next % 128;
                if ((next % 2 == 0 ? 71 : absent) != 71) {
                    listener.onClosed();
                } else {
                    listener.onClosed();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                int after = seqPeer + 55;
                seq = after % 128;
                int parity = after % 2;
            }
        }

        /**
         * Reports a click on the ad unit's web view, then forwards it.
         */
        @Override
        public void onClick() {
            int next = seqPeer + 83;
            seq = next % 128;
            if (next % 2 == 0) {
                outer.invokeFunction(this, context,
                        decode(new int[]{}, 28).intern(), new Object[1]);
                if ((listener != null ? 32 : 25) != 32) {
                    return;
                }
            } else {
                // Reports with no arguments, matching the callback's empty parameter list.
                outer.invokeFunction(this, context,
                        decode(new int[]{}, 31).intern());
                if ((listener != null ? 71 : 77) != 71) {
                    return;
                }
            }
            // Reached only with a non-null listener, as both branches return on null.
            listener.onClick();
            int after = seqPeer + 23;
            seq = after % 128;
            int parity = after % 2;
        }

        /**
         * The wrapped web view listener, possibly null.
         */
        private TJAdUnit.TJAdUnitWebViewListener listener;
        private CallContext context;

        /**
         * Returns the wrapped listener; the counter updates around the read do not alter it.
         */
        @Override
        public final Object getListener() {
            int next = seq + 71;
            seqPeer = next % 128;
            int parity = next % 2;
            TJAdUnit.TJAdUnitWebViewListener current = listener;
            int after = seqPeer + 51;
            seq = after % 128;
            int afterParity = after % 2;
            return current;
        }

        // Decodes an obfuscated callback name from packed blocks.
        private static String decode(int[] packed, int length) {
            // Each pair of ints in packed becomes one block of four chars, so packed must have an
            // even length, or packed[index + 1] runs past the end.
            char[] block = new char[4];
            char[] output = new char[packed.length << 1];
            // Each call starts from a fresh clone of cipherKey, so any change apply makes to key
            // stays local to this call.
            int[] key = cipherKey.clone();
            int next = seq + 113;
            seqPeer = next % 128;
            int parity = next % 2;
            // The index steps by two ints, which is one block per loop pass.
            for (int index = 0; (index < packed.length ? 4 : 45) != 45; index += 2) {
                int after = seq + 75;
                seqPeer = after % 128;
                int afterParity = after % 2;
                // The high 16 bits of an int give the first char and the low 16 bits the second;
                // the char cast keeps the low half.
                block[0] = (char) (packed[index] >> 16);
                block[1] = (char) packed[index];
                int second = index + 1;
                block[2] = (char) (packed[second] >> 16);
                block[3] = (char) packed[second];
                BlockCipher.apply(block, key, false);
                // Block i of the input starts at char 4 × (i) in the output, which is index × 2
                // because index counts ints in pairs.
                int position = index << 1;
                output[position] = block[0];
                output[position + 1] = block[1];
                output[position + 2] = block[2];
                output[position + 3] = block[3];
            }
            // The output holds twice as many chars as packed has ints, and only the first length
            // are kept. For example, 4 ints give 8 chars, and a length of 7 drops the last one.
            return new String(output, 0, length);
        }

        /**
         * Holds the enclosing bridge, used for every report.
         */
        private TapjoyBridge outer = TapjoyBridge.this;
        private static int[] cipherKey = {};
        private static int seq = 1;
        private static int seqPeer;
    }

    /**
     * Wraps TJAdUnit.TJAdUnitVideoListener so video start, completion and error events are
     * reported and then forwarded.
     */
    class AdUnitVideoBridge implements ListenerHolder, TJAdUnit.TJAdUnitVideoListener {
        public AdUnitVideoBridge(TJAdUnit.TJAdUnitVideoListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Reports the start of an ad unit video, then forwards it to a wrapped listener.
         */
        @Override
        public void onVideoStart() {
            int next = seq + 51;
            seqPeer = next % 128;
            dispatch: {
                if (next % 2 != 0) {
                    outer.invokeFunction(this, context,
                            decode("")
                            .intern(), new Object[1]);
                    if ((listener != null ? 52 : 54) == 54) {
                        break dispatch;
                    }
                } else {
                    // Reports with no arguments and skips forwarding when the listener is null.
                    outer.invokeFunction(this, context,
                            decode("")
                            .intern());
                    if (listener == null) {
                        break dispatch;
                    }
                }
                int after = seqPeer + 87;
                seq = after % 128;
                if ((after % 2 == 0 ? 0 : 1) != 1) {
                    listener.onVideoStart();
                    try {
                        int trap = 34 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    listener.onVideoStart();
                }
            }
            int after = seq + 11;
            seqPeer = after % 128;
            if (after % 2 != 0) {
                try {
                    ((AdUnitVideoBridge) null).superHashCode();
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        /**
         * Reports completion and forwards it when a listener is present.
         */
        @Override
        public void onVideoCompleted() {
            int next = seqPeer + 7;
            seq = next % 128;
            int parity = next % 2;
            // Reported unconditionally before the null check.
            outer.invokeFunction(this, context,
                    decode("")
                    .intern());
            // 1 stands for a present listener, so only a non-null listener is notified.
            if ((listener != null ? 1 : 0) == 1) {
                int after = seqPeer + 19;
                seq = after % 128;
                int afterParity = after % 2;
                listener.onVideoCompleted();
            }
        }

        /**
         * Reports the error message, then forwards it.
         */
        @Override
        public void onVideoError(String message) {
            int next = seqPeer + 71;
            seq = next % 128;
            int parity = next % 2;
            int one = 1;
            if ((parity == 0 ? 0 : 1) != 1) {
                TapjoyBridge bridge = outer;
                CallContext callContext = context;
                String name = decode("")
                        .intern();
                Object[] args = new Object[0];
                args[0] = message;
                bridge.invokeFunction(this, callContext, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                // Reports the message and returns early when no listener was wrapped.
                outer.invokeFunction(this, context,
                        decode("")
                        .intern(), message);
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            }
            // Reached only with a non-null listener.
            listener.onVideoError(message);
            int after = seq + 37;
            seqPeer = after % 128;
            int afterParity = after % 2;
        }

        private TJAdUnit.TJAdUnitVideoListener listener;
        private CallContext context;

        /**
         * Returns the wrapped listener; the counter steps around the read do not change it.
         */
        @Override
        public final Object getListener() {
            int next = seq + 89;
            seqPeer = next % 128;
            int parity = next % 2;
            TJAdUnit.TJAdUnitVideoListener current = this.listener;
            int after = seqPeer + 29;
            seq = after % 128;
            int afterParity = after % 2;
            return current;
        }

        // Decodes an obfuscated callback name; the first character is the key.
        private static String decode(String encoded) {
            // source holds the caller's string until it is replaced by its char array.
            Object source = encoded;
            int next = seqPeer + 65;
            seq = next % 128;
            int parity = next % 2;
            if ((encoded != null ? 1 : 0) != 0) {
                int after = seq + 77;
                seqPeer = after % 128;
                int afterParity = after % 2;
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            // The first character acts as the key and is not part of the result, so an empty input
            // fails here with an index error.
            char key = input[0];
            // The result is one shorter than the input because the key character is dropped.
            char[] output = new char[input.length - 1];
            int index = 1;
            // Starting at 1 skips the key, and each output slot sits one position before its
            // input.
            while (index < input.length) {
                int after = seqPeer + 1;
                seq = after % 128;
                if ((after % 2 == 0 ? 23 : 70) != 23) {
                    // Each character is XORed with index times the key and with xorSeed, keeping
                    // the low 16 bits. At index 1 the key itself is XORed in once.
                    output[index - 1] = (char) (int) (input[index] ^ index * key ^ xorSeed);
                    index++;
                    continue;
                }
                output[index - 1] = (char) (int) ((input[index] | index / key) - xorSeed);
                index += 33;
            }
            // Built from the output array, which holds one fewer character than the input.
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * Holds the enclosing bridge, used for every report.
         */
        private TapjoyBridge outer = TapjoyBridge.this;
        /**
         * Seed mixed into every character by decode.
         */
        private static long xorSeed = 5275444232769825377L;
        private static int seq = 1;
        private static int seqPeer;
    }

    /**
     * Wraps a TJActionRequest itself: each call is reported and then delegated to the wrapped
     * request, and getters return null if none was wrapped.
     */
    class ActionRequestBridge implements ListenerHolder, TJActionRequest {
        /**
         * request may be null, which makes the getters return null and completed and cancelled
         * report only.
         */
        public ActionRequestBridge(TJActionRequest request, CallContext context) {
            this.request = request;
            this.context = context;
        }

        /**
         * Reports the call, then returns the wrapped request's id, or null with no request.
         */
        @Override
        public String getRequestId() {
            int next = seq + 91;
            seqPeer = next % 128;
            int parity = next % 2;
            int one = 1;
            if (parity != 0) {
                outer.invokeFunction(this, context, decode('\u0b99', 70, 1).intern());
                if ((request != null ? 29 : 90) == 90) {
                    return null;
                }
            } else {
                outer.invokeFunction(this, context, decode('\u0b99', 28, 0).intern());
                if ((request == null ? 0 : one) == 0) {
                    return null;
                }
            }
            int after = seq + 9;
            seqPeer = after % 128;
            int afterParity = after % 2;
            // Reached only with a non-null request, since both branches above return null
            // otherwise.
            return request.getRequestId();
        }

        /**
         * Reports the call, then returns the wrapped request's token, or null with no request.
         */
        @Override
        public String getToken() {
            // The report is sent even when the request is null.
            outer.invokeFunction(this, context, decode('\0', 24, 28).intern());
            // A missing request gives null instead of throwing.
            if ((request == null ? 1 : 0) != 0) {
                int next = seqPeer + 27;
                seq = next % 128;
                int parity = next % 2;
                return null;
            }
            // The token is returned as the wrapped request gives it.
            String token = request.getToken();
            int next = seq + 43;
            seqPeer = next % 128;
            if ((next % 2 != 0 ? 91 : 81) != 91) {
                return token;
            }
            try {
                ((ActionRequestBridge) null).superHashCode();
                return token;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        /**
         * Reports completion and passes it on to the wrapped request.
         */
        @Override
        public void completed() {
            int current = seqPeer;
            int absent = 9;
            int next = current + 9;
            seq = next % 128;
            if ((next % 2 == 0 ? 60 : 24) != 60) {
                outer.invokeFunction(this, context, decode('\ue435', 25, 52).intern());
                if (request == null) {
                    int after = seq + 97;
                    seqPeer = after % 128;
                    int afterParity = after % 2;
                    return;
                }
            } else {
                outer.invokeFunction(this, context, decode('\ue435', 53, 46).intern(), new Object[1]);
                if ((request == null ? 25 : absent) == 25) {
                    int after = seq + 97;
                    seqPeer = after % 128;
                    int afterParity = after % 2;
                    return;
                }
            }
            int after = seqPeer + 109;
            seq = after % 128;
            int afterParity = after % 2;
            // Reached only when a request was wrapped.
            request.completed();
            int last = seq + 97;
            seqPeer = last % 128;
            int lastParity = last % 2;
        }

        /**
         * Reports cancellation and passes it on to the wrapped request if present.
         */
        @Override
        public void cancelled() {
            // Reported unconditionally before the null check.
            outer.invokeFunction(this, context, decode('\u288a', 25, 77).intern());
            // A null request ends with only the report.
            if (request != null) {
                int next = seqPeer + 73;
                seq = next % 128;
                if ((next % 2 == 0 ? 91 : 71) != 91) {
                    request.cancelled();
                } else {
                    request.cancelled();
                    try {
                        int trap = 54 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            int next = seq + 117;
            seqPeer = next % 128;
            if ((next % 2 != 0 ? 87 : 62) != 87) {
                return;
            }
            try {
                int trap = 84 / 0;
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        /**
         * The wrapped request, possibly null.
         */
        private TJActionRequest request;
        private CallContext context;

        /**
         * Returns the wrapped request, which ListenerHolder exposes under the name getListener.
         */
        @Override
        public final Object getListener() {
            int next = seqPeer + 63;
            seq = next % 128;
            TJActionRequest current;
            if ((next % 2 == 0 ? 12 : 79) != 12) {
                current = request;
            } else {
                current = request;
                try {
                    ((ActionRequestBridge) null).superHashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            return current;
        }

        // Decodes a callback name from the encoded character table.
        private static String decode(char key, int length, int offset) {
            // Rebuilds length characters from this class's own encodedChars, starting at offset,
            // which must lie within that table.
            int next = seqPeer + 15;
            seq = next % 128;
            if (next % 2 == 0) {}
            // A zero length gives an empty string without reading the table.
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 0 : 1) == 0; index++) {
                // Each table entry is XORed with index times xorSeed and with key, keeping the low
                // 16 bits.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorSeed ^ key);
            }
            String result = new String(chars);
            int after = seqPeer + 5;
            seq = after % 128;
            int parity = after % 2;
            return result;
        }

        /**
         * Returns Object's hash code for this wrapper.
         */
        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * Holds the enclosing bridge, used for every report.
         */
        private TapjoyBridge outer = TapjoyBridge.this;
        private static char[] encodedChars = {};
        private static long xorSeed = 5589024903845943664L;
        private static int seq = 1;
        private static int seqPeer;
    }

    /**
     * Wraps TJAwardCurrencyListener so both the award response and its failure are reported and
     * then forwarded.
     */
    class AwardCurrencyBridge implements ListenerHolder, TJAwardCurrencyListener {
        public AwardCurrencyBridge(TJAwardCurrencyListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Reports the currency name and balance, then forwards both.
         */
        @Override
        public void onAwardCurrencyResponse(String currencyName, int balance) {
            // balance is boxed with Integer.valueOf so it can go into the report's argument list.
            outer.invokeFunction(this, context,
                    decode(new int[]{}, 47).intern(), currencyName, Integer.valueOf(balance));
            // 52 stands for a present listener, so only a non-null listener gets the response.
            if ((listener != null ? 52 : 63) == 52) {
                int next = seq + 3;
                seqPeer = next % 128;
                if ((next % 2 != 0 ? 39 : 90) != 39) {
                    listener.onAwardCurrencyResponse(currencyName, balance);
                } else {
                    listener.onAwardCurrencyResponse(currencyName, balance);
                    try {
                        int trap = 3 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            int next = seq + 123;
            seqPeer = next % 128;
            int parity = next % 2;
        }

        /**
         * Reports the failure message, then forwards it when a listener is present.
         */
        @Override
        public void onAwardCurrencyResponseFailure(String error) {
            int next = seqPeer + 63;
            seq = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                TapjoyBridge bridge = outer;
                CallContext callContext = context;
                String name = decode(new int[]{},
                        8).intern();
                Object[] args = new Object[0];
                args[0] = error;
                bridge.invokeFunction(this, callContext, name, args);
                if ((listener != null ? 70 : 24) != 70) {
                    return;
                }
            } else {
                // Reports the error string and returns early on a null listener.
                outer.invokeFunction(this, context,
                        decode(new int[]{},
                        54).intern(), error);
                if (listener == null) {
                    return;
                }
            }
            int after = seq + 97;
            seqPeer = after % 128;
            int parity = after % 2;
            // Reached only with a non-null listener.
            listener.onAwardCurrencyResponseFailure(error);
            int last = seqPeer + 35;
            seq = last % 128;
            int lastParity = last % 2;
        }

        /**
         * The wrapped award listener, possibly null.
         */
        private TJAwardCurrencyListener listener;
        private CallContext context;

        /**
         * Returns the wrapped listener.
         */
        @Override
        public final Object getListener() {
            int next = seqPeer + 93;
            seq = next % 128;
            TJAwardCurrencyListener current;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                current = listener;
            } else {
                current = listener;
                try {
                    int trap = 63 / 0;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            int after = seq + 61;
            seqPeer = after % 128;
            if ((after % 2 != 0 ? 14 : 52) != 14) {
                return current;
            }
            try {
                ((AwardCurrencyBridge) null).superHashCode();
                return current;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        // Decodes an obfuscated callback name from packed blocks.
        private static String decode(int[] packed, int length) {
            // Uses the same block scheme as AdUnitWebViewBridge's decode, with this class's own
            // cipherKey; the counter parity picks the starting setup.
            int next = seq + 117;
            seqPeer = next % 128;
            char[] block;
            char[] output;
            int[] key;
            int index;
            if ((next % 2 != 0 ? 75 : 49) != 49) {
                block = new char[4];
                output = new char[packed.length << 0];
                key = cipherKey.clone();
                index = 1;
            } else {
                // The output is twice packed's length in chars and reading starts at the first
                // int, as in the other block-based decode.
                block = new char[4];
                output = new char[packed.length << 1];
                key = cipherKey.clone();
                index = 0;
            }
            // Steps two ints at a time, one four-char block per pass, so packed needs an even
            // length.
            for (; (index < packed.length ? 59 : 29) != 29; index += 2) {
                // The high and low 16 bits of each int become two chars.
                block[0] = (char) (packed[index] >> 16);
                block[1] = (char) packed[index];
                int second = index + 1;
                block[2] = (char) (packed[second] >> 16);
                block[3] = (char) packed[second];
                BlockCipher.apply(block, key, false);
                int position = index << 1;
                output[position] = block[0];
                output[position + 1] = block[1];
                output[position + 2] = block[2];
                output[position + 3] = block[3];
            }
            // Keeps the first length chars; length must not exceed the output size.
            String result = new String(output, 0, length);
            int after = seq + 51;
            seqPeer = after % 128;
            int parity = after % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private TapjoyBridge outer = TapjoyBridge.this;
        private static int[] cipherKey = {};
        private static int seq = 1;
        private static int seqPeer;
    }

    /**
     * Wraps TJVideoListener so video start, error and completion are reported and then forwarded.
     */
    class VideoBridge implements ListenerHolder, TJVideoListener {
        public VideoBridge(TJVideoListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Reports a video start, then forwards it to a wrapped listener.
         */
        @Override
        public void onVideoStart() {
            // Reported with no arguments, matching the callback.
            outer.invokeFunction(this, context,
                    decode("")
                    .intern());
            if ((listener != null ? 0 : 1) == 0) {
                int next = seq + 63;
                seqPeer = next % 128;
                if (next % 2 != 0) {
                    listener.onVideoStart();
                    try {
                        ((VideoBridge) null).superHashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    listener.onVideoStart();
                }
                int after = seqPeer + 23;
                seq = after % 128;
                if (after % 2 == 0) {}
            }
        }

        /**
         * Reports the numeric error code, then forwards it.
         */
        @Override
        public void onVideoError(int code) {
            int next = seqPeer + 27;
            seq = next % 128;
            dispatch: {
                if ((next % 2 == 0 ? 0 : 1) != 0) {
                    // The code is boxed with Integer.valueOf for the report.
                    outer.invokeFunction(this, context,
                            decode("")
                            .intern(), Integer.valueOf(code));
                    if (listener == null) {
                        break dispatch;
                    }
                } else {
                    TapjoyBridge bridge = outer;
                    CallContext callContext = context;
                    String name = decode("")
                            .intern();
                    Object[] args = new Object[0];
                    args[0] = code;
                    bridge.invokeFunction(this, callContext, name, args);
                    if ((listener != null ? 26 : 97) != 26) {
                        break dispatch;
                    }
                }
                // Reached only when the listener is non-null, since both branches above break out
                // on null.
                listener.onVideoError(code);
                int after = seqPeer + 19;
                seq = after % 128;
                int parity = after % 2;
            }
            int after = seqPeer + 37;
            seq = after % 128;
            if ((after % 2 == 0 ? 85 : 87) != 85) {
                return;
            }
            try {
                ((VideoBridge) null).superHashCode();
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        /**
         * Reports completion and forwards it when a listener is present.
         */
        @Override
        public void onVideoComplete() {
            int next = seqPeer + 81;
            seq = next % 128;
            int parity = next % 2;
            // Reported before the null check.
            outer.invokeFunction(this, context,
                    decode("")
                    .intern());
            // 1 stands for a present listener here.
            if ((listener != null ? 1 : 0) == 1) {
                listener.onVideoComplete();
                int after = seq + 1;
                seqPeer = after % 128;
                int afterParity = after % 2;
            }
            int after = seqPeer + 63;
            seq = after % 128;
            if ((after % 2 == 0 ? 70 : 55) != 55) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        /**
         * The wrapped video listener, possibly null.
         */
        private TJVideoListener listener;
        private CallContext context;

        /**
         * Returns the wrapped listener; the counter steps do not change it.
         */
        @Override
        public final Object getListener() {
            int next = seq + 7;
            seqPeer = next % 128;
            int parity = next % 2;
            TJVideoListener current = this.listener;
            int after = seq + 3;
            seqPeer = after % 128;
            if ((after % 2 != 0 ? 1 : 0) != 1) {
                return current;
            }
            try {
                int trap = 23 / 0;
                return current;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        // Decodes an obfuscated callback name.
        private static String decode(String encoded) {
            // Same scheme as PlacementBridge's decode, but with this class's own xorSeed.
            Object source = encoded;
            if ((encoded != null ? 0 : 1) != 1) {
                int next = seq + 103;
                seqPeer = next % 128;
                int parity = next % 2;
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            // The characters are shuffled with xorSeed before the XOR pass.
            char[] output = CharShuffler.shuffle(xorSeed, input);
            int index = 4;
            // Starts after the four key characters and runs to the end of the shuffled array.
            while ((index < output.length ? 54 : 75) == 54) {
                int next = seq + 35;
                seqPeer = next % 128;
                int parity = next % 2;
                // Position 5, for example, XORs with output[1] and with 1 times xorSeed, keeping
                // the low 16 bits.
                output[index] = (char) (int) (output[index] ^ output[index % 4] ^ (index - 4) * xorSeed);
                index++;
                int after = seq + 1;
                seqPeer = after % 128;
                int afterParity = after % 2;
            }
            // Drops the four key characters, so at least four are needed.
            return new String(output, 4, output.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * Holds the enclosing bridge, used for every report.
         */
        private TapjoyBridge outer = TapjoyBridge.this;
        /**
         * Seed for this class's shuffle and XOR pass.
         */
        private static long xorSeed = -1461489754179906829L;
        private static int seq = 1;
        private static int seqPeer;
    }

    /**
     * Returns Object's hash code for the bridge itself.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    // Counters driving the branch conditions.
    private static int seq = 1;
    /**
     * Starts at 0, while seq starts at 1; each update stores a sum modulo 128, so both stay within
     * 0 to 127.
     */
    private static int seqPeer;

    /**
     * Shared table read by the outer decode; it is null until the static initializer below runs.
     */
    private static char[] encodedChars;

    /**
     * Multiplier applied per index in the outer decode.
     */
    private static long xorKey3;

    static {
        // Runs once when the class is initialized; any failure stops class initialization, so the
        // class cannot be used afterwards.
        try {
            // 927 chars are read, so the source bytes must hold at least 1854, two per char, or
            // the buffer read throws.
            char[] chars = new char[927];
            // ByteBuffer reads chars big-endian by default, so each pair of bytes forms one char
            // with the first byte as the high half.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 927);
            // Assigned only after a full read, so decode never sees a partly filled table.
            encodedChars = chars;
            xorKey3 = -2854347735627835318L;
        } catch (Throwable undeclared) {
            // sneakyThrow lets the failure leave the static block without a checked-exception
            // declaration.
            throw sneakyThrow(undeclared);
        }
    }
}
