// Stand-in for Mintegral's ShuffleFragment: only the members this project calls.
package com.mintegral.msdk.appwall;

public class ShuffleFragment {
}
