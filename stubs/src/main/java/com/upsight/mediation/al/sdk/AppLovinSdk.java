// Stand-in for Upsight's AppLovin mediation's AppLovinSdk: only the members this project calls.
package com.upsight.mediation.al.sdk;

public class AppLovinSdk {
}
