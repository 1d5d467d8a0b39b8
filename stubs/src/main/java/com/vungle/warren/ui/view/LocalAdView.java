// Stand-in for the Vungle SDK's LocalAdView: only the members this project calls.
package com.vungle.warren.ui.view;

public class LocalAdView {
}
