/*
 * Holds one dollar-amount prize as a Reward. The float amount and a config index are fixed at
 * construction, and the weight is set afterwards through setWeight and read back through
 * getWeight. getDisplayName formats the amount with FormatUtils.formatFloat, and getRewardType
 * returns MONEY.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;

public class MoneyPrize implements Reward<Float> {
    private float value; // 美元数值
    private int percent; // 百分比
    private int weight; // 权重
    private int configIndex;

    /**
     * The weight is not set here, so it stays 0 until setWeight is called.
     */
    public MoneyPrize(float value ,int configIndex) {
        this.value = value;
        this.configIndex = configIndex;
    }

    @Override
    public RewardType getRewardType() {
        return RewardType.MONEY;
    }

    public Float getValue() {
        return value;
    }

    @Override
    public String getDisplayName() {
        return FormatUtils.formatFloat(value);
    }

    @Override
    public int getWeight() {
        return weight;
    }

    @Override
    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public int getConfigIndex() {
        return this.configIndex;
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
