// Stand-in for Verizon Ads's WaterfallResult: only the members this project calls.
package com.verizon.ads;

public class WaterfallResult {
}
