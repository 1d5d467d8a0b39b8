// Stand-in for YouAppi's YouAPPi: only the members this project calls.
package com.youappi.sdk;

public class YouAPPi {
}
