// Stand-in for AppLovin's AppLovinSdk: only the members this project calls.
package com.applovin.sdk;

public class AppLovinSdk {
}
