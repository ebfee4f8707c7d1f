/*
 * Holds eight LuckyCoinConfig probability tables, step_one through step_eight, which Gson parses
 * from the JSON that LocalConfigStore stores from the lucky_coin_new parameter. It picks one of
 * them according to AppSettings.getCoinValue().
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config;

import com.google.gson.annotations.SerializedName;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;

import java.io.Serializable;

public class LuckyCoinAllConfig implements Serializable {
    @SerializedName("step_one")
    private LuckyCoinConfig stepOne;

    @SerializedName("step_two")
    private LuckyCoinConfig stepTwo;

    @SerializedName("step_three")
    private LuckyCoinConfig stepThree;

    @SerializedName("step_four")
    private LuckyCoinConfig stepFour;

    @SerializedName("step_five")
    private LuckyCoinConfig stepFive;

    @SerializedName("step_six")
    private LuckyCoinConfig stepSix;


    @SerializedName("step_seven")
    private LuckyCoinConfig stepSeven;

    @SerializedName("step_eight")
    private LuckyCoinConfig stepEight;

    /**
     * Bands are inclusive upper bounds checked in ascending order. For example, 1,000,000 returns
     * stepOne, 2,500,000 returns stepTwo, and 12,000,001 or more returns stepEight. A step absent
     * from the JSON leaves its field null, and that null is returned for values in its band.
     */
    public LuckyCoinConfig getStepConfig() {
        int dollarCount = AppSettings.getCoinValue();
        if (dollarCount <= 1000000) {
            return stepOne;
        } else if (dollarCount <= 3000000) {
            return stepTwo;
        } else if (dollarCount <= 5000000) {
            return stepThree;
        } else if (dollarCount <= 8000000) {
            return stepFour;
        } else if (dollarCount <= 9000000) {
            return stepFive;
        } else if (dollarCount <= 10000000) {
            return stepSix;
        }
        else if (dollarCount <= 12000000) {
            return stepSeven;
        }
        return stepEight;
    }

    @Override
    public String toString() {
        return "LuckyCoinAllConfig{" +
                "stepOne=" + stepOne +
                ", stepTwo=" + stepTwo +
                ", stepThree=" + stepThree +
                ", stepFour=" + stepFour +
                ", stepFive=" + stepFive +
                ", stepSix=" + stepSix +
                '}';
    }
}
