/*
 * BaseResponse subclass that Gson fills with an amount from "money", a total from "total_money"
 * and an integer id from "ct_id". Each value defaults to zero when its key is absent.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

public class CashTsResponse extends BaseResponse {

    /**
     * Amounts are floats, so adding many of them can drift from the exact decimal result.
     */
    @SerializedName("money")
    private float money;

    @SerializedName("total_money")
    private float totalMoney;

    @SerializedName("ct_id")
    private int ctId;

    public int getCtId() {
        return ctId;
    }

    public float getMoney() {
        return money;
    }

    public float getTotalMoney() {
        return totalMoney;
    }

    @Override
    public String toString() {
        return "CashTsResponse{" +
                "money=" + money +
                ", totalMoney=" + totalMoney +
                ", ctId=" + ctId +
                '}';
    }
}
