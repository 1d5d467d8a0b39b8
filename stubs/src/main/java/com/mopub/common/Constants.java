// Stand-in for MoPub's Constants: only the members this project calls.
package com.mopub.common;

public class Constants {
}
