// Stand-in for Inneractive (legacy)'s InneractiveFullscreenVideoConfig: only the members this project calls.
package com.inneractive.api.ads.sdk;

public class InneractiveFullscreenVideoConfig extends InneractiveBaseVideoViewConfig {
}
