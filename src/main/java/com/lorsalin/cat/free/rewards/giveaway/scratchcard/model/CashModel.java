/*
 * Gson model of one cash record with read-only getters. account and user_id have no getter and
 * show up only in toString. pay_pic_url is mapped to url and left out of toString.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CashModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("account")
    private String account;

    @SerializedName("apply_ts")
    private long applyTs;

    @SerializedName("finished_ts")
    private long finishedTs;

    /**
     * amount is a double, while the other cash models here hold money as float.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("wd_type")
    private int wdType;

    @SerializedName("coin_wd_type")
    private int coinWdType;

    @SerializedName("coin_wd_cost")
    private int coinWdCost;

    @SerializedName("user_id")
    private int userId;

    /**
     * id is the only identifier exposed; it defaults to 0 when the key is missing.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("pay_pic_url")
    private String url;

    public int getId() {
        return this.id;
    }

    public double getAmount() {
        return this.amount;
    }

    public long getApplyTs() {
        return this.applyTs;
    }

    public int getCoinWdCost() {
        return this.coinWdCost;
    }

    public int getCoinWdType() {
        return this.coinWdType;
    }

    public long getFinishedTs() {
        return this.finishedTs;
    }

    public int getStatus() {
        return this.status;
    }

    public String getUrl() {
        return this.url;
    }

    public int getWdType() {
        return this.wdType;
    }

    @Override
    public String toString() {
        return "CashModel{" +
                "status=" + status +
                ", account='" + account + '\'' +
                ", applyTs=" + applyTs +
                ", finishedTs=" + finishedTs +
                ", amount=" + amount +
                ", wdType=" + wdType +
                ", coinWdType=" + coinWdType +
                ", coinWdCost=" + coinWdCost +
                ", userId=" + userId +
                ", id=" + id +
                '}';
    }
}
