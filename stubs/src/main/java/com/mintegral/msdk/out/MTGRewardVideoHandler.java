// Stand-in for Mintegral's MTGRewardVideoHandler: only the members this project calls.
package com.mintegral.msdk.out;

public class MTGRewardVideoHandler {
}
