// Stand-in for Mintegral's MTGBannerWebView: only the members this project calls.
package com.mintegral.msdk.mtgbanner.view;

public class MTGBannerWebView {
}
