// Stand-in for LifeStreet's SlotResponse: only the members this project calls.
package com.lifestreet.android.lsmsdk;

public class SlotResponse {
}
