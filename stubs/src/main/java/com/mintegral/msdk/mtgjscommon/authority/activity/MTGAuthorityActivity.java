// Stand-in for Mintegral's MTGAuthorityActivity: only the members this project calls.
package com.mintegral.msdk.mtgjscommon.authority.activity;

public class MTGAuthorityActivity {
}
