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

/**
 * Maps a class name to a Class object bundled with the app. Lookup is in two steps: a string
 * switch resolves the name to a numeric index, and a second switch maps the index to a class
 * literal.
 */
public final class AdListenerBridge extends NativeBridge {
  // counters that drive the opaque branch conditions below
  private static int branchParity;
  /**
   * Starts at 1 so that the first even/odd test on it is defined. Both counters are only ever set
   * to a value mod 128, and they only grow by positive constants, so they stay within 0..127.
   */
  private static int branchCursor = 1;
  private static long decodeKey;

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
          if (className.equals(decodeString('\0', 11, 915).intern())) {
            index = 43;
            break found;
          }
          break;
        case -2127096804:
          if (className.equals(decodeString('\0', 39, 621).intern())) {
            index = 29;
            break found;
          }
          break;
        case -2107186802:
          if (className.equals(decodeString('\0', 16, 696).intern())) {
            index = 32;
            break found;
          }
          break;
        case -2088438133:
          if (className.equals(decodeString('\0', 58, 2012).intern())) {
            index = 87;
            break found;
          }
          break;
        case -2083223016:
          if (className.equals(decodeString('\0', 30, 533).intern())) {
            index = 25;
            break found;
          }
          break;
        case -2081941168:
          if (className.equals(decodeString('\0', 24, 2459).intern())) {
            index = 100;
            break found;
          }
          break;
        case -2030516682:
          if (className.equals(decodeString('\uc7f8', 53, 1867).intern())) {
            index = 83;
            break found;
          }
          break;
        case -1980005015:
          if (className.equals(decodeString('\0', 15, 1074).intern())) {
            index = 51;
            break found;
          }
          break;
        case -1978654101:
          if (className.equals(decodeString('\u6752', 38, 1128).intern())) {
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
          if ((className.equals(decodeString('\u7a01', 53, 2323).intern()) ? 97 : 72) != 72) {
            index = 95;
            break found;
          }
          break;
        case -1940754118:
          if (className.equals(decodeString('\0', 18, 112).intern())) {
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
          if ((className.equals(decodeString('\u3f8b', 23, 284).intern()) ? 85 : 74) != 85) {
            break;
          }
          index = 15;
          break found;
        case -1876403509:
          if (className.equals(decodeString('\u4da3', 16, 805).intern())) {
            index = 38;
            break found;
          }
          break;
        case -1874906197:
          if (className.equals(decodeString('\ud834', 24, 1682).intern())) {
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
          if (className.equals(decodeString('\uec9a', 58, 1788).intern())) {
            index = 81;
            break found;
          }
          break;
        case -1766796574:
          if (className.equals(decodeString('\0', 22, 674).intern())) {
            int next = branchCursor + 71;
            branchParity = next % 128;
            int unusedParity = next % 2;
            index = 31;
            break found;
          }
          break;
        case -1702626105:
          if (className.equals(decodeString('\ube25', 18, 1614).intern())) {
            index = 76;
            break found;
          }
          break;
        case -1674303146:
          if (className.equals(decodeString('\u04f0', 16, 19).intern())) {
            // No index is assigned, so the initial value 0 is kept, and a match resolves to
            // MTGConfiguration.
            break found;
          }
          break;
        case -1656370481:
          if (className.equals(decodeString('\u2a52', 15, 1478).intern())) {
            index = 72;
            break found;
          }
          break;
        case -1519949615:
          if (className.equals(decodeString('\0', 18, 2619).intern())) {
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
          if (className.equals(decodeString('\0', 24, 563).intern())) {
            index = 26;
            break found;
          }
          break;
        case -1458291270:
          if (className.equals(decodeString('\0', 17, 164).intern())) {
            index = 8;
            break found;
          }
          break;
        case -1386216024:
          if (className.equals(decodeString('\u3340', 21, 464).intern())) {
            index = 22;
            break found;
          }
          break;
        case -1331404914:
          if (className.equals(decodeString('\u9829', 22, 2437).intern())) {
            int next = branchParity + 47;
            branchCursor = next % 128;
            int unusedParity = next % 2;
            index = 99;
            break found;
          }
          break;
        case -1325137233:
          if (className.equals(decodeString('\0', 11, 153).intern())) {
            index = 7;
            break found;
          }
          break;
        case -1298418334:
          if (className.equals(decodeString('\0', 22, 587).intern())) {
            index = 27;
            break found;
          }
          break;
        case -1077685820:
          if (className.equals(decodeString('\ufb5d', 19, 1226).intern())) {
            index = 60;
            break found;
          }
          break;
        case -1061727315:
          if (className.equals(decodeString('\0', 16, 376).intern())) {
            index = 19;
            break found;
          }
          break;
        case -931831919:
          if (className.equals(decodeString('\u856c', 13, 327).intern())) {
            index = 17;
            break found;
          }
          break;
        case -920590771:
          if (className.equals(decodeString('\0', 22, 2070).intern())) {
            index = 88;
            break found;
          }
          break;
        case -894298414:
          if (className.equals(decodeString('\0', 24, 2222).intern())) {
            index = 92;
            break found;
          }
          break;
        case -837791748:
          // The starting index of 0 is used as a flag. A mismatch sets it to 1 and exits to null.
          // A match leaves it at 0 and continues to index 104.
          if (!className.equals(decodeString('\ubeb7', 18, 2555).intern())) {
            index = 1;
          }
          if (index != 0) {
            break;
          }
          index = 104;
          break found;
        case -811615267:
          if (className.equals(decodeString('\0', 54, 2092).intern())) {
            index = 89;
            break found;
          }
          break;
        case -782993726:
          if (className.equals(decodeString('\0', 11, 1296).intern())) {
            index = 64;
            break found;
          }
          break;
        case -667901878:
          if (className.equals(decodeString('\0', 22, 2146).intern())) {
            index = 90;
            break found;
          }
          break;
        case -558926374:
          if (className.equals(decodeString('\u281d', 54, 2168).intern())) {
            index = 91;
            break found;
          }
          break;
        case -464794090:
          if (className.equals(decodeString('\u1399', 23, 712).intern())) {
            index = 33;
            break found;
          }
          break;
        case -461263347:
          if (className.equals(decodeString('\0', 45, 834).intern())) {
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
          if (className.equals(decodeString('\0', 21, 2510).intern())) {
            index = 102;
            break found;
          }
          break;
        case -249445036:
          if (className.equals(decodeString('\0', 13, 821).intern())) {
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
          if ((className.equals(decodeString('\udfb4', 56, 1706).intern()) ? 42 : 9) != 42) {
            break;
          }
          index = 79;
          break found;
        case -201859056:
          if (className.equals(decodeString('\u7ff2', 10, 1398).intern())) {
            index = 68;
            break found;
          }
          break;
        case -156796625:
          if (className.equals(decodeString('\u5dbe', 17, 1920).intern())) {
            index = 84;
            break found;
          }
          break;
        case -140242185:
          if (className.equals(decodeString('\ub73f', 18, 1307).intern())) {
            index = 65;
            break found;
          }
          break;
        case -126256187:
          if (className.equals(decodeString('\uedff', 17, 1279).intern())) {
            index = 63;
            break found;
          }
          break;
        case -121577375:
          if (className.equals(decodeString('\0', 12, 1166).intern())) {
            index = 56;
            break found;
          }
          break;
        case -75274960:
          // The flag is inverted compared with the case at -837791748. A match sets it to 1, which
          // leads to index 10. A mismatch leaves it at 0 and exits to null.
          if (className.equals(decodeString('\u1753', 8, 201).intern())) {
            index = 1;
          }
          if (index != 0) {
            index = 10;
            break found;
          }
          break;
        case -33766813:
          if (className.equals(decodeString('\ua016', 25, 240).intern())) {
            index = 13;
            break found;
          }
          break;
        case 106461468:
          if (className.equals(decodeString('\u16b8', 25, 983).intern())) {
            index = 47;
            break found;
          }
          break;
        case 148631506:
          if (className.equals(decodeString('\0', 20, 181).intern())) {
            index = 9;
            break found;
          }
          break;
        case 154057692:
          if (className.equals(decodeString('\0', 17, 1178).intern())) {
            index = 57;
            break found;
          }
          break;
        case 200121614:
          if (className.equals(decodeString('\0', 23, 130).intern())) {
            index = 6;
            break found;
          }
          break;
        case 329817920:
          if (className.equals(decodeString('\ub3b2', 19, 265).intern())) {
            index = 14;
            break found;
          }
          break;
        case 336960212:
          if (className.equals(decodeString('\ucc33', 12, 971).intern())) {
            index = 46;
            break found;
          }
          break;
        case 388542383:
          if (className.equals(decodeString('\ue6c0', 8, 926).intern())) {
            index = 44;
            break found;
          }
          break;
        case 522506349:
          if (className.equals(decodeString('\0', 20, 76).intern())) {
            index = 3;
            break found;
          }
          break;
        case 604727084:
          if (className.equals(decodeString('\0', 12, 1386).intern())) {
            index = 67;
            break found;
          }
          break;
        case 675209731:
          if (className.equals(decodeString('\u806d', 10, 209).intern())) {
            index = 11;
            break found;
          }
          break;
        case 713779451:
          if (className.equals(decodeString('\ue3ee', 26, 1986).intern())) {
            index = 86;
            break found;
          }
          break;
        case 745946635:
          // A mismatch sets the flag to 1 and exits. A match keeps it at 0, which is not 1, so the
          // lookup continues to index 30.
          if (!className.equals(decodeString('\0', 14, 660).intern())) {
            index = 1;
          }
          if (index != 1) {
            index = 30;
            break found;
          }
          break;
        case 751945826:
          if (className.equals(decodeString('\0', 56, 2246).intern())) {
            index = 93;
            break found;
          }
          break;
        case 787683072:
          if (className.equals(decodeString('\u08d4', 12, 1116).intern())) {
            index = 54;
            break found;
          }
          break;
        case 824636291:
          if (className.equals(decodeString('\ud8dc', 21, 219).intern())) {
            index = 12;
            break found;
          }
          break;
        case 830238336:
          if (className.equals(decodeString('\u1dbc', 14, 1212).intern())) {
            index = 59;
            break found;
          }
          break;
        case 849576491:
          if (className.equals(decodeString('\uf90a', 19, 765).intern())) {
            index = 36;
            break found;
          }
          break;
        case 879499863:
          if (className.equals(decodeString('\ube10', 50, 1632).intern())) {
            index = 77;
            break found;
          }
          break;
        case 888727913:
          if (className.equals(decodeString('\u76f4', 19, 35).intern())) {
            index = 1;
            break found;
          }
          break;
        case 892841421:
          if (className.equals(decodeString('\ubc94', 11, 1020).intern())) {
            index = 49;
            break found;
          }
          break;
        case 897829864:
          if (className.equals(decodeString('\u2159', 11, 1420).intern())) {
            index = 70;
            break found;
          }
          break;
        case 923005467:
          if (className.equals(decodeString('\0', 22, 54).intern())) {
            index = 2;
            break found;
          }
          break;
        case 937908693:
          if (className.equals(decodeString('\0', 23, 2414).intern())) {
            index = 98;
            break found;
          }
          break;
        case 959888309:
          if (className.equals(decodeString('\0', 61, 1325).intern())) {
            index = 66;
            break found;
          }
          break;
        case 963675317:
          if (className.equals(decodeString('\0', 50, 392).intern())) {
            index = 20;
            break found;
          }
          break;
        case 989671232:
          if (className.equals(decodeString('\0', 26, 1762).intern())) {
            int next = branchParity + 21;
            branchCursor = next % 128;
            int unusedParity = next % 2;
            index = 80;
            break found;
          }
          break;
        case 1014009286:
          if (className.equals(decodeString('\u4667', 21, 1846).intern())) {
            index = 82;
            break found;
          }
          break;
        case 1015801832:
          if (className.equals(decodeString('\ue314', 25, 2573).intern())) {
            index = 105;
            break found;
          }
          break;
        case 1027072306:
          if (className.equals(decodeString('\u8150', 36, 340).intern())) {
            index = 18;
            break found;
          }
          break;
        case 1074855404:
          if (className.equals(decodeString('\uf49c', 21, 2302).intern())) {
            index = 94;
            break found;
          }
          break;
        case 1079743836:
          if (className.equals(decodeString('\uae3b', 22, 2376).intern())) {
            index = 96;
            break found;
          }
          break;
        case 1090486275:
          if (className.equals(decodeString('\u80e1', 52, 1562).intern())) {
            index = 75;
            break found;
          }
          break;
        case 1138147458:
          if (className.equals(decodeString('\0', 19, 1245).intern())) {
            index = 61;
            break found;
          }
          break;
        case 1139753057:
          if (className.equals(decodeString('\0', 12, 1008).intern())) {
            int next = branchParity + 15;
            branchCursor = next % 128;
            int unusedParity = next % 2;
            index = 48;
            break found;
          }
          break;
        case 1163838042:
          if (className.equals(decodeString('\0', 12, 609).intern())) {
            index = 28;
            break found;
          }
          break;
        case 1184739253:
          if (className.equals(decodeString('\0', 27, 2483).intern())) {
            index = 101;
            break found;
          }
          break;
        case 1194888483:
          // A match sets the flag to 1, and only then does the lookup continue to index 34. A
          // mismatch leaves it at 0 and exits.
          if (className.equals(decodeString('\0', 15, 735).intern())) {
            index = 1;
          }
          if (index != 1) {
            break;
          }
          index = 34;
          break found;
        case 1253985693:
          if (className.equals(decodeString('\0', 25, 890).intern())) {
            index = 42;
            break found;
          }
          break;
        case 1297340448:
          if (className.equals(decodeString('\0', 20, 307).intern())) {
            index = 16;
            break found;
          }
          break;
        case 1306792763:
          if (className.equals(decodeString('\0', 27, 485).intern())) {
            index = 23;
            break found;
          }
          break;
        case 1331885131:
          if (className.equals(decodeString('\0', 15, 1264).intern())) {
            index = 62;
            break found;
          }
          break;
        case 1355875652:
          if (className.equals(decodeString('\uec41', 55, 1493).intern())) {
            index = 73;
            break found;
          }
          break;
        case 1357502028:
          if ((className.equals(decodeString('\0', 16, 1100).intern()) ? 73 : 8) != 8) {
            index = 53;
            break found;
          }
          break;
        case 1448823153:
          if (className.equals(decodeString('\u0a91', 16, 96).intern())) {
            index = 4;
            break found;
          }
          break;
        case 1491724830:
          if (className.equals(decodeString('\0', 37, 934).intern())) {
            index = 45;
            break found;
          }
          break;
        case 1505622627:
          if (className.equals(decodeString('\0', 16, 2398).intern())) {
            index = 97;
            break found;
          }
          break;
        case 1541095059:
          if (className.equals(decodeString('\u56f8', 21, 784).intern())) {
            index = 37;
            break found;
          }
          break;
        case 1607057168:
          if (className.equals(decodeString('\0', 11, 1089).intern())) {
            index = 52;
            break found;
          }
          break;
        case 1659288939:
          if (className.equals(decodeString('\ub15b', 11, 879).intern())) {
            index = 41;
            break found;
          }
          break;
        case 1704806948:
          if (className.equals(decodeString('\0', 14, 1548).intern())) {
            index = 74;
            break found;
          }
          break;
        case 1744647888:
          if (className.equals(decodeString('\0', 24, 2531).intern())) {
            index = 103;
            break found;
          }
          break;
        case 1746536452:
          if (className.equals(decodeString('\u90e5', 47, 1431).intern())) {
            index = 71;
            break found;
          }
          break;
        case 1792690910:
          // Same shape as the -837791748 case: a mismatch sets the flag to 1 and exits, and a
          // match keeps it at 0 and continues to index 21.
          if (!className.equals(decodeString('\0', 22, 442).intern())) {
            index = 1;
          }
          if (index != 0) {
            break;
          }
          index = 21;
          break found;
        case 1870619408:
          if (className.equals(decodeString('\0', 21, 2598).intern())) {
            index = 106;
            break found;
          }
          break;
        case 1884374718:
          if (className.equals(decodeString('\u9ecc', 21, 512).intern())) {
            index = 24;
            break found;
          }
          break;
        case 1991923194:
          if (className.equals(decodeString('\ua04f', 17, 1195).intern())) {
            index = 58;
            break found;
          }
          break;
        case 2004707743:
          if (className.equals(decodeString('\0', 49, 1937).intern())) {
            index = 85;
            break found;
          }
          break;
        case 2038381641:
          if (className.equals(decodeString('\0', 15, 750).intern())) {
            index = 35;
            break found;
          }
          break;
        case 2095560678:
          if (className.equals(decodeString('\0', 12, 1408).intern())) {
            index = 69;
            break found;
          }
          break;
        case 2118015322:
          if (className.equals(decodeString('\u9595', 43, 1031).intern())) {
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
}
