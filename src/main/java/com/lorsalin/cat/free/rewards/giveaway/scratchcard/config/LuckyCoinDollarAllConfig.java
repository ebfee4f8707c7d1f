/*
 * Holds nine LuckyCoinDollarConfig steps that Gson parses from the JSON LocalConfigStore stores
 * from the lucky_coin_dollar_new parameter. It selects one by comparing
 * AppSettings.getMoneyValue() with thresholds from CashUtils.scaleByMultiple.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config;

import com.google.gson.annotations.SerializedName;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;

import java.io.Serializable;

public class LuckyCoinDollarAllConfig implements Serializable {
    @SerializedName("step_one")
    private LuckyCoinDollarConfig stepOne;

    @SerializedName("step_two")
    private LuckyCoinDollarConfig stepTwo;

    @SerializedName("step_three")
    private LuckyCoinDollarConfig stepThree;

    @SerializedName("step_four")
    private LuckyCoinDollarConfig stepFour;

    @SerializedName("step_five")
    private LuckyCoinDollarConfig stepFive;

    @SerializedName("step_six")
    private LuckyCoinDollarConfig stepSix;

    @SerializedName("step_seven")
    private LuckyCoinDollarConfig stepSeven;

    @SerializedName("step_eight")
    private LuckyCoinDollarConfig stepEight;

    @SerializedName("step_nine")
    private LuckyCoinDollarConfig stepNine;

    /**
     * Thresholds are tried in ascending order of the multiple, and the first match wins. The first
     * four tests use <= and the last four use <. So a value equal to scaleByMultiple(8) satisfies
     * the stepFour test, whereas a value equal to scaleByMultiple(9) fails the stepFive test and
     * moves on to the next one. A value not below scaleByMultiple(12) returns stepNine. A step
     * missing from the JSON is returned as null.
     */
    public LuckyCoinDollarConfig getStepByRate() {
        float rate = AppSettings.getMoneyValue();
        if (rate <= CashUtils.scaleByMultiple(5)) {
            return stepOne;
        } else if (rate <= CashUtils.scaleByMultiple(6)) {
            return stepTwo;
        } else if (rate <= CashUtils.scaleByMultiple(7)) {
            return stepThree;
        } else if (rate <= CashUtils.scaleByMultiple(8)) {
            return stepFour;
        } else if (rate < CashUtils.scaleByMultiple(9)) {
            return stepFive;
        } else if (rate < CashUtils.scaleByMultiple(9.5f)) {
            return stepSix;
        }
        else if (rate < CashUtils.scaleByMultiple(10)) {
            return stepSeven;
        }  else if (rate < CashUtils.scaleByMultiple(12)) {
            return stepEight;
        }
        return stepNine;
    }

    @Override
    public String toString() {
        return "LuckyCoinDollarAllConfig{" +
                "stepOne=" + stepOne +
                ", stepTwo=" + stepTwo +
                ", stepThree=" + stepThree +
                ", stepFour=" + stepFour +
                ", stepFive=" + stepFive +
                ", stepSix=" + stepSix +
                ", stepSeven=" + stepSeven +
                ", stepEight=" + stepEight +
                ", stepNine=" + stepNine +
                '}';
    }
}
