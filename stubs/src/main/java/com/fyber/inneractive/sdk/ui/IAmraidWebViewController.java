// Stand-in for Fyber Marketplace (Inneractive)'s IAmraidWebViewController: only the members this project calls.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebViewController {
}
