package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtils {

    /**
     * Rounds half up to the given number of decimal places, e.g. 0.12345 to 4 places is 0.1235.
     * The value is taken at its shortest decimal form, so 2.675 to 2 places is 2.68.
     */
    public static double roundToPlaces(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
