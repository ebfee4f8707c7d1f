/*
 * Holds one cash reward amount and the index of the config row it came from, exposed through
 * Reward. The weight stays 0 until setWeight is called, and the display name is the amount
 * formatted by FormatUtils.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;

public class MoneyReward implements Reward<Float> {
    private float value;
    private int percent;
    private int weight;
    private int configIndex;

    /**
     * Weight is not taken here; callers set it afterwards through setWeight.
     */
    public MoneyReward(float value, int configIndex) {
        this.value = value;
        this.configIndex = configIndex;
    }

    @Override
    public RewardType getRewardType() {
        return RewardType.MONEY;
    }

    @Override
    public void setWeight(int weight) {
        this.weight = weight;
    }

    public Float getValue() {
        return value;
    }

    @Override
    public int getWeight() {
        return weight;
    }

    @Override
    public String getDisplayName() {
        return FormatUtils.formatFloat(value);
    }

    @Override
    public int getConfigIndex() {
        return configIndex;
    }

    @Override
    public String toString() {
        return "Money{" +
                "value=" + value +
                ", percent=" + percent +
                ", weight=" + weight +
                '}';
    }
}
