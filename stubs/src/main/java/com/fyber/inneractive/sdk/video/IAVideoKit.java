// Stand-in for Fyber Marketplace (Inneractive)'s IAVideoKit: only the members this project calls.
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}
