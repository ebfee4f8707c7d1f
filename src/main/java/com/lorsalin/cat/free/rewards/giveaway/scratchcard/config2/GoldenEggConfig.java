/*
 * Draws golden-egg rewards from tables parsed out of a stored JSON config, and keeps egg-game
 * counters, opened eggs and the freeze length in its own preference store. loadConfig splits each
 * "other", "money" and "money_percent" string into per-level arrays. The random*Reward methods
 * then pick a row, either by coin balance (levelIndex) or by cash balance scaled by the dollar
 * reward multiple (moneyIndex). They draw a value from that row's fixed amount or min~max pair.
 * setFreeConfig replaces the stored JSON and reparses it, so later draws use the new tables.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

import androidx.annotation.IntRange;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserDataModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.service.AppJobService;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.goldeneggs.GoldenEgg;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoldenEggConfig extends PrefsStore {
    /**
     * Coin tiers for levelIndex. A balance at or below an entry picks that entry's index, and
     * anything above the last entry maps to index 8, the table's last row.
     */
    private static final int[] levelThresholds = {500_000, 2_000_000, 5_000_000, 8_000_000, 9_000_000, 9_500_000, 10_000_000, 12_000_000};
    /**
     * Cash tiers for moneyIndex, each scaled by the dollar reward multiple. Cash above 12 times
     * the multiple maps to index 9, so the money and money_percent lists need ten rows, as the
     * default JSON has.
     */
    private static final float[] multipliers = {3, 5, 7, 8, 9, 9.5f, 9.9f, 10, 12};

    public static GoldenEggConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Created during class initialization, after the two tier arrays but before random is
     * assigned, so the constructor and loadConfig must not use random.
     */
    private static final GoldenEggConfig INSTANCE = new GoldenEggConfig("com.lorsalin.cat.free.rewards.giveaway.scratchcard.GOLDEN_EGGS_CONFIG");

    /**
     * Picks the row of rangeConfigs. With 2,000,000 coins the result is 1, and with 20,000,000 it
     * is 8.
     */
    private static int levelIndex() {
        int level = levelThresholds.length;
        int coinValue = AppSettings.getCoinValue();
        for (int i = 0; i < levelThresholds.length; i++) {
            // Inclusive bound: exactly 500,000 coins still picks row 0.
            if (coinValue <= levelThresholds[i]) {
                level = i;
                break;
            }
        }

        return level;
    }

    /**
     * Picks the row of moneyRanges and moneyPercents. With a multiple of 1 and money 6.0 the
     * result is 2, since 6 <= 7; anything above 12 gives 9, the table's last row.
     */
    private static int moneyIndex() {
        int i;
        float cashUserLevel = AppSettings.getMoneyValue();
        float levelRate = AppSettings.getDollarRewardMultiple();
        for (i = 0; i < multipliers.length; i++) {
            // The tier is scaled by the multiple, so with a multiple of 2 the first row covers
            // cash up to 6.0.
            if (cashUserLevel <= multipliers[i] * levelRate) {
                break;
            }
        }

        return i;
    }

    private static final Random random = new Random();

    /**
     * One int[][] per coin level, holding the comma-separated entries of one "other" string; each
     * entry is one value or a min~max pair. Entries 0-2 feed randomSmallReward, 2-4
     * randomCountReward and 4-5 randomCoinReward.
     */
    private ArrayList<int[][]> rangeConfigs = new ArrayList<>();
    /**
     * One float[][] per money level, same layout; the entry at the caller's weight feeds
     * randomMoneyReward.
     */
    private ArrayList<float[][]> moneyRanges = new ArrayList<>();
    /**
     * Per money level, the percent chance for each weight that randomMoneyReward pays any cash at
     * all.
     */
    private ArrayList<int[]> moneyPercents = new ArrayList<>();

    private GoldenEggConfig(String name) {
        super(name);
        loadConfig();
    }

    public void markFirstGuideDone() {
        // Clears the flag that isFirstGuide reads, which defaults to true when absent.
        putBoolean("KEY_OPENED_EGGS_FIRST_GUIDE", false);
    }

    private void loadConfig() {
        try {
            // Clearing first lets setFreeConfig call this again without doubling the rows.
            rangeConfigs.clear();
            moneyRanges.clear();
            moneyPercents.clear();

            // The stored JSON wins; the literal is used only while KEY_FREE_CONFIG_V2 has never
            // been written.
            String config = getString("KEY_FREE_CONFIG_V2", "{\n" +
                    "            \"description\": \"other:1-2(coin);3-4(knife);5-6(lucky)\",\n" +
                    "            \"other\": [\n" +
                    "            \"3000~6000,8000~12000,3~6,2~4,3~6,2~4\",\n" +
                    "            \"3000~6000,8000~12000,3~6,2~4,3~6,2~4\",\n" +
                    "            \"3000~6000,8000~12000,3~6,2~4,3~6,2~4\",\n" +
                    "            \"3000~6000,2000~4000,3~6,2~4,3~6,2~4\",\n" +
                    "            \"1000~2000,1000~2000,3~6,2~4,3~6,2~4\",\n" +
                    "            \"500~1000,0,3~6,2~4,3~6,2~4\",\n" +
                    "            \"100~300,0,3~6,2~4,3~6,2~4\",\n" +
                    "            \"3000~6000,2000~4000,3~6,2~4,3~6,2~4\",\n" +
                    "            \"1000~2000,1000~2000,3~6,2~4,3~6,2~4\"\n" +
                    "            ],\n" +
                    "            \"money\": [\n" +
                    "            \"0.02~0.05,0.15~0.2\",\n" +
                    "            \"0.02~0.05,0.1~0.15\",\n" +
                    "            \"0.02~0.05,0.05~0.1\",\n" +
                    "            \"0.02~0.05,0.02~0.05\",\n" +
                    "            \"0.02~0.05,0.02\",\n" +
                    "            \"0,0.02\",\n" +
                    "            \"0,0.02\",\n" +
                    "            \"0,0\",\n" +
                    "            \"0.02~0.05,0.02\",\n" +
                    "            \"0,0\"\n" +
                    "            ],\n" +
                    "            \"money_percent\": [\n" +
                    "            \"100,100\",\n" +
                    "            \"50,100\",\n" +
                    "            \"50,50\",\n" +
                    "            \"50,30\",\n" +
                    "            \"30,30\",\n" +
                    "            \"0,30\",\n" +
                    "            \"0,5\",\n" +
                    "            \"0,0\",\n" +
                    "            \"50,50\",\n" +
                    "            \"0,0\"\n" +
                    "            ]\n" +
                    "            }");
            JSONObject jsonObject = new JSONObject(config);
            // optJSONArray gives null for a missing key. The resulting exception, like any number
            // parse failure, lands in the catch below and leaves the lists with whatever rows were
            // built before it.
            JSONArray other = jsonObject.optJSONArray("other");
            for (int i = 0; i < other.length(); i++) {
                String str = other.optString(i);
                String[] levelConfigs = str.split(",");
                int[][] levelConfig = new int[levelConfigs.length][];
                for (int j = 0; j < levelConfigs.length; j++) {
                    // split("~") yields one value for a fixed amount like "0" and two for a range
                    // like "3000~6000"; the draw methods treat length 1 as fixed.
                    String[] eggConfig = levelConfigs[j].split("~");
                    int[] eggs = new int[eggConfig.length];
                    for (int k = 0; k < eggConfig.length; k++) {
                        eggs[k] = Integer.parseInt(eggConfig[k]);
                    }
                    levelConfig[j] = eggs;
                }
                rangeConfigs.add(levelConfig);
            }
            JSONArray moneyArray = jsonObject.optJSONArray("money");
            for (int i = 0; i < moneyArray.length(); i++) {
                String str = moneyArray.optString(i);
                String[] levelConfigs = str.split(",");
                float[][] levelConfig = new float[levelConfigs.length][];
                for (int j = 0; j < levelConfigs.length; j++) {
                    String[] eggConfig = levelConfigs[j].split("~");
                    float[] eggs = new float[eggConfig.length];
                    for (int k = 0; k < eggConfig.length; k++) {
                        eggs[k] = Float.parseFloat(eggConfig[k]);
                    }
                    levelConfig[j] = eggs;
                }
                moneyRanges.add(levelConfig);
            }
            JSONArray moneyPercentArray = jsonObject.optJSONArray("money_percent");
            for (int i = 0; i < moneyPercentArray.length(); i++) {
                String str = moneyPercentArray.optString(i);
                // money_percent strings hold no ranges, just one int per weight.
                String[] eggConfig = str.split(",");
                int[] eggs = new int[eggConfig.length];
                for (int k = 0; k < eggConfig.length; k++) {
                    eggs[k] = Integer.parseInt(eggConfig[k]);
                }
                moneyPercents.add(eggs);
            }
        } catch (Exception e) {
            Logger2.logDebug("Golden", e);
        }
    }

    public ArrayList<GoldenEgg> getOpenedEggs() {
        ArrayList<GoldenEgg> openedEggs = null;
        try {
            // The empty default means no eggs were saved. Gson parses that to null, and a syntax
            // error also leaves null, so callers must handle null.
            String eggStr = getString("KEY_OPENED_EGGS", "");
            Gson gson = new Gson();
            openedEggs = gson.fromJson(eggStr, new TypeToken<ArrayList<GoldenEgg>>() {
            }.getType());
        } catch (com.google.gson.JsonSyntaxException e) {
            e.printStackTrace();
        }

        return openedEggs;
    }

    public int getTurntableUsedCount() {
        return getInt("KEY_TURNTABLE_USED_COUNT", 0);
    }

    public int getHalfTimeUsedCount() {
        return getInt("KEY_HALF_TIME_USED_COUNT", 0);
    }

    public boolean isFirstGuide() {
        return getBoolean("KEY_OPENED_EGGS_FIRST_GUIDE", true);
    }

    public int getTimeLimitAlarmProfile() {
        return getInt("KEY_TIME_LIMIT_ALARM_PROFILE", 1);
    }

    public void incrementTurntableCount() {
        // The new count after this call; events fire only when it lands exactly on 10, 20 or 30.
        int penUsedCount = getTurntableUsedCount() + 1;
        putInt("KEY_TURNTABLE_USED_COUNT", getTurntableUsedCount() + 1);
        if (penUsedCount == 10) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "egg_click_10");
        }else if (penUsedCount == 20) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "egg_click_20");
        }else if (penUsedCount == 30) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "egg_click_30");
        }
    }

    public void updateFreezeTimeLimit() {
        float cashUserLevel = AppSettings.getMoneyValue();
        float levelRate = AppSettings.getDollarRewardMultiple();
        int coinValue = AppSettings.getCoinValue();

        // Example: multiple 1, cash 5.0 and 1,000,000 coins gives the 4-hour limit (14,400,000
        // ms). Cash 6.5, or 6,000,000 coins, gives 8 hours.
        if (cashUserLevel <= levelRate * 6 && coinValue < 6_000_000) {
            putLong("KEY_FREEZE_TIME_LIMIT", 4 * 60 * 60 * 1000);
        } else {
            putLong("KEY_FREEZE_TIME_LIMIT", 8 * 60 * 60 * 1000);
        }
    }

    /**
     * The start time lives in UserDataModel, not in this store. The alarm is set for the time left
     * in the freeze, time plus the freeze limit minus now, in TimeManager's units.
     */
    public void recordChanceTime(long time) {
        UserDataModel config = AppPrefs.getConfig();
        config.setGoldenFreezeStartTime(time);
        AppPrefs.setConfig(config, true);
        AppJobService.scheduleGoldenEggAlarm(time + getFreezeTimeLimit() - TimeManager.getInstance().getCurrentTime());
    }

    public long getChanceTime() {
        UserDataModel config = AppPrefs.getConfig();
        return config.getGoldenFreezeStartTime();
    }

    public long getFreezeTimeLimit() {
        // Defaults to 8 hours in ms until updateFreezeTimeLimit has stored a value.
        return getLong("KEY_FREEZE_TIME_LIMIT", 8 * 60 * 60 * 1000);
    }

    public void setTimeLimitAlarmHome(int profile) {
        putInt("KEY_TIME_LIMIT_ALARM_HOME", profile);
    }

    public void setTimeLimitAlarmProfile(int profile) {
        putInt("KEY_TIME_LIMIT_ALARM_PROFILE", profile);
    }

    public void setHalfTimeUsedCount(int value) {
        putInt("KEY_HALF_TIME_USED_COUNT", value);
    }

    public void setOpenedEggs(ArrayList<GoldenEgg> eggs) {
        if (eggs == null) {
            putString("KEY_OPENED_EGGS", null);
        }else {
            Gson gson = new Gson();
            String eggsStr = gson.toJson(eggs);
            putString("KEY_OPENED_EGGS", eggsStr);
        }
    }

    public int getFreeCount() {
        // Defaults to 3 free uses before any count is stored.
        return getInt("KEY_FREE_COUNT", 3);
    }

    public void setFreeCount(int count) {
        putInt("KEY_FREE_COUNT", count);
    }

    public void setFreeConfig(String config) {
        putString("KEY_FREE_CONFIG_V2", config);
        // Reparses at once so the next draw reads the new tables; the string must follow the
        // default's layout.
        loadConfig();
    }

    public int randomCoinReward(@IntRange(from = 0, to = 1) int weight) {
        int levelIndex = levelIndex();
        // Entries 4 and 5 of the level row. With default row 0, weight 0 reads "3~6": gap 3, so
        // the result is 3, 4 or 5, since nextInt excludes the bound.
        int[] config = rangeConfigs.get(levelIndex)[4 + weight];
        if (config.length <= 0) {
            return 0;
        }
        if (config.length == 1) {
            return config[0];
        } else {
            int min = config[0];
            int max = config[1];
            int gap = max - min;
            // A pair with max <= min returns min instead of passing a non-positive bound to
            // nextInt, which would throw.
            if (gap <= 0) return min;
            return min + random.nextInt(gap);
        }
    }
    public int randomCountReward(@IntRange(from = 0, to = 2) int weight) {
        int levelIndex = levelIndex();
        // Entries 2 to 4 of the level row; weight 0 on default row 0 reads "3~6".
        int[] config = rangeConfigs.get(levelIndex)[2 + weight];
        if (config.length <= 0) {
            return 0;
        }
        if (config.length == 1) {
            return config[0];
        } else {
            int min = config[0];
            int max = config[1];
            int gap = max - min;
            if (gap <= 0) return min;
            return min + random.nextInt(gap);
        }
    }

    public float randomMoneyReward(@IntRange(from = 0, to = 1) int weight) {
        // No cash is drawn once CashUtils reports the balance is not below its threshold.
        if (!CashUtils.isBelowThreshold()) {
            return 0;
        }
        int moneyLevelIndex = moneyIndex();
        int[] percentConfig = moneyPercents.get(moneyLevelIndex);
        int percent = percentConfig[weight];

        // Chance roll: a percent of 0 always returns 0, and 100 always passes, since nextInt(100)
        // tops out at 99.
        if (percent == 0 || random.nextInt(100) > percent) {
            return 0;
        }
        float[] config = moneyRanges.get(moneyLevelIndex)[weight];
        if (config.length <= 0) {
            return 0;
        }
        if (config.length == 1) {
            return config[0];
        } else {
            float min = config[0];
            float max = config[1];
            // The span is counted in 0.01 steps and truncated to int. The result is min plus a
            // whole number of cents below that count: 0.02, 0.03 or 0.04 if min is 0.02 and the
            // count is 3.
            int gap = (int) ((max - min) / 0.01f);
            if (gap <= 0) return min;
            return min + 0.01f * random.nextInt(gap);
        }
    }

    public int randomSmallReward(@IntRange(from = 0, to = 2) int weight) {
        int levelIndex = levelIndex();
        // Entries 0 to 2 of the level row, drawn in steps of 100.
        int[] config = rangeConfigs.get(levelIndex)[weight];
        int bound;
        if (config.length <= 0) {
            return 0;
        }
        if (config.length == 1) {
            return config[0];
        } else {
            int min = config[0];
            int max = config[1];
            int gap = (max - min);
            if (gap <= 0) {
                return min;
            }
            // Example with "3000~6000": gap 3000 and bound 30, so the result is 3000 + 100 ×
            // (0..29), from 3000 to 5900. A gap under 100 gives bound 0 and returns min.
            bound = gap / 100;
            if (bound <= 0) {
                return min;
            } else {
                return min + random.nextInt(bound) * 100;
            }
        }
    }
}
