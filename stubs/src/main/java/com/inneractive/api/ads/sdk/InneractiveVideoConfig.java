// Stand-in for Inneractive (legacy)'s InneractiveVideoConfig: only the members this project calls.
package com.inneractive.api.ads.sdk;

public class InneractiveVideoConfig extends InneractiveBaseVideoViewConfig {
}
