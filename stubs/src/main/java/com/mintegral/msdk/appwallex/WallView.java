// Stand-in for Mintegral's WallView: only the members this project calls.
package com.mintegral.msdk.appwallex;

public class WallView {
}
