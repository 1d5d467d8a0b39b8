// Stand-in for Inneractive (legacy)'s InneractiveBaseVideoViewConfig: only the members this project calls.
package com.inneractive.api.ads.sdk;

public class InneractiveBaseVideoViewConfig {
}
