// Stand-in for Verizon Ads's Waterfall: only the members this project calls.
package com.verizon.ads;

public interface Waterfall {
}
