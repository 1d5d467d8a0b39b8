// Stand-in for Mintegral's WallViewPager: only the members this project calls.
package com.mintegral.msdk.appwall.view;

public class WallViewPager {
}
