// Stand-in for Fyber Marketplace (Inneractive)'s IAConfigManager: only the members this project calls.
package com.fyber.inneractive.sdk.config;

public class IAConfigManager {
}
