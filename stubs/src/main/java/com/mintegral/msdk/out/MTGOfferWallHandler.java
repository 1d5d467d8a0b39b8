// Stand-in for Mintegral's MTGOfferWallHandler: only the members this project calls.
package com.mintegral.msdk.out;

public class MTGOfferWallHandler {
}
