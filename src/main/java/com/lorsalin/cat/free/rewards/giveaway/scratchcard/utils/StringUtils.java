/*
 * Turns every comma into a dot, e.g. "1,50" becomes "1.50".
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

public class StringUtils {

    /**
     * 把逗号全部换成点
     */
    public static String replaceCommasWithDots(String input) {
        return input.replaceAll(",", ".");
    }

}
