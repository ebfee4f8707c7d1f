package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

import java.io.Serializable;

/**
 * Holder with public mutable fields. The constructor takes the start time first, then the reward
 * value, then the doubling flag.
 */
public class DailyRewardState implements Serializable {
    public boolean doubleReward;
    public long dailyStartTime;
    public int rewardValue;

    public DailyRewardState(long dailyStartTime, int rewardValue, boolean doubleReward) {
        this.dailyStartTime = dailyStartTime;
        this.rewardValue = rewardValue;
        this.doubleReward = doubleReward;
    }
}
