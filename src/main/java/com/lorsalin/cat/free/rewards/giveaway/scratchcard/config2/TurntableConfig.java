/*
 * Holds the spin wheel's persisted counters and weight tables in one shared instance, in the same
 * pattern as TigerConfig. loadConfig parses stored or default JSON into four lists of int rows,
 * and the reward getters pick a row by a tier from AppSettings values. Unlike TigerConfig,
 * getCoinReward takes the hourly-limit result as a parameter, so the caller must get it first, for
 * example from isHourlyLimitExceeded. Free spins, daily use, hourly use, half-time and freeze
 * counts are separate preference keys, each read and written on its own.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class TurntableConfig extends PrefsStore {
    /**
     * Created when the class loads, so the saved or default table is parsed before any caller can
     * read it.
     */
    private static final TurntableConfig instance = new TurntableConfig("com.lorsalin.cat.free.rewards.giveaway.scratchcard.TURNTABLE_CONFIG");
    private ArrayList<int[]> coinMoney = new ArrayList<>();
    private ArrayList<int[]> moneyWeights = new ArrayList<>();
    private ArrayList<int[]> coinWeights =new ArrayList<>();
    private ArrayList<int[]> coinBigWeights =new ArrayList<>();


    private TurntableConfig(String prefsName) {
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
     * Caps the hourly count at 30, the value isHourlyLimitExceeded tests for.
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
     * The count is raised before the switch, so spin_click_10 fires on the call that brings the
     * stored total to 10. Both reads of getTurntableUsedCount return the same stored value.
     */
    public void onSpinClick() {
        // 自增转盘使用次数
        int turntableUseCount = getTurntableUsedCount()+1;
        setTurntableUsedCount(getTurntableUsedCount()+1);
        switch (turntableUseCount){
            case 10:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "spin_click_10");
                break;
            case 20:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "spin_click_20");
                break;
            case 30:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "spin_click_30");
                break;
        }
    }

    public static TurntableConfig getInstance() {
        return instance;
    }
    /**
     * Maps the coin balance into tiers 0 to 4, with bounds at 1, 3, 5 and 8 million, to pick one
     * of the five coin rows. A balance of 8,000,000 or more gives tier 4.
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
     * Maps the money value into tiers 0 to 8 against 5 to 12 times getDollarRewardMultiple, one
     * tier per row of coin_money and money. With a multiple of 1 and a value of 9.7, the value is
     * not below 9.5 but is below 10, giving tier 6.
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
     * An index past the row's end gives 0. In the default table, tiers 4, 5, 6 and 8 have all-zero
     * money rows, so every index returns 0 there.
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
     * status is read only when the balance is under 5,000,000, where true selects coin row 4. At
     * 9,000,000 or more the coin_big row is used whatever status is. An index past that row's end
     * is caught and returns 0.
     */
    public int getCoinReward(int index,boolean status) {
        try {
            if (AppSettings.getCoinValue()>=9000000){
                return this.coinBigWeights.get(0)[index];
            }
            if (AppSettings.getCoinValue()<5000000 && status){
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
    private int getOneHourCount() {
        return this.getInt("key_one_hour_count", 0);
    }
    private long getOneHourLastTime() {
        return this.getLong("key_one_hour_last_time", 0L);
    }

    /**
     * This method has no try. If loading left coinMoney without a row for the current tier, it
     * throws rather than returning 0.
     */
    public int getCoinMoneyChance() {
        return this.coinMoney.get(getCoinTier())[0];
    }

    /**
     * The string is stored before parsing, so a malformed config persists and replaces the
     * built-in default on every later load.
     */
    public void saveConfig(String configJson) {
        this.putString("key_turntable_config", configJson);
        loadConfig();
    }

    /**
     * Parses like TigerConfig but reads no percentage fields: it clears the lists, then turns each
     * comma-separated entry into one int row. In the default, coin rows have 14 weights, money
     * rows have 4, and coin row 4 equals the coin_big row.
     */
    private void loadConfig() {
        try {
            this.coinMoney.clear();
            this.moneyWeights.clear();
            this.coinWeights.clear();
            this.coinBigWeights.clear();
            String finalJson = this.getString("key_turntable_config", "{\n" +
                    "            \"coin_money\": [\n" +
                    "            \"20,80\",\n" +
                    "            \"10,90\",\n" +
                    "            \"5,95\",\n" +
                    "            \"2,98\",\n" +
                    "            \"0,100\",\n" +
                    "            \"0,100\",\n" +
                    "            \"0,100\",\n" +
                    "            \"2,98\",\n" +
                    "            \"0,100\"\n" +
                    "            ],\n" +
                    "            \"money\": [\n" +
                    "            \"20,20,50,10\",\n" +
                    "            \"30,25,40,5\",\n" +
                    "            \"40,30,30,0\",\n" +
                    "            \"50,30,20,0\",\n" +
                    "            \"0,0,0,0\",\n" +
                    "            \"0,0,0,0\",\n" +
                    "            \"0,0,0,0\",\n" +
                    "            \"50,30,20,0\",\n" +
                    "            \"0,0,0,0\"\n" +
                    "            ],\n" +
                    "            \"coin\": [\n" +
                    "            \"0,0,0,0,2,3,4,5,5,10,13,16,20,22\",\n" +
                    "            \"0,0,0,3,4,6,8,8,10,10,12,12,13,14\",\n" +
                    "            \"0,1,1,5,8,10,10,10,13,10,8,8,8,8\",\n" +
                    "            \"9,13,6,16,18,5,8,6,5,5,5,0,0,4\",\n" +
                    "            \"60,30,10,0,0,0,0,0,0,0,0,0,0,0\"\n" +
                    "            ],\n" +
                    "            \"coin_big\": [\n" +
                    "            \"60,30,10,0,0,0,0,0,0,0,0,0,0,0\"\n" +
                    "            ]\n" +
                    "            }");
            // On any failure the catch logs and returns. Rows parsed before the failing point are
            // kept, and every list after it stays empty.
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
        } catch (Exception e) {
            Logger2.logDebug("Golden",e);
        }
    }

    /**
     * Free spins default to 3 before the first write, while free_count_any defaults to 0.
     */
    public int getFreeCount() {
        return this.getInt("free_count", 3);
    }
    public void setFreeCount(int count) {
        this.putInt("free_count", count);
    }
    public int getFreeCountAny() {
        return this.getInt("free_count_any", 0);
    }
    public void setFreeCountAny(int count) {
        this.putInt("free_count_any", count);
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


    /**
     * Compares the day start of now with the day start of the stored limit time. On a new day, or
     * on the first run when 0 is read, it saves today's start, resets the daily count to 0 and
     * sets the half-time count to 3.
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
     * Raises the hourly and daily counts, then lets checkOneHourWindow open a new window if more
     * than an hour has passed, which zeroes the count just raised. It returns true only inside an
     * open window once the count has reached its cap of 30.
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
     * A stored start time of 0 means no window yet, so one begins now and the count is left
     * untouched.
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
     * Defaults to -1 rather than TigerConfig's 0, so the first increment stores 0.
     */
    public int getDollarFreezeSurplusCount() {
        return this.getInt("KEY_DOLLAR_FREEZE_SURPLUS_COUNT", -1);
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
    /**
     * onSpinClick adds one to this count on every spin.
     */
    public int getTurntableUsedCount() {
        return this.getInt("KEY_TURNTABLE_USED_COUNT", 0);
    }
    public void setTurntableUsedCount(int count) {
        this.putInt("KEY_TURNTABLE_USED_COUNT", count);
    }

    public long getFreeChanceServerTime() {
        return this.getLong("free_chance_server_time", 0L);
    }
    public void setFreeChanceServerTime(long time) {
        this.putLong("free_chance_server_time", time);
    }
}
