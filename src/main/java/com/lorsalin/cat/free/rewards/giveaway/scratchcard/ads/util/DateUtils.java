/*
 * Tells whether two millisecond timestamps fall on the same calendar day in the default time zone.
 * It compares year, month and day of month, so the order of the arguments does not change the
 * result.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static boolean isSameDay(long date1, long date2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date(date2));
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date(date1));

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }
}
