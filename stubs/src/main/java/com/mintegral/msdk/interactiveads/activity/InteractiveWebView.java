// Stand-in for Mintegral's InteractiveWebView: only the members this project calls.
package com.mintegral.msdk.interactiveads.activity;

public class InteractiveWebView {
}
