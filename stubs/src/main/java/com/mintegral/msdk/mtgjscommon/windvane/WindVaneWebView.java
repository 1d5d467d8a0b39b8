// Stand-in for Mintegral's WindVaneWebView: only the members this project calls.
package com.mintegral.msdk.mtgjscommon.windvane;

public class WindVaneWebView {
}
