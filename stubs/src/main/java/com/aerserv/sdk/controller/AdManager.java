// Stand-in for AerServ's AdManager: only the members this project calls.
package com.aerserv.sdk.controller;

public class AdManager {
}
