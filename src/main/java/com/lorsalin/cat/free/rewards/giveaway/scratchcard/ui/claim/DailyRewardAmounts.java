/*
 * Two six-entry coin tables for daily rewards; the player's coin balance picks one.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.claim;

public interface DailyRewardAmounts {
    int[] earlyRewardAmounts = new int[]{ 1250, 1500, 2000, 3000, 4000, 5000};
    int[] lateRewardAmounts = new int[]{50, 60, 80, 100, 150, 180};
}
