/*
 * Sends analytics events when coin or cash totals cross fixed milestones, and counts game plays
 * per type. Each report method walks its milestone array from highest to lowest, stops at the
 * highest milestone the new value reaches, and sends only if the old value was below it, so one
 * change fires at most one event per array. Play counts live in a static map that clearCounts
 * resets.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.StatisticalPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;

import java.util.HashMap;
import java.util.Map;

public class EventUtils {
  /**
   * In-memory play counts keyed by play type; being static, they start empty in each process.
   */
  private static final HashMap<String, Integer> counts = new HashMap<>();

  private static int[] coinMilestones = new int[] {
  };
  private static int[] dailyCoinMilestones = new int[] {
  };
  private static float[] cashMilestones = new float[] {
      1f,1.5f,2f,2.5f,3f,4f,5f,6f,7f,8f,9f,9.5f,10f,11f,12f
  };

  public static void reportCoinChange(int oldValue, int newValue) {
    // Subtracting the stored daily coin value from both totals gives the amounts compared with the
    // daily milestones.
    int currentDailyCoin = newValue - StatisticalPrefs.getInstance().getDailyCoin();
    int oldDailyCoin = oldValue - StatisticalPrefs.getInstance().getDailyCoin();
    for (int i = dailyCoinMilestones.length - 1; i >= 0; i--) {
      int value = dailyCoinMilestones[i];
      if (currentDailyCoin < value) {
        continue;
      }
      if (oldDailyCoin < value) {
        StatisticalManager.getInstance()
            .sendAllEvent(MoneyApplication.getAppContext(), "daily_coin_over_" + value);
      }
      break;
    }
    // Total-coin milestones are skipped entirely while the new total is below 250000.
    if (newValue < 250000) {
      return;
    }
    for (int i = coinMilestones.length - 1; i >= 0; i--) {
      int value = coinMilestones[i];
      if (newValue < value) {
        continue;
      }
      if (oldValue < value) {
        StatisticalManager.getInstance()
            .sendAllEvent(MoneyApplication.getAppContext(), "coin_over_" + value);
        Map<String, Object> data = new HashMap<>();
        data.put("coin_add_to", value);
        StatisticalManager.getInstance()
            .sendDefaultEvent(MoneyApplication.getAppContext(), "coin_number", data);
      }
      break;
    }
  }

  public static void reportCashChange(float oldValue, float newValue) {
    // From 2.9 to 3.1 the loop passes 12 down to 3.5, stops at 3.0 and sends cash_over_3.0; any
    // new value below 2.5 sends nothing.
    if (newValue < 2.5f) {
      return;
    }
    for (int i = cashMilestones.length - 1; i >= 0; i--) {
      float value = cashMilestones[i];
      if (newValue < value) {
        continue;
      }
      if (oldValue < value) {
        StatisticalManager.getInstance()
            .sendAllEvent(MoneyApplication.getAppContext(), "cash_over_" + value);
        Map<String, Object> data = new HashMap<>();
        data.put("money_add_to", value);
        StatisticalManager.getInstance()
            .sendDefaultEvent(MoneyApplication.getAppContext(), "cash_number", data);
      }
      break;
    }
  }
  

  /** 记录开始玩游戏 */
  public static void recordPlay(String playType) {
    // Only these two types are persisted, as the in-memory count plus one; the map is then
    // incremented below, so both hold the same value after the call.
    switch (playType) {
      case "Scratch":
      case "luckydoll":
        int newValue = getCount(playType) + 1;
        StatisticalPrefs.getInstance().putInt(playType, newValue);
        break;
      default:
        break;
    }
    Integer times = counts.get(playType);
    if (times == null) {
      counts.put(playType, 1);
    } else {
      counts.put(playType, times + 1);
    }
  }

  public static int getCount(String playType) {
    // Returns 0 for a type not recorded since the last clearCounts.
    Integer times = counts.get(playType);
    if (times == null) {
      times = 0;
    }
    return times;
  }

  public static void clearCounts() {
    counts.clear();
  }
}
