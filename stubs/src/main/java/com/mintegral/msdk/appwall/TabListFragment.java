// Stand-in for Mintegral's TabListFragment: only the members this project calls.
package com.mintegral.msdk.appwall;

public class TabListFragment {
}
