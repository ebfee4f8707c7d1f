/*
 * Keeps the slot game's persisted counters and reward-weight tables in one shared instance backed
 * by PrefsStore. The constructor and saveConfig both run loadConfig, which parses the stored JSON,
 * or a built-in default, into four lists of int rows. Each reward getter picks a row by a tier
 * taken from an AppSettings coin or money value and returns one weight from that row. The hourly,
 * daily, free-play and level counters are separate preference keys, changed by small
 * read-then-write methods. Three percentages from the same JSON drive the roll methods.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class TigerConfig extends PrefsStore {
    /**
     * Created eagerly when the class loads, so the constructor's loadConfig reads preferences at
     * that point, and every caller shares these lists.
     */
    private static final TigerConfig instance = new TigerConfig("com.lorsalin.cat.free.rewards.giveaway.scratchcard.TIGER_CONFIG");
    /**
     * Each list holds one int row per tier. coinMoney and moneyWeights are indexed by getCoinTier.
     * coinWeights is indexed by getMoneyTier or fixed row 4, and coinBigWeights only by row 0.
     */
    private ArrayList<int[]> coinMoney = new ArrayList<>();
    private ArrayList<int[]> moneyWeights = new ArrayList<>();
    private ArrayList<int[]> coinWeights =new ArrayList<>();
    private ArrayList<int[]> coinBigWeights =new ArrayList<>();

    /**
     * These percentages are kept as strings from the JSON and parsed on every roll. They keep
     * their previous values, or null on the first load, when parsing stops before reaching them.
     */
    private String wildPercent;
    private String slotBonusX1;
    private String slotBonusX2;
    private TigerConfig(String prefsName) {
        super(prefsName);
        loadConfig();
    }
    public boolean isFirstOpen() {
        return this.getBoolean("KEY_FIRST_OPEN", true);
    }

    public void setFirstOpen(boolean isFirstOpen) {
        this.putBoolean("KEY_FIRST_OPEN", isFirstOpen);
    }
    private void setOneHourCount(int count) {
        this.putInt("key_one_hour_count", count);
    }
    /**
     * Caps the stored count at 30, the value isHourlyLimitExceeded tests, so the counter never
     * passes the limit within a window.
     */
    private void incrementOneHourCount() {
        int current = this.getOneHourCount();
        ++current;
        if (current >= 30) {
            current = 30;
        }

        this.putInt("key_one_hour_count", current);
    }
    /**
     * The switch tests the count read before incrementing. As a result, slot_click_10 fires on the
     * call that moves the stored count from 10 to 11.
     */
    public void onSlotClick() {
        // 自增Slot次数
        int slotCount = getGamePlayCount();
        /*增加漏斗埋点*/
        switch (slotCount){
            case 10:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "slot_click_10");
                break;
            case 20:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "slot_click_20");
                break;
            case 30:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "slot_click_30");
                break;
        }
        setGamePlayCount(++slotCount);
    }

    public static TigerConfig getInstance() {
        return instance;
    }


    /**
     * Maps AppSettings.getCoinValue into tiers 0 to 4, with bounds at 1, 3, 5 and 8 million,
     * matching the five rows of the default coin table. For example, 2,500,000 is not below
     * 1,000,000 but is below 3,000,000, giving tier 1.
     */
    private int getMoneyTier() {
        int coinValue = AppSettings.getCoinValue();
        if (coinValue<1000000){
            return 0;
        }else if (coinValue<3000000){
            return 1;
        }else if (coinValue<5000000){
            return 2;
        }else if (coinValue<8000000){
            return 3;
        }else {
            return 4;
        }
    }
    /**
     * Maps AppSettings.getMoneyValue into tiers 0 to 8 against 5, 6, 7, 8, 9, 9.5, 10 and 12 times
     * getDollarRewardMultiple, one tier per row of coin_money and money. With a multiple of 2 and
     * a value of 15.5, the value is not below 10, 12 or 14 but is below 16, so the tier is 3.
     */
    private int getCoinTier() {
        float coinValue = AppSettings.getMoneyValue();
        double dollarRewardMultiple = AppSettings.getDollarRewardMultiple();
        if (coinValue<5*dollarRewardMultiple){
            return 0;
        }else if (coinValue<6*dollarRewardMultiple){
            return 1;
        }else if (coinValue<7*dollarRewardMultiple){
            return 2;
        }else if (coinValue<8*dollarRewardMultiple){
            return 3;
        }else if (coinValue<9*dollarRewardMultiple){
            return 4;
        }else if (coinValue<9.5*dollarRewardMultiple){
            return 5;
        } else if (coinValue<10*dollarRewardMultiple) {
            return 6;
        } else if (coinValue<12*dollarRewardMultiple) {
            return 7;
        }else {
            return 8;
        }
    }


    /**
     * Returns the weight at index from the money row for the current coin tier, or 0 when index is
     * past the end of that row. A negative index or a missing row throws inside the try and also
     * yields 0.
     */
    public int getMoneyReward(int index) {
        try {
            if (index>=this.moneyWeights.get(getCoinTier()).length){
                return 0;
            }
            return this.moneyWeights.get(getCoinTier())[index];
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Chooses the row in priority order. Balances of 9,000,000 or more use the coin_big row.
     * Balances under 5,000,000 that are over the hourly limit use coin row 4. All others use the
     * getMoneyTier row, and any lookup failure returns 0.
     */
    public int getCoinReward(int index) {
        try {
            if (AppSettings.getCoinValue()>=9000000){
                return this.coinBigWeights.get(0)[index];
            }
            // The && short-circuits, so isHourlyLimitExceeded, which raises the hourly and daily
            // counters, only runs for balances under 5,000,000. At those balances, each call to
            // this method advances both counters by one.
            if (AppSettings.getCoinValue()<5000000 && isHourlyLimitExceeded()){
                return this.coinWeights.get(4)[index];
            }
            if (index>=this.coinWeights.get(getMoneyTier()).length){
                return 0;
            }
            return this.coinWeights.get(getMoneyTier())[index];
        }catch (Exception e){
            return 0;
        }
    }
    /**
     * This method has no try. If a failed load left coinMoney without a row for the current tier,
     * it throws instead of returning 0.
     */
    public int getCoinMoneyChance() {
        return this.coinMoney.get(getCoinTier())[0];
    }

    private int getOneHourCount() {
        return this.getInt("key_one_hour_count", 0);
    }
    private long getOneHourLastTime() {
        return this.getLong("key_one_hour_last_time", 0L);
    }

    /**
     * Defaults to 3 when the key has never been written.
     */
    public int getFreeCountTiger() {
        return this.getInt("free_count_tiger", 3);
    }
    public void setFreeCountTiger(int count) {
        this.putInt("free_count_tiger", count);
    }
    public int getGamePlayCount() {
        return this.getInt("key_game_play_count", 0);
    }
    public void setGamePlayCount(int count) {
        this.putInt("key_game_play_count", count);
    }
    public int getCumulativeCount() {
        return this.getInt("key_cumulative_count", 0);
    }
    public void incrementCumulativeCount() {
        int count = this.getCumulativeCount();
        this.putInt("key_cumulative_count", ++count);
    }
    public void resetCumulativeCount() {
        this.putInt("key_cumulative_count", 0);
    }

    public int getTodayCount() {
        return this.getInt("key_today_count", 0);
    }
    public void setTodayCount(int count) {
        this.putInt("key_today_count", count);
    }
    public long getTodayLimitTime() {
        return this.getLong("key_today_limit_time", 0L);
    }
    public void setTodayLimitTime(long time) {
        this.putLong("key_today_limit_time", time);
    }


    public int getDollarFreezeSurplusCount() {
        return this.getInt("KEY_DOLLAR_FREEZE_SURPLUS_COUNT", 0);
    }
    public void setDollarFreezeSurplusCount(int count) {
        this.putInt("KEY_DOLLAR_FREEZE_SURPLUS_COUNT", count);
    }
    public void incrementDollarFreezeSurplusCount() {
        int count = getDollarFreezeSurplusCount();
        setDollarFreezeSurplusCount(count+1);
    }
    public int getHalfTimeUsedCount() {
        return this.getInt("KEY_HALF_TIME_USED_COUNT", 0);
    }
    public void setHalfTimeUsedCount(int count) {
        this.putInt("KEY_HALF_TIME_USED_COUNT", count);
    }
    public int getCompletelyFreeCount() {
        return this.getInt("KEY_COMPLETELY_FREE_COUNT",0);
    }
    public void setCompletelyFreeCount(int count) {
        this.putInt("KEY_COMPLETELY_FREE_COUNT", count);
    }
    /**
     * Floors at 0, so decrementing an already empty count leaves it at 0.
     */
    public void decrementCompletelyFreeCount() {
        int count =  this.getCompletelyFreeCount();
        --count;
        if (count<=0){
            count = 0;
        }
        this.putInt("KEY_COMPLETELY_FREE_COUNT", count);
    }


    /**
     * Levels start at 1, and incrementCumulativeLevel has no upper bound. The level getters below
     * cover levels 1 to 10 and return 0 for any other level.
     */
    public int getCumulativeLevel() {
        return this.getInt("key_cumulative_level", 1);
    }
    public void incrementCumulativeLevel() {
        int level = getCumulativeLevel();
        this.putInt("key_cumulative_level", ++level);
    }
    /**
     * limitTimeDate and currentDate both come from the current time, so sToday is today's start.
     * When the stored time falls on another day, including the first run when 0 is read, three
     * things happen: today's start is saved, the daily count is reset to 0 and the half-time count
     * is set to 3.
     */
    public void resetDailyIfNewDay() {
        long currentTime = TimeManager.getInstance().getCurrentTime();
        long limitTime = this.getTodayLimitTime();
        Date limitTimeDate = DateUtils.getStartOfDay(currentTime);
        long sToday = limitTimeDate.getTime();

        Date currentDate = DateUtils.getStartOfDay(currentTime);
        long currentDayStart = currentDate.getTime();
        Date oldDate = DateUtils.getStartOfDay(limitTime);
        long oldDayStart = oldDate.getTime();
        if (currentDayStart!=oldDayStart){
            setTodayLimitTime(sToday);
            setTodayCount(0);
            setHalfTimeUsedCount(3);
        }
    }

    /**
     * Opens a window at the current time when none is recorded. Once more than 3,600,000 ms (one
     * hour) have passed since the window start, it opens a new window and zeroes the hourly count.
     * Otherwise the start time stays unchanged.
     */
    private void checkOneHourWindow() {
        long now = TimeManager.getInstance().getCurrentTime();
        long lastTime = this.getOneHourLastTime();
        if (lastTime > 0L) {
            if (now - lastTime > 3600000L) {
                this.putLong("key_one_hour_last_time", now);
                this.setOneHourCount(0);
            }
        } else {
            this.putLong("key_one_hour_last_time", now);
        }

    }
    /**
     * The increment runs before checkOneHourWindow, so on the first call after an hour the new
     * count is wiped to 0 and the result is false. Within a window, the call that lifts the count
     * from 29 to 30 returns true, as does every later call while the window is open. At exactly
     * one hour the window is not yet reset, but the result is already false.
     */
    public boolean isHourlyLimitExceeded() {
        incrementOneHourCount();
        setTodayCount(getTodayCount()+1);
        checkOneHourWindow();
        long oneHourLastTime = getOneHourLastTime();
        long now = TimeManager.getInstance().getCurrentTime();
        long delaTime = now-oneHourLastTime;
        int oneHourCount = getOneHourCount();
        return (delaTime<3600000L)&&(oneHourCount>=30);
    }

    /**
     * When the coin balance is under 8,000,000, the bonus is 2000 times the level. Otherwise it is
     * 100 times the level plus 100, with level 10 held at 1000 like level 9. For example, level 3
     * gives 6000 or 400.
     */
    public int getLevelBonus() {
        boolean flag = AppSettings.getCoinValue() < 8000000;
        int level = getCumulativeLevel();
        if(level == 1) {
            return flag ? 2000 : 200;
        } else if(level == 2) {
            return flag ? 4000 : 300;
        } else if(level == 3) {
            return flag ? 6000 : 400;
        } else if(level == 4) {
            return flag ? 8000 : 500;
        } else if(level == 5) {
            return flag ? 10000 : 600;
        } else if(level == 6) {
            return flag ? 12000 : 700;
        } else if(level == 7) {
            return flag ? 14000 : 800;
        } else if(level == 8) {
            return flag ? 16000 : 900;
        } else if(level == 9) {
            return flag ? 18000 : 1000;
        } else {
            return level == 10 ? (flag ? 20000 : 1000) : 0;
        }
    }
    /**
     * Levels 1 to 10 map to mipmap resources, with some levels sharing an image. Any other level
     * returns 0.
     */
    public int getLevelIconResId() {
        int level = getCumulativeLevel();
        // 根据关卡等级返回对应图标资源ID
        if (level == 1) {
            return R.mipmap.tiger_8000;
        } else if (level == 2) {
            return R.mipmap.tiger_8000;
        } else if (level == 3) {
            return R.mipmap.tiger_5000;
        } else if (level == 4) {
            return R.mipmap.tiger_6000;
        } else if (level == 5) {
            return R.mipmap.tiger_7000;
        } else if (level == 6) {
            return R.mipmap.tiger_7000;
        } else if (level == 7) {
            return R.mipmap.tiger_10000;
        } else if (level == 8) {
            return R.mipmap.tiger_15000;
        }
        else if (level == 9) {
            return R.mipmap.tiger_20000;
        }
        else if (level == 10) {
            return R.mipmap.tiger_20000;
        }
        return 0;
    }
    /**
     * Returns a fixed number for each of levels 1 to 10, with some adjacent levels sharing a
     * value, and 0 for any other level.
     */
    public int getLevelPoints() {
        int level = getCumulativeLevel();
        // 根据关卡等级返回对应点数
        if (level == 1) {
            return 611;
        } else if (level == 2) {
            return 611;
        } else if (level == 3) {
            return 998;
        } else if (level == 4) {
            return 346;
        } else if (level == 5) {
            return 400;
        } else if (level == 6) {
            return 400;
        } else if (level == 7) {
            return 523;
        } else if (level == 8) {
            return 32;
        }
        else if (level == 9) {
            return 755;
        }
        else if (level == 10) {
            return 755;
        }
        return 0;
    }
    /**
     * Level 1 gives 3, levels 2 and 3 give 5, level 4 gives 6, level 5 gives 8, level 6 gives 10,
     * level 7 gives 12, levels 8 and 9 give 15, level 10 gives 20, and any other level gives 0.
     */
    public int getLevelRewardCount() {
        int level = getCumulativeLevel();
        if(level == 1) {
            return 3;
        } else if(level != 2 && level != 3) {
            if(level == 4) {
                return 6;
            } else if(level == 5) {
                return 8;
            } else if(level == 6) {
                return 10;
            } else if(level == 7) {
                return 12;
            } else if(level != 8 && level != 9) {
                return level == 10 ? 20 : 0;
            } else {
                return 15;
            }
        } else {
            return 5;
        }
    }

    /**
     * The JSON is stored before it is parsed. An unparsable string therefore stays in preferences
     * and replaces the built-in default on every later load, which then ends in loadConfig's
     * catch.
     */
    public void saveConfig(String configJson) {
        Logger2.logDebug("HANYU","tigerConfig=====>"+configJson);
        this.putString("key_tiger_config", configJson);
        loadConfig();
    }

    /**
     * Clears all four lists first so a reload replaces rows instead of appending them. The default
     * JSON is used only when no config was ever saved. Each array entry is a comma-separated
     * string turned into one int row, and the row's position is the tier it serves.
     */
    private void loadConfig() {
        try {
            this.coinMoney.clear();
            this.moneyWeights.clear();
            this.coinWeights.clear();
            this.coinBigWeights.clear();
            String finalJson = this.getString("key_tiger_config", "{\n" +
                    "            \"coin_money\": [\n" +
                    "            \"20,80\",\n" +
                    "            \"10,90\",\n" +
                    "            \"5,95\",\n" +
                    "            \"2,98\",\n" +
                    "            \"0,100\",\n" +
                    "            \"0,100\",\n" +
                    "            \"0,100\",\n" +
                    "            \"0,100\",\n" +
                    "            \"0,100\"\n" +
                    "            ],\n" +
                    "            \"money\": [\n" +
                    "            \"60,10,10\",\n" +
                    "            \"60,10,10\",\n" +
                    "            \"60,10,10\",\n" +
                    "            \"60,10,10\",\n" +
                    "            \"60,10,10\",\n" +
                    "            \"60,10,10\",\n" +
                    "            \"60,10,10\",\n" +
                    "            \"60,10,10\",\n" +
                    "            \"60,10,10\"\n" +
                    "            ],\n" +
                    "            \"coin\": [\n" +
                    "            \"35,10,12,7,10,11,12,3\",\n" +
                    "            \"40,9,12,10,10,8,8,3\",\n" +
                    "            \"50,8,8,8,9,8,6,3\",\n" +
                    "            \"60,6,8,9,6,5,4,2\",\n" +
                    "            \"95,5,0,0,0,0,0,0\"\n" +
                    "            ],\n" +
                    "            \"coin_big\": [\n" +
                    "            \"95,5,0,0,0,0,0,0\"\n" +
                    "            ],\n" +
                    "            \"wild_show\":\"30\"," +
                    "            \"slot_bonus_x1\":\"50\"," +
                    "            \"slot_bonus_x2\":\"50\"" +
                    "            }");
            // A missing array makes optJSONArray return null, and a non-numeric entry makes
            // parseInt throw. Either case jumps to the catch, keeping the rows parsed so far and
            // leaving the three percentage fields as they were.
            JSONObject jsonObject = new JSONObject(finalJson);
            JSONArray arr1 = jsonObject.optJSONArray("coin_money");
            for (int i = 0; i < arr1.length(); i++) {
                String s = arr1.optString(i);
                String[] split = s.split(",");
                int[] arr = new int[split.length];
                for (int j = 0; j < split.length; j++) {
                    arr[j] = Integer.parseInt(split[j]);
                }
                this.coinMoney.add(arr);
            }
            JSONArray arr2 = jsonObject.optJSONArray("money");
            for (int i = 0; i < arr2.length(); i++) {
                String s = arr2.optString(i);
                String[] split = s.split(",");
                int[] arr = new int[split.length];
                for (int j = 0; j < split.length; j++) {
                    arr[j] = Integer.parseInt(split[j]);
                }
                this.moneyWeights.add(arr);
            }

            JSONArray arr3 = jsonObject.optJSONArray("coin");
            for (int i = 0; i < arr3.length(); i++) {
                String s = arr3.optString(i);
                String[] split = s.split(",");
                int[] arr = new int[split.length];
                for (int j = 0; j < split.length; j++) {
                    arr[j] = Integer.parseInt(split[j]);
                }
                this.coinWeights.add(arr);
            }
            JSONArray arr4 = jsonObject.optJSONArray("coin_big");
            for (int i = 0; i < arr4.length(); i++) {
                String s = arr4.optString(i);
                String[] split = s.split(",");
                int[] arr = new int[split.length];
                for (int j = 0; j < split.length; j++) {
                    arr[j] = Integer.parseInt(split[j]);
                }
                this.coinBigWeights.add(arr);
            }
            // optString does not throw for an absent key, so a missing percentage only shows up
            // later, when a roll method parses it.
            wildPercent = jsonObject.optString("wild_show");
            slotBonusX1 = jsonObject.optString("slot_bonus_x1");
            slotBonusX2 = jsonObject.optString("slot_bonus_x2");
            Logger2.logDebug("HANYU","wildPercent======》"+wildPercent);
            Logger2.logDebug("HANYU","slot_bonus_x1======》"+slotBonusX1);
            Logger2.logDebug("HANYU","slot_bonus_x2======》"+slotBonusX2);
        } catch (Exception e) {
            Logger2.logDebug("Golden",e);
        }
    }

    public long getFreeChanceServerTime() {
        return this.getLong("free_chance_server_time_tiger", 0L);
    }

    public void setFreeChanceServerTime(long time) {
        this.putLong("free_chance_server_time_tiger", time);
    }

    /**
     * nextInt(100) yields 0 to 99, so the test succeeds for wildPercent of those 100 values. With
     * the default 30, draws of 0 to 29 succeed, a 30 percent chance. If the field is still null,
     * parseInt throws NumberFormatException.
     */
    public boolean rollWildShow() {
        return new Random().nextInt(100) < Integer.parseInt(wildPercent);
    }
    /**
     * Same test as rollWildShow, made against slotBonusX1 with a new Random on each call.
     */
    public boolean rollSlotBonusX1() {
        return new Random().nextInt(100) < Integer.parseInt(slotBonusX1);
    }
    public boolean rollSlotBonusX2() {
        return new Random().nextInt(100) < Integer.parseInt(slotBonusX2);
    }
}
