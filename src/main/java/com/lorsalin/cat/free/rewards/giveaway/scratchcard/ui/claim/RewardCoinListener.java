/*
 * Receives the number of coins to credit when a daily reward pays out.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.claim;

public interface RewardCoinListener {
    void onRewardCoin(int amount);
}
