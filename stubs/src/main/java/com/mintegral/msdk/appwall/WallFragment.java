// Stand-in for Mintegral's WallFragment: only the members this project calls.
package com.mintegral.msdk.appwall;

public class WallFragment {
}
