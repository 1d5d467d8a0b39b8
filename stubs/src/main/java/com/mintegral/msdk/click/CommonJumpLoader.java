// Stand-in for Mintegral's CommonJumpLoader: only the members this project calls.
package com.mintegral.msdk.click;

public class CommonJumpLoader {
}
