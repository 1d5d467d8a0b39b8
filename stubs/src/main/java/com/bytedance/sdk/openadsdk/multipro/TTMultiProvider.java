// Stand-in for the Pangle SDK's TTMultiProvider: only the members this project calls.
package com.bytedance.sdk.openadsdk.multipro;

public class TTMultiProvider {
}
