/*
 * Helpers around the cash balance in AppSettings: scaling by the dollar reward multiple, a random
 * UI delay, bonus and daily-limit checks, and loading the cash list. loadAndSortCash fetches on
 * the IO scheduler, handles the reply on the main thread, and saves the list sorted largest amount
 * first; a failed or empty reply leaves the saved list as it was.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.CollectionUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.PagedResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.subscriber.CleanupSubscriber;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.ApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class CashUtils {

  /**
   * Multiplies by the configured multiple, e.g. 6.0 with a multiple of 2 gives 12.0; canShowBonus
   * scales its threshold this way.
   */
  public static float scaleByMultiple(float value) {
    return value * AppSettings.getDollarRewardMultiple();
  }

  /**
   * 返回一个随机延时的毫秒数，范围在 200ms - 500ms
   */
  public static int randomDelay() {
    // nextInt(4) yields 0 to 3, so the result is one of 200, 300, 400 or 500.
    return new Random().nextInt(4) * 100 + 200;
  }

  /**
   * True only if a percent roll against the dollar-collect setting hits and the balance exceeds 6
   * scaled by the multiple; the setting is truncated to int, and 0 or less never hits.
   */
  public static boolean canShowBonus() {
    return RandomUtils.chance((int) AppSettings.getDollarCollect())
        && AppSettings.getMoneyValue() > scaleByMultiple(6.0f);
  }

  public static boolean isBelowThreshold() {
    // Strict comparison: a balance equal to the daily limit counts as not below.
    return AppSettings.getMoneyValue() < LocalConfigStore.getMoneyLimitConfig().getDailyLimit();
  }

  public static void loadAndSortCash() {
    Map<String, Object> map = new HashMap<>();
    map.put("wd_type", 1);
    ApiClient.getService()
        .getCashData(map)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            new CleanupSubscriber<PagedResponse>() {
              @Override
              public void onFailure() {}

              @Override
              public void onNext(PagedResponse listPagedResponse) {
                if (CollectionUtils.isNotNull(listPagedResponse)) {
                  if (!CollectionUtils.isEmpty(listPagedResponse.getResult())) {
                    ArrayList<CashModel> result = listPagedResponse.getResult();
                    // Sorts in place in descending amount order, so index 0 holds the largest
                    // amount when saved.
                    Collections.sort(result, (h1, h2) -> (int) (h2.getAmount() - h1.getAmount()));
                    AppSettings.saveCashList(result);
                  }
                }
              }
            });
  }
}
