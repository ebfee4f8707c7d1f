/*
 * Computes a daily cash limit from a Gson-loaded array, indexed by the whole days elapsed since
 * the last cash-list time. When that time is 0, the days are counted from account creation
 * instead. Days past the end of the array extend the last entry in steps of a scaled 0.10.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config;

import com.google.gson.annotations.SerializedName;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;

import java.io.Serializable;
import java.util.Arrays;

public class MoneyLimitConfig implements Serializable {

    @SerializedName("limits")
    private float[] limits;

    /**
     * 获得元金额度
     */
    public float getDailyLimit() {
        long createTime = AppPrefs.getUser().getCreateTime();
        long cashLatestTime = AppSettings.getCashListLatestTime();
        //若之前提过现，则从上次提现时间算起
        long futureTime = (cashLatestTime == 0) ? createTime : cashLatestTime;
        // Integer division by 86,400,000 ms keeps whole days only, so 1.5 days counts as day 1. A
        // clock earlier than the start time gives a negative value, which is then clamped to 0.
        int pantDays = (int) ((TimeManager.getInstance().getCurrentTime() - futureTime) / 86400000);
        if (pantDays < 0) {
            pantDays = 0;
        }
        if (pantDays < limits.length && pantDays >= 0) {
            return CashUtils.scaleByMultiple(limits[pantDays]);
        } else {
            // Example: with 3 limits and 5 days, (5 - 3 + 1) = 3 steps of scaled 0.10 are added to
            // the scaled limits[2]. limits must be non-null and non-empty, since an empty array
            // reaches this branch and indexes -1.
            return (pantDays - limits.length + 1) * (CashUtils.scaleByMultiple(0.10f)) + CashUtils.scaleByMultiple(limits[limits.length - 1]);
        }
    }


    @Override
    public String toString() {
        return "MoneyLimit{" +
                "limits=" + Arrays.toString(limits) +
                '}';
    }
}
