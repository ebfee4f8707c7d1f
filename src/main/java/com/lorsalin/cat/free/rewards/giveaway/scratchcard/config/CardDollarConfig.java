/*
 * Holds one cash tier: ten floats, each read by Gson from the key in its annotation, with a getter
 * for every field and none with a setter. CardDollarAllConfig keeps one of these per step, and its
 * selectStep returns one of them.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardDollarConfig implements Serializable {
    /**
     * Keys are matched by the annotation strings exactly as written, not by field names. Any key
     * absent from the payload leaves its float at 0.0.
     */
    @SerializedName("zero")
    private float zero;
    @SerializedName("point_zero_zero_one")
    private float pointZeroZeroOne;
    @SerializedName("point_zero_two")
    private float pointZeroTwo;
    @SerializedName("point_zero_one")
    private float pointZeroOne;
    @SerializedName("point_zero_five")
    private float pointZeroFive;
    @SerializedName("point_one")
    private float pointOne;
    @SerializedName("point_two")
    private float pointTwo;
    @SerializedName("point_five")
    private float pointFive;
    @SerializedName("ponit_eight")
    private float ponitEight;
    @SerializedName("one")
    private float one;

    /**
     * Getters return the stored floats unchanged.
     */
    public float getOne() {
        return one;
    }

    public float getPointFive() {
        return pointFive;
    }

    public float getPointOne() {
        return pointOne;
    }

    public float getPointTwo() {
        return pointTwo;
    }

    public float getPointZeroFive() {
        return pointZeroFive;
    }

    public float getPointZeroOne() {
        return pointZeroOne;
    }

    public float getPointZeroTwo() {
        return pointZeroTwo;
    }

    public float getPointZeroZeroOne() {
        return pointZeroZeroOne;
    }

    public float getPonitEight() {
        return ponitEight;
    }

    public float getZero() {
        return zero;
    }

    /**
     * Prints all ten fields, so a key the payload left out shows as 0.0.
     */
    @Override
    public String toString() {
        return "CardDollarConfig{" + "zero=" + zero + ", pointZeroZeroOne=" + pointZeroZeroOne + ", pointZeroTwo=" +
            pointZeroTwo + ", pointZeroOne=" + pointZeroOne + ", pointZeroFive=" + pointZeroFive + ", pointOne=" +
            pointOne + ", pointTwo=" + pointTwo + ", pointFive=" + pointFive + ", ponitEight=" + ponitEight + ", one"
            + "=" + one + '}';
    }
}
