// Stand-in for Mintegral's BidResponsed: only the members this project calls.
package com.mintegral.msdk.mtgbid.out;

public class BidResponsed {
}
