/*
 * Holds fourteen cash reward tiers, read by Gson from step_one through step_fourteen, and picks
 * one by the current cash balance. selectStep reads AppSettings.getMoneyValue() and walks thirteen
 * limits: 4, 5, 6, 7, 8, 9, 9.5, 9.9, 10, 12, 15, 18 and 19 before scaling. It returns
 * stepFourteen for any balance above the last limit.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config;

import com.google.gson.annotations.SerializedName;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;

import java.io.Serializable;

public class CardDollarAllConfig implements Serializable {
    /**
     * A tier missing from the JSON stays null, and selectStep returns that null for its band.
     */
    @SerializedName("step_one")
    private CardDollarConfig stepOne;
    @SerializedName("step_two")
    private CardDollarConfig stepTwo;
    @SerializedName("step_three")
    private CardDollarConfig stepThree;
    @SerializedName("step_four")
    private CardDollarConfig stepFour;
    @SerializedName("step_five")
    private CardDollarConfig stepFive;
    @SerializedName("step_six")
    private CardDollarConfig stepSix;
    @SerializedName("step_seven")
    private CardDollarConfig stepSeven;
    @SerializedName("step_eight")
    private CardDollarConfig stepEight;
    @SerializedName("step_nine")
    private CardDollarConfig stepNine;
    @SerializedName("step_ten")
    private CardDollarConfig stepTen;
    @SerializedName("step_eleven")
    private CardDollarConfig stepEleven;
    @SerializedName("step_twelve")
    private CardDollarConfig stepTwelve;
    @SerializedName("step_thirteen")
    private CardDollarConfig stepThirteen;
    @SerializedName("step_fourteen")
    private CardDollarConfig stepFourteen;


    /**
     * Each tier is printed through its own toString, or as null when absent.
     */
    @Override
    public String toString() {
        return "CardDollarAllConfig{" + "stepOne=" + stepOne + ", stepTwo=" + stepTwo + ", stepThree=" + stepThree +
            ", stepFour=" + stepFour + ", stepFive=" + stepFive + ", stepSix=" + stepSix + ", stepSeven=" + stepSeven +
            ", stepEight=" + stepEight + ", stepNine=" + stepNine + ", stepTen=" + stepTen + ", stepEleven=" +
            stepEleven + ", stepTwelve=" + stepTwelve + ", stepThirteen=" + stepThirteen + ", stepFourteen=" + stepFourteen + '}';
    }

    /**
     * Each limit passes through CashUtils.scaleByMultiple, so band edges move with whatever scale it
     * applies. The float balance is compared against inclusive upper bounds in ascending order,
     * and the first match wins.
     */
    public CardDollarConfig selectStep() {
        // The balance is read once, but scaleByMultiple is called again for each limit tried, so a
        // balance in the top band makes thirteen calls.
        float dollarValue = AppSettings.getMoneyValue();


        if (dollarValue <= CashUtils.scaleByMultiple(4f)) {
            return stepOne;
        } else if (dollarValue <= CashUtils.scaleByMultiple(5f)) {
            return stepTwo;
        } else if (dollarValue <= CashUtils.scaleByMultiple(6f)) {
            return stepThree;

        } else if (dollarValue <= CashUtils.scaleByMultiple(7f)) {
            return stepFour;

        } else if (dollarValue <= CashUtils.scaleByMultiple(8f)) {
            return stepFive;

        } else if (dollarValue <= CashUtils.scaleByMultiple(9f)) {
            return stepSix;

        } else if (dollarValue <= CashUtils.scaleByMultiple(9.5f)) {
            // Balances above the scaled 9 and at most the scaled 9.5 land here. The next two bands
            // are narrower still, so a balance above the scaled 9.9 and at most the scaled 10 gets
            // stepNine.
            return stepSeven;

        } else if (dollarValue <= CashUtils.scaleByMultiple(9.9f)) {
            return stepEight;

        }  else if (dollarValue <= CashUtils.scaleByMultiple(10f)) {
            return stepNine;

        } else if (dollarValue <= CashUtils.scaleByMultiple(12f)) {
            return stepTen;

        } else if (dollarValue <= CashUtils.scaleByMultiple(15f)) {
            return stepEleven;

        } else if (dollarValue <= CashUtils.scaleByMultiple(18f)) {
            return stepTwelve;

        } else if (dollarValue <= CashUtils.scaleByMultiple(19f)) {
            return stepThirteen;

        } else {
            // Reached when the balance exceeds the scaled 19, and also for a NaN balance, since
            // every comparison with NaN is false.
            return stepFourteen;
        }
    }
}
