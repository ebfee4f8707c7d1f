/*
 * Time helpers. They split a count of seconds into hour, minute and second within a day, format
 * dates, compare calendar days in the device's default time zone, and give a per-second RxJava
 * countdown that is delivered on the main thread. getServerTime defers to TimeManager, while
 * getToday reads the device clock.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    private static final SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat DOT_SDF = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    private static final SimpleDateFormat SDF2 = new SimpleDateFormat("HH:mm");


    private static final SimpleDateFormat SDF3 = new SimpleDateFormat("MM/dd/yyyy");


    public static int getHour(long time) {
        // time is in seconds, and the modulo drops whole days first. For example, 90061 s (1 day,
        // 1 h, 1 m, 1 s) gives 90061 % 86400 = 3661, then 3661 / 3600 = 1 hour.
        return (int) (time % (24 * 3600) / 3600);
    }

    public static int getMinute(long time) {
        // Using the same 3661, 3661 % 3600 = 61 and 61 / 60 = 1 minute.
        return (int) (time % (24 * 3600) % 3600 / 60);
    }

    public static int getSecond(long time) {
        // Here 61 % 60 = 1 second. A negative input gives negative parts, because Java's % keeps
        // the sign of the dividend.
        return (int) (time % (24 * 3600) % 3600 % 60);
    }

    /**
     * 获取给定时间的0点时间戳
     *
     * @param timestamp 时间戳（毫秒）
     * @return 0点的Date对象
     */
    public static Date getStartOfDay(long timestamp) {
        // The Calendar uses the default time zone, so the result is local midnight on the device.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }


    public static String padZero(String str) {
        // Only strings shorter than two characters are padded, so "7" becomes "07" while "123" is
        // returned unchanged. A null argument throws.
        if (str.length() < 2) {
            str = "0" + str;
        }
        return str;
    }


    public static String formatDateFromSeconds(Long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The input is in seconds and is scaled to milliseconds, then formatted in the device's
        // default time zone. A null argument throws on unboxing.
        Date date = new Date(millis * 1000L);
        date.toLocaleString();
        return String.format(Locale.US, "%s", sdf.format(date));
    }


    public static Observable<Integer> countdown(int time) {
        // A negative time is clamped to 0, which gives a single emission of 0.
        if (time < 0) {
            time = 0;
        }
        final int countTime = time;
        // interval emits 0, 1, 2, … starting at once, and map turns each tick into the remaining
        // count.
        return Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return countTime - increaseTime.intValue();
                    }
                })
                .take(countTime + 1);
    }

    /**
     * 获取当前日期字符串的方法
     *
     * @return yyyy-MM-dd格式的当前日期字符串
     **/
    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    public static boolean isSameDay(long lastTime, long currentTime) {
        // Get the calendar instance set to the current time
        Calendar calendar = Calendar.getInstance();
        // Both instants are split in the default time zone, so "same day" means the same local
        // date.
        calendar.setTime(new Date(currentTime));

        // Create another calendar instance set to the last time
        Calendar lastTimeCalendar = Calendar.getInstance();
        lastTimeCalendar.setTime(new Date(lastTime));

        // Check if both calendars represent the same day
        return calendar.get(Calendar.YEAR) == lastTimeCalendar.get(Calendar.YEAR) &&
                calendar.get(Calendar.MONTH) == lastTimeCalendar.get(Calendar.MONTH) &&
                calendar.get(Calendar.DAY_OF_MONTH) == lastTimeCalendar.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * 获取服务器当前时间
     *
     * @return 服务器当前时间的时间戳（毫秒）
     */
    public static long getToday() {
        // Returns the device clock in milliseconds; the server-based clock comes from
        // getServerTime.
        return System.currentTimeMillis();
    }

    public static long getServerTime() {
        // 从TimeManager获取服务器时间
        return TimeManager.getInstance().getCurrentTime();
    }

    public static Date toDate(Long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // The result is just new Date(millis); the formatter and the toLocaleString call do not
        // change it.
        Date date = new Date(millis);
        date.toLocaleString();
        return date;
    }


}
