// Stand-in for Mintegral's MtgBidCommonHandler: only the members this project calls.
package com.mintegral.msdk.out;

public class MtgBidCommonHandler {
}
