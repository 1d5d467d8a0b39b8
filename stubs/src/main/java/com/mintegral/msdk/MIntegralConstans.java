// Stand-in for Mintegral's MIntegralConstans: only the members this project calls.
package com.mintegral.msdk;

public class MIntegralConstans {
}
