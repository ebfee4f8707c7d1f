/*
 * Response with a float money and an int ret. Only money has a getter; ret appears only in
 * toString.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

public class CashInviteeResponse extends BaseResponse {

    @SerializedName("money")
    private float money;

    @SerializedName("ret")
    private int ret;

    public float getMoney() {
        return this.money;
    }

    @Override
    public String toString() {
        return "CashInviteeResponse{" +
                "money=" + money +
                ", ret=" + ret +
                '}';
    }
}
