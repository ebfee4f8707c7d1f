/*
 * Common serializable view of a reward: its type, weight, display name and source config row.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

import java.io.Serializable;

public interface Reward<T> extends Serializable {

    RewardType getRewardType();

    void setWeight(int weight);

    String getDisplayName();

    int getConfigIndex();

    int getWeight();

}
