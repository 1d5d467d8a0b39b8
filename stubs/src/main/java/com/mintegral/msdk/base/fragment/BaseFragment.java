// Stand-in for Mintegral's BaseFragment: only the members this project calls.
package com.mintegral.msdk.base.fragment;

public class BaseFragment {
}
