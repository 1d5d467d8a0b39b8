// Stand-in for Unity Ads's UnityAds: only the members this project calls.
package com.unity3d.ads;

public class UnityAds {
}
