// Stand-in for Mintegral's MTGConfiguration: only the members this project calls.
package com.mintegral.msdk.out;

public class MTGConfiguration {
}
