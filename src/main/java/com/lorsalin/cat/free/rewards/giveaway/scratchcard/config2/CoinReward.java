package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

public class CoinReward implements Reward<Integer> {
    private int value;
    private int configIndex;
    private int percent;
    private int weight;

    /**
     * Weight stays 0 until setWeight is called.
     */
    public CoinReward(int value, int configIndex) {
        this.value = value;
        this.configIndex = configIndex;
    }


    @Override
    public RewardType getRewardType() {
        return RewardType.COIN;
    }

    @Override
    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String getDisplayName(){
        // The display name is the bare number; a value of 500 shows as "500".
        return value+"";
    }

    public Integer getValue() {
        return value;
    }


    @Override
    public int getConfigIndex() {
        return configIndex;
    }

    @Override
    public int getWeight() {
        return weight;
    }


    @Override
    public String toString() {
        return "Coin{" +
                "value=" + value +
                ", percent=" + percent +
                ", weight=" + weight +
                '}';
    }
}
