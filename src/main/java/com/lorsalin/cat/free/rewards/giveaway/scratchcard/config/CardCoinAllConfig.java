/*
 * Holds thirteen coin reward tiers, read by Gson from step_one through step_thirteen, and picks
 * one by the current coin balance. selectStep compares AppSettings.getCoinValue() against
 * ascending inclusive limits from 500,000 to 19,000,000. It returns the first tier whose limit is
 * not exceeded, and stepThirteen takes everything above the last limit.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config;

import com.google.gson.annotations.SerializedName;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;

import java.io.Serializable;

public class CardCoinAllConfig implements Serializable {
    /**
     * A key absent from the JSON leaves its field null, and selectStep then returns null for that
     * band.
     */
    @SerializedName("step_one")
    private CardCoinConfig stepOne;
    @SerializedName("step_two")
    private CardCoinConfig stepTwo;
    @SerializedName("step_three")
    private CardCoinConfig stepThree;
    @SerializedName("step_four")
    private CardCoinConfig stepFour;
    @SerializedName("step_five")
    private CardCoinConfig stepFive;
    @SerializedName("step_six")
    private CardCoinConfig stepSix;
    @SerializedName("step_seven")
    private CardCoinConfig stepSeven;
    @SerializedName("step_eight")
    private CardCoinConfig stepEight;
    @SerializedName("step_nine")
    private CardCoinConfig stepNine;
    @SerializedName("step_ten")
    private CardCoinConfig stepTen;
    @SerializedName("step_eleven")
    private CardCoinConfig stepEleven;
    @SerializedName("step_twelve")
    private CardCoinConfig stepTwelve;
    @SerializedName("step_thirteen")
    private CardCoinConfig stepThirteen;


    /**
     * Each tier is printed through its own toString, or as null when absent.
     */
    @Override
    public String toString() {
        return "CardCoinAllConfig{" + "stepOne=" + stepOne + ", stepTwo=" + stepTwo + ", stepThree=" + stepThree + ", "
            + "stepFour=" + stepFour + ", stepFive=" + stepFive + ", stepSix=" + stepSix + ", stepSeven=" + stepSeven +
            ", stepEight=" + stepEight + ", stepNine=" + stepNine + ", stepTen=" + stepTen + ", stepEleven=" +
            stepEleven + ", stepTwelve=" + stepTwelve + ", stepThirteen=" + stepThirteen + '}';
    }


    public CardCoinConfig selectStep() {
        int coinValue = AppSettings.getCoinValue();

        // The limits are int products that stay far below overflow. A balance of exactly 1,000,000
        // returns stepTwo, 1,000,001 returns stepThree, and zero or a negative value returns
        // stepOne.
        if (coinValue <= 500 * 1000) {
            return stepOne;
        } else if (coinValue <= 1000 * 1000) {
            return stepTwo;
        } else if (coinValue <= 2000 * 1000) {
            return stepThree;

        } else if (coinValue <= 3000 * 1000) {
            return stepFour;

        } else if (coinValue <= 5000 * 1000) {
            return stepFive;

        } else if (coinValue <= 8000 * 1000) {
            return stepSix;

        } else if (coinValue <= 9000 * 1000) {
            return stepSeven;

        } else if (coinValue <= 10000 * 1000) {
            return stepEight;

        } else if (coinValue <= 12000 * 1000) {
            return stepNine;

        } else if (coinValue <= 15000 * 1000) {
            return stepTen;

        } else if (coinValue <= 18000 * 1000) {
            return stepEleven;

        } else if (coinValue <= 19000 * 1000) {
            return stepTwelve;

        } else {
            // Only balances above 19,000,000 reach this branch.
            return stepThirteen;
        }
    }


}
