package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

/**
 * Singleton that keeps the daily task list as JSON under "key_daily_list", plus the last-use time
 * and the Pollfish time.
 */
public class DailyCoinsConfig extends PrefsStore{
    private static final DailyCoinsConfig instance = new DailyCoinsConfig("com.lorsalin.cat.free.rewards.giveaway.scratchcard.DAILY_COINS_CONFIG");

    private DailyCoinsConfig(String name) {
        super(name);
    }

    public static DailyCoinsConfig getInstance() {
        return instance;
    }


    // Coins for the daily task at the given index, tiered by the current coin value
    private int getCoins(int index){
        Logger2.logError("DailyCoinsConfig","getCoins: "+index);
        int value = AppSettings.getCoinValue();
        // Every index uses the same coin-value bands: under 5,000,000; 5,000,000–7,999,999;
        // 8,000,000–8,999,999; 9,000,000–9,499,999; 9,500,000–9,999,999; 10,000,000–11,999,999;
        // 12,000,000 and up. For example, index 0 at 9,200,000 gives 1000. Any index outside 0–7
        // gives 0.
        switch (index){
            case 0:
                if(value<5*1000*1000){
                    return 5000;
                }else {
                    if(value>=8*1000*1000){
                        if(value<9*1000*1000){
                            return 2000;
                        }else {
                            if(value<9*1000*1000+500*1000){
                                return 1000;
                            }else{
                                if(value<10*1000*1000){
                                    return 100;
                                }else {
                                    if(value<12*1000*1000){
                                        return 3000;
                                    }else{
                                        return 1000;
                                    }
                                }
                            }
                        }
                    }else{
                        return 3000;
                    }
                }
            case 1:
            case 2:
            case 3:
            case 4:
                if(value<5*1000*1000){
                    return 3000;
                }else {
                    if(value>=8*1000*1000){
                        if(value<9*1000*1000){
                            return 1000;
                        }else {
                            if(value<9*1000*1000+500*1000){
                                return 500;
                            }else{
                                if(value<10*1000*1000){
                                    return 60;
                                }else {
                                    if(value<12*1000*1000){
                                        return 1500;
                                    }else{
                                        return 1000;
                                    }
                                }
                            }
                        }
                    }else{
                        return 1500;
                    }
                }
            case 5:
                if(value<5*1000*1000){
                    return 8000;
                }else {
                    if(value>=8*1000*1000){
                        if(value<9*1000*1000){
                            return 3000;
                        }else {
                            if(value<9*1000*1000+500*1000){
                                return 1500;
                            }else{
                                if(value<10*1000*1000){
                                    return 50;
                                }else {
                                    if(value<12*1000*1000){
                                        return 5000;
                                    }else{
                                        return 1500;
                                    }
                                }
                            }
                        }
                    }else{
                        return 5000;
                    }
                }
            case 6:
                if(value<5*1000*1000){
                    return 5000;
                }else {
                    if(value>=8*1000*1000){
                        if(value<9*1000*1000){
                            return 1000;
                        }else {
                            if(value<9*1000*1000+500*1000){
                                return 500;
                            }else{
                                if(value<10*1000*1000){
                                    return 100;
                                }else {
                                    if(value<12*1000*1000){
                                        return 3000;
                                    }else{
                                        return 500;
                                    }
                                }
                            }
                        }
                    }else{
                        return 3000;
                    }
                }
            case 7:
                if(value<5*1000*1000){
                    return 500;
                }else {
                    if(value>=8*1000*1000){
                        if(value<9*1000*1000){
                            return 300;
                        }else {
                            if(value<9*1000*1000+500*1000){
                                return 200;
                            }else{
                                if(value<10*1000*1000){
                                    return 50;
                                }else {
                                    if(value<12*1000*1000){
                                        return 300;
                                    }else{
                                        return 200;
                                    }
                                }
                            }
                        }
                    }else{
                        return 300;
                    }
                }

        }
        return 0;
    }

    private void saveUseTime() {
        putLong("key_use_time", TimeManager.getInstance().getCurrentTime());
    }
    /**
     * Adds one to the task at this index and caps it at that task's maxCount. Nothing happens when
     * no list is stored. An index outside the list throws IndexOutOfBoundsException.
     */
    public void advanceProgress(int index) {
        ArrayList<DailyCoinModel> arrayList = loadItems();
        if (arrayList != null && arrayList.size() != 0) {
            DailyCoinModel dailyCoinsModel = arrayList.get(index);
            int complete=dailyCoinsModel.getCompleteCount()+1;
            if(complete>=dailyCoinsModel.getMaxCount()){
                complete=dailyCoinsModel.getMaxCount();
            }
            dailyCoinsModel.setCompleteCount(complete);
            saveItems(arrayList);
        }
    }

    /**
     * Stores the target string that getGroupDigits reads back from the same MMKV key.
     */
    public void saveUserSeed(String targets) {
        MMKV.defaultMMKV().putString(StatisticalPrefs.getInstance().targetsKey(), targets);
    }

    /**
     * Uses the same coin-value bands as getCoins. For example, 9,700,000 gives a limit of 500.
     */
    public int getDailyLimit() {
        int value = AppSettings.getCoinValue();
        if(value<5*1000*1000){
            return  10*1000;
        }else {
            if(value>=8*1000*1000){
                if(value<9*1000*1000){
                    return  6*1000;
                }else {
                    if(value<9*1000*1000+500*1000){
                        return 3*1000;
                    }else{
                        if(value<10*1000*1000){
                            return 500;
                        }else {
                            if(value<12*1000*1000){
                                return  8*1000;
                            }else{
                                return 6*1000;
                            }
                        }
                    }
                }
            }else{
                return  8*1000;
            }
        }
    }

    public long getPollfishTime() {
        return getLong("key_daily_pollfish_time", 0);
    }

    /**
     * Both bounds are strict. Exactly 9,500,000 gets 5000, and 9,500,001 gets 100.
     */
    public int getBaseReward() {
        int value = AppSettings.getCoinValue();
        if(value>9500000&&value<10000000L){
            return 100;
        }
        return 5000;
    }

    public int[] getGroupDigits() {
        // Falls back to the goal_text resource when no target string has been saved.
        char[] charArray = MMKV.defaultMMKV().getString(StatisticalPrefs.getInstance().targetsKey(),  MoneyApplication.getAppContext().getResources().getString(R.string.goal_text)).toCharArray();
        // A string of any length other than 11 is replaced by eleven '0' characters.
        if (charArray.length != 11) {
            charArray = new char[11];
            for (int i = 0; i < 11; i++) {
                charArray[i] = '0';
            }
        }
        int[] iArr = new int[11];
        for (int i2 = 0; i2 < 11; i2++) {
            // Each character becomes its offset from '0'. Characters that are not digits give
            // values outside 0–9, and those below '0' give negative values.
            iArr[i2] = charArray[i2] - '0';
        }
        return iArr;
    }

    /**
     * True when some task has reached its maxCount but its receiveType is not 2, the value
     * markClaimed sets.
     */
    public boolean hasClaimable() {

        ArrayList<DailyCoinModel> dailyCoinModels= loadItems();
        if(dailyCoinModels!=null&&dailyCoinModels.size()!=0){
            for(int i=0;i<dailyCoinModels.size();i++){
                DailyCoinModel model=dailyCoinModels.get(i);
                if(model.getCompleteCount()>=model.getMaxCount()){
                    if (model.getReceiveType() != 2) return true;
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds all eight tasks with zero progress and receiveType 0. Coin amounts come from the
     * current coin value, and the last argument is each task's maxCount. Each id equals its list
     * position, so advanceProgress and markClaimed can index by position.
     */
    public void resetList() {
        ArrayList<DailyCoinModel> arrayList = new ArrayList<>();
        arrayList.add(new DailyCoinModel(0, getCoins(0), 0, 0, 30));
        arrayList.add(new DailyCoinModel(1, getCoins(1), 0, 0, 20));
        arrayList.add(new DailyCoinModel(2, getCoins(2), 0, 0, 20));
        arrayList.add(new DailyCoinModel(3, getCoins(3), 0, 0, 15));
        arrayList.add(new DailyCoinModel(4, getCoins(4), 0, 0, 20));
        arrayList.add(new DailyCoinModel(5, getCoins(5), 0, 0, 9));
        arrayList.add(new DailyCoinModel(6, getCoins(6), 0, 0, 3));
        arrayList.add(new DailyCoinModel(7, getCoins(7), 0, 0, 1));
        saveItems(arrayList);
    }

    /**
     * With no stored time, the list is built and the time is stamped. On the same day, only the
     * stamp is refreshed. On a different day, the list is rebuilt, the day is stamped and
     * getScratchTimeReward(true) is called.
     */
    public void checkDailyReset() {
        long j = getLong("key_use_time", 0);
        Log.e("DailyCoinsConfig", "checkUpdateDailyCoins: "+j );
        if (j==0) {
            resetList();
            saveUseTime();
            return;
        } if (DateUtils.isSameDay(j, TimeManager.getInstance().getCurrentTime())) {
            saveUseTime();
        }else {
            resetList();
            saveUseTime();
            AppSettings.getScratchTimeReward(true);
        }
    }
    /**
     * Returns null when nothing is stored, because Gson parses an empty string to null. It also
     * returns null when the JSON is malformed, so callers must check.
     */
    public ArrayList<DailyCoinModel> loadItems() {
        ArrayList<DailyCoinModel> dailyCoinsModels=null;
        try {
            String dailyJson = getString("key_daily_list", "");
            Gson gson = new Gson();
            dailyCoinsModels = gson.fromJson(dailyJson,new TypeToken<ArrayList<DailyCoinModel>>(){ }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return dailyCoinsModels;
    }


    /**
     * Storing null through SharedPreferences removes the key, so the next loadItems returns null.
     */
    private  void saveItems(ArrayList<DailyCoinModel> list) {
        if (list == null) {
            putString( "key_daily_list", null);
            return;
        }
        Gson gson = new Gson();
        putString( "key_daily_list", gson.toJson(list));
    }

    public void savePollfishTime(long time) {
        putLong("key_daily_pollfish_time", time);
    }

    /**
     * Sets receiveType to 2, which hasClaimable treats as already collected. An index outside the
     * list throws IndexOutOfBoundsException.
     */
    public void markClaimed(int pos) {
        ArrayList<DailyCoinModel> list = loadItems();
        if (list != null && list.size() != 0) {
            DailyCoinModel dailyCoinsModel = list.get(pos);
            dailyCoinsModel.setReceiveType(2); // "已领取"
            saveItems(list);
        }
    }
}
