/*
 * Holds the steps that Gson parses from the JSON LocalConfigStore stores from the lucky_dollar_new
 * parameter. It chooses a LuckyDollarsConfig from the current AppSettings.getMoneyValue().
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config;

import com.google.gson.annotations.SerializedName;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;

import java.io.Serializable;

public class LuckyDoallarAllConfig implements Serializable {
    @SerializedName("step_one")
    private LuckyDollarsConfig stepOne;

    @SerializedName("step_two")
    private LuckyDollarsConfig stepTwo;

    @SerializedName("step_three")
    private LuckyDollarsConfig stepThree;

    @SerializedName("step_four")
    private LuckyDollarsConfig stepFour;

    @SerializedName("step_five")
    private LuckyDollarsConfig stepFive;

    @SerializedName("step_six")
    private LuckyDollarsConfig stepSix;

    @SerializedName("step_seven")
    private LuckyDollarsConfig stepSeven;

    /**
     * Four inclusive bounds, at CashUtils.scaleByMultiple of 5, 6, 7 and 8, are tried in that
     * order and the first match wins. A value that passes none of them returns stepFive. A step
     * absent from the JSON is returned as null.
     */
    public LuckyDollarsConfig getStepByRate() {
        float rate = AppSettings.getMoneyValue();
        if (rate <= CashUtils.scaleByMultiple(5)) {
            return stepOne;
        } else if (rate <= CashUtils.scaleByMultiple(6)) {
            return stepTwo;
        } else if (rate <= CashUtils.scaleByMultiple(7)) {
            return stepThree;
        } else if (rate <= CashUtils.scaleByMultiple(8)) {
            return stepFour;
        }
        return stepFive;
    }

    @Override
    public String toString() {
        return "LuckyDoallarAllConfig{" +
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
