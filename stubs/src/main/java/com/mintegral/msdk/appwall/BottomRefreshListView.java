// Stand-in for Mintegral's BottomRefreshListView: only the members this project calls.
package com.mintegral.msdk.appwall;

public class BottomRefreshListView {
}
