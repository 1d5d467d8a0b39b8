// Stand-in for Fyber's Fyber: only the members this project calls.
package com.fyber;

public class Fyber {
    public static String RELEASE_VERSION_STRING;
}
