/*
 * Keeps the secondary task's state in the default MMKV store: whether the page was shown, the spin
 * chance count, the last reset time and the coin level reached today. updateLevel resets level and
 * chances when the stored time falls on another day, then raises both from today's coin count.
 * getTargets turns the stored level into five ChanceItem entries, and consumeChance spends one
 * chance.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.chance.ChanceItem;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class SecondaryTaskPrefs {
    public static final String KEY_SECONDARY_PAGE_SHOWED = "KEY_SECONDARY_PAGE_SHOWED";
    public static final String KEY_SECONDARY_CHANCE = "KEY_SECONDARY_CHANCE";
    public static final String KEY_SECONDARY_LAST_TIME = "KEY_SECONDARY_LAST_TIME";
    public static final String KEY_SECONDARY_COIN_LEVEL = "KEY_SECONDARY_COIN_LEVEL";

    public static void markPageShown() {
        // SecondaryTaskActivity.initData calls this each time the page opens; isPageShown reports
        // false until the first call.
        MMKV.defaultMMKV().putBoolean(KEY_SECONDARY_PAGE_SHOWED, true);
    }

    public static boolean isPageShown() {
        return MMKV.defaultMMKV().getBoolean(KEY_SECONDARY_PAGE_SHOWED, false);
    }

    public static void setChance(int chance) {
        MMKV.defaultMMKV().putInt(KEY_SECONDARY_CHANCE, chance);
    }

    public static int getChance() {
        return MMKV.defaultMMKV().getInt(KEY_SECONDARY_CHANCE, 0);
    }

    public static long getLastTime() {
        return MMKV.defaultMMKV().getLong(KEY_SECONDARY_LAST_TIME, 0);
    }

    public static void saveLastTime() {
        MMKV.defaultMMKV().putLong(KEY_SECONDARY_LAST_TIME, TimeManager.getInstance().getCurrentTime());
    }

    public static int getCoinLevel() {
        return MMKV.defaultMMKV().getInt(KEY_SECONDARY_COIN_LEVEL, 0);
    }

    public static void setCoinLevel(int coinLevel) {
        MMKV.defaultMMKV().putInt(KEY_SECONDARY_COIN_LEVEL, coinLevel);
    }

    /**
     * Returns five fixed entries with thresholds of 500000, 1000000, 2000000, 3000000 and 5000000
     * coins. The last argument is true when the stored level has reached that entry, so level 2
     * marks the first two.
     */
    public static List<ChanceItem> getTargets() {
        int coinLevel = getCoinLevel();

        List<ChanceItem> list = new ArrayList<>();
        list.add(new ChanceItem(1, 500_000, 0, coinLevel >= 1));
        list.add(new ChanceItem(2, 1_000_000, 1, coinLevel >= 2));
        list.add(new ChanceItem(2, 2_000_000, 2, coinLevel >= 3));
        list.add(new ChanceItem(2, 3_000_000, 3, coinLevel >= 4));
        list.add(new ChanceItem(2, 5_000_000, 4, coinLevel >= 5));
        return list;
    }


    public static void updateLevel(int todayCoin) {
        // Reset level and chances on a new day
        if (!DateUtils.isSameDay(TimeManager.getInstance().getCurrentTime(), getLastTime())) {
            saveLastTime();
            setCoinLevel(0);
            setChance(0);
        }
        // Only the band that holds todayCoin is checked, and the level only rises. A jump past a
        // band skips it: 1200000 coins at level 0 goes straight to level 2 with 3 chances. Each
        // rise adds the chances between the old level's total and the new one's (1, 3, 5, 7, 9),
        // so spins already used stay used.
        int level = getCoinLevel();
        int[] totals = {0, 1, 3, 5, 7, 9};
        if (todayCoin >= 500_000 && todayCoin < 1_000_000 && level < 1) {
            setChance(getChance() + 1 - totals[level]);
            setCoinLevel(1);
        } else if (todayCoin >= 1_000_000 && todayCoin < 2_000_000 && level < 2) {
            setChance(getChance() + 3 - totals[level]);
            setCoinLevel(2);
        } else if (todayCoin >= 2_000_000 && todayCoin < 3_000_000 && level < 3) {
            setChance(getChance() + 5 - totals[level]);
            setCoinLevel(3);
        } else if (todayCoin >= 3_000_000 && todayCoin < 5_000_000 && level < 4) {
            setChance(getChance() + 7 - totals[level]);
            setCoinLevel(4);
        } else if (todayCoin >= 5_000_000 && level < 5) {
            setChance(getChance() + 9 - totals[level]);
            setCoinLevel(5);
        }

    }

    /**
     * Reorders indexes 3 to 7: 3 maps to 7, 4 to 3, 5 to 6, 6 to 5 and 7 to 4. Every other index,
     * including negatives, comes back unchanged.
     */
    public static int mapLevelIndex(int index) {
        if (index == 4) {
            return 3;
        }
        if (index == 7) {
            return 4;
        }
        if (index == 6) {
            return 5;
        }
        if (index == 5) {
            return 6;
        }
        if (index == 3) {
            return 7;
        }
        return index;
    }

    /**
     * Subtracts one from the stored count without a lower bound, so calling it at 0 stores -1.
     */
    public static void consumeChance() {
        int chance = getChance() - 1;
        setChance(chance);
    }
}
