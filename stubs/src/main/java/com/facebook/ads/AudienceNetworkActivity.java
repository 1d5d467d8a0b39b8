// Stand-in for Facebook Audience Network's AudienceNetworkActivity: only the members this project calls.
package com.facebook.ads;

public class AudienceNetworkActivity {
}
