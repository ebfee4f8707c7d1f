/*
 * Holds eight Gson-loaded weights, p0 to p7, and draws a bucket number from them. pickBucket
 * checks the buckets in the order 4, 5, 1, 3, 7, 0, 2 against growing SumUtils.sum thresholds,
 * using one random draw. It falls back to 6 when none matches.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config;

import com.google.gson.annotations.SerializedName;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.SumUtils;

import java.io.Serializable;

public class SecondaryConfig implements Serializable {
    @SerializedName("p4")
    private float p4;

    @SerializedName("p5")
    private float p5;

    @SerializedName("p1")
    private float p1;

    @SerializedName("p3")
    private float p3;

    @SerializedName("p6")
    private float p6;

    @SerializedName("p2")
    private float p2;

    @SerializedName("p0")
    private float p0;

    @SerializedName("p7")
    private float p7;

    @Override
    public String toString() {
        return "SecondaryConfig{" +
                "p4=" + p4 +
                ", p5=" + p5 +
                ", p1=" + p1 +
                ", p3=" + p3 +
                ", p6=" + p6 +
                ", p2=" + p2 +
                ", p0=" + p0 +
                ", p7=" + p7 +
                '}';
    }

    /*
     * 匹配抽奖
     */
    public int pickBucket() {
        // Buckets 4, 5, 1 and 3 can be returned only when CashUtils.isBelowThreshold() is true.
        // Otherwise their share of the range goes to the next nonzero bucket, because the later
        // thresholds still include their weights.
        boolean isAboveThreshold = CashUtils.isBelowThreshold();
        double randomNo = Math.random();
        // Example: with p4 0.2, p7 0.1, the flag false and a draw of 0.1, bucket 4 is skipped. If
        // SumUtils.sum gives 0.3, the p7 check then returns 7.
        if (p4 != 0 && (randomNo <= p4)) {
            if (isAboveThreshold) {
                return 4;
            }
        }
        if (p5 != 0 && (randomNo <= SumUtils.sum(p4, p5))) {
            if (isAboveThreshold) {
                return 5;
            }
        }
        if (p1 != 0 && (randomNo <= SumUtils.sum(p4, p5, p1))) {
            if (isAboveThreshold) {
                return 1;
            }
        }
        if (p3 != 0 && (randomNo <= SumUtils.sum(p4, p5, p1, p3))) {
            if (isAboveThreshold) {
                return 3;
            }
        }
        if (p7 != 0 && (randomNo <= SumUtils.sum(p4, p5, p1, p3, p7))) {
            return 7;
        }
        if (p0 != 0 && (randomNo <= SumUtils.sum(p4, p5, p1, p3, p7, p0))) {
            return 0;
        }
        if (p2 != 0 && (randomNo <= SumUtils.sum(p4, p5, p1, p3, p7, p0, p2))) {
            return 2;
        }
        if (p6 != 0 && (randomNo <= SumUtils.sum(p4, p5, p1, p3, p7, p0, p2, p6))) {

        }
        // Bucket 6 is the result whenever no earlier check returns, whatever p6 holds.
        return 6;
    }
}
