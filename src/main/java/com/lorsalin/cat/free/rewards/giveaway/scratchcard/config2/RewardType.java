/*
 * The two reward kinds: coins or money.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

public enum RewardType {
    COIN,MONEY
}
