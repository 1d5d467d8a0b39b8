// Stand-in for Fyber Marketplace (Inneractive)'s IAMraidKit: only the members this project calls.
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}
