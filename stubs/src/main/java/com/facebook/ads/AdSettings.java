// Stand-in for Facebook Audience Network's AdSettings: only the members this project calls.
package com.facebook.ads;

public class AdSettings {
}
