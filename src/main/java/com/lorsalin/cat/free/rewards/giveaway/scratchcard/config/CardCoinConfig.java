/*
 * Holds one coin tier: thirteen floats, each read by Gson from the key in its annotation, with a
 * getter for every field and no setters. CardCoinAllConfig keeps one of these per step, and its
 * selectStep returns one of them.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardCoinConfig implements Serializable {

    /**
     * Gson matches the annotation string, so a field can be renamed in Java without changing the
     * payload, but the key must stay as written. A key missing from the JSON leaves its float at
     * 0.0.
     */
    @SerializedName("zero")
    private float zero;
    @SerializedName("ten")
    private float ten;
    @SerializedName("fifty")
    private float fifty;
    @SerializedName("two_hundred_fifty")
    private float twoHundredFifty;
    @SerializedName("five_hundred")
    private float fiveHundred;
    @SerializedName("one_thousand")
    private float oneThousand;
    @SerializedName("one_thousand_five_hundred")
    private float oneThousandFiveHundred;
    @SerializedName("two_thousand")
    private float twoThousand;
    @SerializedName("three_thousand")
    private float threeThousand;
    @SerializedName("four_thousand")
    private float fourThousand;
    @SerializedName("five_thousand")
    private float fiveThousand;
    @SerializedName("six_thousand")
    private float sixThousand;
    @SerializedName("one_hundred_thousand")
    private float oneHundredThousand;


    /**
     * Getters return the parsed values as stored, with no rounding and no default other than the
     * 0.0 of a missing key.
     */
    public float getFifty() {
        return fifty;
    }

    public float getFiveHundred() {
        return fiveHundred;
    }

    public float getFiveThousand() {
        return fiveThousand;
    }

    public float getFourThousand() {
        return fourThousand;
    }

    public float getOneHundredThousand() {
        return oneHundredThousand;
    }

    public float getOneThousand() {
        return oneThousand;
    }

    public float getOneThousandFiveHundred() {
        return oneThousandFiveHundred;
    }

    public float getSixThousand() {
        return sixThousand;
    }

    public float getTen() {
        return ten;
    }

    public float getThreeThousand() {
        return threeThousand;
    }

    /**
     * Prints all thirteen fields, so a key the payload left out shows as 0.0.
     */
    @Override
    public String toString() {
        return "CardCoinConfig{" +
                "zero=" + zero +
                ", ten=" + ten +
                ", fifty=" + fifty +
                ", twoHundredFifty=" + twoHundredFifty +
                ", fiveHundred=" + fiveHundred +
                ", oneThousand=" + oneThousand +
                ", oneThousandFiveHundred=" + oneThousandFiveHundred +
                ", twoThousand=" + twoThousand +
                ", threeThousand=" + threeThousand +
                ", fourThousand=" + fourThousand +
                ", fiveThousand=" + fiveThousand +
                ", sixThousand=" + sixThousand +
                ", oneHundredThousand=" + oneHundredThousand +
                '}';
    }

    public float getTwoHundredFifty() {
        return twoHundredFifty;
    }

    public float getTwoThousand() {
        return twoThousand;
    }

    public float getZero() {
        return zero;
    }
}
