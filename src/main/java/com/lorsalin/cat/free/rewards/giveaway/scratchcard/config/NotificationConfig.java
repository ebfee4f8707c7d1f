/*
 * Gson-loaded notification settings: two refill counts with getters, and three hour and minute
 * pairs. Nothing else in this class reads those pairs besides toString.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationConfig implements Serializable {


    //翻开的补充次数
    @SerializedName("scratch_card_count")
    private int scratchCount;

    //拉下的补充次数
    @SerializedName("slot_count")
    private int slotCount;


    //召回新时间，小时
    @SerializedName("recall_new_time_hour")
    private int hour;

    //召回新时间，分钟
    @SerializedName("recall_new_time_minute")
    private int minute;

    //奖励时间，小时
    @SerializedName("bonus_hour")
    private int bonusHour;

    //奖励时间，分钟
    @SerializedName("bonus_minute")
    private int bonusMinute;

    //乐透时间，小时
    @SerializedName("lotto_hour")
    private int lottoHour;

    //乐透时间，分钟
    @SerializedName("lotto_minute")
    private int lottoMinute;

    /**
     * Count from the scratch_card_count key; it stays 0 when the key is absent from the JSON.
     */
    public int getScratchCount() {
        return scratchCount;
    }

    /**
     * Count from the slot_count key; it stays 0 when the key is absent.
     */
    public int getSlotCount() {
        return slotCount;
    }

    @Override
    public String toString() {
        return "NotificationConfig{" +
                "scratchCount=" + scratchCount +
                ", slotCount=" + slotCount +
                ", hour=" + hour +
                ", minute=" + minute +
                ", bonusHour=" + bonusHour +
                ", bonusMinute=" + bonusMinute +
                ", lottoHour=" + lottoHour +
                ", lottoMinute=" + lottoMinute +
                '}';
    }
}
