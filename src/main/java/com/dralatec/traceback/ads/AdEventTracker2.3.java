package com.dralatec.traceback.ads;

import com.millennialmedia.BidRequestListener;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.List;

/**
 * Static helpers that read fields of MillennialMedia ad objects, set their listeners, or wrap
 * listeners in inner classes of a given tracker. Every call also advances counter or seed, so the
 * order of calls decides which branches later calls take.
 */
public final class AdEventTracker2 extends NativeBridge {

   // Updated on every call; their parity decides whether a trap branch runs.
   private static int counter;
   /**
    * Both fields stay in 0..127. Every write stores a non-negative sum mod 128, and no sum exceeds
    * 127 + 125, so nothing overflows. Reducing mod 128 keeps parity, so each new parity is the
    * source's parity flipped by the odd step.
    */
   private static int seed = 1;

   static XIncentivizedEventListener getIncentivizedListener(AdPlacement placement) {
      // With fresh state, counter is 0, so next is 69. That is odd, so the plain branch returns
      // the listener. An even sum takes the other branch, which still reads the listener before
      // the check call.
      int next = counter + 69;
      seed = next % 128;
      XIncentivizedEventListener listener;
      if ((next % 2 == 0 ? 1 : 0) != 1) {
         listener = placement.xGetIncentivizedListener();
      } else {
         listener = placement.xGetIncentivizedListener();
         try {
            ((AdEventTracker2) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return listener;
   }

   static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
      int next = seed + 69;
      counter = next % 128;
      int parity = next % 2;
      // The listener is set before the parity check, so the placement already holds it even if the
      // check branch then throws.
      placement.xSetIncentivizedListener(listener);
      int after = counter + 113;
      seed = after % 128;
      // This branch runs when after is even. Reading the length of a null array throws
      // NullPointerException, which is rethrown unchanged, so the return inside never runs.
      if ((after % 2 == 0 ? 0 : 1) != 1) {
         try {
            int length = ((Object[]) null).length;
            return;
         } catch (Throwable ex) {
            throw ex;
         }
      }
   }

   static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
      int next = seed + 13;
      counter = next % 128;
      int parity = next % 2;
      // There is no parity check here. Both updates only shift the state that later calls see.
      ad.setListener(listener);
      // This reads seed again, not the counter just written, so the write above is replaced and
      // counter ends as seed + 59 mod 128.
      int after = seed + 59;
      counter = after % 128;
      int afterParity = after % 2;
   }

   static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
      int next = seed + 37;
      counter = next % 128;
      if ((next % 2 != 0 ? 0 : 1) != 0) {
         // The listener is set in both branches before any check, so the ad is updated whichever
         // way parity falls.
         ad.setListener(listener);
      } else {
         ad.setListener(listener);
         try {
            ((AdEventTracker2) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      }
      int after = counter + 15;
      seed = after % 128;
      // This branch runs when after is even. Dividing by a constant zero throws
      // ArithmeticException, which is rethrown, so the return is never reached.
      if ((after % 2 == 0 ? 0 : 1) != 1) {
         try {
            int trap = 40 / 0;
            return;
         } catch (Throwable ex) {
            throw ex;
         }
      }
   }

   static XIncentivizedEventListener wrapIncentivizedListener(AdEventTracker2 tracker, XIncentivizedEventListener listener, ListenerContext context) {
      // The wrapper is built before the state update, so a null tracker fails here with
      // NullPointerException before any field changes. A throw on the check path discards the
      // wrapper.
      IncentivizedListenerWrapper wrapper = tracker.new IncentivizedListenerWrapper(listener, context);
      int next = seed + 87;
      counter = next % 128;
      // The wrapper is returned when next is even (37 differs from 54). An odd next falls through
      // to the null-array read, which throws NullPointerException.
      if ((next % 2 != 0 ? 54 : 37) != 54) {
         return wrapper;
      }
      try {
         int length = ((Object[]) null).length;
         return wrapper;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static Object wrapInlineListener(AdEventTracker2 tracker, InlineAd.InlineListener listener, ListenerContext context) {
      InlineListenerWrapper wrapper = tracker.new InlineListenerWrapper(listener, context);
      int next = seed + 117;
      counter = next % 128;
      // The wrapper is returned when next is even, because the sentinel is then 3 rather than 41.
      if ((next % 2 != 0 ? 41 : 3) != 41) {
         return wrapper;
      }
      try {
         ((AdEventTracker2) null).superHashCode();
         return wrapper;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static Object wrapInlineAdapterListener(AdEventTracker2 tracker, InlineAdapter.InlineAdapterListener listener, ListenerContext context) {
      InlineAdapterListenerWrapper wrapper = tracker.new InlineAdapterListenerWrapper(listener, context);
      int next = seed + 49;
      counter = next % 128;
      // The wrapper is returned when next is even. An odd next reaches the division by zero, which
      // throws ArithmeticException.
      if ((next % 2 != 0 ? 36 : 72) != 36) {
         return wrapper;
      }
      try {
         int trap = 38 / 0;
         return wrapper;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static Object wrapInterstitialListener(AdEventTracker2 tracker, InterstitialAd.InterstitialListener listener, ListenerContext context) {
      InterstitialListenerWrapper wrapper = tracker.new InterstitialListenerWrapper(listener, context);
      // There is no check here. The wrapper is always returned, and only seed moves.
      int next = counter + 43;
      seed = next % 128;
      int parity = next % 2;
      return wrapper;
   }

   static Object wrapInterstitialAdapterListener(AdEventTracker2 tracker, InterstitialAdapter.InterstitialAdapterListener listener, ListenerContext context) {
      AdEventTracker2.InterstitialAdapterListenerWrapper wrapper = tracker.new InterstitialAdapterListenerWrapper(listener, context);
      int next = counter + 15;
      seed = next % 128;
      int parity = next % 2;
      return wrapper;
   }

   static Object wrapWebViewListener(AdEventTracker2 tracker, MMWebView.MMWebViewListener listener, ListenerContext context) {
      WebViewListenerWrapper wrapper = tracker.new WebViewListenerWrapper(listener, context);
      int next = counter + 125;
      seed = next % 128;
      // The wrapper is returned when next is odd, because the sentinel is then 80 rather than 46.
      if ((next % 2 == 0 ? 46 : 80) != 46) {
         return wrapper;
      }
      try {
         ((AdEventTracker2) null).superHashCode();
         return wrapper;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static Object wrapBidRequestListener(AdEventTracker2 tracker, BidRequestListener listener, ListenerContext context) {
      BidRequestListenerWrapper wrapper = tracker.new BidRequestListenerWrapper(listener, context);
      int next = seed + 69;
      counter = next % 128;
      // The wrapper is returned when next is even. An odd next reaches the division by zero and
      // throws ArithmeticException.
      if ((next % 2 != 0 ? 66 : 96) != 66) {
         return wrapper;
      }
      try {
         int trap = 22 / 0;
         return wrapper;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static Object wrapVpaidVideoViewListener(AdEventTracker2 tracker, VPAIDWebView.VPAIDVideoViewListener listener, ListenerContext context) {
      VpaidVideoViewListenerWrapper wrapper = tracker.new VpaidVideoViewListenerWrapper(listener, context);
      int next = seed + 89;
      counter = next % 128;
      int parity = next % 2;
      return wrapper;
   }

   static Object wrapVastVideoViewListener(AdEventTracker2 tracker, VASTVideoView.VASTVideoViewListener listener, ListenerContext context) {
      VastVideoViewListenerWrapper wrapper = tracker.new VastVideoViewListenerWrapper(listener, context);
      int next = counter + 5;
      seed = next % 128;
      int parity = next % 2;
      return wrapper;
   }

   /**
    * In each VAST and reporter getter, the field is read on both paths, so the returned value
    * never depends on parity. Parity only decides whether a check follows the read.
    */
   static List getCreatives(VASTParser.Ad ad) {
      int next = seed + 63;
      counter = next % 128;
      List creatives;
      // The first branch runs when next is even. An odd next reads creatives and then throws from
      // the null-array length.
      if ((next % 2 != 0 ? 78 : 5) != 78) {
         creatives = ad.creatives;
      } else {
         creatives = ad.creatives;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      int after = counter + 9;
      seed = after % 128;
      // With after odd, the sentinel is 61 and the method returns directly.
      if ((after % 2 == 0 ? 83 : 61) != 61) {
         try {
            ((AdEventTracker2) null).superHashCode();
            return creatives;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return creatives;
   }

   static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
      int next = counter + 73;
      seed = next % 128;
      VASTParser.LinearAd linearAd;
      if ((next % 2 == 0 ? 0 : 1) != 0) {
         linearAd = creative.linearAd;
      } else {
         linearAd = creative.linearAd;
         try {
            ((AdEventTracker2) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return linearAd;
   }

   static List getCompanionAds(VASTParser.Creative creative) {
      int next = counter + 9;
      seed = next % 128;
      List companionAds;
      if ((next % 2 == 0 ? 1 : 0) != 1) {
         companionAds = creative.companionAds;
      } else {
         companionAds = creative.companionAds;
         try {
            ((AdEventTracker2) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      }
      int after = counter + 97;
      seed = after % 128;
      int afterParity = after % 2;
      return companionAds;
   }

   static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
      int next = seed + 29;
      counter = next % 128;
      String companionClickThrough;
      // When next is odd, the companion click-through is read and then the division by zero throws
      // ArithmeticException.
      if ((next % 2 != 0 ? 37 : 22) != 37) {
         companionClickThrough = ad.companionClickThrough;
      } else {
         companionClickThrough = ad.companionClickThrough;
         try {
            int trap = 19 / 0;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return companionClickThrough;
   }

   static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
      int next = seed + 81;
      counter = next % 128;
      List companionClickTracking;
      // Reversed sense: an odd next reads the list and then throws from the null-array length. An
      // even next returns normally.
      if ((next % 2 != 0 ? 1 : 0) != 0) {
         companionClickTracking = ad.companionClickTracking;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable ex) {
            throw ex;
         }
      } else {
         companionClickTracking = ad.companionClickTracking;
      }
      int after = seed + 41;
      counter = after % 128;
      int afterParity = after % 2;
      return companionClickTracking;
   }

   static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
      int next = counter + 125;
      seed = next % 128;
      int parity = next % 2;
      // This stands in for the literal 1 in the second parity test, so that test returns when
      // after is even.
      int one = 1;
      VASTParser.VideoClicks videoClicks;
      if ((parity == 0 ? 1 : 0) != 1) {
         videoClicks = ad.videoClicks;
      } else {
         videoClicks = ad.videoClicks;
         try {
            int trap = 38 / 0;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      int after = seed + 39;
      counter = after % 128;
      // An odd after falls through to the null-array read, which throws NullPointerException.
      if ((after % 2 != 0 ? 0 : one) != 0) {
         return videoClicks;
      }
      try {
         int length = ((Object[]) null).length;
         return videoClicks;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static List getIcons(VASTParser.LinearAd ad) {
      int next = seed + 97;
      counter = next % 128;
      List icons;
      if ((next % 2 != 0 ? 56 : 21) != 21) {
         icons = ad.icons;
         try {
            ((AdEventTracker2) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      } else {
         icons = ad.icons;
      }
      return icons;
   }

   static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
      int next = counter + 43;
      seed = next % 128;
      VASTParser.IconClicks iconClicks;
      if ((next % 2 == 0 ? 73 : 50) != 50) {
         iconClicks = icon.iconClicks;
         try {
            ((AdEventTracker2) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      } else {
         iconClicks = icon.iconClicks;
      }
      int after = seed + 117;
      counter = after % 128;
      int afterParity = after % 2;
      return iconClicks;
   }

   static String getIconClickThrough(VASTParser.IconClicks clicks) {
      int next = seed + 125;
      counter = next % 128;
      String clickThrough;
      if ((next % 2 != 0 ? 8 : 20) != 20) {
         clickThrough = clicks.clickThrough;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable ex) {
            throw ex;
         }
      } else {
         clickThrough = clicks.clickThrough;
      }
      return clickThrough;
   }

   static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
      int next = seed + 99;
      counter = next % 128;
      List clickTrackingUrls;
      // An even next gives a plain read. An odd next divides by zero after the read.
      if ((next % 2 != 0 ? 1 : 0) != 1) {
         clickTrackingUrls = clicks.clickTrackingUrls;
      } else {
         clickTrackingUrls = clicks.clickTrackingUrls;
         try {
            int trap = 83 / 0;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return clickTrackingUrls;
   }

   static List getMediaFiles(VASTParser.LinearAd ad) {
      int next = counter + 105;
      seed = next % 128;
      int parity = next % 2;
      List mediaFiles = ad.mediaFiles;
      int after = seed + 115;
      counter = after % 128;
      // When after is odd, the method goes on to the check call before returning.
      if ((after % 2 != 0 ? 1 : 0) != 1) {
         return mediaFiles;
      }
      try {
         ((AdEventTracker2) null).superHashCode();
         return mediaFiles;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static String getMediaFileUrl(VASTParser.MediaFile file) {
      int next = counter + 93;
      seed = next % 128;
      String url;
      if ((next % 2 == 0 ? 36 : 92) != 36) {
         url = file.url;
      } else {
         url = file.url;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return url;
   }

   static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
      int next = counter + 45;
      seed = next % 128;
      int parity = next % 2;
      String clickThrough = clicks.clickThrough;
      // This reads counter again, not the seed just written, so seed ends as counter + 11 mod 128
      // and the +45 write is lost.
      int after = counter + 11;
      seed = after % 128;
      int afterParity = after % 2;
      return clickThrough;
   }

   static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
      int next = counter + 5;
      seed = next % 128;
      int parity = next % 2;
      List clickTrackingUrls = clicks.clickTrackingUrls;
      int after = counter + 95;
      seed = after % 128;
      // An even after reads the null-array length and throws NullPointerException. An odd after
      // returns normally.
      if ((after % 2 == 0 ? 1 : 0) != 0) {
         try {
            int length = ((Object[]) null).length;
            return clickTrackingUrls;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return clickTrackingUrls;
   }

   static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
      int next = counter + 75;
      seed = next % 128;
      int parity = next % 2;
      List customClickUrls = clicks.customClickUrls;
      int after = seed + 39;
      counter = after % 128;
      // An even after returns. An odd after throws from the null-array length.
      if ((after % 2 != 0 ? 16 : 44) != 16) {
         return customClickUrls;
      }
      try {
         int length = ((Object[]) null).length;
         return customClickUrls;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
      int next = seed + 89;
      counter = next % 128;
      VASTParser.ButtonClicks buttonClicks;
      if ((next % 2 != 0 ? 78 : 11) != 11) {
         buttonClicks = button.buttonClicks;
         try {
            int trap = 7 / 0;
         } catch (Throwable ex) {
            throw ex;
         }
      } else {
         buttonClicks = button.buttonClicks;
      }
      int after = seed + 19;
      counter = after % 128;
      // The check call runs only when after is odd.
      if ((after % 2 != 0 ? 23 : 78) != 78) {
         try {
            ((AdEventTracker2) null).superHashCode();
            return buttonClicks;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return buttonClicks;
   }

   static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
      int next = counter + 65;
      seed = next % 128;
      int parity = next % 2;
      String clickThrough = clicks.clickThrough;
      int after = seed + 57;
      counter = after % 128;
      // An even after returns the click-through. An odd after hits the division by zero.
      if ((after % 2 != 0 ? 1 : 0) != 1) {
         return clickThrough;
      }
      try {
         int trap = 94 / 0;
         return clickThrough;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
      int next = seed + 61;
      counter = next % 128;
      List clickTrackingUrls;
      if ((next % 2 != 0 ? 29 : 5) != 5) {
         clickTrackingUrls = clicks.clickTrackingUrls;
         try {
            ((AdEventTracker2) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      } else {
         clickTrackingUrls = clicks.clickTrackingUrls;
      }
      return clickTrackingUrls;
   }

   static String getBidderType(AdPlacementReporter.Bidder bidder) {
      int next = counter + 125;
      seed = next % 128;
      int parity = next % 2;
      String type = bidder.type;
      int after = seed + 67;
      counter = after % 128;
      // An even after returns the type. An odd after throws from the null-array length.
      if ((after % 2 != 0 ? 33 : 51) != 33) {
         return type;
      }
      try {
         int length = ((Object[]) null).length;
         return type;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
      int next = counter + 47;
      seed = next % 128;
      int parity = next % 2;
      // This stands in for the literal 0 in the second parity test, so that test returns when
      // after is even.
      int zero = 0;
      String price;
      // An odd next takes the plain read. An even next reads the price and then throws from the
      // null-array length.
      if ((parity == 0 ? 1 : 0) != 1) {
         price = bidder.price;
      } else {
         price = bidder.price;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      int after = seed + 93;
      counter = after % 128;
      // An odd after falls through to a second null-array read, so a price is returned only when
      // after is even.
      if ((after % 2 == 0 ? 1 : zero) != 0) {
         return price;
      }
      try {
         int length = ((Object[]) null).length;
         return price;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
      int next = seed + 101;
      counter = next % 128;
      String tag;
      if ((next % 2 != 0 ? 1 : 0) != 0) {
         tag = source.tag;
         try {
            ((AdEventTracker2) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      } else {
         tag = source.tag;
      }
      int after = counter + 97;
      seed = after % 128;
      int afterParity = after % 2;
      return tag;
   }

   static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
      int next = seed + 113;
      counter = next % 128;
      String type;
      if ((next % 2 != 0 ? 55 : 1) != 55) {
         type = source.type;
      } else {
         type = source.type;
         try {
            ((AdEventTracker2) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return type;
   }

   static List getBidders(AdPlacementReporter.SuperAuction auction) {
      int next = seed + 91;
      counter = next % 128;
      List bidders;
      // An odd next reads bidders and then divides by zero, which throws ArithmeticException. An
      // even next returns the list.
      if ((next % 2 != 0 ? 26 : 70) != 70) {
         bidders = auction.bidders;
         try {
            int trap = 75 / 0;
         } catch (Throwable ex) {
            throw ex;
         }
      } else {
         bidders = auction.bidders;
      }
      return bidders;
   }
}
