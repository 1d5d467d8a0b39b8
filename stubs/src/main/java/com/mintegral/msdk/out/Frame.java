// Stand-in for Mintegral's Frame: only the members this project calls.
package com.mintegral.msdk.out;

public class Frame {
}
