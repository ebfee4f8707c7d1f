/*
 * Gson model with one int read from "reward_shield", which stays 0 when the key is absent.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiConfigModel implements Serializable {

    @SerializedName("reward_shield")
    private int rewardShield;

    public int getRewardShield() {
        return this.rewardShield;
    }

    @Override
    public String toString() {
        return "ApiConfigModel{" +
                "rewardShield=" + rewardShield +
                '}';
    }
}
