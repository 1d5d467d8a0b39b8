// Stand-in for the Pangle SDK's TTAdManagerFactory: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public class TTAdManagerFactory {
}
