// Stand-in for Mintegral's TabListView: only the members this project calls.
package com.mintegral.msdk.appwallex;

public class TabListView {
}
