/*
 * Gson model of a share cash-out record. AppPrefs stores it as JSON and rebuilds it from JSON.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CashData implements Serializable {
    @SerializedName("status")
    private int status;
    @SerializedName("money")
    private float money;

    @SerializedName("apply_ts")
    private long applyTs;
    @SerializedName("wd_ts")
    private long wdTs;
    @SerializedName("ct_id")
    private int ct_id;

    /**
     * The parameter order is status, money, ct_id, apply_ts, wd_ts, which differs from the field
     * declaration order. AppPrefs passes all zeros to build its empty default.
     */
    public CashData(int status, float money, int ct_id, long applyts, long wd_ts) {
        this.status = status;
        this.money = money;
        this.ct_id = ct_id;
        this.applyTs = applyts;
        this.wdTs = wd_ts;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getApplyTs() {
        return this.applyTs;
    }

    public int getCtId() {
        return this.ct_id;
    }

    public float getMoney() {
        return this.money;
    }

    public int getStatus() {
        return this.status;
    }

    public long getWdTs() {
        return this.wdTs;
    }

    @Override
    public String toString() {
        return "Data{" +
                "status=" + status +
                ", money=" + money +
                ", ct_id=" + ct_id +
                ", applyTs=" + applyTs +
                ", wdTs=" + wdTs +
                '}';
    }

    public void setMoney(float money) {
        this.money = money;
    }
}
