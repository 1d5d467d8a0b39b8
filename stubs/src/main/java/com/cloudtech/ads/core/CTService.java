// Stand-in for CloudTech's CTService: only the members this project calls.
package com.cloudtech.ads.core;

public class CTService {
}
