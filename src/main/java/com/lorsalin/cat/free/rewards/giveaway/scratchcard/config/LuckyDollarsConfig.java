/*
 * Holds five Gson-loaded weights for a lucky-dollars card and draws one cash reward from them.
 * pickReward compares a single Math.random() draw with growing thresholds built by SumUtils.sum,
 * tier by tier in a fixed order. It returns the matching amount passed through
 * CashUtils.scaleByMultiple.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config;

import com.google.gson.annotations.SerializedName;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.SumUtils;

import java.io.Serializable;

public class LuckyDollarsConfig implements Serializable {

    //幸运刮刮卡 0.02
    @SerializedName("point_zero_one")
    private float pZOne;

    //幸运刮刮卡 0.05
    @SerializedName("point_zero_five")
    private float pZFive;

    //幸运刮刮卡 0.1
    @SerializedName("point_one")
    private float pOne;

    //幸运刮刮卡 0.15
    @SerializedName("point_two")
    private float pTwo;

    //幸运刮刮卡 0.2
    @SerializedName("point_five")
    private float pFive;

    @Override
    public String toString() {
        return "LuckyDollarsConfig{" +
                "pZOne=" + pZOne +
                ", pZFive=" + pZFive +
                ", pOne=" + pOne +
                ", pTwo=" + pTwo +
                ", pFive=" + pFive +
                '}';
    }

    /**
     * 抽奖
     */
    public float pickReward() {
        // Math.random() gives a value in [0, 1). For example, with pZOne 0.5 and pZFive 0.3, a
        // draw of 0.6 misses the first check. If SumUtils.sum gives 0.8, the draw hits the second
        // check and returns the scaled 0.05.
        double randomNo = Math.random();
        // A zero weight skips its tier outright, so even a draw of exactly 0.0 cannot land in an
        // empty tier.
        if (pZOne != 0 && randomNo <= pZOne) {
            return CashUtils.scaleByMultiple(0.02f);
        }
        if (pZFive != 0 && (randomNo <= SumUtils.sum(pZOne, pZFive))) {
            return CashUtils.scaleByMultiple(0.05f);
        }
        if (pOne != 0 && (randomNo <= SumUtils.sum(pZOne, pZFive, pOne))) {
            return CashUtils.scaleByMultiple(0.10f);
        }
        if (pTwo != 0 && (randomNo <= SumUtils.sum(pZOne, pZFive, pOne, pTwo))) {
            return CashUtils.scaleByMultiple(0.15f);
        }
        // If no check matches, because every weight is zero or the draw exceeds their total, the
        // method falls through to the scaled 0.02.
        if (pFive != 0 && (randomNo <= SumUtils.sum(pZOne, pZFive, pOne, pTwo, pFive))) {
            return CashUtils.scaleByMultiple(0.20f);
        }
        //说明都没有设置
        return CashUtils.scaleByMultiple(0.02f);
    }
}
