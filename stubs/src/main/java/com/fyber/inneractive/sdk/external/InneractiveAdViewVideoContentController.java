// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveAdViewVideoContentController: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewVideoContentController {
}
