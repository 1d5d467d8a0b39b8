// Stand-in for Mintegral's WallService: only the members this project calls.
package com.mintegral.msdk.appwall.service;

public class WallService {
}
