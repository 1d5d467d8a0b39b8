// Stand-in for LifeStreet's SlotContext: only the members this project calls.
package com.lifestreet.android.lsmsdk;

public class SlotContext {
    private SlotType slotType;
    private String slotUrl;
    private String slotTag;
    private String slotQueryParams;

    public SlotType getSlotType() {
        return slotType;
    }

    public String getSlotUrl() {
        return slotUrl;
    }

    public String getSlotTag() {
        return slotTag;
    }

    public String getSlotQueryParams() {
        return slotQueryParams;
    }
}
