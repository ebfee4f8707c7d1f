/*
 * Keeps per-day snapshots of the coin and cash balances, keyed by the UTC date of TimeManager's
 * current time, plus the date of the first day seen. initDaily fixes the date key and records each
 * snapshot only if that day has none, so later calls the same day keep the first values. The
 * getters and targetsKey read keys built from that date.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

import android.text.TextUtils;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class StatisticalPrefs extends PrefsStore {

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private String dateKey;
    private Date today;

    private static final StatisticalPrefs INSTANCE = new StatisticalPrefs("com.lorsalin.cat.free.rewards.giveaway.scratchcard.STATISTICAL_PREF");

    public static StatisticalPrefs getInstance() {
        return INSTANCE;
    }

    private StatisticalPrefs(String name) {
        super(name);
        today = new Date();
        // UTC formatting makes each day roll over at UTC midnight, whatever the device's zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }


    private String coinKey() {
        return "daily_coin_" + dateKey;
    }

    private String moneyKey() {
        return "daily_money_" + dateKey;
    }

    /**
     * Must run before the getters: until it does, dateKey is null and every key ends in "null".
     */
    public void initDaily() {
        long now = TimeManager.getInstance().getCurrentTime();
        today.setTime(now);
        dateKey = dateFormat.format(today);

        //如果当前"KEY_FIRST_DAY" 不存在那么就设置当前的日期
        if (!hasKey("KEY_FIRST_DAY")) {
            putString("KEY_FIRST_DAY", dateKey);
        }
        //当前日期不存在
        if (!hasKey(coinKey())) {
            AppSettings.setDailyCashTaskFirstMoneyGuide(true);
            //记录当天的coin
            putInt(coinKey(), AppSettings.getCoinValue());

            //如果是第一次评分的流程
            if (!AppSettings.isRateComplete()) {
                AppSettings.setDailyRate(true);
            }else {
                //如果不是第一次评分，那么是否显示标记
                AppSettings.setDailyRate(false);
            }
        }
        if (!hasKey(moneyKey())) {
            putFloat(moneyKey(), AppSettings.getMoneyValue());
        }
    }

    public int getDailyCoin() {
        return getInt(coinKey(), 0);
    }

    public float getDailyMoney() {
        return getFloat(moneyKey(), 0.0f);
    }

    public String targetsKey() {
        return "KEY_TARGETS_5W_" + dateKey;
    }

    /**
     * 是否为首日
     */
    public boolean isFirstDayToday() {
        String firstDayStr = getString("KEY_FIRST_DAY", "");
        // TextUtils.equals accepts a null dateKey, and the empty default never matches a formatted
        // date.
        return TextUtils.equals(dateKey, firstDayStr);
    }
}
