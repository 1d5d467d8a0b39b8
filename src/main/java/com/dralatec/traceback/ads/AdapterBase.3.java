package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.dralatec.traceback.IAgent;

public abstract class AdapterBase extends NativeBridge {

    /**
     * Resolves string keys to classes of the Inneractive SDK and of this adapter, and reports the
     * SDK version as its name.
     */
    public static class AdEventBase extends  AdapterBase {
        /**
         * Both counters are kept in 0..127 by the "% 128" on every write; rollingSeed starts at 0
         * and rollingValue at 1.
         */
        private static int rollingSeed;
        private static int rollingValue = 1;
        private static char[] keyChars;
        private static long keyMask;

        AdEventBase(String adapterClassname, IAgent agent) {
            super(adapterClassname, agent);
        }

        @Override
        public final String computeName() {
            // The counter updates here do not affect the result; the name returned is just the SDK
            // version string.
            int step = rollingSeed + 73;
            rollingValue = step % 128;
            int parity = step % 2;
            String version = InneractiveAdManager.getVersion();
            int nextStep = rollingSeed + 103;
            rollingValue = nextStep % 128;
            int nextParity = nextStep % 2;
            return version;
        }

        // Returns the SDK class that matches the given key, or null when none does.
        @Override
        Class loadClassByName(String className) {
            // The branch below throws only when step is even, which means rollingSeed is odd.
            // Every write to rollingSeed in this method stores an even value, so starting from 0
            // the step is odd: 0 + 31 = 31, parity 1, and the lookup goes on.
            int step = rollingSeed + 31;
            // From here rollingValue is odd. rollingSeed is even, so rollingSeed + 31 is odd, and
            // taking it modulo 128 keeps that parity. The case branches below rely on this.
            rollingValue = step % 128;
            int parity = step % 2;
            // A null className throws a NullPointerException here, before any key is compared.
            int hashCode = className.hashCode();
            if (parity == 0) {
                // always throws a NullPointerException
                int length = ((Object[]) null).length;
            }

            int classIndex = -1;
            // The hash only narrows the candidates. Each case still confirms the key with equals,
            // so a different string with the same hash falls through. Any key that matches nothing
            // leaves classIndex at -1, and the method returns null.
            switch (hashCode) {
                case -2005361359:
                    if (className.equals(decodeString('\0', 25, 834).intern())) {
                        // rollingValue is odd and 59 is odd, so the new rollingSeed is even. The
                        // same holds for the other writes to rollingSeed that add 103, 89, 9 or
                        // 85.
                        int next = rollingValue + 59;
                        rollingSeed = next % 128;
                        int nextParity = next % 2;
                        classIndex = 27;
                    }
                    break;
                case -1764994669:
                    if (className.equals(decodeString('\0', 10, 1062).intern())) {
                        classIndex = 36;
                    }
                    break;
                case -1757761411:
                    if (className.equals(decodeString('\0', 27, 1001).intern())) {
                        classIndex = 33;
                    }
                    break;
                case -1751837367:
                    if (className.equals(decodeString('\0', 31, 105).intern())) {
                        int next = rollingValue + 103;
                        rollingSeed = next % 128;
                        int nextParity = next % 2;
                        classIndex = 2;
                    }
                    break;
                case -1661930846:
                    if (className.equals(decodeString('\0', 80, 247).intern())) {
                        classIndex = 5;
                    }
                    break;
                case -1642705440:
                    if (className.equals(decodeString('\0', 22, 812).intern())) {
                        classIndex = 26;
                    }
                    break;
                case -1611796569:
                    if (className.equals(decodeString('\u0db6', 37, 693).intern())) {
                        classIndex = 22;
                    }
                    break;
                case -1594706929:
                    if (className.equals(decodeString('\ud61b', 43, 341).intern())) {
                        classIndex = 7;
                    }
                    break;
                case -1452673136:
                    if (className.equals(decodeString('\u6285', 20, 456).intern())) {
                        classIndex = 11;
                    }
                    break;
                case -1416924679:
                    if (className.equals(decodeString('\0', 39, 773).intern())) {
                        // This branch and the one adding 37 write only rollingValue, so they
                        // cannot make rollingSeed odd.
                        int next = rollingSeed + 107;
                        rollingValue = next % 128;
                        int nextParity = next % 2;
                        classIndex = 25;
                    }
                    break;
                case -1264220508:
                    if (className.equals(decodeString('\uca4b', 31, 589).intern())) {
                        classIndex = 17;
                    }
                    break;
                case -1205203919:
                    if (className.equals(decodeString('\0', 43, 650).intern())) {
                        classIndex = 21;
                    }
                    break;
                case -1190251081:
                    if (className.equals(decodeString('\ud15f', 35, 906).intern())) {
                        classIndex = 30;
                    }
                    break;
                case -955341033:
                    if (className.equals(decodeString('\uc85b', 10, 1028).intern())) {
                        classIndex = 34;
                    }
                    break;
                case -913179664:
                    if (className.equals(decodeString('\uc31f', 13, 384).intern())) {
                        classIndex = 8;
                    }
                    break;
                case -758374370:
                    if (className.equals(decodeString('\0', 39, 941).intern())) {
                        classIndex = 31;
                    }
                    break;
                case -587023626:
                    if (className.equals(decodeString('\u1ad1', 24, 1038).intern())) {
                        classIndex = 35;
                    }
                    break;
                case -312786562:
                    if (className.equals(decodeString('\u0f75', 34, 0).intern())) {
                        classIndex = 0;
                    }
                    break;
                case -50587944:
                    if (className.equals(decodeString('\uea22', 15, 620).intern())) {
                        classIndex = 18;
                    }
                    break;
                case 82:
                    if (className.equals(decodeString('\ubfc9', 1, 649).intern())) {
                        classIndex = 20;
                    }
                    break;
                case 83843:
                    if (className.equals(decodeString('\0', 3, 859).intern())) {
                        classIndex = 28;
                    }
                    break;
                case 114221977:
                    if (className.equals(decodeString('\0', 28, 536).intern())) {
                        classIndex = 15;
                    }
                    break;
                case 218220615:
                    if (className.equals(decodeString('\0', 24, 497).intern())) {
                        int next = rollingSeed + 37;
                        rollingValue = next % 128;
                        int nextParity = next % 2;
                        classIndex = 13;
                    }
                    break;
                case 294386593:
                    if (className.equals(decodeString('\u0359', 17, 439).intern())) {
                        classIndex = 10;
                    }
                    break;
                case 598324252:
                    if (className.equals(decodeString('\u0d16', 25, 564).intern())) {
                        int next = rollingValue + 89;
                        rollingSeed = next % 128;
                        int nextParity = next % 2;
                        classIndex = 16;
                    }
                    break;
                case 652259752:
                    if (className.equals(decodeString('\0', 44, 862).intern())) {
                        classIndex = 29;
                    }
                    break;
                case 738089914:
                    if (className.equals(decodeString('\0', 14, 327).intern())) {
                        int next = rollingValue + 9;
                        rollingSeed = next % 128;
                        int nextParity = next % 2;
                        classIndex = 6;
                    }
                    break;
                case 778319234:
                    if (className.equals(decodeString('\0', 21, 980).intern())) {
                        // rollingSeed is even whenever this line runs, so next is odd and the
                        // index is always 32, never 83. For example, with a seed of 0 the sum is
                        // 83, which is odd, so the key resolves to EventsListenerAdapter.
                        int next = rollingSeed + 83;
                        rollingValue = next % 128;
                        classIndex = next % 2 != 0 ? 32 : 83;
                    }
                    break;
                case 809010015:
                    if (className.equals(decodeString('\0', 23, 750).intern())) {
                        classIndex = 24;
                    }
                    break;
                case 986039922:
                    if (className.equals(decodeString('\u5508', 20, 730).intern())) {
                        // For the same reason next is always odd here, so this key always resolves
                        // to index 23 (VideoContentListener) and never to 111.
                        int next = rollingSeed + 29;
                        rollingValue = next % 128;
                        classIndex = next % 2 == 0 ? 111 : 23;
                    }
                    break;
                case 996606931:
                    if (className.equals(decodeString('\ua6ff', 15, 521).intern())) {
                        classIndex = 14;
                    }
                    break;
                case 1228326139:
                    if (className.equals(decodeString('\u26e0', 42, 397).intern())) {
                        classIndex = 9;
                    }
                    break;
                case 1840053850:
                    if (className.equals(decodeString('\0', 71, 34).intern())) {
                        classIndex = 1;
                    }
                    break;
                case 1945237502:
                    if (className.equals(decodeString('\0', 43, 204).intern())) {
                        classIndex = 4;
                    }
                    break;
                case 1956883725:
                    if (className.equals(decodeString('\0', 14, 635).intern())) {
                        classIndex = 19;
                    }
                    break;
                case 2019288557:
                    if (className.equals(decodeString('\0', 68, 136).intern())) {
                        classIndex = 3;
                    }
                    break;
                case 2110184418:
                    if (className.equals(decodeString('\u24da', 21, 476).intern())) {
                        // rollingValue is odd, so adding 85 gives an even number and the index is
                        // always 12. For example, with a seed of 0, rollingValue is 31 and 31 + 85
                        // = 116, which is even, so the key resolves to InneractiveAdRenderer.
                        int next = rollingValue + 85;
                        rollingSeed = next % 128;
                        classIndex = next % 2 != 0 ? 85 : 12;
                    }
                    break;
                default:
                    break;
            }

            // Several pairs of indices resolve to the same class, so two different keys can yield
            // one class. Indices with no case of their own, including -1, return null.
            switch (classIndex) {
                case 0:
                case 1:
                    return InneractiveInternalBrowserActivity.class;
                case 2:
                case 3:
                    return InneractiveFullscreenAdActivity.class;
                case 4:
                case 5:
                    return InneractiveRichMediaVideoPlayerActivityCore.class;
                case 6:
                case 7:
                    return IAmraidWebView.class;
                case 8:
                case 9:
                    return IAbaseWebView.class;
                case 10:
                    return InneractiveAdSpot.class;
                case 11:
                    return InneractiveAdRequest.class;
                case 12:
                    return InneractiveAdRenderer.class;
                case 13:
                    return InneractiveMediationName.class;
                case 14:
                    return IAConfigManager.class;
                case 15:
                    return InneractiveContentController.class;
                case 16:
                    return InneractiveUnitController.class;
                case 17:
                    return InneractiveAdViewUnitController.class;
                case 18:
                    return UnitDisplayType.class;
                case 19:
                    return InneractiveUnitController.EventsListener.class;
                case 20:
                    return R.class;
                case 21:
                    return InneractiveFullscreenVideoContentController.class;
                case 22:
                    return InneractiveFullscreenAdEventsListener.class;
                case 23:
                    return VideoContentListener.class;
                case 24:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                case 25:
                    // Indices 25 to 27 resolve to forwarder classes nested in this class rather
                    // than to SDK types.
                    return AdapterBase.AdEventBase.FullscreenAdEventsForwarder.class;
                case 26:
                    return AdapterBase.AdEventBase.VideoContentForwarder.class;
                case 27:
                    return AdapterBase.AdEventBase.InternalBrowserForwarder.class;
                case 28:
                    return Tap.class;
                case 29:
                    return InneractiveFullscreenAdEventsListenerAdapter.class;
                case 30:
                    return InneractiveFullscreenUnitController.class;
                case 31:
                    return InneractiveAdViewVideoContentController.class;
                case 32:
                    return InneractiveUnitController.EventsListenerAdapter.class;
                case 33:
                    return VideoContentListenerAdapter.class;
                case 34:
                    return IAMraidKit.class;
                case 35:
                    return IAmraidWebViewController.class;
                case 36:
                    return IAVideoKit.class;
                default:
                    return null;
            }
        }
    }

}
