// Stand-in for Mintegral's MTGBidRewardVideoHandler: only the members this project calls.
package com.mintegral.msdk.out;

public class MTGBidRewardVideoHandler {
}
