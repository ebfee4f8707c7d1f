/*
 * Callbacks for crediting coins or money, spending coins with a task id, and returning coins.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

public interface RewardListener {
    void onRewardCoin(int amount, String taskId);
    void onRewardMoney(float amount, String taskId);
    void spendCoin(int amount, String taskId);
    void returnCoin(int amount);
}
