// Stand-in for AerServ's Ad: only the members this project calls.
package com.aerserv.sdk.model.vast;

public class Ad {
}
