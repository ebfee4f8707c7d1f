/*
 * Static typed accessors over one private SharedPreferences file, each key read with its own
 * default and written with apply(). Interstitial and RV show counts, limits, freeze times and
 * last-show times are kept under separate keys.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;

public class AdPrefs {
    // Prefs
    private final static String SETTINGS_NAME = "AmberAd_Preference";

    private final static String AD_COUNT_LIMIT = "pref_ad_count_limit";
    private final static String AD_CURRENT_SHOW_COUNT = "pref_ad_current_show_count";
    private final static String AD_FREEZE_TIME_NEW = "pref_ad_freeze_time_new";
    private final static String AD_FREEZE_TIME_HIGH = "pref_ad_freeze_time_high";
    private final static String AD_LAST_SHOW_TIME = "pref_ad_last_show_time";

    private final static String RV_AD_LAST_SHOW_TIME = "pref_rv_ad_last_show_time";
    private final static String RV_AD_SHOW_LIMIT_COUNT = "pref_rv_ad_show_limit_count";
    private final static String RV_AD_CURRENT_SHOW_COUNT = "pref_rv_ad_current_show_count";

    private static SharedPreferences.Editor getPrefsEditor() {
        // A new editor per call, so each setter writes exactly one key.
        return getPrefs().edit();
    }

    private static SharedPreferences getPrefs() {
        // Depends on MoneyApplication.getAppContext being available whenever a setting is read or
        // written.
        return MoneyApplication.getAppContext().getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
    }

    // AD_COUNT_LIMIT

    public static void setAdCountLimit(int count) {
        // apply() writes to disk in the background, while reads in the same process see the new
        // value at once.
        getPrefsEditor().putInt(AD_COUNT_LIMIT, count).apply();
    }

    public static int getAdCountLimit() {
        // Falls back to 20 when no limit has been stored.
        return getPrefs().getInt(AD_COUNT_LIMIT, 20);
    }

    // AD_CURRENT_SHOW_COUNT

    public static void setAdCurrentShowCount(int count) {
        getPrefsEditor().putInt(AD_CURRENT_SHOW_COUNT, count).apply();
    }

    public static int getAdCurrentShowCount() {
        return getPrefs().getInt(AD_CURRENT_SHOW_COUNT, 0);
    }

    // AD_FREEZE_TIME_NEW

    public static void setAdFreezeTimeNew(int time) {
        getPrefsEditor().putInt(AD_FREEZE_TIME_NEW, time).apply();
    }

    public static int getAdFreezeTimeNew() {
        // Falls back to 120 when unset; this class does not fix the unit.
        return getPrefs().getInt(AD_FREEZE_TIME_NEW, 120);
    }

    // AD_FREEZE_TIME_HIGH

    public static void setAdFreezeTimeHigh(int time) {
        getPrefsEditor().putInt(AD_FREEZE_TIME_HIGH, time).apply();
    }

    public static int getAdFreezeTimeHigh() {
        // Falls back to 60 when unset, half the NEW default.
        return getPrefs().getInt(AD_FREEZE_TIME_HIGH, 60);
    }

    // AD_LAST_SHOW_TIME

    public static void setAdLastShowTime(long time) {
        getPrefsEditor().putLong(AD_LAST_SHOW_TIME, time).apply();
    }

    public static long getAdLastShowTime() {
        // With nothing stored the default is the current time, so the time since the last show
        // reads as about zero rather than very large.
        return getPrefs().getLong(AD_LAST_SHOW_TIME, System.currentTimeMillis());
    }

    // RV_AD_CURRENT_SHOW_COUNT

    public static void setRvAdCurrentShowCount(int count) {
        getPrefsEditor().putInt(RV_AD_CURRENT_SHOW_COUNT, count).apply();
    }

    public static int getRvAdCurrentShowCount() {
        // The RV count starts at 0, as the interstitial count does.
        return getPrefs().getInt(RV_AD_CURRENT_SHOW_COUNT, 0);
    }

    // RV_AD_SHOW_LIMIT_COUNT

    public static void setRvAdShowLimitCount(int count) {
        // This class has a setter for the RV limit but no getter.
        getPrefsEditor().putInt(RV_AD_SHOW_LIMIT_COUNT, count).apply();
    }

    // RV_AD_LAST_SHOW_TIME

    public static void setRvAdLastShowTime(long time) {
        // Like the RV limit, this time is written here but never read back in this class.
        getPrefsEditor().putLong(RV_AD_LAST_SHOW_TIME, time).apply();
    }

}
