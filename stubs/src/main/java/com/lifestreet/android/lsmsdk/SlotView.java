// Stand-in for LifeStreet's SlotView: only the members this project calls.
package com.lifestreet.android.lsmsdk;

public class SlotView {
}
