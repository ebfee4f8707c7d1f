/*
 * Picks the reward hidden under each scratch card and keeps the daily and lifetime scratch
 * counters that decide the retention popups. At construction it lays out one fixed list of coin
 * and cash rewards. Each pickRewardIndex call rewrites their weights from TurntableConfig and then
 * draws one by weight. prepareReward stores the chosen reward in MMKV as JSON with a type tag, and
 * getDefaultReward reads it back, choosing and storing a fresh one when nothing usable is stored.
 * resetDailyIfNeeded should run before evaluatePopup on a new day, because it clears the today
 * count, the no-cash streak and the dialog flag that evaluatePopup reads.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratch;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.CoinReward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.MoneyReward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.Reward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TurntableConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.CardResult;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ScratchRewardManager {

    private static ScratchRewardManager instance;

    /**
     * Ascending, so index 0 holds the smallest coin value, which the fallback in pickRewardIndex
     * relies on; both tables have 17 entries.
     */
    private static final int[] rewardValues = {200, 600, 800, 1000, 2000, 3000, 4000, 4500, 5000, 5500, 6000, 7000, 8000, 10000, 50000, 80000,100000};
    private static final int[] alternateRewardValues = {10, 50, 100, 150, 200, 300, 500, 1000, 2000, 3000, 4000, 4500, 5000, 10000, 50000, 80000,100000};
    /**
     * Cash amounts are these factors times AppSettings.getDollarRewardMultiple(), e.g. 0.1 with a
     * multiple of 2 gives 0.2.
     */
    private static final float[] multipliers = {0.02f, 0.05f, 0.1f, 0.2f, 2.0f, 10.0f, 50.0f};
    private int[] rewardTable;

    /**
     * Draws one entry with a chance in proportion to its weight, using prefix sums; the total
     * weight must be positive, since Random.nextInt throws on a bound of zero.
     */
    public static Reward pickWeighted(List<Reward> list) {
        List<Integer> prefix = new ArrayList<>(list.size() + 1);
        prefix.add(0);
        int total = 0;
        for (Reward r : list) {
            total += r.getWeight();
            prefix.add(total);
        }

        int rand = new Random().nextInt(total);
        int index = 0;
        // Finds the largest i with rand >= prefix[i]; prefix[i] is the weight sum before entry i,
        // so entry i owns rand. With weights [3, 5] the prefix is [0, 3, 8]: rand 0 to 2 matches
        // no i and keeps index 0, and rand 3 to 7 stops at i = 1.
        for (int i = prefix.size() - 1; i > 0; i--) {
            if (rand >= prefix.get(i)) {
                index = i;
                break;
            }
        }
        return list.get(index);
    }

    /**
     * Built once and never reordered, so the indexes that pickRewardIndex returns stay valid; each
     * draw overwrites the weights of these same objects.
     */
    private ArrayList<Reward> rewards = new ArrayList<>();

    private ScratchRewardManager() {
        buildRewards();
    }

    public static ScratchRewardManager getInstance() {
        if (instance == null) {
            synchronized (ScratchRewardManager.class) {
                if (instance == null) {
                    instance = new ScratchRewardManager();
                }
            }
        }
        return instance;
    }

    private void buildRewards() {
        List<Reward> coinRewards = new ArrayList<>();
        // A coin value of 9000000 or more switches to the table with the smaller low-end values.
        rewardTable = AppSettings.getCoinValue() >= 9000000 ? alternateRewardValues : rewardValues;
        for (int i = 0; i < rewardTable.length; i++) {
            coinRewards.add(new CoinReward(rewardTable[i], i));
        }
        Collections.shuffle(coinRewards);

        List<Reward> moneyRewards = new ArrayList<>();
        float multiple = AppSettings.getDollarRewardMultiple();
        for (int i = 0; i < multipliers.length; i++) {
            moneyRewards.add(new MoneyReward(multipliers[i] * multiple, i));
        }
        Collections.shuffle(moneyRewards);

        // Interleaves cash among the coins: 24 slots and a group size of 24 / 7 = 3 put cash at
        // slots 0, 3, 6 up to 18, and the 17 shuffled coins fill the rest. The i / groupSize check
        // caps cash at 7 slots when the division leaves a remainder.
        int total = rewardTable.length + multipliers.length;
        int groupSize = total / multipliers.length;
        int coinIndex = 0;
        for (int i = 0; i < total; i++) {
            if (i % groupSize == 0 && i / groupSize < multipliers.length) {
                rewards.add(moneyRewards.get(i / groupSize));
            } else {
                rewards.add(coinRewards.get(coinIndex));
                coinIndex++;
            }
        }
    }

    /**
     * Returns the position in rewards of one weighted draw, after resetting every entry's weight
     * from the config row given by its config index.
     */
    private int pickRewardIndex() {
        List<Reward> weighted = new ArrayList<>();
        TurntableConfig config = TurntableConfig.getInstance();
        int chance = config.getCoinMoneyChance();
        int coinRate = 0, moneyRate;
        // 决定权重是金币还是现金
        if (CashUtils.isBelowThreshold()) {
            coinRate = chance * 100;
        }
        // Coin entries are scaled by moneyRate and cash entries by coinRate. With chance 30 and
        // the threshold check passing, coinRate is 3000 and moneyRate is 7000, so a config weight
        // of 5 becomes 350 for a coin and 150 for a cash entry; when the check fails, every cash
        // entry gets weight 0.
        moneyRate = (100 - chance) * 100;
        // 冻结次数未超过阈值时只送金币
        int count = config.getDollarFreezeSurplusCount();
        // A surplus count of -1 skips this step; otherwise, while the count plus one stays within
        // the stored freeze count, cash entries get weight 0.
        if (count != -1 && ++count <= LocalConfigStore.getDollarFreezeCount()) {
            coinRate = 0;
        }

        // Reached when chance is 100 and coinRate is 0; coin entries then use the full 10000
        // scale.
        if (coinRate == 0 && moneyRate == 0) {
            moneyRate = 10000;
        }

        // 决定具体区间的百分比
        boolean realStock = config.isHourlyLimitExceeded();
        for (Reward reward : rewards) {
            if (reward instanceof CoinReward) {
                reward.setWeight(config.getCoinReward(reward.getConfigIndex(), realStock) * moneyRate / 100);
            } else {
                reward.setWeight(config.getMoneyReward(reward.getConfigIndex()) * coinRate / 100);
            }

            if (reward.getWeight() > 0) {
                weighted.add(reward);
            }
        }

        // 无可选奖励时 返回最小金币奖励
        if (weighted.size() <= 0) {
            for (int i = 0; i < rewards.size(); i++) {
                Reward reward = rewards.get(i);
                if (reward instanceof CoinReward && ((CoinReward) reward).getValue() <= rewardTable[0]) {
                    return i;
                }
            }
        }

        Reward selected = pickWeighted(weighted);
        return rewards.indexOf(selected);
    }

    /**
     * While the new-user big cash setting is non-zero and the version check passes, the first 40
     * lifetime scratches get fixed cash that rises every 10 scratches, e.g. a lifetime count of 25
     * gives 1.0. These fixed rewards are new objects outside rewards, built with index 0; every
     * other case uses the weighted draw.
     */
    private Reward chooseReward() {
        if (LocalConfigStore.getNewUserScratchBigMoneyReward() == 0) {
            int selectedIndex = pickRewardIndex();
            return rewards.get(selectedIndex);
        }

        Reward reward;
        if (AppPrefs.isCreateVersionNew()) {
            if (getScratchAllSize() < 10) {
                reward = new MoneyReward(0.4f, 0);
            } else if (getScratchAllSize() < 20) {
                reward = new MoneyReward(0.6f, 0);
            } else if (getScratchAllSize() < 30) {
                reward = new MoneyReward(1f, 0);
            } else if (getScratchAllSize() < 40) {
                reward = new MoneyReward(1.4f, 0);
            } else {
                int selectedIndex = pickRewardIndex();
                reward = rewards.get(selectedIndex);
            }
        } else {
            int selectedIndex = pickRewardIndex();
            reward = rewards.get(selectedIndex);
        }
        return reward;
    }

    public void setShowDialog(boolean isShow) {
        MMKV.defaultMMKV().encode("key_show_dialog", isShow);
    }

    public boolean isShowDialog() {
        return MMKV.defaultMMKV().decodeBool("key_show_dialog", false);
    }

    /**
     * The stored date defaults to "0", so a first run counts as a new day.
     */
    public boolean isNewDay() {
        return !getRewardToday().equals(DateUtils.getCurrentDate());
    }

    public void prepareReward() {
        Reward reward = chooseReward();
        saveDefaultReward(reward);
    }

    /**
     * Stores today's date first, so later calls on the same day do nothing. It then clears the
     * dialog flag, today's count and the no-cash streak, and keeps the lifetime count.
     */
    public void resetDailyIfNeeded() {
        if (isNewDay()) {
            saveRewardToday();
            setShowDialog(false);
            setScratchTodaySize(0);
            setNoMoneySize(0);
        }
    }

    public String getRewardToday() {
        return MMKV.defaultMMKV().decodeString("key_reward_today", "0");
    }

    public void saveRewardToday() {
        MMKV.defaultMMKV().encode("key_reward_today", DateUtils.getCurrentDate());
    }

    public int getScratchAllSize() {
        return MMKV.defaultMMKV().decodeInt("key_scratch_all_size", 0);
    }

    public int getScratchTodaySize() {
        return MMKV.defaultMMKV().decodeInt("key_scratch_today_size", 0);
    }

    public void setScratchAllSize(int size) {
        MMKV.defaultMMKV().encode("key_scratch_all_size", size);
    }

    public void setScratchTodaySize(int size) {
        MMKV.defaultMMKV().encode("key_scratch_today_size", size);
    }

    public void incrementScratchAll() {
        setScratchAllSize(getScratchAllSize() + 1);
    }

    public void incrementScratchToday() {
        setScratchTodaySize(getScratchTodaySize() + 1);
    }

    public int getNoMoneySize() {
        return MMKV.defaultMMKV().decodeInt("key_no_money_size", 0);
    }

    public void setNoMoneySize(int size) {
        MMKV.defaultMMKV().encode("key_no_money_size", size);
    }

    public void incrementNoMoney() {
        setNoMoneySize(getNoMoneySize() + 1);
    }

    /**
     * Type 0 tags coin JSON and 1 tags cash JSON; a reward of any other class writes nothing and
     * leaves the earlier entry in place.
     */
    private void saveDefaultReward(Reward reward) {
        Gson gson = new Gson();
        if (reward instanceof CoinReward) {
            String json = gson.toJson((CoinReward) reward);
            MMKV.defaultMMKV().encode("key_default_reward", json);
            saveDefaultRewardType(0);
        } else if (reward instanceof MoneyReward) {
            String json = gson.toJson((MoneyReward) reward);
            MMKV.defaultMMKV().encode("key_default_reward", json);
            saveDefaultRewardType(1);
        }
    }

    private void saveDefaultRewardType(int type) {
        MMKV.defaultMMKV().encode("key_default_reward_type", type);
    }

    private int loadDefaultRewardType() {
        return MMKV.defaultMMKV().decodeInt("key_default_reward_type", 0);
    }

    /**
     * Parses the stored JSON as the class named by the type tag and returns null for an unknown
     * tag; when the JSON is missing or fails to parse, it picks a new reward, stores it and
     * returns that.
     */
    public Reward getDefaultReward() {
        String json = MMKV.defaultMMKV().decodeString("key_default_reward");
        Reward reward;
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson gson = new Gson();
                if (loadDefaultRewardType() == 0) {
                    reward = gson.fromJson(json, CoinReward.class);
                } else if (loadDefaultRewardType() == 1) {
                    reward = gson.fromJson(json, MoneyReward.class);
                } else {
                    reward = null;
                }
                return reward;
            } catch (Exception e) {
                reward = chooseReward();
                saveDefaultReward(reward);
            }
        } else {
            reward = chooseReward();
            saveDefaultReward(reward);
        }

        return reward;
    }

    /**
     * Returns 0 for no popup, 1 for the retention popup after seven scratches in a row without
     * cash (type 4), and 2 for a big-win popup once today's count reaches 11. Each non-zero result
     * sets the dialog flag, so there is at most one per day until resetDailyIfNeeded runs. A null
     * result and organic users return 0 before any counter changes.
     */
    public int evaluatePopup(CardResult cardResult) {
        if (cardResult == null) {//不显示弹窗
            return 0;
        }

        // 自然量用户，不显示弹窗
        if (AppSettings.isOrganic()) {
            return 0;
        }

        // 记录今日刮卡次数
        incrementScratchToday();

        // Only type 4 resets the streak; every other type adds one.
        if (cardResult.getType() == 0) {
            incrementNoMoney();
        } else if (cardResult.getType() == 4) {
            setNoMoneySize(0);
        } else {
            incrementNoMoney();
        }

        // The counters are updated before this check, so the streak keeps growing after the day's
        // dialog has been shown.
        if (isShowDialog()) {
            return 0;
        }

        // 连续7次未中现金时显示挽留弹窗
        if (getNoMoneySize() == 7) {
            setShowDialog(true);
            return 1;
        }

        if (getScratchTodaySize() < 11) {
            return 0;
        }

        // E.g. a cash result on the 11th scratch of the day returns 2, because today's count
        // already includes this scratch.
        if (cardResult.getType() == 4) {
            setShowDialog(true);
            return 2;
        }

        if (cardResult.getType() == 0 && cardResult.getAwardCoin().getAwradValue() >= 20000) {
            setShowDialog(true);
            return 2;
        }

        return 0;
    }
}
