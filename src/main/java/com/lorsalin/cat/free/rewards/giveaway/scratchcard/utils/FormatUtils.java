/*
 * Number-to-text helpers for displayed amounts: thousands grouping, two-decimal rounding, a
 * trimmed decimal format and a fixed five-character string. formatFloat and formatFloatValue both
 * go through formatDecimal.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

public class FormatUtils {
    public static String formatThousands(int value) {
        // With an int input, FLOOR rounding has no fraction to act on. For example, 1234567 →
        // "1,234,567", with the grouping symbol taken from the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        // 设置舍入模式为向下取整
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return decimalFormat.format(value);
    }

    public static String formatFloat(float value) {
        return "" + formatDecimal(value);
    }


    public static String formatFloatValue(float value) {
        return formatDecimal(value);
    }


    public static float roundTwoDecimals(float d) {
        // Zero and negative values are returned without rounding.
        if (d <= 0) {
            return d;
        }
        // Positive values are rounded half up at the second decimal, for example 3.456 → 3.46.
        return new BigDecimal(d).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static String formatDecimal(float value) {
        // The value is first rounded to three places by MathUtils. A whole result prints with no
        // decimals, so 5.0 → "5".
        value = (float) MathUtils.roundToPlaces(value, 3);
        if ((float) (int) value == value) {
            return "" + (int) value;
        }
        // Every remaining branch formats with "%.2f" in the English locale, so 2.5 → "2.50" and
        // 1.234 → "1.23".
        int mf = (int) (1000 * value);
        int ml = mf % 10;
        if (ml > 0) {
            return "" + String.format(Locale.ENGLISH, "%.2f", value);
        } else {
            mf = (int) (100 * value);
            ml = mf % 10;
            if (ml > 0) {
                return "" + String.format(Locale.ENGLISH, "%.2f", value);
            } else {
                return "" + String.format(Locale.ENGLISH, "%.2f", value);
            }
        }
    }

    public static String formatFixedLength(float value) {
        // Starts from Float's own text. 1.5 → "1.5", padded to "1.500", and 123.456 → "123.456",
        // cut to "123.4".
        String originalString = value + "";
        StringBuilder sb = new StringBuilder(originalString);
        int length = sb.length();
        int fixedLength = 5;
        if (length < fixedLength) {
            for (int i = 0; i < (fixedLength - length); i++) {
                sb.append("0");
            }
        } else if (length > fixedLength) {
            return sb.substring(0, fixedLength);
        }

        return sb.toString();
    }


}
