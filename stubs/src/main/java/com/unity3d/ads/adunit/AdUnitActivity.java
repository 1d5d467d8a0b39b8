// Stand-in for Unity Ads's AdUnitActivity: only the members this project calls.
package com.unity3d.ads.adunit;

public class AdUnitActivity {
}
