/*
 * Keeps remote-configuration values in the default MMKV store and rebuilds typed objects from them
 * on demand. Setters store raw JSON strings or numbers under fixed keys. Each JSON getter reads
 * its string back and parses it with Gson on every call, so no parsed object is cached.
 * RemoteConfigManager.applyConfig writes every key here except KEY_REWARD_DOUBLE_LIMIT and
 * KEY_UPDATE_TIME; RemoteConfigManager.fetchConfig writes KEY_UPDATE_TIME after a successful
 * fetch. Most string setters ignore empty input, so a blank remote value leaves the last stored
 * value in place.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;
import com.tencent.mmkv.MMKV;

/**
 * All members are static, and the only shared state is MMKV.defaultMMKV(), so MMKV has to be
 * initialized before any method here runs.
 */
public class LocalConfigStore {
    /**
     * Each key string is the name under which data is persisted on the device. Changing one makes
     * previously stored values unreachable, and the getter then falls back to its default or null.
     */
    private static final String KEY_MONEY_LIMIT = "KEY_MONEY_LIMIT";

    // 是否显示新闻
    private static final String KEY_NEWS_SWITCH = "KEY_NEWS_SWITCH";

    // 远程配置上次更新时间
    private static final String KEY_UPDATE_TIME = "KEY_UPDATE_TIME";

    // luckyCoin
    private static final String KEY_LUCKY_COIN_CONFIG = "KEY_LUCKY_COIN_CONFIG";

    // luckyCoin刮美元
    private static final String KEY_LUCKY_COIN_DOALLR_CONFIG = "KEY_LUCKY_COIN_DOALLR_CONFIG";

    // luckyDollar
    private static final String KEY_LUCKY_DOLLAR_CONFIG = "KEY_LUCKY_DOLLAR_CONFIG";
    private static final String KEY_CARD_COIN_CONFIG = "KEY_CARD_COIN_CONFIG";
    private static final String KEY_CARD_DOLLAR_CONFIG = "KEY_CARD_DOLLAR_CONFIG";
    // 双倍开启限额
    private static final String KEY_REWARD_DOUBLE_LIMIT = "KEY_REWARD_DOUBLE_LIMIT";
    private static final String KEY_SECONDARY_CONFIG = "KEY_SECONDARY_CONFIG";
    private static final String KEY_DOLLAR_FREEZE_COUNT = "KEY_DOLLAR_FREEZE_COUNT";

    private static final String KEY_NOTIFICATION = "KEY_NOTIFICATION";
    /**
     * Read and written by the dialog count methods. It holds the raw count from remote config,
     * which is capped only when read.
     */
    private static final String key_dialog_nexttime_time = "key_dialog_nexttime_time";

    /**
     * Stored as the raw string passed to setScratchCardConfig; this class does not parse it.
     */
    private static final String KEY_SCRATCH_CARD_CONFIG = "KEY_SCRATCH_CARD_CONFIG";

    private static final String new_user_scratch_big_money_reward = "new_user_scratch_big_money_reward";

    /**
     * Returns null when nothing or an empty string is stored, for example before applyConfig has
     * written the key. A stored string that is not valid JSON for LuckyCoinAllConfig makes Gson
     * throw JsonSyntaxException, which is not caught here. The TypeToken supplies the target type
     * to a Gson built fresh for this call.
     */
    public static LuckyCoinAllConfig getLuckyCoinConfig() {
        String json = MMKV.defaultMMKV().decodeString(KEY_LUCKY_COIN_CONFIG);

        Gson gson = new GsonBuilder().serializeNulls().create();

        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, new TypeToken<LuckyCoinAllConfig>() {}.getType());
        }

        return null;
    }


    /**
     * Reads the value written by setDialogNextTimeTime, or 0 if it was never written. Stored
     * values below 6 come back unchanged, so 4 reads as 4, and negative values are not clamped.
     */
    public static int getDialogNextTimeCount() {
        int count = MMKV.defaultMMKV().decodeInt(key_dialog_nexttime_time, 0);
        // 达到6次及以上时按3次处理
        if (count >= 6) {
            return 3;
        }
        return count;
    }

    public static void setDialogNextTimeTime(int count) {
        MMKV.defaultMMKV().encode(key_dialog_nexttime_time, count);
    }

    public static void setNewUserScratchBigMoneyReward(int value) {
        MMKV.defaultMMKV().encode(new_user_scratch_big_money_reward, value);
    }

    public static int getNewUserScratchBigMoneyReward() {
        return MMKV.defaultMMKV().decodeInt(new_user_scratch_big_money_reward, 0);
    }

    /**
     * An empty or null string is ignored rather than stored, so an empty remote parameter keeps
     * the previously saved JSON.
     */
    public static void setScratchCardConfig(String config) {
        if (!TextUtils.isEmpty(config)) {
            MMKV.defaultMMKV().encode(KEY_SCRATCH_CARD_CONFIG, config);
        }
    }

    public static void setLuckyCoinConfig(String config) {
        if (!TextUtils.isEmpty(config)) {
            MMKV.defaultMMKV().encode(KEY_LUCKY_COIN_CONFIG, config);
        }
    }

    /**
     * Follows the same read pattern as getLuckyCoinConfig: null when the key is empty or unset,
     * and a Gson exception on malformed JSON.
     */
    public static LuckyCoinDollarAllConfig getLuckyCoinDollarConfig() {
        String json = MMKV.defaultMMKV().decodeString(KEY_LUCKY_COIN_DOALLR_CONFIG);

        Gson gson = new GsonBuilder().serializeNulls().create();

        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, new TypeToken<LuckyCoinDollarAllConfig>() {}.getType());
        }

        return null;
    }

    public static void setLuckyCoinDollarConfig(String config) {
        if (!TextUtils.isEmpty(config)) {
            MMKV.defaultMMKV().encode(KEY_LUCKY_COIN_DOALLR_CONFIG, config);
        }
    }

    public static LuckyDoallarAllConfig getLuckyDollarConfig() {
        String json = MMKV.defaultMMKV().decodeString(KEY_LUCKY_DOLLAR_CONFIG);

        Gson gson = new GsonBuilder().serializeNulls().create();

        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, new TypeToken<LuckyDoallarAllConfig>() {}.getType());
        }

        return null;
    }

    public static void setLuckyDollarConfig(String config) {
        if (!TextUtils.isEmpty(config)) {
            MMKV.defaultMMKV().encode(KEY_LUCKY_DOLLAR_CONFIG, config);
        }
    }

    public static void setCardCoinConfig(String cardCoinConfig) {
        if (!TextUtils.isEmpty(cardCoinConfig)) {
            MMKV.defaultMMKV().encode(KEY_CARD_COIN_CONFIG, cardCoinConfig);
        }
    }

    public static CardCoinAllConfig getCardCoinConfig() {
        String json = MMKV.defaultMMKV().decodeString(KEY_CARD_COIN_CONFIG);

        Gson gson = new GsonBuilder().serializeNulls().create();

        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, new TypeToken<CardCoinAllConfig>() {}.getType());
        }

        return null;
    }

    public static void setCardDollarConfig(String cardDollarConfig) {
        if (!TextUtils.isEmpty(cardDollarConfig)) {
            MMKV.defaultMMKV().encode(KEY_CARD_DOLLAR_CONFIG, cardDollarConfig);
        }
    }

    public static CardDollarAllConfig getCardDollarConfig() {
        String json = MMKV.defaultMMKV().decodeString(KEY_CARD_DOLLAR_CONFIG);

        Gson gson = new GsonBuilder().serializeNulls().create();

        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, new TypeToken<CardDollarAllConfig>() {}.getType());
        }

        return null;
    }



    /**
     * putInt is MMKV's SharedPreferences-style call and writes to the same store that encode uses.
     */
    public static void setRewardDoubleLimit(int rewardDoubleLimit) {
        MMKV.defaultMMKV().putInt(KEY_REWARD_DOUBLE_LIMIT, rewardDoubleLimit);
    }

    /**
     * Defaults to 10 when setRewardDoubleLimit has never been called.
     */
    public static int getRewardDoubleLimit() {
        return MMKV.defaultMMKV().getInt(KEY_REWARD_DOUBLE_LIMIT, 10);
    }

    public static void setSecondaryConfig(String secondaryConfig) {
        if (!TextUtils.isEmpty(secondaryConfig)) {
            MMKV.defaultMMKV().putString(KEY_SECONDARY_CONFIG, secondaryConfig);
        }
    }

    public static SecondaryAllConfig getSecondaryConfig() {
        String json = MMKV.defaultMMKV().decodeString(KEY_SECONDARY_CONFIG);

        Gson gson = new GsonBuilder().serializeNulls().create();

        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, new TypeToken<SecondaryAllConfig>() {}.getType());
        }

        return null;
    }

    /**
     * Unlike the JSON string setters, this one has no empty check. An empty value replaces the
     * saved one, and getNotificationConfig then returns null.
     */
    public static void setNotification(String notification) {
        MMKV.defaultMMKV().encode(KEY_NOTIFICATION, notification);
    }

    public static NotificationConfig getNotificationConfig() {
        String json = MMKV.defaultMMKV().decodeString(KEY_NOTIFICATION);

        Gson gson = new GsonBuilder().serializeNulls().create();

        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, new TypeToken<NotificationConfig>() {}.getType());
        }

        return null;
    }

    public static void setNewsSwitch(boolean newsSwitch) {
        MMKV.defaultMMKV().putBoolean(KEY_NEWS_SWITCH, newsSwitch);
    }

    /**
     * Returns true until the first write. After applyConfig has run, the stored value is true only
     * when the remote news_switch equals 1.
     */
    public static boolean getNewsSwitch() {
        return MMKV.defaultMMKV().getBoolean(KEY_NEWS_SWITCH, true);
    }
    /**
     * True when the stored stamp and the current time fall on different days according to
     * DateUtils.isSameDay. fetchConfig writes the stamp only when task.isSuccessful() holds.
     */
    public static boolean isUpdateNeeded() {
        // decodeLong yields 0 when no stamp has been stored yet, so before the first successful
        // fetch the comparison is made against that zero time.
        long lastUpdateTime = MMKV.defaultMMKV().decodeLong(KEY_UPDATE_TIME);
        return !DateUtils.isSameDay(lastUpdateTime, System.currentTimeMillis());
    }
    public static void setUpdateTime(long currentTimeMillis) {
        MMKV.defaultMMKV().encode(KEY_UPDATE_TIME,currentTimeMillis);
    }
    public static void setMoneyLimit(String moneyLevel) {
        if (!TextUtils.isEmpty(moneyLevel)) {
            MMKV.defaultMMKV().putString(KEY_MONEY_LIMIT, moneyLevel);
        }
    }

    /**
     * Parses what setMoneyLimit stored, and returns null when nothing was stored, like the other
     * JSON getters.
     */
    public static MoneyLimitConfig getMoneyLimitConfig() {
        String json = MMKV.defaultMMKV().decodeString(KEY_MONEY_LIMIT);

        Gson gson = new GsonBuilder().serializeNulls().create();

        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, new TypeToken<MoneyLimitConfig>() {}.getType());
        }

        return null;
    }

    /**
     * Defaults to 5 until setDollarFreezeCount writes a value. applyConfig writes the narrowed
     * remote dollar_freeze_count, which is 0 when that parameter is absent from both fetched
     * values and defaults.
     */
    public static int getDollarFreezeCount() {
        return MMKV.defaultMMKV().getInt(KEY_DOLLAR_FREEZE_COUNT, 5);
    }

    public static void setDollarFreezeCount(int DollarFreezeCount) {
        MMKV.defaultMMKV().putInt(KEY_DOLLAR_FREEZE_COUNT, DollarFreezeCount);
    }



}
