// Stand-in for the Pangle SDK's AdSlot: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
}
