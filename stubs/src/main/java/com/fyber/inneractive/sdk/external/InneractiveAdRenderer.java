// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveAdRenderer: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdRenderer {
}
