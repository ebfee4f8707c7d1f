/*
 * Adds floats in argument order, returning 0 when called with none; float rounding applies at each
 * step.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

public class SumUtils {

    public static float sum(float... valueList) {
        float result = 0;
        for (float item : valueList) {
            result += item;
        }
        return result;
    }

}
