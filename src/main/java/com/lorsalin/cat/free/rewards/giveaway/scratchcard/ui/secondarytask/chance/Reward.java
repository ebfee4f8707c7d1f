/*
 * Pairs a reward type code with an amount; PanelItemView picks the display format from the type.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.chance;

public class Reward {

    private int type;
    public float value;

    public Reward(int type, float value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public float getValue() {
        return value;
    }

}
