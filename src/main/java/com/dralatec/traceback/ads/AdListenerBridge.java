package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdListenerBridge extends NativeBridge {
    private static int branchState;
    private static int branchSeed = 1;
    private static char[] encodedChars;
    private static long decodeKey;

    // Loads the character table and key used by decodeText
    static {
        try {
            char[] cs = new char[3052];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 3052);
            encodedChars = cs;
            decodeKey = 5003863957090767536L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public AdListenerBridge(String s, IAgent agent) {
        super(s, agent);
    }

    // Returns the second segment of the raw configuration value, or null if it is missing
    @Override
    public final String computeName() {
        int i1 = branchSeed + 67;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        String s = readConfigValue();
        if ((s != null ? 0 : 1) != 1) {
            String s1 = s.split(decodeText('\0', 1, 0).intern())[1];
            int i3 = branchSeed + 29;
            branchState = i3 % 128;
            if ((i3 % 2 != 0 ? 11 : 65) != 65) {
                try {
                    int length = ((Object[]) null).length;
                    return s1;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return s1;
        }
        return null;
    }

    // Reads a string field from MTGConfiguration through the agent
    public final String readConfigValue() {
        int i1 = branchSeed + 47;
        branchState = i1 % 128;
        return (i1 % 2 != 0 ? 0 : 1) != 1 ? getAgent().getFirstString(MTGConfiguration.class, decodeText('\0', 5, 0).intern())
                : getAgent().getFirstString(MTGConfiguration.class, decodeText('\0', 18, 1).intern());
    }

    /**
     * Maps a class name to a Class object bundled with the app. Lookup is in two steps: a string
     * switch resolves the name to a numeric index, and a second switch maps the index to a class
     * literal.
     */
  // counters that drive the opaque branch conditions below
  private static int branchParity;
  /**
   * Starts at 1 so that the first even/odd test on it is defined. Both counters are only ever set
   * to a value mod 128, and they only grow by positive constants, so they stay within 0..127.
   */
  private static int branchCursor = 1;

  /**
   * Returns the class whose name matches className, or null when nothing matches. className must
   * not be null, because hashCode() is called on it before any check. For a few names the result
   * depends on the counters' state at call time, so the same name can yield different classes on
   * different calls.
   */
  @Override
  final Class loadClassByName(String className) {
    // The hash picks a case, but hashes can collide, so every case also compares the full string
    // with equals() before it accepts a match.
    int hashCode = className.hashCode();
    int index = 0;
    // Leaving this block with "break found" keeps the index that was set. A plain "break" leaves
    // only the switch, which reaches the index = -1 line and makes the lookup return null.
    found: {
      switch (hashCode) {
        case -2128525576:
          if (className.equals(decodeText('\0', 11, 915).intern())) {
            index = 43;
            break found;
          }
          break;
        case -2127096804:
          if (className.equals(decodeText('\0', 39, 621).intern())) {
            index = 29;
            break found;
          }
          break;
        case -2107186802:
          if (className.equals(decodeText('\0', 16, 696).intern())) {
            index = 32;
            break found;
          }
          break;
        case -2088438133:
          if (className.equals(decodeText('\0', 58, 2012).intern())) {
            index = 87;
            break found;
          }
          break;
        case -2083223016:
          if (className.equals(decodeText('\0', 30, 533).intern())) {
            index = 25;
            break found;
          }
          break;
        case -2081941168:
          if (className.equals(decodeText('\0', 24, 2459).intern())) {
            index = 100;
            break found;
          }
          break;
        case -2030516682:
          if (className.equals(decodeText('\uc7f8', 53, 1867).intern())) {
            index = 83;
            break found;
          }
          break;
        case -1980005015:
          if (className.equals(decodeText('\0', 15, 1074).intern())) {
            index = 51;
            break found;
          }
          break;
        case -1978654101:
          if (className.equals(decodeText('\u6752', 38, 1128).intern())) {
            // Worked example from the initial state: 1 + 31 = 32, so branchParity becomes 32. 32
            // is even, so index 55 (MTGImageView) is chosen. An odd sum would choose 99
            // (InterstitialAdapter2) instead.
            int next = branchCursor + 31;
            branchParity = next % 128;
            if (next % 2 != 0) {
              index = 99;
              break found;
            }
            index = 55;
            break found;
          }
          break;
        case -1969670564:
          // The ternary only restates equals(): a match gives 97, which is not 72, so index 95 is
          // taken. A mismatch gives 72, which falls through to null.
          if ((className.equals(decodeText('\u7a01', 53, 2323).intern()) ? 97 : 72) != 72) {
            index = 95;
            break found;
          }
          break;
        case -1940754118:
          if (className.equals(decodeText('\0', 18, 112).intern())) {
            // Only the counter update matters here. The parity is computed but never read, so this
            // name always maps to index 5.
            int next = branchParity + 15;
            branchCursor = next % 128;
            int unusedParity = next % 2;
            index = 5;
            break found;
          }
          break;
        case -1919192581:
          // Here the match test is inverted. A mismatch gives 74, which is not 85, and exits to
          // null. A match gives 85 and continues to index 15.
          if ((className.equals(decodeText('\u3f8b', 23, 284).intern()) ? 85 : 74) != 85) {
            break;
          }
          index = 15;
          break found;
        case -1876403509:
          if (className.equals(decodeText('\u4da3', 16, 805).intern())) {
            index = 38;
            break found;
          }
          break;
        case -1874906197:
          if (className.equals(decodeText('\ud834', 24, 1682).intern())) {
            int next = branchParity + 107;
            branchCursor = next % 128;
            if (next % 2 == 0) {
              index = 14;
              break found;
            }
            index = 78;
            break found;
          }
          break;
        case -1812546352:
          if (className.equals(decodeText('\uec9a', 58, 1788).intern())) {
            index = 81;
            break found;
          }
          break;
        case -1766796574:
          if (className.equals(decodeText('\0', 22, 674).intern())) {
            int next = branchCursor + 71;
            branchParity = next % 128;
            int unusedParity = next % 2;
            index = 31;
            break found;
          }
          break;
        case -1702626105:
          if (className.equals(decodeText('\ube25', 18, 1614).intern())) {
            index = 76;
            break found;
          }
          break;
        case -1674303146:
          if (className.equals(decodeText('\u04f0', 16, 19).intern())) {
            // No index is assigned, so the initial value 0 is kept, and a match resolves to
            // MTGConfiguration.
            break found;
          }
          break;
        case -1656370481:
          if (className.equals(decodeText('\u2a52', 15, 1478).intern())) {
            index = 72;
            break found;
          }
          break;
        case -1519949615:
          if (className.equals(decodeText('\0', 18, 2619).intern())) {
            int next = branchParity + 83;
            branchCursor = next % 128;
            if (next % 2 == 0) {
              index = 56;
              break found;
            }
            index = 107;
            break found;
          }
          break;
        case -1507367077:
          if (className.equals(decodeText('\0', 24, 563).intern())) {
            index = 26;
            break found;
          }
          break;
        case -1458291270:
          if (className.equals(decodeText('\0', 17, 164).intern())) {
            index = 8;
            break found;
          }
          break;
        case -1386216024:
          if (className.equals(decodeText('\u3340', 21, 464).intern())) {
            index = 22;
            break found;
          }
          break;
        case -1331404914:
          if (className.equals(decodeText('\u9829', 22, 2437).intern())) {
            int next = branchParity + 47;
            branchCursor = next % 128;
            int unusedParity = next % 2;
            index = 99;
            break found;
          }
          break;
        case -1325137233:
          if (className.equals(decodeText('\0', 11, 153).intern())) {
            index = 7;
            break found;
          }
          break;
        case -1298418334:
          if (className.equals(decodeText('\0', 22, 587).intern())) {
            index = 27;
            break found;
          }
          break;
        case -1077685820:
          if (className.equals(decodeText('\ufb5d', 19, 1226).intern())) {
            index = 60;
            break found;
          }
          break;
        case -1061727315:
          if (className.equals(decodeText('\0', 16, 376).intern())) {
            index = 19;
            break found;
          }
          break;
        case -931831919:
          if (className.equals(decodeText('\u856c', 13, 327).intern())) {
            index = 17;
            break found;
          }
          break;
        case -920590771:
          if (className.equals(decodeText('\0', 22, 2070).intern())) {
            index = 88;
            break found;
          }
          break;
        case -894298414:
          if (className.equals(decodeText('\0', 24, 2222).intern())) {
            index = 92;
            break found;
          }
          break;
        case -837791748:
          // The starting index of 0 is used as a flag. A mismatch sets it to 1 and exits to null.
          // A match leaves it at 0 and continues to index 104.
          if (!className.equals(decodeText('\ubeb7', 18, 2555).intern())) {
            index = 1;
          }
          if (index != 0) {
            break;
          }
          index = 104;
          break found;
        case -811615267:
          if (className.equals(decodeText('\0', 54, 2092).intern())) {
            index = 89;
            break found;
          }
          break;
        case -782993726:
          if (className.equals(decodeText('\0', 11, 1296).intern())) {
            index = 64;
            break found;
          }
          break;
        case -667901878:
          if (className.equals(decodeText('\0', 22, 2146).intern())) {
            index = 90;
            break found;
          }
          break;
        case -558926374:
          if (className.equals(decodeText('\u281d', 54, 2168).intern())) {
            index = 91;
            break found;
          }
          break;
        case -464794090:
          if (className.equals(decodeText('\u1399', 23, 712).intern())) {
            index = 33;
            break found;
          }
          break;
        case -461263347:
          if (className.equals(decodeText('\0', 45, 834).intern())) {
            int next = branchParity + 21;
            branchCursor = next % 128;
            if (next % 2 == 0) {
              index = 125;
              break found;
            }
            index = 40;
            break found;
          }
          break;
        case -309169646:
          if (className.equals(decodeText('\0', 21, 2510).intern())) {
            index = 102;
            break found;
          }
          break;
        case -249445036:
          if (className.equals(decodeText('\0', 13, 821).intern())) {
            // The index can only be 0 at this point. An odd sum sets it to 43, which then resolves
            // to 7 (MTGActivity). An even sum resolves to 39 (WallViewPager). Index 43 itself is
            // never returned from this case.
            int next = branchCursor + 17;
            branchParity = next % 128;
            if (next % 2 != 0) {
              index = 43;
            }
            if (index != 43) {
              index = 39;
              break found;
            }
            index = 7;
            break found;
          }
          break;
        case -228661957:
          if ((className.equals(decodeText('\udfb4', 56, 1706).intern()) ? 42 : 9) != 42) {
            break;
          }
          index = 79;
          break found;
        case -201859056:
          if (className.equals(decodeText('\u7ff2', 10, 1398).intern())) {
            index = 68;
            break found;
          }
          break;
        case -156796625:
          if (className.equals(decodeText('\u5dbe', 17, 1920).intern())) {
            index = 84;
            break found;
          }
          break;
        case -140242185:
          if (className.equals(decodeText('\ub73f', 18, 1307).intern())) {
            index = 65;
            break found;
          }
          break;
        case -126256187:
          if (className.equals(decodeText('\uedff', 17, 1279).intern())) {
            index = 63;
            break found;
          }
          break;
        case -121577375:
          if (className.equals(decodeText('\0', 12, 1166).intern())) {
            index = 56;
            break found;
          }
          break;
        case -75274960:
          // The flag is inverted compared with the case at -837791748. A match sets it to 1, which
          // leads to index 10. A mismatch leaves it at 0 and exits to null.
          if (className.equals(decodeText('\u1753', 8, 201).intern())) {
            index = 1;
          }
          if (index != 0) {
            index = 10;
            break found;
          }
          break;
        case -33766813:
          if (className.equals(decodeText('\ua016', 25, 240).intern())) {
            index = 13;
            break found;
          }
          break;
        case 106461468:
          if (className.equals(decodeText('\u16b8', 25, 983).intern())) {
            index = 47;
            break found;
          }
          break;
        case 148631506:
          if (className.equals(decodeText('\0', 20, 181).intern())) {
            index = 9;
            break found;
          }
          break;
        case 154057692:
          if (className.equals(decodeText('\0', 17, 1178).intern())) {
            index = 57;
            break found;
          }
          break;
        case 200121614:
          if (className.equals(decodeText('\0', 23, 130).intern())) {
            index = 6;
            break found;
          }
          break;
        case 329817920:
          if (className.equals(decodeText('\ub3b2', 19, 265).intern())) {
            index = 14;
            break found;
          }
          break;
        case 336960212:
          if (className.equals(decodeText('\ucc33', 12, 971).intern())) {
            index = 46;
            break found;
          }
          break;
        case 388542383:
          if (className.equals(decodeText('\ue6c0', 8, 926).intern())) {
            index = 44;
            break found;
          }
          break;
        case 522506349:
          if (className.equals(decodeText('\0', 20, 76).intern())) {
            index = 3;
            break found;
          }
          break;
        case 604727084:
          if (className.equals(decodeText('\0', 12, 1386).intern())) {
            index = 67;
            break found;
          }
          break;
        case 675209731:
          if (className.equals(decodeText('\u806d', 10, 209).intern())) {
            index = 11;
            break found;
          }
          break;
        case 713779451:
          if (className.equals(decodeText('\ue3ee', 26, 1986).intern())) {
            index = 86;
            break found;
          }
          break;
        case 745946635:
          // A mismatch sets the flag to 1 and exits. A match keeps it at 0, which is not 1, so the
          // lookup continues to index 30.
          if (!className.equals(decodeText('\0', 14, 660).intern())) {
            index = 1;
          }
          if (index != 1) {
            index = 30;
            break found;
          }
          break;
        case 751945826:
          if (className.equals(decodeText('\0', 56, 2246).intern())) {
            index = 93;
            break found;
          }
          break;
        case 787683072:
          if (className.equals(decodeText('\u08d4', 12, 1116).intern())) {
            index = 54;
            break found;
          }
          break;
        case 824636291:
          if (className.equals(decodeText('\ud8dc', 21, 219).intern())) {
            index = 12;
            break found;
          }
          break;
        case 830238336:
          if (className.equals(decodeText('\u1dbc', 14, 1212).intern())) {
            index = 59;
            break found;
          }
          break;
        case 849576491:
          if (className.equals(decodeText('\uf90a', 19, 765).intern())) {
            index = 36;
            break found;
          }
          break;
        case 879499863:
          if (className.equals(decodeText('\ube10', 50, 1632).intern())) {
            index = 77;
            break found;
          }
          break;
        case 888727913:
          if (className.equals(decodeText('\u76f4', 19, 35).intern())) {
            index = 1;
            break found;
          }
          break;
        case 892841421:
          if (className.equals(decodeText('\ubc94', 11, 1020).intern())) {
            index = 49;
            break found;
          }
          break;
        case 897829864:
          if (className.equals(decodeText('\u2159', 11, 1420).intern())) {
            index = 70;
            break found;
          }
          break;
        case 923005467:
          if (className.equals(decodeText('\0', 22, 54).intern())) {
            index = 2;
            break found;
          }
          break;
        case 937908693:
          if (className.equals(decodeText('\0', 23, 2414).intern())) {
            index = 98;
            break found;
          }
          break;
        case 959888309:
          if (className.equals(decodeText('\0', 61, 1325).intern())) {
            index = 66;
            break found;
          }
          break;
        case 963675317:
          if (className.equals(decodeText('\0', 50, 392).intern())) {
            index = 20;
            break found;
          }
          break;
        case 989671232:
          if (className.equals(decodeText('\0', 26, 1762).intern())) {
            int next = branchParity + 21;
            branchCursor = next % 128;
            int unusedParity = next % 2;
            index = 80;
            break found;
          }
          break;
        case 1014009286:
          if (className.equals(decodeText('\u4667', 21, 1846).intern())) {
            index = 82;
            break found;
          }
          break;
        case 1015801832:
          if (className.equals(decodeText('\ue314', 25, 2573).intern())) {
            index = 105;
            break found;
          }
          break;
        case 1027072306:
          if (className.equals(decodeText('\u8150', 36, 340).intern())) {
            index = 18;
            break found;
          }
          break;
        case 1074855404:
          if (className.equals(decodeText('\uf49c', 21, 2302).intern())) {
            index = 94;
            break found;
          }
          break;
        case 1079743836:
          if (className.equals(decodeText('\uae3b', 22, 2376).intern())) {
            index = 96;
            break found;
          }
          break;
        case 1090486275:
          if (className.equals(decodeText('\u80e1', 52, 1562).intern())) {
            index = 75;
            break found;
          }
          break;
        case 1138147458:
          if (className.equals(decodeText('\0', 19, 1245).intern())) {
            index = 61;
            break found;
          }
          break;
        case 1139753057:
          if (className.equals(decodeText('\0', 12, 1008).intern())) {
            int next = branchParity + 15;
            branchCursor = next % 128;
            int unusedParity = next % 2;
            index = 48;
            break found;
          }
          break;
        case 1163838042:
          if (className.equals(decodeText('\0', 12, 609).intern())) {
            index = 28;
            break found;
          }
          break;
        case 1184739253:
          if (className.equals(decodeText('\0', 27, 2483).intern())) {
            index = 101;
            break found;
          }
          break;
        case 1194888483:
          // A match sets the flag to 1, and only then does the lookup continue to index 34. A
          // mismatch leaves it at 0 and exits.
          if (className.equals(decodeText('\0', 15, 735).intern())) {
            index = 1;
          }
          if (index != 1) {
            break;
          }
          index = 34;
          break found;
        case 1253985693:
          if (className.equals(decodeText('\0', 25, 890).intern())) {
            index = 42;
            break found;
          }
          break;
        case 1297340448:
          if (className.equals(decodeText('\0', 20, 307).intern())) {
            index = 16;
            break found;
          }
          break;
        case 1306792763:
          if (className.equals(decodeText('\0', 27, 485).intern())) {
            index = 23;
            break found;
          }
          break;
        case 1331885131:
          if (className.equals(decodeText('\0', 15, 1264).intern())) {
            index = 62;
            break found;
          }
          break;
        case 1355875652:
          if (className.equals(decodeText('\uec41', 55, 1493).intern())) {
            index = 73;
            break found;
          }
          break;
        case 1357502028:
          if ((className.equals(decodeText('\0', 16, 1100).intern()) ? 73 : 8) != 8) {
            index = 53;
            break found;
          }
          break;
        case 1448823153:
          if (className.equals(decodeText('\u0a91', 16, 96).intern())) {
            index = 4;
            break found;
          }
          break;
        case 1491724830:
          if (className.equals(decodeText('\0', 37, 934).intern())) {
            index = 45;
            break found;
          }
          break;
        case 1505622627:
          if (className.equals(decodeText('\0', 16, 2398).intern())) {
            index = 97;
            break found;
          }
          break;
        case 1541095059:
          if (className.equals(decodeText('\u56f8', 21, 784).intern())) {
            index = 37;
            break found;
          }
          break;
        case 1607057168:
          if (className.equals(decodeText('\0', 11, 1089).intern())) {
            index = 52;
            break found;
          }
          break;
        case 1659288939:
          if (className.equals(decodeText('\ub15b', 11, 879).intern())) {
            index = 41;
            break found;
          }
          break;
        case 1704806948:
          if (className.equals(decodeText('\0', 14, 1548).intern())) {
            index = 74;
            break found;
          }
          break;
        case 1744647888:
          if (className.equals(decodeText('\0', 24, 2531).intern())) {
            index = 103;
            break found;
          }
          break;
        case 1746536452:
          if (className.equals(decodeText('\u90e5', 47, 1431).intern())) {
            index = 71;
            break found;
          }
          break;
        case 1792690910:
          // Same shape as the -837791748 case: a mismatch sets the flag to 1 and exits, and a
          // match keeps it at 0 and continues to index 21.
          if (!className.equals(decodeText('\0', 22, 442).intern())) {
            index = 1;
          }
          if (index != 0) {
            break;
          }
          index = 21;
          break found;
        case 1870619408:
          if (className.equals(decodeText('\0', 21, 2598).intern())) {
            index = 106;
            break found;
          }
          break;
        case 1884374718:
          if (className.equals(decodeText('\u9ecc', 21, 512).intern())) {
            index = 24;
            break found;
          }
          break;
        case 1991923194:
          if (className.equals(decodeText('\ua04f', 17, 1195).intern())) {
            index = 58;
            break found;
          }
          break;
        case 2004707743:
          if (className.equals(decodeText('\0', 49, 1937).intern())) {
            index = 85;
            break found;
          }
          break;
        case 2038381641:
          if (className.equals(decodeText('\0', 15, 750).intern())) {
            index = 35;
            break found;
          }
          break;
        case 2095560678:
          if (className.equals(decodeText('\0', 12, 1408).intern())) {
            index = 69;
            break found;
          }
          break;
        case 2118015322:
          if (className.equals(decodeText('\u9595', 43, 1031).intern())) {
            index = 50;
            break found;
          }
          break;
        // A name whose hash is not listed reaches the -1 below and returns null.
        default:
          break;
      }
      // Reached only by a plain "break", that is, on a failed equals() or an unknown hash. Writing
      // -1 here overrides any flag value set above, so a rejected name can never pick up index 0
      // or 1.
      index = -1;
    }
    // Several index pairs (17/18, 19/20, 28/29 and others) return the same class. So two different
    // names, or one name under different counter states, can resolve to one class.
    switch (index) {
      case 0: return MTGConfiguration.class;
      case 1: return MIntegralSDKFactory.class;
      case 2: return MTGRewardVideoActivity.class;
      case 3: return VideoWebViewActivity.class;
      case 4: return AbstractActivity.class;
      case 5: return AbstractJSActivity.class;
      case 6: return InteractiveShowActivity.class;
      case 7: return MTGActivity.class;
      case 8: return MTGCommonActivity.class;
      case 9: return MTGAuthorityActivity.class;
      case 10: return Campaign.class;
      case 11: return CampaignEx.class;
      case 12: return InterVideoOutListener.class;
      case 13: return InterstitialVideoListener.class;
      case 14: return RewardVideoListener.class;
      case 15: return MTGInterstitialActivity.class;
      case 16: return InterstitialListener.class;
      case 17:
      case 18: return MTGBannerView.class;
      case 19:
      case 20: return MTGBannerWebView.class;
      case 21: return MTGInterstitialHandler.class;
      case 22: return MTGInteractiveHandler.class;
      case 23: return MTGInterstitialVideoHandler.class;
      case 24: return MTGRewardVideoHandler.class;
      case 25: return MTGBidInterstitialVideoHandler.class;
      case 26: return MTGBidRewardVideoHandler.class;
      case 27: return InteractiveAdsListener.class;
      case 28:
      case 29: return WallFragment.class;
      case 30: return NativeListener.class;
      case 31: return NativeListener.NativeTrackingListener.class;
      case 32: return NativeListener.NativeAdListener.class;
      case 33: return AppWallTrackingListener.class;
      case 34: return TabListFragment.class;
      case 35: return ShuffleFragment.class;
      case 36: return MintegralAdActivity.class;
      case 37: return BottomRefreshListView.class;
      case 38: return TabPageIndicator.class;
      case 39:
      case 40: return WallViewPager.class;
      case 41: return WallService.class;
      case 42: return ImpressionCampaignExModel.class;
      case 43: return TabListView.class;
      case 44:
      case 45: return WallView.class;
      case 46: return CampaignUnit.class;
      case 47: return InteractiveAdsCamPaignTag.class;
      case 48: return BaseFragment.class;
      case 49:
      case 50: return BrowserView.class;
      case 51: return WebViewFragment.class;
      case 52: return AppReceiver.class;
      case 53: return CommonJumpLoader.class;
      case 54:
      case 55: return MTGImageView.class;
      case 56: return MIntegralSDK.class;
      case 57: return MIntegralConstans.class;
      case 58: return RoverCampaignUnit.class;
      case 59: return MtgWallHandler.class;
      case 60: return MTGOfferWallHandler.class;
      case 61: return MtgBidCommonHandler.class;
      case 62: return LoadingActivity.class;
      case 63: return IDownloadListener.class;
      case 64: return Interactive.class;
      case 65:
      case 66: return InteractiveWebView.class;
      case 67: return interstitial.class;
      case 68: return BidManager.class;
      case 69: return BidResponsed.class;
      case 70:
      case 71: return BaseWebView.class;
      case 72:
      case 73: return WindVaneWebView.class;
      case 74:
      case 75: return MTGAlertDialog.class;
      case 76:
      case 77: return MintegralVideoView.class;
      case 78:
      case 79: return MintegralVastEndCardView.class;
      case 80:
      case 81: return MintegralNativeEndCardView.class;
      case 82:
      case 83: return MintegralClickCTAView.class;
      case 84:
      case 85: return MintegralBaseView.class;
      case 86:
      case 87: return MintegralClickMiniCardView.class;
      case 88:
      case 89: return MintegralContainerView.class;
      case 90:
      case 91: return MintegralH5EndCardView.class;
      case 92:
      case 93: return MintegralLandingPageView.class;
      case 94:
      case 95: return MintegralPlayableView.class;
      case 96: return OnMTGMediaViewListener.class;
      case 97: return BannerAdListener.class;
      case 98: return InterVideoAdapter.class;
      case 99: return InterstitialAdapter2.class;
      case 100: return InteractiveAdsAdapter.class;
      case 101: return InterstitialVideoAdapter.class;
      case 102: return ListenerForwarder.class;
      case 103: return NativeListenerAdapter.class;
      case 104: return NativeAdAdapter.class;
      case 105: return AdListenerBridge.AppWallAdapter.class;
      case 106: return MediaListenerWrapper.class;
      case 107: return BannerAdapter2.class;
      // Covers the -1 "not found" result. Callers must handle null instead of expecting an
      // exception.
      default:
        return null;
    }
  }

    /**
     * Maps encoded function names to handlers that read campaign fields from the MIntegral SDK or wrap
     * its ad listeners in adapters.
     */
    private static int seedA;
    private static int flowB = 1;

    @Override
    final Map<String, NativeFunction> createFunctionMap() {
        // Each key's offset is the previous offset plus the previous length (2637 + 15 = 2652,
        // 2652 + 13 = 2665, and so on up to 3028 + 24 = 3052). A new entry must keep this packing,
        // and encodedChars must hold at least 3052 chars before this method runs. A fresh map is
        // built on every call.
        final Map<String, NativeFunction> functionMap = new HashMap<String, NativeFunction>();
        // The anonymous handlers pass this reference to the static wrap helpers, which need an
        // enclosing instance for the bridge.new inner-class constructions.
        final AdListenerBridge bridge = this;

        // MIntegral sdk
        functionMap.put(decodeText((char) 0, 15, 2637).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                return AdListenerBridge.getSdk();
            }
        });

        // MIntegral campaign
        functionMap.put(decodeText((char) 0, 13, 2652).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                // Handlers take their arguments by position. An empty list throws
                // IndexOutOfBoundsException, and an argument of the wrong type throws
                // ClassCastException before the SDK is reached.
                MTGRewardVideoActivity activity = (MTGRewardVideoActivity) args.get(0);
                return AdListenerBridge.getCampaign(activity);
            }
        });
        functionMap.put(decodeText((char) 0, 14, 2665).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                CampaignEx value = (CampaignEx) args.get(0);
                return AdListenerBridge.getPackageName(value);
            }
        });
        functionMap.put(decodeText('\u7262', 11, 2679).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                CampaignEx value = (CampaignEx) args.get(0);
                return AdListenerBridge.getClickUrl(value);
            }
        });
        functionMap.put(decodeText((char) 0, 11, 2690).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                CampaignEx value = (CampaignEx) args.get(0);
                return AdListenerBridge.getLinkType(value);
            }
        });
        functionMap.put(decodeText((char) 0, 11, 2701).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                CampaignEx value = (CampaignEx) args.get(0);
                return AdListenerBridge.getImageUrl(value);
            }
        });
        functionMap.put(decodeText('\u9973', 10, 2712).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                CampaignEx value = (CampaignEx) args.get(0);
                return AdListenerBridge.getIconUrl(value);
            }
        });
        functionMap.put(decodeText('\uccd5', 7, 2722).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                CampaignEx value = (CampaignEx) args.get(0);
                return AdListenerBridge.getCampaignId(value);
            }
        });
        functionMap.put(decodeText('\u089c', 8, 2729).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                CampaignEx value = (CampaignEx) args.get(0);
                return AdListenerBridge.getAdvId(value);
            }
        });

        // Banner
        functionMap.put(decodeText('\ud86f', 23, 2737).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                // This is the only handler that reads two arguments: the view first, then the
                // listener. It returns null because setting the listener yields no value.
                MTGBannerView value = (MTGBannerView) args.get(0);
                BannerAdListener listener = (BannerAdListener) args.get(1);
                AdListenerBridge.setBannerListener(value, listener);
                return null;
            }
        });
        functionMap.put(decodeText((char) 0, 9, 2760).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                CampaignEx value = (CampaignEx) args.get(0);
                return AdListenerBridge.getAdType(value);
            }
        });
        functionMap.put(decodeText('\ue46c', 29, 2769).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                InterVideoOutListener listener = (InterVideoOutListener) args.get(0);
                // The caller's CallContext goes into the adapter, so each wrapped listener is tied
                // to the call that created it.
                return AdListenerBridge.wrapInterVideoListener(bridge, listener, ctx);
            }
        });
        functionMap.put(decodeText('\uf021', 28, 2798).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                InterstitialListener listener = (InterstitialListener) args.get(0);
                return AdListenerBridge.wrapInterstitialListener(bridge, listener, ctx);
            }
        });
        functionMap.put(decodeText((char) 0, 30, 2826).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                InteractiveAdsListener listener = (InteractiveAdsListener) args.get(0);
                return AdListenerBridge.wrapInteractiveAdsListener(bridge, listener, ctx);
            }
        });
        functionMap.put(decodeText((char) 0, 33, 2856).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                InterstitialVideoListener listener = (InterstitialVideoListener) args.get(0);
                return AdListenerBridge.wrapInterstitialVideoListener(bridge, listener, ctx);
            }
        });
        functionMap.put(decodeText('\udc44', 27, 2889).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                RewardVideoListener listener = (RewardVideoListener) args.get(0);
                return AdListenerBridge.wrapRewardVideoListener(bridge, listener, ctx);
            }
        });
        functionMap.put(decodeText('\ua2ea', 30, 2916).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                NativeListener.NativeTrackingListener listener = (NativeListener.NativeTrackingListener) args.get(0);
                return AdListenerBridge.wrapNativeTrackingListener(bridge, listener, ctx);
            }
        });
        functionMap.put(decodeText('\ua48a', 24, 2946).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                NativeListener.NativeAdListener listener = (NativeListener.NativeAdListener) args.get(0);
                return AdListenerBridge.wrapNativeAdListener(bridge, listener, ctx);
            }
        });
        functionMap.put(decodeText('\u1f59', 31, 2970).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                AppWallTrackingListener listener = (AppWallTrackingListener) args.get(0);
                return AdListenerBridge.wrapAppWallListener(bridge, listener, ctx);
            }
        });
        functionMap.put(decodeText((char) 0, 27, 3001).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                OnMTGMediaViewListener listener = (OnMTGMediaViewListener) args.get(0);
                return AdListenerBridge.wrapMediaViewListener(bridge, listener, ctx);
            }
        });
        functionMap.put(decodeText((char) 0, 24, 3028).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                BannerAdListener listener = (BannerAdListener) args.get(0);
                return AdListenerBridge.wrapBannerListener(bridge, listener, ctx);
            }
        });
        return functionMap;
    }

    static Object getSdk() {
        return MIntegralSDKFactory.getMIntegralSDK();
    }

    static CampaignEx getCampaign(MTGRewardVideoActivity activity) {
        return activity.getCampaignEx();
    }

    static String getPackageName(CampaignEx value) {
        return value.getPackageName();
    }

    static String getClickUrl(CampaignEx value) {
        return value.getClickURL();
    }

    static int getLinkType(CampaignEx value) {
        return value.getLinkType();
    }

    static String getImageUrl(CampaignEx value) {
        return value.getImageUrl();
    }

    static String getIconUrl(CampaignEx value) {
        return value.getIconUrl();
    }

    static String getCampaignId(CampaignEx value) {
        return value.getId();
    }

    static String getAdvId(CampaignEx value) {
        return value.getAdvId();
    }

    static void setBannerListener(MTGBannerView view, BannerAdListener listener) {
        view.setBannerAdListener(listener);
    }

    static int getAdType(CampaignEx value) {
        return value.getAdType();
    }

    /**
     * The bridge argument must be non-null. Each adapter is an inner class bound to that bridge
     * instance.
     */
    static InterVideoAdapter wrapInterVideoListener(AdListenerBridge bridge, InterVideoOutListener listener, CallContext ctx) {
        return bridge.new InterVideoAdapter(listener, ctx);
    }

    static InterstitialAdapter2 wrapInterstitialListener(AdListenerBridge bridge, InterstitialListener listener, CallContext ctx) {
        return bridge.new InterstitialAdapter2(listener, ctx);
    }

    static InteractiveAdsAdapter wrapInteractiveAdsListener(AdListenerBridge bridge, InteractiveAdsListener listener, CallContext ctx) {
        return bridge.new InteractiveAdsAdapter(listener, ctx);
    }

    static InterstitialVideoAdapter wrapInterstitialVideoListener(AdListenerBridge bridge, InterstitialVideoListener listener, CallContext ctx) {
        return bridge.new InterstitialVideoAdapter(listener, ctx);
    }

    static ListenerForwarder wrapRewardVideoListener(AdListenerBridge bridge, RewardVideoListener listener, CallContext ctx) {
        return bridge.new ListenerForwarder(listener, ctx);
    }

    static NativeListenerAdapter wrapNativeTrackingListener(AdListenerBridge bridge, NativeListener.NativeTrackingListener listener, CallContext ctx) {
        return bridge.new NativeListenerAdapter(listener, ctx);
    }

    static NativeAdAdapter wrapNativeAdListener(AdListenerBridge bridge, NativeListener.NativeAdListener listener, CallContext ctx) {
        return bridge.new NativeAdAdapter(listener, ctx);
    }

    static AppWallAdapter wrapAppWallListener(AdListenerBridge bridge, AppWallTrackingListener listener, CallContext ctx) {
        return bridge.new AppWallAdapter(listener, ctx);
    }

    static MediaListenerWrapper wrapMediaViewListener(AdListenerBridge bridge, OnMTGMediaViewListener listener, CallContext ctx) {
        return bridge.new MediaListenerWrapper(listener, ctx);
    }

    static BannerAdapter2 wrapBannerListener(AdListenerBridge bridge, BannerAdListener listener, CallContext ctx) {
        return bridge.new BannerAdapter2(listener, ctx);
    }

    // Decodes a string stored in the shared char table, starting at offset
    private static String decodeText(char mask, int length, int offset) {
        // With flowB at 1, flip3Counter is 96, so seedA becomes 96 and the parity is 0.
        int flip3Counter = flowB + 95;
        seedA = flip3Counter % 128;
        int flip3TempVar = flip3Counter % 2;

        // A length of 0 skips the loop and returns an empty string. The range from offset to
        // offset + length - 1 must lie inside encodedChars, or the read throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            // With flowB at its initial value of 1, this gives 94. That is even, so the XOR branch
            // below runs and the index advances by one per char.
            int flip2Counter = flowB + 93;
            seedA = flip2Counter % 128;
            int flip2TempVar = flip2Counter % 2;

            if (flip2TempVar == 0) {
                // Each output char is the table char XOR (index * decodeKey) XOR mask, and the
                // cast keeps only the low 16 bits of the long result. At index 0 the key term is
                // 0, so only the mask changes the first char.
                chars[index] = (char) ((encodedChars[offset + index] ^ (index * decodeKey)) ^ mask);
                index++;
            } else {
                chars[index] = (char) (encodedChars[offset + index] % (index * decodeKey) * mask);
                index += 124;
            }
        }
        return new String(chars);
    }

    /**
     * The unchecked cast is erased at runtime, so the given Throwable is thrown unchanged, even a
     * checked one. The RuntimeException return type lets a caller write "throw rethrow(e)" to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bridge between the ad listeners and invokeFunction. Each nested wrapper reports an event through
     * invokeFunction first and then passes it on to the listener it wraps.
     */
	private static int counter;
	private static char[] charTable;
	private static long seed;
	
	/**
	 * Wraps a BannerAdListener. Every callback reports the event with this wrapper and its
	 * placement, then forwards the same arguments to the wrapped listener if there is one.
	 */
	class BannerAdapter2 implements BannerAdListener, ListenerHolder 
	{
		// control-flow state shared by the methods of this class
		private static int flowCounter = 1;
		/**
		 * flowCounter and flowIndex are static, so every BannerAdapter2 instance moves the same
		 * two values. Each update takes a sum modulo 128, so they stay in 0..127 as long as they
		 * start non-negative.
		 */
		private static int flowIndex;
		private static int[] cipherKey = new int[18]; // key placeholder
		/**
		 * Every report goes through the enclosing bridge instance, not through an instance chosen
		 * per call.
		 */
		private AdListenerBridge owner = AdListenerBridge.this;
		private BannerAdListener listener;
		private CallContext placement;
		
		/**
		 * listener may be null. In that case the callbacks still report the event but forward
		 * nothing.
		 */
		BannerAdapter2(BannerAdListener listener, CallContext placement) {
			this.listener = listener;
			this.placement = placement;
		}
		
		@Override
		public void onLoadFailed(String message) {
			// Example: with flowIndex at 0, step is 119 and flowCounter becomes 119. The later sum
			// 119 + 83 = 202 then leaves 74 in flowIndex.
			int step = flowIndex + 119;
			flowCounter = step % 128;
			// The report always happens before the null check, so invokeFunction sees the event
			// even when no listener is wrapped.
			owner.invokeFunction(this, placement,
					decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
					-1497283676, -1246299928, -1703484655, 987074219, 1892671988, -862542378, 995550259, -770698325,
					1077849775, 2097327232}, 29).intern(), message);
			if( listener != null ) {
				int next = flowCounter + 83;
				flowIndex = next % 128;
				if (next % 2 == 0) {
					listener.onLoadFailed(message);
				} else {
					listener.onLoadFailed(message);
					((BannerAdapter2) null).baseHashCode();
				}
			}
			int last = flowCounter + 77;
			flowIndex = last % 128;
		}
		
		@Override
		public void onLoadSuccessed() {
			int step = flowIndex + 93;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				// Both branches pass the same int data, and only the length argument differs. That
				// argument decides how many deciphered chars are kept.
				owner.invokeFunction(this, placement,
						decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
						-1497283676, -1246299928, -1703484655, 987074219, -1213509855, -551365117, 1886411573,
						-1883095035, 145966371, 1247606522}, 94).intern());
				// With no wrapped listener, the method returns straight after reporting, and the
				// counter update below is skipped.
				if( listener == null ) {
					return;
				}
			} else {
				owner.invokeFunction(this, placement,
						decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
						-1497283676, -1246299928, -1703484655, 987074219, -1213509855, -551365117, 1886411573,
						-1883095035, 145966371, 1247606522}, 32).intern());
				if( listener == null ) {
					return;
				}
			}
			int next = flowCounter + 47;
			flowIndex = next % 128;
			if (next % 2 != 0) {
				listener.onLoadSuccessed();
				int trap = 67 / 0;
			} else {
				listener.onLoadSuccessed();
			}
		}
		
		@Override
		public void onLogImpression() {
			int step = flowIndex + 49;
			flowCounter = step % 128;
			owner.invokeFunction(this, placement,
					decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
					-1497283676, -1246299928, -1703484655, 987074219, 440224603, -1768687932, -37239968, -1194835140,
					-973576725, 1972062498}, 32).intern());
			if( listener != null ) {
				int next = flowIndex + 89;
				flowCounter = next % 128;
				if (next % 2 != 0) {
					listener.onLogImpression();
				} else {
					listener.onLogImpression();
					int trap = 69 / 0;
				}
			}
		}
		
		@Override
		public void onClick() {
			int step = flowIndex + 7;
			flowCounter = step % 128;
			if (step % 2 != 0) {
				owner.invokeFunction(this, placement,
						decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
						-1497283676, -1246299928, -632179187, 1047052831, 281736136, 2099327377}, 24).intern());
				if( listener == null ) {
					return;
				}
			} else {
				owner.invokeFunction(this, placement,
						decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
						-1497283676, -1246299928, -632179187, 1047052831, 281736136, 2099327377}, 87).intern(),
						new Object[1]);
				if( listener == null ) {
					return;
				}
			}
			int next = flowIndex + 9;
			flowCounter = next % 128;
			if (next % 2 != 0) {
				listener.onClick();
			} else {
				listener.onClick();
				((BannerAdapter2) null).baseHashCode();
			}
			int last = flowCounter + 65;
			flowIndex = last % 128;
		}
		
		@Override
		public void onLeaveApp() {
			// This method is the only one that reports before touching the flow counters. It then
			// moves them only when a listener is present.
			owner.invokeFunction(this, placement,
					decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
					-1497283676, -1246299928, -1703484655, 987074219, -352447572, -1822226922, 89674145,
					-1921418521}, 27).intern());
			if( listener != null ) {
				int step = flowIndex + 87;
				flowCounter = step % 128;
				listener.onLeaveApp();
				int next = flowIndex + 77;
				flowCounter = next % 128;
			}
		}
		
		@Override
		public void showFullScreen() {
			int step = flowIndex + 91;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				owner.invokeFunction(this, placement,
						decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
						-1497283676, -1246299928, -907088494, -429284922, -152180153, 539417257, -1954052300,
						1686697313, -965609023, 685240754}, 117).intern(), new Object[1]);
				if( listener == null ) {
					return;
				}
			} else {
				owner.invokeFunction(this, placement,
						decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
						-1497283676, -1246299928, -907088494, -429284922, -152180153, 539417257, -1954052300,
						1686697313, -965609023, 685240754}, 31).intern());
				if( listener == null ) {
					return;
				}
			}
			int next = flowCounter + 97;
			flowIndex = next % 128;
			if (next % 2 != 0) {
				listener.showFullScreen();
				int trap = ((Object[]) null).length;
			} else {
				listener.showFullScreen();
			}
		}
		
		@Override
		public void closeFullScreen() {
			owner.invokeFunction(this, placement,
					decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
					-1497283676, -1246299928, 338714021, 943588457, -1197218789, 880679203, 969197775, -370444229,
					-974577267, -1654920562}, 32).intern());
			// The counters move inside the null check and again after it, so the number of updates
			// depends on whether a listener is wrapped.
			if( listener != null ) {
				int step = flowCounter + 83;
				flowIndex = step % 128;
				listener.closeFullScreen();
				int next = flowIndex + 117;
				flowCounter = next % 128;
			}
			int last = flowCounter + 111;
			flowIndex = last % 128;
		}
		
		@Override
		public void onCloseBanner() {
			int step = flowCounter + 1;
			flowIndex = step % 128;
			owner.invokeFunction(this, placement,
					decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
					-1497283676, -1246299928, -632179187, 1047052831, -468218589, -1226089220, 718255406, -323898165,
					861889614, -1951718216}, 30).intern());
			if( listener != null ) {
				int next = flowCounter + 9;
				flowIndex = next % 128;
				if (next % 2 != 0) {
					listener.onCloseBanner();
					int trap = 46 / 0;
				} else {
					listener.onCloseBanner();
				}
			}
		}
		
		/**
		 * Returns the listener given to the constructor, which may be null.
		 */
		@Override
		public final Object getListener() {
			int step = flowIndex + 117;
			flowCounter = step % 128;
			BannerAdListener result;
			if (step % 2 != 0) {
				result = listener;
			} else {
				result = listener;
				((BannerAdapter2) null).baseHashCode();
			}
			return result;
		}
		
		// Unpacks two chars per int, deciphers them in blocks of four and keeps the first length chars.
		private static String decode(int[] data, int length) {
			char[] block = new char[4];
			char[] out = new char[data.length << 1];
			// The clone gives every call its own copy of the key. Whatever transform does to the
			// key therefore never reaches the shared cipherKey.
			int[] key = cipherKey.clone();
			int step = flowCounter + 87;
			flowIndex = step % 128;
			// The loop reads data[i + 1], so data must hold an even number of ints. An odd count
			// throws ArrayIndexOutOfBoundsException on the last pair.
			for (int i = 0; i < data.length; i += 2) {
				int next = flowCounter + 51;
				flowIndex = next % 128;
				// The high half of each int comes before its low half. The char cast keeps only 16
				// bits, so the sign fill from >> on negative ints is dropped.
				block[0] = (char) (data[i] >> 16);
				block[1] = (char) data[i];
				block[2] = (char) (data[i + 1] >> 16);
				block[3] = (char) data[i + 1];
				BlockCipher.apply(block, key, false);
				// Example: with i = 2, pos = 4, so the ints at 2 and 3 fill chars 4 to 7. out has
				// exactly 2 * data.length slots, and the last pair ends at the final slot.
				int pos = i << 1;
				out[pos] = block[0];
				out[pos + 1] = block[1];
				out[pos + 2] = block[2];
				out[pos + 3] = block[3];
			}
			// length must be between 0 and 2 * data.length, or the String constructor throws. For
			// example, 16 ints give 32 chars, and a length of 29 keeps the first 29.
			return new String(out, 0, length);
		}
		
		private int baseHashCode() {
			return super.hashCode();
		}
	}
	
	/**
	 * Wraps an OnMTGMediaViewListener in the same way. Each callback reports through
	 * invokeFunction with its arguments, then forwards to the wrapped listener when it is not
	 * null.
	 */
	class MediaListenerWrapper implements OnMTGMediaViewListener, ListenerHolder
	{
		// control-flow state shared by the methods of this class
		private static int flowCounter = 1;
		/**
		 * These are separate from BannerAdapter2's counters and are shared by all
		 * MediaListenerWrapper instances.
		 */
		private static int flowIndex;
		private static int[] cipherKey = new int[18]; // key placeholder
		private AdListenerBridge owner = AdListenerBridge.this;
		private OnMTGMediaViewListener listener;
		private CallContext placement;
		
		MediaListenerWrapper(OnMTGMediaViewListener listener, CallContext placement) {
			this.listener = listener;
			this.placement = placement;
		}
		
		@Override
		public void onEnterFullscreen() {
			owner.invokeFunction(this, placement,
					decode(new int[]{1029962484, 397117074, 12179480, -1270463302, 580106890, -908974353, -986793907,
					779369605, -2011687053, 2142623068, 688291375, -475380184, 1996259008, 1394852476, -408932900,
					-487360925, -1708775197, 90010355, 608598568, 1705831971}, 40).intern());
			if( listener != null ) {
				int step = flowCounter + 55;
				flowIndex = step % 128;
				if (step % 2 != 0) {
					listener.onEnterFullscreen();
					((MediaListenerWrapper) null).baseHashCode();
				} else {
					listener.onEnterFullscreen();
				}
			}
			int next = flowIndex + 115;
			flowCounter = next % 128;
			if (next % 2 != 0) {
				return;
			}
			((MediaListenerWrapper) null).baseHashCode();
		}
		
		@Override
		public void onExitFullscreen() {
			int step = flowCounter + 15;
			flowIndex = step % 128;
			owner.invokeFunction(this, placement,
					decode(new int[]{1029962484, 397117074, 12179480, -1270463302, 580106890, -908974353, -986793907,
					779369605, -2011687053, 2142623068, 688291375, -475380184, -27064689, -522413977, -716579934,
					1919667954, -1927255175, 1843195564, 586966116, 1163052169}, 39).intern());
			if( listener != null ) {
				listener.onExitFullscreen();
				int next = flowIndex + 17;
				flowCounter = next % 128;
			}
		}
		
		@Override
		public void onStartRedirection(Campaign p0, String p1) {
			int step = flowCounter + 49;
			flowIndex = step % 128;
			// The Campaign and String arguments are passed on unchanged after the event name,
			// whether they are null or not.
			owner.invokeFunction(this, placement,
					decode(new int[]{1029962484, 397117074, 12179480, -1270463302, 580106890, -908974353, -986793907,
					779369605, -2011687053, 2142623068, 688291375, -475380184, -1819460821, -327130446, 468212130,
					-760837903, 1800870339, 317011708, 1428238605, 666701534, -1034164017, 634145649}, 41).intern(),
					p0, p1);
			// Forwarding happens after the report, and the counters below move whether or not a
			// listener is wrapped.
			if( listener != null ) {
				listener.onStartRedirection(p0, p1);
			}
			int next = flowIndex + 7;
			flowCounter = next % 128;
			if (next % 2 == 0) {
				int trap = 49 / 0;
			}
		}
		
		@Override
		public void onFinishRedirection(Campaign p0, String p1) {
			int step = flowIndex + 41;
			flowCounter = step % 128;
			if (step % 2 != 0) {
				owner.invokeFunction(this, placement,
						decode(new int[]{1029962484, 397117074, 12179480, -1270463302, 580106890, -908974353,
						-986793907, 779369605, -2011687053, 2142623068, 688291375, -475380184, 476482861, 1632178873,
						1248523853, 1791452883, -281979636, -346606208, -1260105592, -1270365669, -148226820,
						658160883}, 42).intern(), p0, p1);
				if( listener == null ) {
					return;
				}
			} else {
				String eventName = decode(new int[]{1029962484, 397117074, 12179480, -1270463302, 580106890,
						-908974353, -986793907, 779369605, -2011687053, 2142623068, 688291375, -475380184, 476482861,
						1632178873, 1248523853, 1791452883, -281979636, -346606208, -1260105592, -1270365669,
						-148226820, 658160883}, 89).intern();
				Object[] args = new Object[4];
				args[1] = p0;
				args[0] = p1;
				owner.invokeFunction(this, placement, eventName, args);
				if( listener == null ) {
					return;
				}
			}
			int next = flowCounter + 123;
			flowIndex = next % 128;
			if (next % 2 != 0) {
				listener.onFinishRedirection(p0, p1);
				int trap = 60 / 0;
			} else {
				listener.onFinishRedirection(p0, p1);
			}
		}
		
		@Override
		public void onRedirectionFailed(Campaign p0, String p1) {
			int step = flowCounter + 23;
			flowIndex = step % 128;
			owner.invokeFunction(this, placement,
					decode(new int[]{1029962484, 397117074, 12179480, -1270463302, 580106890, -908974353, -986793907,
					779369605, -2011687053, 2142623068, 688291375, -475380184, 838985014, -816945875, 987867976,
					-1708965773, 1641951265, -1158115896, 650489180, -576722723, 1931801808, -765194950}, 42).intern(),
					p0, p1);
			if( listener != null ) {
				int next = flowIndex + 81;
				flowCounter = next % 128;
				listener.onRedirectionFailed(p0, p1);
			}
		}
		
		@Override
		public void onVideoAdClicked(Campaign p0) {
			int step = flowIndex + 41;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				owner.invokeFunction(this, placement,
						decode(new int[]{1029962484, 397117074, 12179480, -1270463302, 580106890, -908974353,
						-986793907, 779369605, -2011687053, 2142623068, 688291375, -475380184, 1677164251, 1583326016,
						534556998, -1194744464, 981219391, -1697644823, 1879376379, 1971202755}, 116).intern(), p0);
				if( listener == null ) {
					return;
				}
			} else {
				owner.invokeFunction(this, placement,
						decode(new int[]{1029962484, 397117074, 12179480, -1270463302, 580106890, -908974353,
						-986793907, 779369605, -2011687053, 2142623068, 688291375, -475380184, 1677164251, 1583326016,
						534556998, -1194744464, 981219391, -1697644823, 1879376379, 1971202755}, 39).intern(), p0);
				if( listener == null ) {
					return;
				}
			}
			int next = flowCounter + 119;
			flowIndex = next % 128;
			if (next % 2 != 0) {
				listener.onVideoAdClicked(p0);
				int trap = 58 / 0;
			} else {
				listener.onVideoAdClicked(p0);
			}
		}
		
		@Override
		public void onVideoStart() {
			int step = flowIndex + 77;
			flowCounter = step % 128;
			owner.invokeFunction(this, placement,
					decode(new int[]{1029962484, 397117074, 12179480, -1270463302, 580106890, -908974353, -986793907,
					779369605, -2011687053, 2142623068, 688291375, -475380184, 1677164251, 1583326016, -1429154461,
					1199335110, -1261026921, -997327514}, 35).intern());
			if( listener != null ) {
				int next = flowCounter + 23;
				flowIndex = next % 128;
				if (next % 2 == 0) {
					listener.onVideoStart();
				} else {
					listener.onVideoStart();
					int trap = 36 / 0;
				}
			}
		}
		
		@Override
		public final Object getListener() {
			int step = flowCounter + 1;
			flowIndex = step % 128;
			OnMTGMediaViewListener result;
			if (step % 2 == 0) {
				result = listener;
			} else {
				result = listener;
				((MediaListenerWrapper) null).baseHashCode();
			}
			int next = flowIndex + 95;
			flowCounter = next % 128;
			return result;
		}
		
		// Unpacks two chars per int, deciphers them in blocks of four and keeps the first length chars.
		private static String decode(int[] data, int length) {
			int step = flowCounter + 79;
			flowIndex = step % 128;
			char[] block;
			char[] out;
			int[] key;
			int start;
			if (step % 2 != 0) {
				block = new char[5];
				out = new char[data.length];
				key = cipherKey.clone();
				start = 1;
			} else {
				// In this branch decoding is identical to BannerAdapter2.decode: four chars per
				// pair of ints and an output twice the input length.
				block = new char[4];
				out = new char[data.length << 1];
				key = cipherKey.clone();
				start = 0;
			}
			// As in BannerAdapter2.decode, data must hold an even number of ints here, since each
			// pass reads data[i] and data[i + 1].
			for (int i = start; i < data.length; i += 2) {
				int next = flowCounter + 37;
				flowIndex = next % 128;
				block[0] = (char) (data[i] >> 16);
				block[1] = (char) data[i];
				block[2] = (char) (data[i + 1] >> 16);
				block[3] = (char) data[i + 1];
				BlockCipher.apply(block, key, false);
				int pos = i << 1;
				out[pos] = block[0];
				out[pos + 1] = block[1];
				out[pos + 2] = block[2];
				out[pos + 3] = block[3];
			}
			// Only the first length chars are kept, so length may not exceed the size of out.
			return new String(out, 0, length);
		}
		
		private int baseHashCode() {
			return super.hashCode();
		}
	}

    private static int flowCounter;
    private static int flowState = 1;

    class ListenerForwarder implements RewardVideoListener, ListenerHolder {
        private static int flowCounter;
        private static int flowState = 1;
        private static char[] encodedChars;
        private static long decodeKey;
        private AdListenerBridge bridge = AdListenerBridge.this;
        private RewardVideoListener delegate;
        private CallContext context;

        static {
            char[] chars = new char[547];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 547);
            encodedChars = chars;
            decodeKey = -6510887671019735274L;
        }

        ListenerForwarder(RewardVideoListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int counter = flowCounter + 115;
            flowState = counter % 128;
            if ((counter % 2 == 0 ? 0 : 1) != 0) {
                this.bridge.invokeFunction(this, context, decode('\u9334', 38, 0).intern(), unitId);
                if (delegate != null) {
                    delegate.onVideoLoadSuccess(unitId);
                }
            } else {
                AdListenerBridge bridge = this.bridge;
                CallContext callContext = context;
                String name = decode('\u9334', 7, 0).intern();
                Object[] args = new Object[1];
                args[1] = unitId;
                bridge.invokeFunction(this, callContext, name, args);
                if ((delegate != null ? 53 : 81) == 53) {
                    delegate.onVideoLoadSuccess(unitId);
                }
            }
            int counter2 = flowCounter + 53;
            flowState = counter2 % 128;
            if ((counter2 % 2 == 0 ? 4 : 98) != 98) {
                try {
                    int trap = 71 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            bridge.invokeFunction(this, context, decode('\uba7f', 53, 38).intern(), placementId, unitId);
            if ((delegate != null ? 93 : 24) != 24) {
                int counter = flowState + 27;
                flowCounter = counter % 128;
                int parity = counter % 2;
                delegate.onVideoLoadSuccess(placementId, unitId);
            }
            int counter = flowCounter + 45;
            flowState = counter % 128;
            int parity = counter % 2;
        }

        @Override
        public void onLoadSuccess(String unitId) {
            AdListenerBridge bridge = this.bridge;
            CallContext callContext = context;
            int zero = 0;
            bridge.invokeFunction(this, callContext, decode('\0', 33, 91).intern(), unitId);
            if ((delegate != null ? 20 : 47) == 20) {
                int counter = flowState + 53;
                flowCounter = counter % 128;
                int parity = counter % 2;
                delegate.onLoadSuccess(unitId);
            }
            int counter = flowCounter + 87;
            flowState = counter % 128;
            if ((counter % 2 == 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((ListenerForwarder) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            int counter = flowState + 55;
            flowCounter = counter % 128;
            if ((counter % 2 != 0 ? 0 : 1) != 1) {
                AdListenerBridge bridge = this.bridge;
                CallContext callContext = context;
                String name = decode('\0', 59, 0).intern();
                Object[] args = new Object[4];
                args[1] = placementId;
                args[0] = unitId;
                bridge.invokeFunction(this, callContext, name, args);
                if ((delegate != null ? 75 : 24) == 24) {
                    return;
                }
            } else {
                this.bridge.invokeFunction(this, context, decode('\0', 48, 124).intern(), placementId, unitId);
                if ((delegate != null ? 72 : 2) != 72) {
                    return;
                }
            }
            delegate.onLoadSuccess(placementId, unitId);
            int counter2 = flowState + 115;
            flowCounter = counter2 % 128;
            int parity = counter2 % 2;
        }

        @Override
        public void onVideoLoadFail(String errorMsg) {
            int counter = flowCounter + 71;
            flowState = counter % 128;
            int parity = counter % 2;
            bridge.invokeFunction(this, context, decode('\ub5e8', 35, 172).intern(), errorMsg);
            if ((delegate != null ? 17 : 53) == 17) {
                int counter2 = flowCounter + 55;
                flowState = counter2 % 128;
                int parity2 = counter2 % 2;
                delegate.onVideoLoadFail(errorMsg);
            }
            int counter2 = flowState + 9;
            flowCounter = counter2 % 128;
            int parity2 = counter2 % 2;
        }

        @Override
        public void onAdShow() {
            bridge.invokeFunction(this, context, decode('\0', 28, 207).intern());
            if ((delegate != null ? 84 : 66) == 84) {
                int counter = flowCounter + 117;
                flowState = counter % 128;
                int parity = counter % 2;
                delegate.onAdShow();
            }
            int counter = flowCounter + 115;
            flowState = counter % 128;
            if ((counter % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int trap = 81 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount) {
            int counter = flowState + 97;
            flowCounter = counter % 128;
            int parity = counter % 2;
            AdListenerBridge bridge = this.bridge;
            CallContext callContext = context;
            String name = decode('\u4d62', 29, 235).intern();
            Object[] args = new Object[3];
            Boolean completed = isCompleteView;
            int zero = 0;
            args[0] = completed;
            args[1] = rewardName;
            args[2] = rewardAmount;
            bridge.invokeFunction(this, callContext, name, args);
            if ((delegate != null ? 9 : 76) != 76) {
                int counter2 = flowState + 73;
                flowCounter = counter2 % 128;
                if ((counter2 % 2 == 0 ? 1 : zero) != 1) {
                    delegate.onAdClose(isCompleteView, rewardName, rewardAmount);
                    try {
                        ((ListenerForwarder) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onAdClose(isCompleteView, rewardName, rewardAmount);
                }
            }
        }

        @Override
        public void onShowFail(String errorMsg) {
            int counter = flowCounter + 43;
            flowState = counter % 128;
            int parity = counter % 2;
            int zero = 0;
            if (parity == 0) {
                bridge.invokeFunction(this, context, decode('\0', 1, 31645).intern(), errorMsg);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                bridge.invokeFunction(this, context, decode('\0', 30, 264).intern(), errorMsg);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onShowFail(errorMsg);
            int counter2 = flowCounter + 11;
            flowState = counter2 % 128;
            if (counter2 % 2 == 0) {}
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            int counter = flowCounter + 111;
            flowState = counter % 128;
            int parity = counter % 2;
            bridge.invokeFunction(this, context, decode('\0', 36, 294).intern(), unitId);
            if ((delegate != null ? 58 : 18) != 18) {
                int counter2 = flowCounter + 97;
                flowState = counter2 % 128;
                if ((counter2 % 2 == 0 ? 24 : 75) != 24) {
                    delegate.onVideoAdClicked(unitId);
                } else {
                    delegate.onVideoAdClicked(unitId);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onVideoAdClicked(String placementId, String unitId) {
            int counter = flowCounter + 37;
            flowState = counter % 128;
            if ((counter % 2 == 0 ? 0 : 1) != 1) {
                AdListenerBridge bridge = this.bridge;
                CallContext callContext = context;
                String name = decode('\0', 56, 17925).intern();
                Object[] args = new Object[3];
                args[0] = placementId;
                args[0] = unitId;
                bridge.invokeFunction(this, callContext, name, args);
                if (delegate == null) {
                    return;
                }
            } else {
                this.bridge.invokeFunction(this, context, decode('\0', 51, 330).intern(), placementId, unitId);
                if (delegate == null) {
                    return;
                }
            }
            int counter2 = flowState + 23;
            flowCounter = counter2 % 128;
            if ((counter2 % 2 != 0 ? 98 : 19) != 19) {
                delegate.onVideoAdClicked(placementId, unitId);
                try {
                    int trap = 47 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onVideoAdClicked(placementId, unitId);
            }
        }

        @Override
        public void onVideoComplete(String unitId) {
            bridge.invokeFunction(this, context, decode('\u24ad', 35, 381).intern(), unitId);
            if ((delegate == null ? 0 : 1) != 0) {
                int counter = flowState + 121;
                flowCounter = counter % 128;
                int parity = counter % 2;
                delegate.onVideoComplete(unitId);
                int counter2 = flowCounter + 123;
                flowState = counter2 % 128;
                int parity2 = counter2 % 2;
            }
        }

        @Override
        public void onVideoComplete(String placementId, String unitId) {
            bridge.invokeFunction(this, context, decode('\u9092', 50, 416).intern(), placementId, unitId);
            if ((delegate != null ? 11 : 60) == 11) {
                int counter = flowCounter + 111;
                flowState = counter % 128;
                int parity = counter % 2;
                delegate.onVideoComplete(placementId, unitId);
            }
            int counter = flowCounter + 117;
            flowState = counter % 128;
            int parity = counter % 2;
        }

        @Override
        public void onEndcardShow(String unitId) {
            int counter = flowCounter + 49;
            flowState = counter % 128;
            int parity = counter % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                this.bridge.invokeFunction(this, context, decode('\0', 33, 466).intern(), unitId);
                if ((delegate != null ? 93 : 98) == 93) {
                    delegate.onEndcardShow(unitId);
                }
            } else {
                AdListenerBridge bridge = this.bridge;
                CallContext callContext = context;
                String name = decode('\0', 68, 22041).intern();
                Object[] args = new Object[0];
                args[1] = unitId;
                bridge.invokeFunction(this, callContext, name, args);
                if ((delegate == null ? 1 : zero) != 1) {
                    delegate.onEndcardShow(unitId);
                }
            }
            int counter2 = flowCounter + 37;
            flowState = counter2 % 128;
            int parity2 = counter2 % 2;
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int counter = flowState + 57;
            flowCounter = counter % 128;
            int parity = counter % 2;
            AdListenerBridge bridge = this.bridge;
            CallContext callContext = context;
            String name = decode('\0', 48, 499).intern();
            Object[] args = new Object[2];
            args[0] = placementId;
            int one = 1;
            args[1] = unitId;
            bridge.invokeFunction(this, callContext, name, args);
            if ((delegate != null ? 79 : 39) == 79) {
                int counter2 = flowCounter + 117;
                flowState = counter2 % 128;
                if ((counter2 % 2 != 0 ? 0 : one) != 0) {
                    delegate.onEndcardShow(placementId, unitId);
                    try {
                        int trap = 3 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onEndcardShow(placementId, unitId);
                }
            }
        }

        @Override
        public final Object getListener() {
            int counter = flowState + 55;
            flowCounter = counter % 128;
            RewardVideoListener listener;
            if ((counter % 2 != 0 ? 1 : 0) != 0) {
                listener = delegate;
                try {
                    ((ListenerForwarder) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = delegate;
            }
            return listener;
        }

        // Decodes a string of the given length from the encoded table, starting at offset.
        private static String decode(char key, int length, int offset) {
            int counter = flowCounter + 19;
            flowState = counter % 128;
            int parity = counter % 2;
            char[] chars = new char[length];
            int index = 0;
            while (true) {
                int forward = 1;
                if ((index < length ? 1 : 0) == 0) {
                    return new String(chars);
                }
                int counter2 = flowState + 35;
                flowCounter = counter2 % 128;
                if (counter2 % 2 != 0) {
                    forward = 0;
                }
                if (forward != 0) {
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) (encodedChars[offset - index] / (index ^ decodeKey) / key);
                index += 29;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private static int sharedResidue;
    private static int sharedCounter = 1;
    private static char[] sharedChars;
    private static long sharedKey;

    // Reports each interstitial video callback to the owner, then forwards it to the wrapped listener.
    class InterstitialVideoAdapter implements InterstitialVideoListener, ListenerHolder {
        private static int handlerCounter = 1;
        private static int handlerResidue;
        private static char[] handlerChars = new char[668];
        private static long handlerKey = -3037893449459302327L;
        static {
            try {
                ByteBuffer byteBuffer = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
                CharBuffer buf = byteBuffer.asCharBuffer();
                buf.get(handlerChars, 0, 668);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }

        private AdListenerBridge owner = AdListenerBridge.this;

        private InterstitialVideoListener delegate;
        private CallContext dispatcher;

        InterstitialVideoAdapter(InterstitialVideoListener delegate, CallContext dispatcher) {
            this.delegate = delegate;
            this.dispatcher = dispatcher;
        }

        @Override
        public void onLoadSuccess(String p0) {
            int step = handlerCounter + 35;
            handlerResidue = step % 128;
            int parity = step % 2;
            this.owner.invokeFunction(this, this.dispatcher, decodeText('\0', 39, 0).intern(), p0);
            if (this.delegate != null) {
                int nextStep = handlerCounter + 117;
                handlerResidue = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onLoadSuccess(p0);
            }
        }

        @Override
        public void onLoadSuccess(String p0, String p1) {
            int step = handlerResidue + 57;
            handlerCounter = step % 128;
            int parity = step % 2;
            this.owner.invokeFunction(this, this.dispatcher, decodeText('\ucac6', 52, 39).intern(), p0, p1);
            if (this.delegate != null) {
                int nextStep = handlerCounter + 107;
                handlerResidue = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onLoadSuccess(p0, p1);
                int lastStep = handlerCounter + 27;
                handlerResidue = lastStep % 128;
                if (lastStep % 2 != 0) {
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String p0) {
            int step = handlerCounter + 77;
            handlerResidue = step % 128;
            int parity = step % 2;
            this.owner.invokeFunction(this, this.dispatcher, decodeText('\u384c', 44, 91).intern(), p0);
            if (this.delegate != null) {
                int nextStep = handlerResidue + 101;
                handlerCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onVideoLoadSuccess(p0);
                int lastStep = handlerResidue + 101;
                handlerCounter = lastStep % 128;
                if (lastStep % 2 == 0) {
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String p0, String p1) {
            int step = handlerResidue + 11;
            handlerCounter = step % 128;
            int parity = step % 2;
            this.owner.invokeFunction(this, this.dispatcher, decodeText('\0', 57, 135).intern(), p0, p1);
            if (this.delegate != null) {
                int nextStep = handlerResidue + 67;
                handlerCounter = nextStep % 128;
                if (nextStep % 2 == 0) {
                    this.delegate.onVideoLoadSuccess(p0, p1);
                    try {
                        ((InterstitialVideoAdapter) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.delegate.onVideoLoadSuccess(p0, p1);
                }
            }
        }

        @Override
        public void onVideoLoadFail(String p0) {
            int step = handlerResidue + 1;
            handlerCounter = step % 128;
            if (step % 2 == 0) {
                this.owner.invokeFunction(this, this.dispatcher, decodeText('\u64ae', 91, 21352).intern(), p0);
                if (this.delegate != null) {
                    this.delegate.onVideoLoadFail(p0);
                }
            } else {
                this.owner.invokeFunction(this, this.dispatcher, decodeText('\u64ae', 41, 192).intern(), p0);
                if (this.delegate != null) {
                    this.delegate.onVideoLoadFail(p0);
                }
            }
            int nextStep = handlerResidue + 63;
            handlerCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onAdShow() {
            int step = handlerResidue + 9;
            handlerCounter = step % 128;
            if (step % 2 == 0) {
                this.owner.invokeFunction(this, this.dispatcher, decodeText('\0', 87, 8222).intern(), new Object[1]);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.invokeFunction(this, this.dispatcher, decodeText('\0', 34, 233).intern());
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onAdShow();
            int nextStep = handlerResidue + 123;
            handlerCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
            }
        }

        @Override
        public void onAdClose(boolean p0) {
            int step = handlerResidue + 21;
            handlerCounter = step % 128;
            int parity = step % 2;
            this.owner.invokeFunction(this, this.dispatcher, decodeText('\0', 35, 267).intern(), Boolean.valueOf(p0));
            if (this.delegate != null) {
                int nextStep = handlerCounter + 59;
                handlerResidue = nextStep % 128;
                if (nextStep % 2 != 0) {
                    this.delegate.onAdClose(p0);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.delegate.onAdClose(p0);
                }
            }
        }

        @Override
        public void onShowFail(String p0) {
            this.owner.invokeFunction(this, this.dispatcher, decodeText('\u79de', 36, 302).intern(), p0);
            if (this.delegate != null) {
                int step = handlerCounter + 21;
                handlerResidue = step % 128;
                if (step % 2 != 0) {
                    this.delegate.onShowFail(p0);
                    try {
                        int temp = 93 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.delegate.onShowFail(p0);
                }
            }
            int nextStep = handlerCounter + 97;
            handlerResidue = nextStep % 128;
            if (nextStep % 2 == 0) {
                return;
            }
            try {
                int temp = 7 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoAdClicked(String p0) {
            int step = handlerResidue + 101;
            handlerCounter = step % 128;
            if (step % 2 == 0) {
                String name = decodeText('\ubf66', 24, 18732).intern();
                Object[] args = new Object[0];
                args[0] = p0;
                this.owner.invokeFunction(this, this.dispatcher, name, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.invokeFunction(this, this.dispatcher, decodeText('\ubf66', 42, 338).intern(), p0);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onVideoAdClicked(p0);
            int nextStep = handlerResidue + 75;
            handlerCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onVideoAdClicked(String p0, String p1) {
            int step = handlerResidue + 65;
            handlerCounter = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                String name = decodeText('\0', 1, 31491).intern();
                Object[] args = new Object[3];
                args[1] = p0;
                args[1] = p1;
                this.owner.invokeFunction(this, this.dispatcher, name, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.invokeFunction(this, this.dispatcher, decodeText('\0', 55, 380).intern(), p0, p1);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onVideoAdClicked(p0, p1);
            int nextStep = handlerResidue + 71;
            handlerCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onVideoComplete(String p0) {
            this.owner.invokeFunction(this, this.dispatcher, decodeText('\0', 41, 435).intern(), p0);
            if (this.delegate != null) {
                int step = handlerCounter + 121;
                handlerResidue = step % 128;
                if (step % 2 == 0) {
                    this.delegate.onVideoComplete(p0);
                } else {
                    this.delegate.onVideoComplete(p0);
                    try {
                        ((InterstitialVideoAdapter) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int nextStep = handlerCounter + 85;
            handlerResidue = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    int temp = 58 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoComplete(String p0, String p1) {
            int step = handlerResidue + 75;
            handlerCounter = step % 128;
            int parity = step % 2;
            this.owner.invokeFunction(this, this.dispatcher, decodeText('\udd58', 54, 476).intern(), p0, p1);
            if (this.delegate != null) {
                this.delegate.onVideoComplete(p0, p1);
                int nextStep = handlerCounter + 33;
                handlerResidue = nextStep % 128;
                if (nextStep % 2 != 0) {
                }
            }
        }

        @Override
        public void onEndcardShow(String p0) {
            this.owner.invokeFunction(this, this.dispatcher, decodeText('\0', 39, 530).intern(), p0);
            if (this.delegate != null) {
                int step = handlerCounter + 43;
                handlerResidue = step % 128;
                int parity = step % 2;
                this.delegate.onEndcardShow(p0);
                int nextStep = handlerResidue + 63;
                handlerCounter = nextStep % 128;
                if (nextStep % 2 == 0) {
                }
            }
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int i = handlerResidue + 27;
            handlerCounter = i % 128;
            int i2 = i % 2;
            int i3 = 0;
            if ((i2 == 0 ? 0 : 1) != 0) {
                // placementId and unitId are passed to the bridge in the same order as the
                // callback declares them.
                this.owner.invokeFunction(this, this.dispatcher, decodeText('\u508b', 52, 569).intern(), placementId, unitId);
                if ((this.delegate == null ? 1 : i3) == 0) {
                    this.delegate.onEndcardShow(placementId, unitId);
                }
            } else {
                AdListenerBridge owner = this.owner;
                CallContext callContext = this.dispatcher;
                String name = decodeText('\u508b', 6, 7963).intern();
                Object[] args = new Object[4];
                args[1] = placementId;
                args[1] = unitId;
                owner.invokeFunction(this, callContext, name, args);
                if ((this.delegate == null ? 1 : i3) != 1) {
                    this.delegate.onEndcardShow(placementId, unitId);
                }
            }
            int i4 = handlerCounter + 19;
            handlerResidue = i4 % 128;
            if (i4 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onAdCloseWithIVReward(boolean isComplete, int rewardAlertStatus) {
            int i = handlerCounter + 79;
            handlerResidue = i % 128;
            int i2 = i % 2 != 0 ? 60 : 54;
            int i3 = 1;
            if (i2 != 54) {
                AdListenerBridge owner = this.owner;
                CallContext callContext = this.dispatcher;
                String name = decodeText('\u4461', 81, 29760).intern();
                Object[] args = new Object[4];
                args[0] = isComplete;
                args[0] = rewardAlertStatus;
                owner.invokeFunction(this, callContext, name, args);
                if ((this.delegate != null ? 0 : i3) != 0) {
                    return;
                }
            } else {
                // The flag and the status are boxed and passed in callback order after the decoded
                // name.
                this.owner.invokeFunction(this, this.dispatcher, decodeText('\u4461', 47, 621).intern(), Boolean.valueOf(isComplete), Integer.valueOf(rewardAlertStatus));
                // Returns early when there is no listener, so the forward further down is reached
                // only with a non-null listener.
                if (this.delegate == null) {
                    return;
                }
            }
            int i4 = handlerResidue + 123;
            handlerCounter = i4 % 128;
            int i5 = i4 % 2;
            // The listener runs last. By this point the bridge report has already been made and
            // the counters have been stepped.
            this.delegate.onAdCloseWithIVReward(isComplete, rewardAlertStatus);
        }

        /**
         * Returns the wrapped video listener for ListenerHolder, which may be null.
         */
        @Override
        public final Object getListener() {
            int i = handlerResidue + 91;
            handlerCounter = i % 128;
            int i2 = i % 2;
            InterstitialVideoListener interstitialVideoListener = this.delegate;
            int i3 = handlerResidue + 29;
            handlerCounter = i3 % 128;
            int i4 = i3 % 2;
            return interstitialVideoListener;
        }

        /**
         * Builds a string of i chars read from handlerChars starting at index i2. Each char is XORed
         * with c and with i5 * handlerKey cut to 16 bits. The range i2 through i2 + i - 1 must lie
         * inside handlerChars, and handlerChars must be set before the first call.
         */
        private static String decodeText(char c, int i, int i2) {
            int i3 = handlerCounter + 123;
            handlerResidue = i3 % 128;
            int i4 = i3 % 2;
            char[] cArr = new char[i];
            for (int i5 = 0; i5 < i; i5++) {
                int i6 = handlerResidue + 69;
                handlerCounter = i6 % 128;
                int i7 = i6 % 2;
                // The handlerKey term is zero at i5 = 0, so the first char is only XORed with c. From
                // then on the mask changes with the position.
                cArr[i5] = (char) (handlerChars[i2 + i5] ^ (((long) i5) * handlerKey) ^ c);
            }
            return new String(cArr);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }


    private static int flowIndex = 1;
    private static long charKey;

    /**
     * Wraps an InteractiveAdsListener. Each callback is first reported to the owning bridge
     * through invokeFunction, together with the stored CallContext, and then forwarded to the
     * wrapped listener if one is set.
     */
    class InteractiveAdsAdapter implements InteractiveAdsListener, ListenerHolder {
        /**
         * These statics shadow the outer class fields of the same names, so the counters of this
         * adapter move independently of the outer class and of the other adapter.
         */
        private static int flowState;
        private static int flowIndex = 1;
        // key schedule for the string cipher
        private static int[] keyTable = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        private InteractiveAdsListener listener;
        private CallContext call;

        /**
         * This is an inner class, so each adapter belongs to one AdListenerBridge instance and
         * reports through it.
         */
        private AdListenerBridge bridge = AdListenerBridge.this;

        InteractiveAdsAdapter(InteractiveAdsListener listener, CallContext call) {
            this.listener = listener;
            this.call = call;
        }

        @Override
        public void onInteractivelLoadSuccess(int restype) {
            // The counters are stepped by a constant and reduced mod 128, so they stay within 0 to
            // 127. For example, 1 + 115 gives 116, and 116 % 128 stays 116.
            int i = flowIndex + 115;
            flowState = i % 128;
            int i2 = i % 2;
            // The bridge is notified before the listener. The report therefore happens even when
            // no listener is wrapped, or when the listener throws. The callback argument is boxed
            // and passed after the interned name.
            this.bridge.invokeFunction(this, call,
                    decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                    -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835, 1473890390,
                    -1952949006, -113874762, -697517387, -1485315270, 648064466, -1078287941, 1274767573, 277593792,
                    -1055461486}, 48).intern(), Integer.valueOf(restype));
            // A null listener is allowed. The callback is then only reported, not forwarded.
            if ((this.listener != null ? 0 : 1) == 0) {
                int i3 = flowIndex + 35;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                this.listener.onInteractivelLoadSuccess(restype);
            }
            int i5 = flowIndex + 27;
            flowState = i5 % 128;
            if ((i5 % 2 != 0 ? 11 : 15) != 15) {
                try {
                    int i6 = 53 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onInterActiveMaterialLoadSuccess() {
            int i = flowIndex + 21;
            flowState = i % 128;
            int i2 = i % 2;
            int i3 = 0;
            if (i2 != 0) {
                // Both parity branches report the same callback name with no arguments, then
                // forward to the listener when it is non-null.
                this.bridge.invokeFunction(this, call,
                        decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                        -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835,
                        -238798977, 771378557, -113874762, -697517387, -376416508, -840556225, 317626371, 845938157,
                        460387751, 1683958124, 991757927, -409994140, -1901752242, -1396297408}, 90).intern());
                if ((this.listener != null ? 44 : 93) == 44) {
                    this.listener.onInterActiveMaterialLoadSuccess();
                }
            } else {
                this.bridge.invokeFunction(this, call,
                        decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                        -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835,
                        -238798977, 771378557, -113874762, -697517387, -376416508, -840556225, 317626371, 845938157,
                        460387751, 1683958124, 991757927, -409994140, -1901752242, -1396297408}, 55).intern());
                if ((this.listener != null ? 1 : i3) == 1) {
                    this.listener.onInterActiveMaterialLoadSuccess();
                }
            }
            int i4 = flowState + 103;
            flowIndex = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onInteractiveLoadFail(String errorMsg) {
            int i = flowIndex + 75;
            flowState = i % 128;
            int i2 = i % 2;
            int i3 = 0;
            if ((i2 != 0 ? 1 : 0) != 1) {
                this.bridge.invokeFunction(this, call,
                        decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                        -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835,
                        1473890390, -1952949006, -113874762, -697517387, 460387751, 1683958124, -159643299, 1697354709},
                        44).intern(), errorMsg);
                if ((this.listener == null ? 1 : i3) != 1) {
                    this.listener.onInteractiveLoadFail(errorMsg);
                }
            } else {
                this.bridge.invokeFunction(this, call,
                        decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                        -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835,
                        1473890390, -1952949006, -113874762, -697517387, 460387751, 1683958124, -159643299, 1697354709},
                        81).intern(), errorMsg);
                if ((this.listener == null ? 1 : i3) != 1) {
                    this.listener.onInteractiveLoadFail(errorMsg);
                }
            }
            int i4 = flowIndex + 15;
            flowState = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onInteractiveShowSuccess() {
            this.bridge.invokeFunction(this, call,
                    decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                    -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835, 1473890390,
                    -1952949006, -113874762, -697517387, 2061398812, 1909113219, 991757927, -409994140, -1901752242,
                    -1396297408}, 47).intern());
            // Both branches forward the same call. The listener is reached only after the bridge
            // has been notified.
            if ((this.listener != null ? 13 : 7) == 13) {
                int i = flowIndex + 43;
                flowState = i % 128;
                if ((i % 2 != 0 ? 1 : 0) != 0) {
                    this.listener.onInteractiveShowSuccess();
                    try {
                        int i2 = 93 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onInteractiveShowSuccess();
                }
            }
            int i3 = flowState + 97;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onInteractiveShowFail(String errorMsg) {
            int i = flowIndex + 29;
            flowState = i % 128;
            int i2 = i % 2;
            this.bridge.invokeFunction(this, call,
                    decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                    -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835, 1473890390,
                    -1952949006, -113874762, -697517387, 2061398812, 1909113219, -159643299, 1697354709}, 44).intern(),
                    errorMsg);
            if ((this.listener != null ? 1 : 0) == 1) {
                this.listener.onInteractiveShowFail(errorMsg);
            }
            int i3 = flowState + 109;
            flowIndex = i3 % 128;
            if ((i3 % 2 == 0 ? 82 : 28) != 28) {
                try {
                    ((InteractiveAdsAdapter) null).super$hashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onInteractiveClosed() {
            int i = flowState + 27;
            flowIndex = i % 128;
            int i2 = i % 2;
            // The name is decrypted and interned on every call, so repeated callbacks hand the
            // bridge the same String instance for equal names.
            this.bridge.invokeFunction(this, this.call,
                    decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                    -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835, 1473890390,
                    -1952949006, -113874762, -697517387, -1483605593, 1240226973, -966665830, 47229438}, 42).intern());
            if ((this.listener != null ? 90 : 69) != 69) {
                int i3 = flowIndex + 25;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                this.listener.onInteractiveClosed();
                int i5 = flowState + 77;
                flowIndex = i5 % 128;
                int i6 = i5 % 2;
            }
        }

        @Override
        public void onInteractiveAdClick() {
            int i = flowIndex + 105;
            flowState = i % 128;
            int i2 = i % 2;
            int i3 = 0;
            if (i2 != 0) {
                this.bridge.invokeFunction(this, this.call,
                        decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                        -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835,
                        1473890390, -1952949006, -113874762, -697517387, 2042332333, 1962731291, 1125121272, -983484251},
                        82).intern(), new Object[1]);
                if (this.listener != null) {
                    this.listener.onInteractiveAdClick();
                }
            } else {
                this.bridge.invokeFunction(this, this.call,
                        decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                        -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835,
                        1473890390, -1952949006, -113874762, -697517387, 2042332333, 1962731291, 1125121272, -983484251},
                        43).intern());
                if ((this.listener != null ? 63 : 4) != 4) {
                    this.listener.onInteractiveAdClick();
                }
            }
            int i4 = flowIndex + 29;
            flowState = i4 % 128;
            if ((i4 % 2 == 0 ? 1 : i3) != 1) {
                try {
                    ((InteractiveAdsAdapter) null).super$hashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onInteractivePlayingComplete(boolean isComplete) {
            int i = flowIndex + 73;
            flowState = i % 128;
            int i2 = i % 2;
            int i3 = 1;
            if ((i2 != 0 ? 1 : 0) != 0) {
                // isComplete is boxed with Boolean.valueOf before it is passed to the bridge.
                this.bridge.invokeFunction(this, this.call,
                        decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                        -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835,
                        1473890390, -1952949006, -113874762, -697517387, -8965994, -1699472033, -1303655562, 497327768,
                        959959929, 1526948312, 659145655, 1682168492}, 70).intern(), Boolean.valueOf(isComplete));
                if (this.listener != null) {
                    this.listener.onInteractivePlayingComplete(isComplete);
                }
            } else {
                this.bridge.invokeFunction(this, this.call,
                        decode(new int[]{-905836365, 1541524636, -321895540, 74621355, -1394233178, -1008199880, 614313238,
                        -1714723582, 2109829794, 1972653624, 1116503457, -1290319972, -1654903597, 1882821835,
                        1473890390, -1952949006, -113874762, -697517387, -8965994, -1699472033, -1303655562, 497327768,
                        959959929, 1526948312, 659145655, 1682168492}, 51).intern(), Boolean.valueOf(isComplete));
                if (this.listener != null) {
                    this.listener.onInteractivePlayingComplete(isComplete);
                }
            }
            int i4 = flowIndex + 121;
            flowState = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : i3) != 0) {
                try {
                    int i5 = 12 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        /**
         * Returns the wrapped listener for ListenerHolder, which may be null.
         */
        @Override
        public final Object getListener() {
            int i = flowIndex + 77;
            flowState = i % 128;
            int i2 = i % 2;
            InteractiveAdsListener interactiveAdsListener = this.listener;
            int i3 = flowState + 89;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
            return interactiveAdsListener;
        }

        /**
         * Decrypts a cipher text held as ints into a String. Every two ints form one four-char
         * block, which is decrypted with BlockCipher.apply in decrypt mode (false). The int
         * array must have an even length, because each pass reads iArr[i6 + 1]. The second
         * argument is how many decrypted chars are kept, and it may not exceed twice the int
         * count.
         */
        private static String decode(int[] iArr, int i) {
            int i2 = flowState + 93;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            char[] cArr = new char[4];
            // Each int carries two chars, so the output holds twice as many chars as there are
            // ints. For example, 24 ints give room for 48 chars.
            char[] cArr2 = new char[(iArr.length << 1)];
            // The decryption works on a clone, so each call starts from the same keyTable contents
            // whatever cryptBlock does with its key argument.
            int[] iArr2 = (int[]) keyTable.clone();
            int i4 = flowState + 69;
            flowIndex = i4 % 128;
            int i5 = i4 % 2;
            int i6 = 0;
            while (true) {
                if (i6 >= iArr.length) {
                    break;
                }
                // The high 16 bits of each int become the first char and the low 16 bits the
                // second. For example, 0x00410042 yields 0x0041 followed by 0x0042.
                cArr[0] = (char) (iArr[i6] >> 16);
                cArr[1] = (char) iArr[i6];
                int i7 = i6 + 1;
                cArr[2] = (char) (iArr[i7] >> 16);
                cArr[3] = (char) iArr[i7];
                BlockCipher.apply(cArr, iArr2, false);
                // The char offset is twice the int index. For example, the ints at 2 and 3 fill
                // chars 4 through 7.
                int i8 = i6 << 1;
                cArr2[i8] = cArr[0];
                cArr2[i8 + 1] = cArr[1];
                cArr2[i8 + 2] = cArr[2];
                cArr2[i8 + 3] = cArr[3];
                i6 += 2;
                int i9 = flowIndex + 21;
                flowState = i9 % 128;
            }
            // Only the first i chars are kept, which drops padding left in the last block. For
            // example, 24 ints decrypt to 48 chars, and passing 47 keeps 47 of them.
            String str = new String(cArr2, 0, i);
            int i10 = flowIndex + 119;
            flowState = i10 % 128;
            if ((i10 % 2 == 0 ? 79 : 3) != 79) {
                try {
                    int length = 37 / 0;
                    return str;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return str;
            }
        }

        /**
         * Calls Object.hashCode directly, bypassing any override in a subclass.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }



    private static char[] staticDecrypt2;
    private static long staticDecrypt3;

    /**
     * Reports each {@link InterstitialListener} callback to the bridge and
     * forwards it to the wrapped listener.
     */
    class InterstitialAdapter2 implements InterstitialListener, ListenerHolder {

        private static int getEntity = 1;
        private static int selectPlayer = 0;

        /**
         * Decrypts the packed int pairs and returns the first {@code len}
         * characters.
         */
        private static String decode(int[] keys, int len) {
            char[] out = new char[4];
            char[] buf = new char[keys.length << 1];
            int[] key = ((int[])decodingKey.clone());
            getEntity = (selectPlayer + 123) % 128;
            int i = 0;
            for (; (int)(i < keys.length ? 'x' : '\u0002') == (char)'x'; i = i + 2) {
                selectPlayer = (getEntity + 65) % 128;
                out[0x00] = (char)(keys[i] >> 16);
                out[1] = (char)keys[i];
                int j = i + 1;
                out[2] = (char)(keys[j] >> 16);
                out[3] = ((char)keys[j]);
                BlockCipher.apply(out, key, false);
                int base = i << 1;
                buf[base] = out[0];
                buf[base + 1] = out[1];
                buf[base + 2] = out[2];
                buf[base + 3] = out[3];
            }
            return new String(buf, 0, len);
        }
        private static int[] decodingKey = {};
        private AdListenerBridge owner = AdListenerBridge.this;

        /**
         * The downstream SDK interstitial listener; may be {@code null}.
         */
        private InterstitialListener listener;

        private CallContext cache;

        /**
         * Captures the downstream SDK listener and the call context passed to
         * the bridge.
         */
        InterstitialAdapter2(InterstitialListener listener2, CallContext cache) {
            listener = listener2;
            this.cache = cache;
        }

        @Override
        public void onInterstitialLoadSuccess() {
            selectPlayer = (getEntity + 89) % 128;
            owner.invokeFunction(this, cache,
                    decode(new int[]{ }, 46).intern());
            if ((char)(listener != null ? '\u001B' : 'C') != (char)'C') {
                getEntity = (selectPlayer + 7) % 128;
                listener.onInterstitialLoadSuccess();
            }
            getEntity = (selectPlayer + 17) % 128;
        }

        @Override
        public void onInterstitialLoadFail(String errorCode) {
            getEntity = (selectPlayer + 101) % 128;
            owner.invokeFunction(this, cache,
                    decode(new int[]{ }, 43).intern(),
                    errorCode);
            if ((char)(listener != null ? '0' : '\\') == (char)'0') {
                listener.onInterstitialLoadFail(errorCode);
                getEntity = (selectPlayer + 23) % 128;
            }
            getEntity = (selectPlayer + 61) % 128;
        }

        @Override
        public void onInterstitialShowSuccess() {
            selectPlayer = (getEntity + 93) % 128;
            owner.invokeFunction(this, cache,
                    decode(new int[]{ }, 46).intern());
            if ((listener == null ? 1 : 0) != 1) {
                listener.onInterstitialShowSuccess();
                selectPlayer = (getEntity + 9) % 128;
            }
        }

        @Override
        public void onInterstitialShowFail(String errorCode) {
            selectPlayer = (getEntity + 49) % 128;
            forward: {
                if (!((char)selectPlayer % 2 != (char)'\u0000')) {
                  owner.invokeFunction(this, cache,
                          decode(new int[]{ }, 43).intern(),
                          errorCode);
                  if ((listener == null ? 1 : 0) == 1)
                    {
                        break forward;
                      }
                }
                else
                {
                	Object[] args = new Object[0];
                	args[0] = errorCode;
                	owner.invokeFunction(this, cache,
                			decode(new int[]{ }, 55).intern(),
                			args);
                  if ((char)(listener != null ? '\r' : '*') == (char)'*') {
                      break forward;
                    }
                }
                listener.onInterstitialShowFail(errorCode);
                getEntity = (selectPlayer + 21) % 128;
            }
            int step = getEntity + 77;
            selectPlayer = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onInterstitialClosed() {
            getEntity = (selectPlayer + 17) % 128;
            if ((char)getEntity % 2 == (char)'\u0000') {
                owner.invokeFunction(this, cache,
                        decode(new int[]{ }, 71).intern());
                if (listener != null) {
                    listener.onInterstitialClosed();
                }
            }
            else
            {
                owner.invokeFunction(this, cache,
                        decode(new int[]{ }, 41).intern());
                if ((listener != null ? 1 : 0) == 1) {
                    listener.onInterstitialClosed();
                }
            }
            selectPlayer = (getEntity + 95) % 128;
        }

        @Override
        public void onInterstitialAdClick() {
            getEntity = (selectPlayer + 17) % 128;
            if (!((char)getEntity % 2 != (char)'\u0000')) {
              owner.invokeFunction(this, cache,
                            decode(new int[]{ }, 33).intern());
                  if (listener != null) {
                    listener.onInterstitialAdClick();
                  }
            }
            else
            {
                owner.invokeFunction(this, cache, decode(new int[]{ }, 42).intern());
                if ((char)(listener != null ? '\u0020' : 'M') != (char)'M') {
                    listener.onInterstitialAdClick();
                }
            }
            int step = getEntity + 81;
            selectPlayer = step % 128;
            if (step % 2 == 0) {
                return;
            }
            ((InterstitialAdapter2) null).super$hashCode();
        }

        @Override
        public final Object getListener() {
            getEntity = (selectPlayer + 99) % 128;
            InterstitialListener current = listener;
            int step = getEntity + 33;
            selectPlayer = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                return current;
            }
            int quotient = 10 / 0;
            return current;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }


    /**
     * Callbacks pass through this class on their way to an ad listener. The static counters are only
     * ever stored as a value % 128, so they stay in 0..127, and adding a small constant to them cannot
     * overflow int.
     */
    private static int flowResult;

    // Reports every InterVideoOutListener callback to the bridge, then passes it on to the wrapped listener.
    class InterVideoAdapter implements InterVideoOutListener, ListenerHolder {
        /**
         * These four statics hide the outer class fields of the same names. Inside the adapter,
         * including decode, only these copies are read and written.
         */
        private static int flowResult;
        private static int flowCounter = 1;
        private static char[] encodedChars;
        private static long decodeKey;
        /**
         * This is the enclosing AdListenerBridge instance, so an adapter can only be created from
         * a bridge object and always reports to that one bridge.
         */
        private AdListenerBridge bridge = AdListenerBridge.this;
        private InterVideoOutListener delegate;
        private CallContext callContext;

        static {
            final char[] decodeTable = new char[654];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(decodeTable, 0, 654);
            encodedChars = decodeTable;
            decodeKey = 3226814480424086487L;
        }

        InterVideoAdapter(InterVideoOutListener cfg, CallContext ctx) {
            delegate = cfg;
            callContext = ctx;
        }

        @Override
        public void onLoadSuccess(String unitId) {
            flowCounter = (flowResult + 61) % 128;
            bridge.invokeFunction(this, callContext, decode('\ud95e', 35, 0).intern(), unitId);
            if ((char)(delegate != null ? '\n' : 'a') == (char)'\n') {
                delegate.onLoadSuccess(unitId);
            }
            flowResult = (flowCounter + 17) % 128;
        }

        @Override
        public void onLoadSuccess(String var1, String var2) {
            // The bridge is told before the delegate is called. The event is therefore recorded
            // even when no delegate is set, or when the delegate throws.
            this.bridge.invokeFunction(this, this.callContext, decode('\ub9b8', 48, 35).intern(), var1, var2);
            // The delegate may be null. In that case the callback is only reported and goes no
            // further.
            if (this.delegate != null) {
                this.delegate.onLoadSuccess(var1, var2);
                // For example, flowCounter 1 gives 14 % 128 = 14.
                int forwardStep = flowCounter + 13;
                flowResult = forwardStep % 128;
            }
            int step = flowCounter + 87;
            flowResult = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onVideoLoadSuccess(String var1) {
            int step = flowCounter + 81;
            flowResult = step % 128;
            if (step % 2 != 0) {
                this.bridge.invokeFunction(this, this.callContext, decode('\0', 85, 124).intern(), var1);
                if (this.delegate != null) {
                    this.delegate.onVideoLoadSuccess(var1);
                }
            } else {
                this.bridge.invokeFunction(this, this.callContext, decode('\0', 40, 83).intern(), var1);
                if (this.delegate != null) {
                    this.delegate.onVideoLoadSuccess(var1);
                }
            }
            int next = flowResult + 7;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                int trap = 59 / 0;
            }
        }

        @Override
        public void onVideoLoadSuccess(String var1, String var2) {
            int step = flowCounter + 7;
            flowResult = step % 128;
            if (step % 2 != 0) {
                String name = decode('\0', 79, 41).intern();
                Object[] args = new Object[5];
                args[1] = var1;
                args[1] = var2;
                this.bridge.invokeFunction(this, this.callContext, name, args);
                if (this.delegate != null) {
                    this.delegate.onVideoLoadSuccess(var1, var2);
                }
            } else {
                this.bridge.invokeFunction(this, this.callContext, decode('\0', 53, 123).intern(), var1, var2);
                if (this.delegate != null) {
                    this.delegate.onVideoLoadSuccess(var1, var2);
                }
            }
            int next = flowCounter + 49;
            flowResult = next % 128;
            if (next % 2 != 0) {
                int trap = 66 / 0;
            }
        }

        @Override
        public void onVideoLoadFail(String var1) {
            int step = flowResult + 33;
            flowCounter = step % 128;
            int parity = step % 2;
            this.bridge.invokeFunction(this, this.callContext, decode('\0', 37, 176).intern(), var1);
            if (this.delegate != null) {
                int forwardStep = flowResult + 41;
                flowCounter = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                this.delegate.onVideoLoadFail(var1);
            }
        }

        @Override
        public void onAdShow() {
            int step = flowResult + 11;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                this.bridge.invokeFunction(this, this.callContext, decode('\0', 93, 12733).intern());
                if (this.delegate != null) {
                    this.delegate.onAdShow();
                }
            } else {
                this.bridge.invokeFunction(this, this.callContext, decode('\0', 30, 213).intern());
                if (this.delegate != null) {
                    this.delegate.onAdShow();
                }
            }
            int next = flowResult + 95;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                return;
            }
            int trap = 51 / 0;
        }

        @Override
        public void onAdClose(boolean var1, String var2, float var3) {
            int step = flowResult + 105;
            flowCounter = step % 128;
            int parity = step % 2;
            // The three arguments are autoboxed to Boolean, String and Float and passed in
            // declared order.
            String name = decode('\uebc4', 31, 243).intern();
            Object[] args = new Object[3];
            args[0] = var1;
            args[1] = var2;
            args[2] = var3;
            this.bridge.invokeFunction(this, this.callContext, name, args);
            // The delegate receives the same three values the bridge was given.
            if (this.delegate != null) {
                int forwardStep = flowCounter + 93;
                flowResult = forwardStep % 128;
                if (forwardStep % 2 != 0) {
                    this.delegate.onAdClose(var1, var2, var3);
                    int trap = 77 / 0;
                } else {
                    this.delegate.onAdClose(var1, var2, var3);
                }
                int next = flowResult + 91;
                flowCounter = next % 128;
            }
        }

        @Override
        public void onShowFail(String var1) {
            int step = flowCounter + 75;
            flowResult = step % 128;
            if (step % 2 == 0) {
                this.bridge.invokeFunction(this, this.callContext, decode('\uf5c7', 32, 274).intern(), var1);
                // With no delegate the method returns after reporting, so the counter updates
                // further down run only once the delegate has been called.
                if (this.delegate == null) {
                    int skipStep = flowCounter + 71;
                    flowResult = skipStep % 128;
                    int skipParity = skipStep % 2;
                    return;
                }
            } else {
                this.bridge.invokeFunction(this, this.callContext, decode('\uf5c7', 36, 7011).intern(), var1);
                if (this.delegate == null) {
                    int skipStep = flowCounter + 71;
                    flowResult = skipStep % 128;
                    int skipParity = skipStep % 2;
                    return;
                }
            }
            // Both branches above fall through to this one forwarding call. Each branch has
            // already returned if the delegate is null.
            this.delegate.onShowFail(var1);
            int forwardStep = flowResult + 15;
            flowCounter = forwardStep % 128;
            int next = flowCounter + 71;
            flowResult = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onVideoAdClicked(String var1) {
            int step = flowCounter + 123;
            flowResult = step % 128;
            if (step % 2 != 0) {
                String name = decode('\0', 13, 2730).intern();
                Object[] args = new Object[1];
                args[1] = var1;
                this.bridge.invokeFunction(this, this.callContext, name, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.bridge.invokeFunction(this, this.callContext, decode('\0', 38, 306).intern(), var1);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onVideoAdClicked(var1);
            int next = flowResult + 39;
            flowCounter = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onVideoAdClicked(boolean var1, String var2) {
            int step = flowCounter + 47;
            flowResult = step % 128;
            int parity = step % 2;
            // The primitive boolean is boxed before it goes into the bridge's argument list.
            this.bridge.invokeFunction(this, this.callContext, decode('\0', 46, 344).intern(), Boolean.valueOf(var1), var2);
            if (this.delegate != null) {
                this.delegate.onVideoAdClicked(var1, var2);
            }
            int next = flowCounter + 71;
            flowResult = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onVideoAdClicked(boolean var1, String var2, String var3) {
            // Unlike the other overloads, this one reports to the bridge before touching any
            // counter.
            this.bridge.invokeFunction(this, this.callContext, decode('\0', 51, 390).intern(), Boolean.valueOf(var1), var2, var3);
            if (this.delegate != null) {
                int forwardStep = flowCounter + 5;
                flowResult = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                this.delegate.onVideoAdClicked(var1, var2, var3);
            }
            int next = flowResult + 95;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onVideoComplete(String var1) {
            int step = flowResult + 35;
            flowCounter = step % 128;
            int parity = step % 2;
            this.bridge.invokeFunction(this, this.callContext, decode('\0', 37, 441).intern(), var1);
            // Here the counters are updated only when a delegate is present.
            if (this.delegate != null) {
                this.delegate.onVideoComplete(var1);
                int next = flowResult + 15;
                flowCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onVideoComplete(String var1, String var2) {
            int step = flowResult + 57;
            flowCounter = step % 128;
            int parity = step % 2;
            // Both strings are reported in the same order the delegate later receives them.
            this.bridge.invokeFunction(this, this.callContext, decode('\0', 50, 478).intern(), var1, var2);
            if (this.delegate != null) {
                this.delegate.onVideoComplete(var1, var2);
            }
            int next = flowCounter + 105;
            flowResult = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onAdCloseWithIVReward(boolean var1, int var2) {
            int step = flowResult + 81;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                // The boolean and int are boxed explicitly so the bridge receives Boolean and
                // Integer objects.
                this.bridge.invokeFunction(this, this.callContext, decode('\0', 43, 528).intern(), Boolean.valueOf(var1), Integer.valueOf(var2));
                if (this.delegate == null) {
                    return;
                }
            } else {
                String name = decode('\0', 2, 6172).intern();
                Object[] args = new Object[5];
                args[1] = var1;
                args[0] = var2;
                this.bridge.invokeFunction(this, this.callContext, name, args);
                if (this.delegate == null) {
                    return;
                }
            }
            int next = flowResult + 15;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                this.delegate.onAdCloseWithIVReward(var1, var2);
                ((InterVideoAdapter) null).superHashCode();
            } else {
                this.delegate.onAdCloseWithIVReward(var1, var2);
            }
        }

        @Override
        public void onEndcardShow(String var1) {
            int step = flowResult + 37;
            flowCounter = step % 128;
            int parity = step % 2;
            this.bridge.invokeFunction(this, this.callContext, decode('\0', 35, 571).intern(), var1);
            // Reporting and forwarding happen in the same order as in every other callback: bridge
            // first, then delegate.
            if (this.delegate != null) {
                this.delegate.onEndcardShow(var1);
            }
            int next = flowCounter + 99;
            flowResult = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onEndcardShow(String var1, String var2) {
            this.bridge.invokeFunction(this, this.callContext, decode('\0', 48, 606).intern(), var1, var2);
            if (this.delegate != null) {
                int forwardStep = flowResult + 1;
                flowCounter = forwardStep % 128;
                if (forwardStep % 2 == 0) {
                    this.delegate.onEndcardShow(var1, var2);
                    int length = ((Object[]) null).length;
                } else {
                    this.delegate.onEndcardShow(var1, var2);
                }
            }
            int next = flowCounter + 93;
            flowResult = next % 128;
            int parity = next % 2;
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 87;
            flowResult = step % 128;
            InterVideoOutListener result;
            if (step % 2 == 0) {
                result = this.delegate;
            } else {
                result = this.delegate;
                int trap = 23 / 0;
            }
            return result;
        }

        // Decodes one entry of the encoded character table.
        private static String decode(char key, int length, int offset) {
            char[] chars = new char[length];
            int step = flowResult + 89;
            flowCounter = step % 128;
            int parity = step % 2;
            int index = 0;
            // index only grows, so the loop ends after at most length passes.
            while (index < length) {
                int loopStep = flowResult + 21;
                flowCounter = loopStep % 128;
                if (loopStep % 2 == 0) {
                    // On this branch index jumps by 40, so only some slots are written, and
                    // unwritten slots keep the char value 0.
                    chars[index] = (char) (int) ((encodedChars[offset >> index] + (index & decodeKey)) / key);
                    index += 40;
                    continue;
                }
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
            }
            // Callers intern the result, so repeated decodes of the same entry share one String
            // instance.
            return new String(chars);
        }

        /**
         * Returns Object's identity-based hash for this adapter and bypasses any hashCode
         * override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Same for the bridge: the hash from its superclass chain, not from any override in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Adapters nested here sit between the ad library's callbacks and the app's own listener. Each one
     * reports every call to the owning integration before passing it on.
     */
    private static char[] decodeTable;

    // Wraps a native tracking listener, reports each callback and then forwards it.
    class NativeListenerAdapter implements NativeListener.NativeTrackingListener, ListenerHolder {
        /**
         * callCounter and callParity are static, so every adapter instance and decode share and
         * overwrite them. Each update stores a sum modulo 128, which keeps both in 0 to 127. For
         * example, 100 + 91 gives 191, which is stored as 63.
         */
        private static int callCounter = 1;
        private static int callParity;
        private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        /**
         * Captures the enclosing integration explicitly, so every callback reports to the instance
         * that created this adapter.
         */
        private AdListenerBridge owner = AdListenerBridge.this;
        /**
         * May be null. Callbacks still report to the tracker in that case and just skip
         * forwarding.
         */
        private NativeListener.NativeTrackingListener listener;
        private CallContext tracker;

        /**
         * Neither argument is checked here. A null listener is handled by each callback, and the
         * tracker is passed to invokeFunction as given.
         */
        NativeListenerAdapter(NativeListener.NativeTrackingListener listener, CallContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            // Reporting comes before the listener check, so the call is recorded even with no
            // listener. The decoded name is interned, so repeated reports of one callback share a
            // single String.
            this.owner.invokeFunction(this, this.tracker,
                    decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448, -2063267616,
                    950446824, -1872695467, -401814677, 243685220, 5565237, 805049079, 273955534, -1826956411,
                    -1087814046, 209467150, -487400147, 1942996004, 411086961, 538074541, -1268109871, -81417023,
                    838894256, 992471421, -67293995, 1303216062, -1113174515}, 54).intern());
            // With no listener to ask, the default loading dialog is not intercepted and false is
            // returned.
            if ((this.listener != null ? 0 : 1) != 0) {
                return false;
            }
            int step = callParity + 91;
            callCounter = step % 128;
            boolean invokeDefaultLoadingDialog;
            if ((step % 2 == 0 ? 49 : 66) != 66) {
                invokeDefaultLoadingDialog = this.listener.onInterceptDefaultLoadingDialog();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                invokeDefaultLoadingDialog = this.listener.onInterceptDefaultLoadingDialog();
            }
            int nextStep = callCounter + 51;
            callParity = nextStep % 128;
            int parity = nextStep % 2;
            return invokeDefaultLoadingDialog;
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            int step = callParity + 65;
            callCounter = step % 128;
            int parity = step % 2;
            int flag = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                AdListenerBridge integration = this.owner;
                CallContext callTracker = this.tracker;
                String name = decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448,
                        -2063267616, 950446824, -1872695467, -401814677, 243685220, 5565237, 28403803, 666034401,
                        1199934658, -1801965798, -81417023, 838894256}, 104).intern();
                Object[] args = new Object[0];
                args[1] = campaign;
                integration.invokeFunction(this, callTracker, name, args);
                if ((this.listener == null ? 1 : flag) != 1) {
                    this.listener.onShowLoading(campaign);
                }
            } else {
                this.owner.invokeFunction(this, this.tracker,
                        decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448,
                        -2063267616, 950446824, -1872695467, -401814677, 243685220, 5565237, 28403803, 666034401,
                        1199934658, -1801965798, -81417023, 838894256}, 36).intern(), campaign);
                if (this.listener != null) {
                    this.listener.onShowLoading(campaign);
                }
            }
            int nextStep = callCounter + 23;
            callParity = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            int step = callParity + 77;
            callCounter = step % 128;
            int parity = step % 2;
            this.owner.invokeFunction(this, this.tracker,
                    decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448, -2063267616,
                    950446824, -1872695467, -401814677, 243685220, 5565237, -323001524, 2138048515, -856869011,
                    -1462777729, -930217816, -1143309910, -1568179148, 175094309}, 39).intern(), campaign);
            if ((this.listener != null ? 1 : 0) == 1) {
                int nextStep = callCounter + 87;
                callParity = nextStep % 128;
                if ((nextStep % 2 != 0 ? 8 : 4) != 4) {
                    this.listener.onDismissLoading(campaign);
                    try {
                        int quotient = 56 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onDismissLoading(campaign);
                }
            }
        }

        @Override
        public void onStartRedirection(Campaign campaign, String str) {
            int step = callCounter + 107;
            callParity = step % 128;
            int parity = step % 2;
            int flag = 1;
            if (parity != 0) {
                AdListenerBridge integration = this.owner;
                CallContext callTracker = this.tracker;
                String name = decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448,
                        -2063267616, 950446824, -1872695467, -401814677, 243685220, 5565237, 1635672581, 833445569,
                        -25650054, 1278159031, 321731779, -1354304265, -1992424671, -1002705901, -2071567766, 522328742},
                        8).intern();
                Object[] args = new Object[4];
                args[0] = campaign;
                args[1] = str;
                integration.invokeFunction(this, callTracker, name, args);
                if ((this.listener != null ? 10 : 27) == 10) {
                    this.listener.onStartRedirection(campaign, str);
                }
            } else {
                // The campaign and the redirect string are reported in the same order the callback
                // received them.
                this.owner.invokeFunction(this, this.tracker,
                        decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448,
                        -2063267616, 950446824, -1872695467, -401814677, 243685220, 5565237, 1635672581, 833445569,
                        -25650054, 1278159031, 321731779, -1354304265, -1992424671, -1002705901, -2071567766, 522328742},
                        41).intern(), campaign, str);
                if ((this.listener == null ? 0 : flag) != 0) {
                    this.listener.onStartRedirection(campaign, str);
                }
            }
            int nextStep = callCounter + 39;
            callParity = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    ((NativeListenerAdapter) null).superHashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String str) {
            this.owner.invokeFunction(this, this.tracker,
                    decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448, -2063267616,
                    950446824, -1872695467, -401814677, 243685220, 5565237, 1426474703, 1276392297, 1725465086,
                    78144715, 1479793503, -949793235, 548001638, -860803298, -776832270, 1689571618}, 42).intern(),
                    campaign, str);
            if ((this.listener != null ? 48 : 0) != 0) {
                int step = callParity + 33;
                callCounter = step % 128;
                int parity = step % 2;
                this.listener.onFinishRedirection(campaign, str);
                int nextStep = callCounter + 11;
                callParity = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String str) {
            int step = callCounter + 3;
            callParity = step % 128;
            int parity = step % 2;
            AdListenerBridge integration = this.owner;
            CallContext callTracker = this.tracker;
            String name = decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448,
                    -2063267616, 950446824, -1872695467, -401814677, 243685220, 5565237, -1179627326, 1584848123,
                    -462652143, -1364855674, 1516999029, 1287144290, -1514310247, 2131291656, -591171772, 429045637},
                    42).intern();
            Object[] args = new Object[2];
            args[0] = campaign;
            int flag = 1;
            args[1] = str;
            integration.invokeFunction(this, callTracker, name, args);
            if ((this.listener != null ? 1 : 41) == 1) {
                this.listener.onRedirectionFailed(campaign, str);
            }
            int nextStep = callParity + 119;
            callCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : flag) != 0) {
                try {
                    int quotient = 96 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            int step = callCounter + 101;
            callParity = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                this.owner.invokeFunction(this, this.tracker,
                        decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448,
                        -2063267616, 950446824, -1872695467, -401814677, 243685220, 5565237, 418453729, -1795260071,
                        -672054642, -593292092, -1770773438, 1752334121, -659645002, 942143770}, 38).intern(), campaign);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.invokeFunction(this, this.tracker,
                        decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448,
                        -2063267616, 950446824, -1872695467, -401814677, 243685220, 5565237, 418453729, -1795260071,
                        -672054642, -593292092, -1770773438, 1752334121, -659645002, 942143770}, 100).intern(),
                        campaign);
                if ((this.listener != null ? 97 : 93) == 93) {
                    return;
                }
            }
            // Reached only with a non-null listener, because both branches above return early
            // otherwise.
            this.listener.onDownloadStart(campaign);
            int nextStep = callParity + 19;
            callCounter = nextStep % 128;
            int parity = nextStep % 2;
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            int step = callCounter + 25;
            callParity = step % 128;
            int parity = step % 2;
            this.owner.invokeFunction(this, this.tracker,
                    decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448, -2063267616,
                    950446824, -1872695467, -401814677, 243685220, 5565237, 418453729, -1795260071, -672054642,
                    -593292092, 1082108339, 506188150, -2142887099, -638834404}, 39).intern(), campaign);
            if ((this.listener != null ? 0 : 1) == 0) {
                this.listener.onDownloadFinish(campaign);
                int nextStep = callCounter + 63;
                callParity = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onDownloadProgress(int progress) {
            // The progress int is boxed with Integer.valueOf because the extra arguments travel as
            // objects, as the Object array built in onStartRedirection shows.
            this.owner.invokeFunction(this, this.tracker,
                    decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448, -2063267616,
                    950446824, -1872695467, -401814677, 243685220, 5565237, 418453729, -1795260071, -672054642,
                    -593292092, 1192987006, -1060201673, 510798978, 1684100513, -1000317656, 1442236594}, 41).intern(),
                    Integer.valueOf(progress));
            if ((this.listener != null ? 98 : 65) == 98) {
                int step = callParity + 43;
                callCounter = step % 128;
                int parity = step % 2;
                this.listener.onDownloadProgress(progress);
                int nextStep = callParity + 5;
                callCounter = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        /**
         * Hands back the wrapped app listener rather than this adapter, so callers can reach the
         * object that was originally supplied.
         */
        @Override
        public final Object getListener() {
            int step = callCounter + 93;
            callParity = step % 128;
            NativeListener.NativeTrackingListener nativeTrackingListener;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                nativeTrackingListener = this.listener;
                try {
                    int quotient = 24 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                nativeTrackingListener = this.listener;
            }
            int nextStep = callParity + 85;
            callCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 28 : 61) != 61) {
                try {
                    ((NativeListenerAdapter) null).superHashCode();
                    return nativeTrackingListener;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return nativeTrackingListener;
        }

        // Decodes an encoded name, two ints per block of four chars.
        private static String decode(int[] encoded, int length) {
            // Holds the four chars produced from one pair of ints.
            char[] block = new char[4];
            // Two chars per int, so 28 ints give room for 56 chars. The length argument must not
            // exceed twice encoded.length.
            char[] chars = new char[encoded.length << 1];
            // Each call works on its own copy, so nothing cryptBlock does to the array can reach
            // the shared cipherKey.
            int[] key = (int[]) cipherKey.clone();
            int step = callParity + 109;
            callCounter = step % 128;
            int parity = step % 2;
            // Steps two ints per block, so encoded.length must be even. An odd length would read
            // past the end at encoded[index + 1].
            for (int index = 0; (index < encoded.length ? 85 : 49) != 49; index += 2) {
                int loopStep = callParity + 79;
                callCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                // The high 16 bits come first, then the low 16 bits, and the char cast drops the
                // rest. For example, 0x00410042 splits into 0x0041 and 0x0042 before the block
                // goes through cryptBlock.
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                int next = index + 1;
                block[2] = (char) (encoded[next] >> 16);
                block[3] = (char) encoded[next];
                // The result is read back from block itself in the lines below.
                BlockCipher.apply(block, key, false);
                // Int index i maps to char index 2 * i, so ints 2 and 3 fill chars 4 to 7.
                int offset = index << 1;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
            }
            // Keeps only the first length chars. For example, 28 ints give 56 chars and a length
            // of 54 drops the last two.
            String str = new String(chars, 0, length);
            int endStep = callParity + 39;
            callCounter = endStep % 128;
            if ((endStep % 2 == 0 ? 43 : 13) != 43) {
                return str;
            }
            try {
                int quotient = 54 / 0;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Exposes Object's hashCode for this adapter, bypassing any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }


    class AppWallAdapter implements AppWallTrackingListener, ListenerHolder {
        private static short[] shortTable;
        private static int stateCounter;
        private static int stateIndex = 1;
        private static byte[] byteTable = {};
        private static int charOffset = 1364515779;
        private static int byteOffset = 117;
        private static int shortOffset = -159037149;
        private AdListenerBridge outer = AdListenerBridge.this;
        private AppWallTrackingListener listener;
        private CallContext tracker;

        AppWallAdapter(AppWallTrackingListener listener, CallContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void gotoGooglePlay() {
            int next = stateIndex + 3;
            stateCounter = next % 128;
            int parity = next % 2;
            done: {
                if (parity != 0) {
                    outer.invokeFunction(this, tracker, decode(52, (short) 0, -1364515714, 159037149, (byte) 117).intern(), new Object[1]);
                    if (listener == null) {
                        break done;
                    }
                } else {
                    outer.invokeFunction(this, tracker, decode(-79, (short) 0, -1364515714, 159037149, (byte) -113).intern());
                    if (listener == null) {
                        break done;
                    }
                }
                int forward = stateIndex + 51;
                stateCounter = forward % 128;
                if (forward % 2 != 0) {
                    listener.gotoGooglePlay();
                    int trap = 79 / 0;
                } else {
                    listener.gotoGooglePlay();
                }
            }
            int after = stateCounter + 5;
            stateIndex = after % 128;
            if (after % 2 != 0) {
                return;
            }
            ((AppWallAdapter) null).super$hashCode();
        }

        @Override
        public final Object getListener() {
            int next = stateCounter + 55;
            stateIndex = next % 128;
            AppWallTrackingListener current = listener;
            int after = stateCounter + 23;
            stateIndex = after % 128;
            if (after % 2 != 0) {
                return current;
            }
            int length = ((Object[]) null).length;
            return current;
        }

        // Rebuilds an obfuscated string from the byte or short lookup table.
        private static String decode(int length, short step, int first, int index, byte mask) {
            StringBuilder builder = new StringBuilder();
            int count = length + byteOffset;
            boolean fromTable = count == -1;
            if (fromTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int next = stateIndex + 99;
                    stateCounter = next % 128;
                    count = (byte) (next % 2 != 0 ? bytes[index << shortOffset] / byteOffset : bytes[shortOffset + index] + byteOffset);
                } else {
                    count = (short) (shortTable[shortOffset + index] + byteOffset);
                }
            }
            if (count > 0) {
                int next = stateCounter + 37;
                stateIndex = next % 128;
                int position = index + count - 2 + shortOffset;
                int adjust;
                if (fromTable) {
                    adjust = 1;
                } else {
                    int step2 = stateCounter + 67;
                    stateIndex = step2 % 128;
                    adjust = 0;
                }
                position += adjust;
                char current = (char) (first + charOffset);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    int round = stateIndex + 69;
                    stateCounter = round % 128;
                    short delta;
                    if (round % 2 != 0) {
                        byte[] bytes = byteTable;
                        ((AppWallAdapter) null).super$hashCode();
                        if (bytes != null) {
                            delta = (byte) (byteTable[position] + step);
                        } else {
                            delta = (short) (shortTable[position] + step);
                        }
                    } else if (byteTable != null) {
                        delta = (byte) (byteTable[position] + step);
                    } else {
                        delta = (short) (shortTable[position] + step);
                    }
                    position--;
                    current += delta ^ mask;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    class NativeAdAdapter implements NativeListener.NativeAdListener, ListenerHolder {
        private static int stateIndex = 1;
        private static int stateCounter;
        private static char[] charTable = {};
        private static long xorKey = -6620389201456986390L;
        private AdListenerBridge outer = AdListenerBridge.this;
        private NativeListener.NativeAdListener listener;
        private CallContext tracker;

        NativeAdAdapter(NativeListener.NativeAdListener listener, CallContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onAdLoaded(List<Campaign> campaigns, int templateType) {
            int next = stateCounter + 55;
            stateIndex = next % 128;
            outer.invokeFunction(this, tracker, decode('\0', 27, 0).intern(), campaigns, Integer.valueOf(templateType));
            if (listener != null) {
                int forward = stateCounter + 93;
                stateIndex = forward % 128;
                if (forward % 2 == 0) {
                    listener.onAdLoaded(campaigns, templateType);
                    int length = ((Object[]) null).length;
                } else {
                    listener.onAdLoaded(campaigns, templateType);
                }
            }
            int after = stateIndex + 99;
            stateCounter = after % 128;
            if (after % 2 != 0) {
                ((NativeAdAdapter) null).super$hashCode();
            }
        }

        @Override
        public void onAdLoadError(String message) {
            int next = stateIndex + 119;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                String event = decode('\0', 124, 4).intern();
                Object[] args = new Object[0];
                args[1] = message;
                outer.invokeFunction(this, tracker, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeFunction(this, tracker, decode('\0', 30, 27).intern(), message);
                if (listener == null) {
                    return;
                }
            }
            int forward = stateIndex + 107;
            stateCounter = forward % 128;
            if (forward % 2 != 0) {
                listener.onAdLoadError(message);
                ((NativeAdAdapter) null).super$hashCode();
            } else {
                listener.onAdLoadError(message);
            }
        }

        @Override
        public void onAdClick(Campaign campaign) {
            int next = stateCounter + 95;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                outer.invokeFunction(this, tracker, decode('\u4f08', 13, 102).intern(), campaign);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeFunction(this, tracker, decode('\u4f08', 26, 57).intern(), campaign);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdClick(campaign);
            int after = stateIndex + 89;
            stateCounter = after % 128;
        }

        @Override
        public void onAdFramesLoaded(List<Frame> frames) {
            outer.invokeFunction(this, tracker, decode('\u7100', 33, 83).intern(), frames);
            if (listener != null) {
                int forward = stateCounter + 55;
                stateIndex = forward % 128;
                listener.onAdFramesLoaded(frames);
            }
            int after = stateCounter + 113;
            stateIndex = after % 128;
            if (after % 2 == 0) {
                ((NativeAdAdapter) null).super$hashCode();
            }
        }

        @Override
        public void onLoggingImpression(int templateType) {
            int next = stateIndex + 59;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                String event = decode('\u384d', 42, 39).intern();
                Object[] args = new Object[0];
                args[0] = templateType;
                outer.invokeFunction(this, tracker, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeFunction(this, tracker, decode('\u384d', 36, 116).intern(), Integer.valueOf(templateType));
                if (listener == null) {
                    return;
                }
            }
            listener.onLoggingImpression(templateType);
            int after = stateIndex + 109;
            stateCounter = after % 128;
        }

        @Override
        public final Object getListener() {
            int next = stateCounter + 43;
            stateIndex = next % 128;
            NativeListener.NativeAdListener current = listener;
            int after = stateCounter + 13;
            stateIndex = after % 128;
            return current;
        }

        // Rebuilds an obfuscated string by XOR-ing the char table with the key.
        private static String decode(char key, int length, int offset) {
            int next = stateIndex + 73;
            stateCounter = next % 128;
            char[] chars = new char[length];
            int after = stateCounter + 37;
            stateIndex = after % 128;
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (charTable[offset + i] ^ i * xorKey ^ key);
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
