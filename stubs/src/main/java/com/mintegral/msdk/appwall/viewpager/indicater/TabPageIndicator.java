// Stand-in for Mintegral's TabPageIndicator: only the members this project calls.
package com.mintegral.msdk.appwall.viewpager.indicater;

public class TabPageIndicator {
}
