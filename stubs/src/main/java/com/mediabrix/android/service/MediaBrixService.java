// Stand-in for MediaBrix's MediaBrixService: only the members this project calls.
package com.mediabrix.android.service;

public class MediaBrixService {
}
