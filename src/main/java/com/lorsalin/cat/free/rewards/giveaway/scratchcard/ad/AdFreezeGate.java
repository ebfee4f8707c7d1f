/*
 * Decides when the double-coin ad may be offered and records each use, keeping all state in
 * AppSettings. canShowAd compares the time since the last recorded use with a freeze period given
 * in minutes.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;

public class AdFreezeGate {
    public static boolean canShowAd() {
        int ad_time = AppSettings.getDoubleCoinFreezeTime(); // 分钟
        long double_coin_click_timestamp =  AppSettings.getDoubleCoinUsedTime();
        long notclick_timestamp = TimeManager.getInstance().getCurrentTime() - double_coin_click_timestamp;

        // Minutes become milliseconds, so 5 gives 300000; the test is strict, so exactly 300000 ms
        // elapsed still returns false.
        return notclick_timestamp > ( ad_time * 60 * 1000) && AppSettings.isRewardDoubleAvailable();
    }

    public static void resetAdCounters() {
        // Storing a fresh timestamp makes canShowAd return false again until the freeze period
        // passes.
        AppSettings.saveDoubleCoinUsedTime();
        AppSettings.incrementRewardDoubleCount();
    }

    public static int getCountLimit() {
        return AppSettings.getMultipleCoinConfig();
    }

    public static void setShowCount(int count) {
        AppSettings.setMultipleCoinNotClick(count);
    }

    /**
     * Reads back the value that setShowCount writes.
     */
    public static int getFreezeTime() {
        return AppSettings.getMultipleCoinNotClick();
    }
}
