package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.event;

/**
 * A scratch prize for the home screen to pay: type 4097 is coins, 4098 is money.
 */
public class ScratchRewardEvent {

    private final int type;

    private final float amount;

    public ScratchRewardEvent(int type, float amount) {
        this.type = type;
        this.amount = amount;
    }

    public int getType() {
        return type;
    }

    public float getAmount() {
        return amount;
    }
}
