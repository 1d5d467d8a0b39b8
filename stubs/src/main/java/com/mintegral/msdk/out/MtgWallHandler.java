// Stand-in for Mintegral's MtgWallHandler: only the members this project calls.
package com.mintegral.msdk.out;

public class MtgWallHandler {
}
