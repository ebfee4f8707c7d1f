/*
 * Looks up knife-game rewards from fixed tables and keeps knife-game counters in its own
 * preference store. Coin rewards pick a row by coin balance; knife counts and knife rates pick one
 * by cash balance scaled by the dollar reward multiple. The caller's level or weight argument then
 * picks the column. Unlike GoldenEggConfig, every tier test here is strict. Each threshold array
 * ends with a maximum sentinel, so any balance below that sentinel finds a row.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;

public class KnifeConfig extends PrefsStore {
    private static final int[] levelThresholds = {500_000, 2_000_000, 5_000_000, 8_000_000, 9_000_000, 9_500_000, 10_000_000, 12_000_000, Integer.MAX_VALUE};
    /**
     * Nine rows, one per levelThresholds entry, each with five columns chosen by getCoinReward's
     * level, so level must be 0 to 4.
     */
    private static final int[][] coinTable = {{1400, 2600, 3400, 5600, 7000}, {1050, 1950, 2550, 4200, 5250}, {840, 1560, 2040, 3360, 4200}, {700, 1300, 1700, 2800, 3500},
            {350, 650, 850, 1400, 1750}, {14, 26, 34, 56, 70}, {14, 26, 34, 56, 70}, {350, 650, 850, 1400, 1750},
            {35, 65, 85, 140, 175}};

    // knife
    private static final float[] moneyThresholds = {5, 6, 7, 8, 9, 9.5f, 10, 12, Float.MAX_VALUE};
    /**
     * Nine rows by money tier and five columns by level; every row has zero knives in its first
     * three columns.
     */
    private static final int[][] knifeTable = {{0, 0, 0, 30, 100}, {0, 0, 0, 20, 80}, {0, 0, 0, 10, 60}, {0, 0, 0, 5, 40},
            {0, 0, 0, 0, 20}, {0, 0, 0, 0, 5}, {0, 0, 0, 0, 0}, {0, 0, 0, 5, 40}, {0, 0, 0, 0, 0}};

    private static final float[] percentThresholds = {8, 9, 10, 12, Float.MAX_VALUE};

    /**
     * Rows follow percentThresholds and the column is the weight, 0 or 1. Example: multiple 1 and
     * cash 8.5 gives row 1, so weight 0 yields 100 and weight 1 yields 0.
     */
    private static final int[][] knifeRateTable = {{60, 40}, {100, 0}, {0, 0}, {60, 40}, {0, 0}};

    private static final KnifeConfig INSTANCE = new KnifeConfig("com.lorsalin.cat.free.rewards.giveaway.scratchcard.KNIFE_CONFIG");

    public static KnifeConfig getInstance() {
        return INSTANCE;
    }

    private KnifeConfig(String key) {
        super(key);
    }

    public int getKnifeRate(int level, int weight) {
        int percentIndex = percentThresholds.length - 1;
        float russia = AppSettings.getMoneyValue();
        float areaQuota = AppSettings.getDollarRewardMultiple();

        for (int i = 0; i < percentThresholds.length; i++) {
            float threshold = percentThresholds[i];

            if (russia < threshold * areaQuota) {
                percentIndex = i;
                break;
            }
        }
        return knifeRateTable[percentIndex][weight];
    }
    private int levelIndex() {
        int level = levelThresholds.length - 1;
        int coinValue = AppSettings.getCoinValue();
        for (int i = 0; i < levelThresholds.length; i++) {
            // Strict test: 2,000,000 coins skips row 1 and picks row 2, where GoldenEggConfig's
            // inclusive test picks row 1.
            if (coinValue < levelThresholds[i]) {
                level = i;
                break;
            }
        }

        return level;
    }

    private int moneyIndex() {
        int i;
        float russia = AppSettings.getMoneyValue();
        float areaQuota = AppSettings.getDollarRewardMultiple();
        for (i = 0; i < moneyThresholds.length; i++) {
            // Example: multiple 1 and cash 5.5 skips 5 and stops at 6, index 1, which selects
            // knife row {0, 0, 0, 20, 80}.
            if (russia < moneyThresholds[i] * areaQuota) {
                break;
            }
        }

        if (i < moneyThresholds.length) {
            return i;
        }
        return moneyThresholds.length;
    }

    public int getCoinReward(int level) {
        int levelIndex = levelIndex();
        return coinTable[levelIndex][level];
    }

    public int getKnifeCount(int level) {
        int moneyIndex = moneyIndex();
        return knifeTable[moneyIndex][level];
    }

    public void setFreeCount(int count) {
        putInt("free_count", count);
    }

    public int getFreeCount() {
        // Both free counters default to 3 until written.
        return getInt("free_count", 3);
    }

    public int getFreeCountAny() {
        return getInt("free_count_any", 3);
    }

    public int getTurntableUsedCount() {
        return getInt("KEY_TURNTABLE_USED_COUNT", 0);
    }

    public boolean isFirstGuide() {
        return getBoolean("KEY_FIRST_GUIDE", true);
    }

    public void incrementTurntableCount() {
        int knivesUsedCount = getTurntableUsedCount() + 1;
        // Analytics events fire only when the new count is exactly 10, 20 or 30.
        putInt("KEY_TURNTABLE_USED_COUNT", getTurntableUsedCount() + 1);
        if (knivesUsedCount == 10) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_click_10");
        }else if (knivesUsedCount == 20) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_click_20");
        }else if (knivesUsedCount == 30) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_click_30");
        }
    }

    public void markFirstGuideDone() {
        putBoolean("KEY_FIRST_GUIDE", false);
    }

    public long getFreeChanceServerTime() {
        return getLong("free_chance_server_time", 0L);
    }

    public void setFreeCountAny(int freeCountAny) {
        putInt("free_count_any", freeCountAny);
    }

    public void addFreeCount(int freeCount) {
        // Adds to free_count_any, not free_count, by reading and rewriting that one key.
        setFreeCountAny(getFreeCountAny() + freeCount);
    }

    public void setFreeChanceServerTime(long time) {
        putLong("free_chance_server_time", time);
    }
}
