// Stand-in for Verizon Ads's AdSession: only the members this project calls.
package com.verizon.ads;

public class AdSession {
}
