// Stand-in for Mintegral's BaseWebView: only the members this project calls.
package com.mintegral.msdk.mtgjscommon.base;

public class BaseWebView {
}
