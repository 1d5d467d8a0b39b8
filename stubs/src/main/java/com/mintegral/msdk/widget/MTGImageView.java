// Stand-in for Mintegral's MTGImageView: only the members this project calls.
package com.mintegral.msdk.widget;

public class MTGImageView {
}
