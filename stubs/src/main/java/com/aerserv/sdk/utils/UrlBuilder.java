// Stand-in for AerServ's UrlBuilder: only the members this project calls.
package com.aerserv.sdk.utils;

public class UrlBuilder {
}
