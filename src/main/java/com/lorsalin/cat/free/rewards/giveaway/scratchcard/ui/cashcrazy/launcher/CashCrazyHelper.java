/*
 * Static helpers for the cash feature. buildRecords and buildWinners fill their lists with 20 -
 * size entries built from a random pool of names and avatars, and buildWidgetItems builds banner
 * rows from a shuffled string array. openCashCrazy and showCashCrazyEntry both read the stored
 * share-cash status from AppPrefs and pick which screen to open. CashOpenPresenter writes that
 * status and CashData, so the launcher branches follow the last server response.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.launcher;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashData;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashOpenResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.WithdrawResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.TransparentActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.ApplyCrazyActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.CashCrazyActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.CashCrazyOpenDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.widget.CrazyBannerItemModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RandomUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ShuffleUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CashCrazyHelper {

    /**
     * Returns 20 - size entries, so a size of 20 or more gives an empty list. The ShuffleUtils
     * list must hold at least 20 - size items or get(i) throws outside the try block.
     */
    public static ArrayList<CashOpenResponse.CashOpenItem> buildRecords(int size) {
        ArrayList<CashOpenResponse.CashOpenItem> list = new ArrayList<>();
        List<ShuffleUtils.Item> temp = ShuffleUtils.pickRandomItems(150);
        for (int i = 0; i < 20 - size; i++) {
            CashOpenResponse.CashOpenItem item = new CashOpenResponse.CashOpenItem();
            item.setName(temp.get(i).getText());
            item.setAvatarUrl(temp.get(i).getImageName());
            try {
                // The random decimal ranges from 4 to 5 times the reward multiple; with a multiple
                // of 2 that is 8.0 to 10.0. Commas become dots before parsing so a locale with a
                // decimal comma still parses. If parsing fails, the catch skips both money and
                // createTs, but the item is still added.
                item.setMoney(Float.parseFloat(
                        StringUtils.replaceCommasWithDots(RandomUtils.randomDecimal(4.0f * AppSettings.getDollarRewardMultiple(), 5.0f * AppSettings.getDollarRewardMultiple()))));
                // A random offset within one day in milliseconds (0 to 86,400,000), not an
                // absolute time.
                item.setCreateTs(RandomUtils.randomLong(0, 24 * 60 * 60 * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
            list.add(item);
        }
        // Sorts by createTs ascending, so the earliest offset comes first.
        Collections.sort(list, (record1, record2) -> {
            if (record1.getCreateTs() > record2.getCreateTs()) return 1;
            if (record1.getCreateTs() < record2.getCreateTs()) return -1;
            return 0;
        });
        return list;
    }

    public static ArrayList<WithdrawResponse.WithdrawItem> buildWinners(int size) {
        // Seconds, unlike the millisecond offsets in buildRecords; every winner shares this one
        // finishedTs.
        long timeStamp = TimeManager.getInstance().getCurrentTime() / 1000;
        ArrayList<WithdrawResponse.WithdrawItem> list = new ArrayList<>();
        List<ShuffleUtils.Item> temp = ShuffleUtils.pickRandomItems(150);
        for (int i = 0; i < 20 - size; i++) {
            WithdrawResponse.WithdrawItem item = new WithdrawResponse.WithdrawItem();
            item.setAvatarUrl(temp.get(i).getImageName());
            // Each winner gets the same fixed amount: 10 times the reward multiple.
            item.setAmount(10.0f * AppSettings.getDollarRewardMultiple());
            item.setFinishedTs(timeStamp);
            item.setName(temp.get(i).getText());
            list.add(item);
        }
        return list;
    }

    public static void openCashCrazy(FragmentActivity activity) {
        try {
            int cashStatus = AppPrefs.getShareCashStatus();
            CashData data = AppPrefs.getShareCashData();
            // Any negative status opens the dialog; STATUS_IN and STATUS_FINISH go to the apply
            // screen with the stored timestamps; every other status opens the main activity with
            // the stored money.
            if (cashStatus <= -1) {
                CashCrazyOpenDialog.create(activity.getSupportFragmentManager()).show();
            } else if (cashStatus == ApplyCrazyActivity.STATUS_IN || cashStatus == ApplyCrazyActivity.STATUS_FINISH) {
                ApplyCrazyActivity.start(activity, cashStatus, data.getApplyTs(), data.getWdTs(), data.getCtId());
            } else {
                CashCrazyActivity.start(activity, data.getMoney(), data.getCtId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ArrayList<CrazyBannerItemModel> buildWidgetItems() {
        ArrayList<CrazyBannerItemModel> items = new ArrayList<>();
        // Arrays.asList gives a fixed-size list backed by the array; shuffle only swaps elements,
        // so it works on it.
        List<String> models = Arrays.asList(MoneyApplication.getAppContext().getResources().getStringArray(R.array.crazy_ss_name));
        Collections.shuffle(models);
        int m = 0;
        // Five rows, each taking two names, so crazy_ss_name needs at least 10 entries or get
        // throws, and nothing here catches it.
        for (int i = 0; i < 5; i++) {
            CrazyBannerItemModel model = new CrazyBannerItemModel();
            model.setUrl1(models.get(m++));
            model.setUrl2(models.get(m++));
            model.setContent1(ResourceUtils.getFormattedString(R.string.cash_share_content_2, RandomUtils.randomInt(10, 20),
                    10.0f * AppSettings.getDollarRewardMultiple()));
            model.setContent2(ResourceUtils.getFormattedString(R.string.cash_share_content_2, RandomUtils.randomInt(10, 20),
                    10.0f * AppSettings.getDollarRewardMultiple()));
            items.add(model);
        }
        return items;
    }

    /**
     * Does nothing unless hasServerShield is true. Unlike openCashCrazy, only a status of exactly
     * -1 shows the dialog; statuses below -1 open nothing.
     */
    public static void showCashCrazyEntry(FragmentActivity activity) {
        if (!AppSettings.hasServerShield()) return;
        try {
            int cashStatus = AppPrefs.getShareCashStatus();
            if (cashStatus == -1) {
                CashCrazyOpenDialog.create(activity.getSupportFragmentManager()).show();
            } else if (cashStatus > -1) {
                // Any non-negative status opens TransparentActivity with type 0 instead of the
                // cash screens directly.
                Intent intent = new Intent(activity, TransparentActivity.class);
                intent.putExtra("EXTRA_TRANSPARENT_TYPE", 0);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
