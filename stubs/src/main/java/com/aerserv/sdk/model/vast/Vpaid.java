// Stand-in for AerServ's Vpaid: only the members this project calls.
package com.aerserv.sdk.model.vast;

public class Vpaid {
}
