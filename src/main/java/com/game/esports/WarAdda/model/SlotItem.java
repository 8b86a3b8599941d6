package com.game.esports.WarAdda.model;

/**
 * One team slot with positions A to D: checked is the user's pick, joined is taken already.
 */
public class SlotItem {
    private final int slotNumber;
    public boolean isCheckedA, isCheckedB, isCheckedC, isCheckedD;
    public boolean isJoinedA, isJoinedB, isJoinedC, isJoinedD;

    public SlotItem(int slotNumber) {
        this.slotNumber = slotNumber;
    }

    public int getSlotNumber() {
        return slotNumber;
    }
}
