/*
 * Maps the player's current money and coin balances to one of seven Gson-loaded SecondaryConfig
 * stages. pickStep reads both values from AppSettings and walks fixed thresholds in ascending
 * order. It returns the first stage whose bound is not yet reached, and stepSeven when all bounds
 * are passed.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config;

import com.google.gson.annotations.SerializedName;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;

import java.io.Serializable;

public class SecondaryAllConfig implements Serializable {

    //第一阶段，赚钱最少
    @SerializedName("step_one")
    private SecondaryConfig stepOne;

    //第2阶段......
    @SerializedName("step_two")
    private SecondaryConfig stepTwo;

    //第3阶段
    @SerializedName("step_three")
    private SecondaryConfig stepThree;

    //第4阶段
    @SerializedName("step_four")
    private SecondaryConfig stepFour;

    //第5阶段
    @SerializedName("step_five")
    private SecondaryConfig stepFive;

    //第6阶段
    @SerializedName("step_six")
    private SecondaryConfig stepSix;

    //第7阶段，赚钱最多
    @SerializedName("step_seven")
    private SecondaryConfig stepSeven;


    /**
     * 匹配选择的抽奖
     */
    public SecondaryConfig pickStep() {
        int coinValue = AppSettings.getCoinValue();
        float moneyValue = AppSettings.getMoneyValue();
        // Money is checked first: below a scaled 5 gives stage one, and below a scaled 8 gives
        // stage two. The coin count only matters once money reaches the scaled 8.
        if (moneyValue < CashUtils.scaleByMultiple(5f)) {
            return stepOne;
        }
        if (moneyValue < CashUtils.scaleByMultiple(8f)) {
            return stepTwo;
        }

        // Example: money past the scaled 8 with 9,000,000 coins fails the 5M and 8M checks and
        // returns stepFive. A stage whose key is missing from the JSON is returned here as null.
        if (coinValue < 5000000) {
            return stepThree;
        }
        if (coinValue < 8000000) {
            return stepFour;
        }
        if (coinValue < 10000000) {
            return stepFive;
        }

        if (coinValue < 12000000) {
            return stepSix;
        }
        return stepSeven;
    }

    @Override
    public String toString() {
        return "SecondaryAllConfig{" +
                "stepOne=" + stepOne +
                ", stepTwo=" + stepTwo +
                ", stepThree=" + stepThree +
                ", stepFour=" + stepFour +
                ", stepFive=" + stepFive +
                ", stepSix=" + stepSix +
                ", stepSeven=" + stepSeven +
                '}';
    }
}
