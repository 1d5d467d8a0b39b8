// Stand-in for Verizon Ads's DataStore: only the members this project calls.
package com.verizon.ads;

public class DataStore {
}
