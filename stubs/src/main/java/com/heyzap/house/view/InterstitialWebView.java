// Stand-in for Heyzap's InterstitialWebView: only the members this project calls.
package com.heyzap.house.view;

public class InterstitialWebView {
}
