/*
 * Serializable record of a withdrawal, parsed from the keys "wd_type", "wd_id" and "create_ts".
 * Type and id have getters, while the long createTs is shown only by toString, which labels the
 * object CashTsData.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawRecord implements Serializable {

    @SerializedName("wd_type")
    private int wdType;

    @SerializedName("wd_id")
    private int wdId;

    @SerializedName("create_ts")
    private long createTs;

    public int getWdId() {
        return wdId;
    }

    public int getWdType() {
        return wdType;
    }

    @Override
    public String toString() {
        return "CashTsData{" +
                "wdType=" + wdType +
                ", wdId=" + wdId +
                ", createTs=" + createTs +
                '}';
    }
}
