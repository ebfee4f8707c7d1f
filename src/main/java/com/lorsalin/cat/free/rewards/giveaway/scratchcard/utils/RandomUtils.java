/*
 * Random helpers sharing one Random instance; each integer helper includes its minimum and
 * excludes its maximum.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import java.text.DecimalFormat;
import java.util.Random;

public class RandomUtils {
  private static final Random random = new Random();

  public static int randomInt(int maxValue) {
    return random.nextInt(maxValue);
  }

  /** 根据数据值从 0 - 99 中间获取一个值，如果小于次值 则代表命中概率 */
  public static boolean chance(int value) {
    // Draws 0 to 99, so chance(30) hits on draws 0 to 29, a 30% rate; 100 or more always hits.
    float current = randomInt(100);
    Logger2.logError("RandomUtils", "value: " + value + " random: " + current + " percent: " + value);
      return value > 0 && current < value;
  }

  public static int randomInt(int minValue, int maxValue) {
    // maxValue must exceed minValue, or nextInt throws IllegalArgumentException.
    return random.nextInt(maxValue - minValue) + minValue;
  }

  public static String randomDecimal(float minValue, float maxValue) {
    double randomDouble = random.nextDouble() * (maxValue - minValue) + minValue;
    // Two decimals with no forced leading zero, e.g. 0.456 becomes ".46"; the separator follows
    // the default locale.
    DecimalFormat df = new DecimalFormat("#.00");
    return df.format(randomDouble);
  }

  public static long randomLong(long minValue, long maxValue) {
    return (long) (random.nextDouble() * (maxValue - minValue)) + minValue;
  }
}
