// Stand-in for Mintegral's BidManager: only the members this project calls.
package com.mintegral.msdk.mtgbid.out;

public class BidManager {
}
