// Stand-in for LifeStreet's SlotController: only the members this project calls.
package com.lifestreet.android.lsmsdk;

public class SlotController {
}
