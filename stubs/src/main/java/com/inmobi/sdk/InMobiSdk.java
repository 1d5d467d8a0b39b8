// Stand-in for InMobi's InMobiSdk: only the members this project calls.
package com.inmobi.sdk;

public class InMobiSdk {
}
