// Stand-in for the Vungle SDK's MRAIDAdView: only the members this project calls.
package com.vungle.warren.ui.view;

public class MRAIDAdView {
}
