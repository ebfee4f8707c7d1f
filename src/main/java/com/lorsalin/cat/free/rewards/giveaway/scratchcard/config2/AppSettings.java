/*
 * Keeps the app's persisted flags, counters, balances and cached server payloads as static
 * accessors over the process-wide default MMKV store, with no state of its own. Each accessor
 * pairs one private key constant with a typed read or write, and reads fall back to a per-key
 * default when nothing is stored. Object and list payloads are written as Gson JSON and parsed
 * back; a parse failure becomes null or a fresh empty object, depending on the accessor. A few
 * writes cascade: storing the last enter time zeroes three counters, storing the crazy-sent number
 * stamps its time, and changing the coin or money balance reports the old and new values and
 * starts a data sync. Counters are raised by reading the stored value and writing it back plus
 * one.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.CollectionUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashInviteeListResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CommonStatus;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.appsflyer.AttributionData;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model.ExchangeRewardsModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model.NewExchangeRewardsModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.LoginCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.EventUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.SynDataUtils;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppSettings {

    /**
     * Each constant is a storage key, and the string value, not the field name, identifies the
     * stored data, so changing a value orphans what earlier runs saved. Some names differ from
     * their values: KEY_INVITE_TIP_SHOWN stores under "key_invite_tip_show" and KEY_FLY_FIRST_SHOW
     * under "fly_first_show".
     */
    private static final String KEY_AF = "key_af";
    private static final String KEY_FIRST_SHOW = "key_first_show";
    private static final String KEY_FIRST_LOGIN = "key_first_login";
    private static final String KEY_FIRST_OPEN = "key_first_open";
    private static final String KEY_FIRST_GUEST = "key_first_guest";
    private static final String KEY_VERSION_CODE = "KEY_VERSION_CODE";
    private static final String KEY_SHOW_GDPR = "KEY_SHOW_GDPR";
    private static final String KEY_KNIFE_SIMPLE_FLAG = "KEY_KNIFE_SIMPLE_FLAG";
    private static final String KEY_CUR_DAY_OF_YEAR = "key_cur_day_of_year";
    private static final String KEY_HIDDEN_SURVEY = "key_hidden_survey";
    private static final String KEY_DAILY_RATE = "key_daily_rate";
    private static final String KEY_LAST_SHOW_UPDATE_TIME = "key_last_show_update_time";
    private static final String KEY_RATE_ENABLE = "key_rate_enable";
    private static final String KEY_RATE_COMPLETE = "key_rate_complete";
    private static final String KEY_INVITE_FRIEND = "key_invite_friend";
    private static final String KEY_SERVER_SHIELD = "key_server_shield";
    private static final String KEY_MULTIPLE_COIN_CONFIG = "KEY_MULTIPLE_COIN_CONFIG";
    private static final String KEY_CRAZY_SENT_NUMBER = "KEY_CRAZY_SENT_NUMBER";
    private static final String KEY_DOUBLE_COIN_USED_TIME = "KEY_DOUBLE_COIN_USED_TIME";
    private static final String KEY_DOUBLE_COIN_FREEZE_TIME = "KEY_DOUBLE_COIN_FREEZE_TIME";
    private static final String KEY_DAILY_AUTO_REWARD_TIME = "KEY_DAILY_AUTO_REWARD_TIME";
    private static final String KEY_DAILY_LAST_REWARD_TIME = "KEY_DAILY_LAST_REWARD_TIME";
    private static final String KEY_LAST_ENTER_TIME = "KEY_LAST_ENTER_TIME";
    private static final String KEY_PERSONAL_CENTER_CARD = "key_personal_center_card";
    private static final String KEY_PERSONAL_CENTER_CARD_NEW = "KEY_PERSONAL_CENTER_CARD_NEW";
    private static final String KEY_FIRST_START = "KEY_FIRST_START";
    private static final String KEY_TODAY_GOLD_COIN_REWARD = "KEY_TODAY_GOLD_COIN_REWARD";
    private static final String KEY_COMMON_STATUS = "KEY_COMMON_STATUS";
    private static final String KEY_INSTALL_TIME = "key_install_time";
    private static final String MONEY_DOUBLE = "money_double";
    private static final String DOLLAR_REWARD_MULTIPLE = "DOLLAR_REWARD_MULTIPLE";
    private static final String SCRATCH_CARD_DOLLAR_REWOARD = "scratch_card_dollar_rewoard";
    private static final String KEY_MONEY_VALUE = "key_money_value";
    private static final String KEY_COIN_VALUE = "key_coin_value";
    private static final String KEY_INVITE_TIP_SHOWN = "key_invite_tip_show";
    private static final String KEY_REDUCE = "KEY_REDUCE";
    private static final String KEY_DOLLAR_COLLECT = "KEY_DOLLAR_COLLECT";
    private static final String KEY_DAILY_CASH_TASK_FIRST_MONEY_GUIDE = "KEY_DAILY_CASH_TASK_FIRST_MONEY_GUIDE";
    private static final String KEY_LUCKY_NEWS_SHOW_COUNT = "KEY_LUCKY_NEWS_SHOW_COUNT";
    private static final String KEY_USER_ADVERTISING_ID = "KEY_USER_ADVERTISING_ID";
    private static final String KEY_ORGANIC = "key_organic";
    private static final String KEY_SCRATCH_NOTIFY_COUNT = "KEY_SCRATCH_NOTIFY_COUNT";
    private static final String KEY_MULTIPLE_COIN_NOT_CLICK = "KEY_MULTIPLE_COIN_NOT_CLICK";
    private static final String KEY_IS_NEW_VERSION_5 = "KEY_IS_NEW_VERSION_5";
    private static final String KEY_FIRST_MONEY_GET_GUIDE = "KEY_FIRST_MONEY_GET_GUIDE";
    private static final String KEY_START_COUNT = "key_start_count";
    private static final String KEY_APPLY_FEEDBACK_ID = "KEY_APPLY_FEEDBACK_ID";
    private static final String KEY_CRAZY_SENT_TIME = "KEY_CRAZY_SENT_TIME";
    private static final String KEY_FIRST_DAY_DATA_SENDED = "KEY_FIRST_DAY_DATA_SENDED";
    private static final String KEY_NEW_REWARD_TEST = "KEY_NEW_REWARD_TEST";
    private static final String KEY_HIDE_SHARECODE_EDIT = "key_hide_sharecode_edit";
    private static final String KEY_REWARD_DOUBLE_COUNT_DAY = "KEY_REWARD_DOUBLE_COUNT_DAY";
    private static final String KEY_REWARD_DOUBLE_LAST_TIME = "KEY_REWARD_DOUBLE_LAST_TIME";
    private static final String KEY_TREATMENT_SCRATCH_FIRST_TIME = "key_treatment_scratch_first_time";
    private static final String KEY_TREATMENT_SCRATCH_SECOND_TIME = "key_treatment_scratch_second_time";
    private static final String KEY_FIRST_EXIT = "KEY_FIRST_EXIT";
    private static final String KEY_FACEBOOK_REWARD_LUCKY_CODE = "KEY_FACEBOOK_REWARD_LUCKY_CODE";
    private static final String KEY_FACEBOOK_REWARD_TIME = "KEY_FACEBOOK_REWARD_TIME";
    private static final String KEY_DAILY_REWARD_DATA = "KEY_DAILY_REWARD_DATA";
    private static final String KEY_AD_COUNT = "key_ad_count";
    private static final String KEY_SLOT_COUNT = "KEY_SLOT_COUNT";
    private static final String KEY_CASH_LIST = "KEY_CASH_LIST";
    private static final String KEY_SCRATCH_FLY_USED = "key_scratch_fly_used";
    private static final String KEY_SCRATCH_USED = "key_scratch_used";
    private static final String KEY_FLY_CLICK = "key_fly_click";
    private static final String KEY_OPEN_TIME = "key_open_time";
    private static final String KEY_LAST_OPEN_DAY = "key_last_open_day";
    private static final String KEY_DAY_STAT_REPORTED = "key_day_stat_reported";
    private static final String KEY_HOME_FLAG = "key_home_flag";
    private static final String KEY_SCRATCH_TIME_REWARD = "KEY_SCRATCH_TIME_REWARD";
    private static final String KEY_FLY_FIRST_SHOW = "fly_first_show";
    private static final String KEY_FLY_SHOW_TIMES = "key_fly_show_times";
    private static final String KEY_SCRATCH_GUIDE = "KEY_SCRATCH_GUIDE";
    private static final String KEY_HOME_FUNCTION = "KEY_HOME_FUNCTION";
    private static final String USER_IP_COUNTRY_CODE = "USER_IP_COUNTRY_CODE";

    /**
     * The four first-* flags share one pattern: reading gives true until the matching clear method
     * writes false, and nothing in this class writes true back, so each flag turns off once and
     * stays off.
     */
    public static void clearFirstShow() {
        MMKV.defaultMMKV().encode(AppSettings.KEY_FIRST_SHOW, false);
    }

    public static boolean isFirstShow() {
        return MMKV.defaultMMKV().decodeBool(AppSettings.KEY_FIRST_SHOW, true);
    }

    public static void clearFirstLogin() {
        MMKV.defaultMMKV().encode(AppSettings.KEY_FIRST_LOGIN, false);
    }

    public static boolean isFirstLogin() {
        return MMKV.defaultMMKV().decodeBool(AppSettings.KEY_FIRST_LOGIN, true);
    }

    public static void clearFirstOpen() {
        MMKV.defaultMMKV().encode(AppSettings.KEY_FIRST_OPEN, false);
    }

    public static boolean isFirstOpen() {
        return MMKV.defaultMMKV().decodeBool(AppSettings.KEY_FIRST_OPEN, true);

    }

    public static void clearFirstGuest() {
        MMKV.defaultMMKV().encode(AppSettings.KEY_FIRST_GUEST, false);
    }

    public static boolean isFirstGuest() {
        return MMKV.defaultMMKV().decodeBool(AppSettings.KEY_FIRST_GUEST, true);
    }

    public static void saveAfInfo(AttributionData attributionData) {
        // A null argument writes nothing, so the attribution stored earlier stays readable.
        // Otherwise the object is stored as JSON text through putString, in the same store that
        // getAfInfo reads with getString.
        if (attributionData != null) {
            MMKV.defaultMMKV().putString(AppSettings.KEY_AF, new Gson().toJson(attributionData));
        }
    }

    /**
     * This returns null both when nothing is stored and when JsonSyntaxException is thrown while reading.
     */
    public static AttributionData getAfInfo() {
        try {
            // The empty-string default lets one emptiness check cover both an absent key and a
            // stored empty string.
            String afJson = MMKV.defaultMMKV().getString(AppSettings.KEY_AF, "");
            if (!TextUtils.isEmpty(afJson)) {
                Type type = new TypeToken<AttributionData>() {
                }.getType();
                AttributionData attribute = new Gson().fromJson(afJson, type);
                return attribute;
            } else {
                return null;
            }
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static void setVersionCode(int verCode) {
        MMKV.defaultMMKV().putInt(AppSettings.KEY_VERSION_CODE, verCode);
    }

    public static int getVersionCode() {
        // With nothing stored this returns the fixed default 28, not 0. It reads through the
        // SharedPreferences-style getInt, which shares the store with putInt above.
        return MMKV.defaultMMKV().getInt(AppSettings.KEY_VERSION_CODE, 28);
    }

    public static void setShowGdpr(boolean isShow) {
        MMKV.defaultMMKV().encode(AppSettings.KEY_SHOW_GDPR, isShow);
    }

    public static boolean isShowGdpr() {
        return MMKV.defaultMMKV().decodeBool(AppSettings.KEY_SHOW_GDPR, false);
    }

    public static boolean isKnifeSimpleFlag() {
        return MMKV.defaultMMKV().decodeBool(AppSettings.KEY_KNIFE_SIMPLE_FLAG, false);
    }

    public static void setKnifeSimpleFlag(boolean knifeSimpleFlag) {
        MMKV.defaultMMKV().encode(AppSettings.KEY_KNIFE_SIMPLE_FLAG, knifeSimpleFlag);
    }

    public static void setCurDayOfYear(int day) {
        MMKV.defaultMMKV().encode(AppSettings.KEY_CUR_DAY_OF_YEAR, day);
    }

    public static int getCurDayOfYear() {
        // Gives -1 while nothing is stored, so an unset value can be told apart from any stored
        // value other than -1.
        return MMKV.defaultMMKV().decodeInt(AppSettings.KEY_CUR_DAY_OF_YEAR, -1);
    }

    public static void setHiddenSurveyTime(long hiddenSurveyTime) {
        MMKV.defaultMMKV().encode(AppSettings.KEY_HIDDEN_SURVEY, hiddenSurveyTime);
    }

    public static long getHiddenSurveyTime() {
        // Falls back to a fixed long default when unset. The value is decoded as a long, matching
        // the long written by setHiddenSurveyTime.
        return MMKV.defaultMMKV().decodeLong(AppSettings.KEY_HIDDEN_SURVEY, 6000000L);
    }

    public static void setDailyRate(boolean isDailyRate) {
        MMKV.defaultMMKV().encode(AppSettings.KEY_DAILY_RATE, isDailyRate);
    }

    public static boolean isDailyRate() {
        return MMKV.defaultMMKV().decodeBool(AppSettings.KEY_DAILY_RATE, true);
    }

    public static void setLastShowUpdateTime(long lastShowUpdateTime) {
        MMKV.defaultMMKV().encode(AppSettings.KEY_LAST_SHOW_UPDATE_TIME, lastShowUpdateTime);
    }

    public static long getLastShowUpdateTime() {
        // decodeLong without a default gives 0 until a time has been stored.
        return MMKV.defaultMMKV().decodeLong(AppSettings.KEY_LAST_SHOW_UPDATE_TIME);
    }

    public static void setRateEnable(boolean isRate) {
        MMKV.defaultMMKV().encode(AppSettings.KEY_RATE_ENABLE, isRate);
    }

    public static boolean isRateEnable() {
        // decodeBool without a default reads false when unset, so this stays false until
        // setRateEnable(true) runs.
        return MMKV.defaultMMKV().decodeBool(AppSettings.KEY_RATE_ENABLE);
    }

    public static void setRateComplete(boolean isRate) {
        MMKV.defaultMMKV().encode(AppSettings.KEY_RATE_COMPLETE, isRate);
    }

    public static boolean isRateComplete() {
        return MMKV.defaultMMKV().decodeBool(AppSettings.KEY_RATE_COMPLETE, false);
    }

    public static void saveInviteFriend(CashInviteeListResponse cashLogs) {
        // The whole response is stored as one JSON string. getInviteFriend, and the summary and
        // count helpers built on it, parse that string again on every read.
        MMKV.defaultMMKV().encode(AppSettings.KEY_INVITE_FRIEND, new Gson().toJson(cashLogs));
    }

    /**
     * This never returns null: an empty string or a thrown JsonSyntaxException both yield a new empty response. The
     * response's data list can still be null.
     */
    public static CashInviteeListResponse getInviteFriend() {
        try {
            String inviteFriendJson = MMKV.defaultMMKV().getString(AppSettings.KEY_INVITE_FRIEND, "");
            if (!TextUtils.isEmpty(inviteFriendJson)) {
                Type type = new TypeToken<CashInviteeListResponse>() {
                }.getType();
                return new Gson().fromJson(inviteFriendJson, type);
            }
        } catch (JsonSyntaxException ignored) {
            return new CashInviteeListResponse();
        }
        return new CashInviteeListResponse();
    }

    public static void setServerShield(int isShield) {
        MMKV.defaultMMKV().encode(AppSettings.KEY_SERVER_SHIELD, isShield);
    }

    public static boolean hasServerShield() {
        // Only a stored value above 0 counts as shielded. Unset (0) and negative values read as
        // false: setServerShield(1) gives true, setServerShield(-1) gives false.
        return MMKV.defaultMMKV().decodeInt(AppSettings.KEY_SERVER_SHIELD) > 0;
    }

    public static void setMultipleCoinConfig(int config) {
        MMKV.defaultMMKV().encode(AppSettings.KEY_MULTIPLE_COIN_CONFIG, config);
    }

    public static int getMultipleCoinConfig() {
        // Gives 2 while nothing is stored.
        return MMKV.defaultMMKV().decodeInt(AppSettings.KEY_MULTIPLE_COIN_CONFIG, 2);
    }

    public static int getCrazySentNumber() {
        return MMKV.defaultMMKV().decodeInt(AppSettings.KEY_CRAZY_SENT_NUMBER, 0);
    }

    public static void setCrazySentNumber(int crazySentNumber) {
        MMKV.defaultMMKV().encode(AppSettings.KEY_CRAZY_SENT_NUMBER, crazySentNumber);
        // Changing the number also stamps the crazy-sent time with TimeManager's current time, so
        // getCrazySentTime reflects the last number update as well as direct setCrazySentTime
        // calls.
        setCrazySentTime(TimeManager.getInstance().getCurrentTime());
    }

    public static long getDoubleCoinUsedTime() {
        // Reads 0 until saveDoubleCoinUsedTime has stored a time.
        return MMKV.defaultMMKV().decodeLong(AppSettings.KEY_DOUBLE_COIN_USED_TIME);
    }

    public static void saveDoubleCoinUsedTime() {
        // Takes no argument; it always stamps TimeManager's current time.
        MMKV.defaultMMKV().encode(AppSettings.KEY_DOUBLE_COIN_USED_TIME, TimeManager.getInstance().getCurrentTime());
    }

    public static void setDoubleCoinFreezeTime(int freezeTime) {
        MMKV.defaultMMKV().encode(AppSettings.KEY_DOUBLE_COIN_FREEZE_TIME, freezeTime);
    }

    public static int getDoubleCoinFreezeTime() {
        // Stored as an int; reads 0 when unset.
        return MMKV.defaultMMKV().decodeInt(AppSettings.KEY_DOUBLE_COIN_FREEZE_TIME);
    }

    public static void setDailyAutoRewardTime(long time) {
        MMKV.defaultMMKV().encode(KEY_DAILY_AUTO_REWARD_TIME, time);
    }

    public static void saveDailyLastRewardTime() {
        // Stores DateUtils.getStartOfDay of the current TimeManager time, not the exact moment, so
        // every call on the same day writes the same value.
        MMKV.defaultMMKV().encode(KEY_DAILY_LAST_REWARD_TIME, DateUtils.getStartOfDay(TimeManager.getInstance().getCurrentTime()).getTime());
    }

    public static void setLastEnterTime(long time) {
        MMKV.defaultMMKV().encode(KEY_LAST_ENTER_TIME, time);
        // After the enter time is written, the slot, scratch-notify and lucky-news counters are
        // reset to 0, so those counts only cover the span since the latest call.
        AppSettings.setSlotCount(0);
        AppSettings.setScratchNotifyCount(0);
        AppSettings.setLuckyNewsShowCount(0);
    }

    public static long getLastEnterTime() {
        return MMKV.defaultMMKV().decodeLong(KEY_LAST_ENTER_TIME);
    }

    public static void setPersonalCenterCard(String cardlistStr) {
        MMKV.defaultMMKV().encode(AppSettings.KEY_PERSONAL_CENTER_CARD, cardlistStr);
    }

    public static ArrayList<ExchangeRewardsModel> getPersonalCenterCard() {
        try {
            // decodeString returns null for an absent key, and Gson turns null input into a null
            // list, so an empty store and malformed JSON both end in a null result.
            String cardJson = MMKV.defaultMMKV().decodeString(AppSettings.KEY_PERSONAL_CENTER_CARD);
            // The anonymous TypeToken subclass keeps the generic element type. A plain ArrayList
            // class literal would lose it to erasure, and the elements would come back as Gson's
            // generic maps instead of ExchangeRewardsModel.
            Type type = new TypeToken<ArrayList<ExchangeRewardsModel>>() {
            }.getType();
            ArrayList<ExchangeRewardsModel> cardList = new Gson().fromJson(cardJson, type);
            return cardList;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }

    }

    public static void setPersonalCenterCardNew(String cardlistStr) {
        MMKV.defaultMMKV().encode(AppSettings.KEY_PERSONAL_CENTER_CARD_NEW, cardlistStr);
    }

    /**
     * If JsonSyntaxException is thrown, this returns null. Each group's title selects a type from 1 to 5 that is
     * copied onto every item in that group.
     */
    public static ArrayList<NewExchangeRewardsModel> getPersonalCenterCardNew() {
        try {
            String cardJson = MMKV.defaultMMKV().decodeString(AppSettings.KEY_PERSONAL_CENTER_CARD_NEW);
            Type type = new TypeToken<ArrayList<NewExchangeRewardsModel>>() {
            }.getType();
            ArrayList<NewExchangeRewardsModel> cardList = new Gson().fromJson(cardJson, type);
            // An absent key gives a null list here, and the loop below would throw on it, so null
            // is returned first.
            if (cardList == null) {
                return null;
            }

            for (NewExchangeRewardsModel cardItem : cardList) {
                // 0 stands for "no recognized title" and only decides whether this group's items
                // are stamped.
                int coinWdType = 0;
                // A null title would make the string switch throw NullPointerException, so such
                // groups are skipped and their items are left as parsed.
                if (cardItem.getTitle() == null) {
                    continue;
                }
                // An exact, case-sensitive match against five titles, mapped to 1 to 5 in case
                // order. For example, a group whose title equals the third case label gets 3 on
                // every item, while any other title leaves coinWdType at 0.
                switch (cardItem.getTitle()) {
                    case "PayPal":
                        coinWdType = 1;
                        break;
                    case "Amazon":
                        coinWdType = 2;
                        break;
                    case "Google Play":
                        coinWdType = 3;
                        break;
                    case "Starbucks":
                        coinWdType = 4;
                        break;
                    case "Walmart":
                        coinWdType = 5;
                        break;
                }
                // Groups with an unrecognized title or without a data list keep their items'
                // parsed coinWdType untouched.
                if (coinWdType == 0 || cardItem.getData() == null) {
                    continue;
                }
                for (ExchangeRewardsModel model : cardItem.getData()) {
                    model.setCoinWdType(coinWdType);
                }
            }
            return cardList;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }

    }

    public static boolean isFirstStart() {
        // decodeBool without a default reads false when unset, unlike the first-* flags above,
        // which default to true.
        return MMKV.defaultMMKV().decodeBool(AppSettings.KEY_FIRST_START);
    }

    public static void setTodayGoldCoinReward(int todayGoldCoinReward) {
        MMKV.defaultMMKV().encode(KEY_TODAY_GOLD_COIN_REWARD, todayGoldCoinReward);
    }

    public static void saveCommonStatus(CommonStatus reduces) {
        // Stored as JSON text that getCommonStatus parses back.
        MMKV.defaultMMKV().encode(AppSettings.KEY_COMMON_STATUS, new Gson().toJson(reduces));
    }

    public static CommonStatus getCommonStatus() {
        try {
            // An absent key, empty text and a JsonSyntaxException all yield a new CommonStatus, so
            // callers get an object for those cases instead of null.
            String cashListJson = MMKV.defaultMMKV().getString(AppSettings.KEY_COMMON_STATUS, "");
            if (!TextUtils.isEmpty(cashListJson)) {
                Type type = new TypeToken<CommonStatus>() {
                }.getType();
                return new Gson().fromJson(cashListJson, type);
            }
        } catch (JsonSyntaxException ignored) {
            return new CommonStatus();
        }
        return new CommonStatus();
    }

    public static long getInstallTime() {
        return MMKV.defaultMMKV().decodeLong(AppSettings.KEY_INSTALL_TIME, 0L);
    }

    public static void setInstallTime(long time) {
        MMKV.defaultMMKV().encode(AppSettings.KEY_INSTALL_TIME, time);
    }

    public static boolean isMoneyDouble() {
        // True only for a stored 1. Unset, 0, 2 and every other value read as false.
        return MMKV.defaultMMKV().getInt(AppSettings.MONEY_DOUBLE, 0) == 1;
    }

    public static void setMoneyDouble(int moneyDouble) {
        MMKV.defaultMMKV().encode(AppSettings.MONEY_DOUBLE, moneyDouble);
    }

    public static float getDollarRewardMultiple() {
        // Gives 1f while nothing is stored, so the threshold in canReachMoneyGoal stays at 10
        // until a multiple is saved.
        return MMKV.defaultMMKV().decodeFloat(AppSettings.DOLLAR_REWARD_MULTIPLE, 1f);
    }

    public static void setDollarRewardMultiple(float multiple) {
        MMKV.defaultMMKV().encode(AppSettings.DOLLAR_REWARD_MULTIPLE, multiple);
    }

    public static int getScratchCardDollarReward() {
        // Caps the result at 30 with no lower bound: the unset default 36 returns 30, a stored 12
        // returns 12, and a stored -5 returns -5. The stored value itself is not changed.
        int reward = MMKV.defaultMMKV().decodeInt(AppSettings.SCRATCH_CARD_DOLLAR_REWOARD, 36);
        if (reward > 30) {
            reward = 30;
        }
        return reward;
    }

    public static void setScratchCardDollarReward(int multiple) {
        MMKV.defaultMMKV().encode(AppSettings.SCRATCH_CARD_DOLLAR_REWOARD, multiple);
    }

    public static String getInviteFriendSummary() {
        // getInviteFriend can return a response whose data list is null. Each call parses the
        // stored JSON again, so the null check and the loop below work on separate parses of the
        // same text.
        if (getInviteFriend().getData() == null)
            return "";

        StringBuffer usersId = new StringBuffer();
        for (CashInviteeListResponse.CashInviteeItem item : getInviteFriend().getData()) {
            // Each user id is followed by "//", so ids 5 and 7 give "5//7//", with a trailing
            // separator, and an empty list gives "".
            usersId.append(item.getUserId()).append("//");
        }

        return usersId.toString();
    }

    public static int getInviteFriendCount() {
        if (getInviteFriend().getData() == null)
            return 0;

        // Parses the JSON a second time after the null check; the count is the size of the data
        // list.
        return getInviteFriend().getData().size();
    }

    public static float getMoneyValue() {
        return MMKV.defaultMMKV().decodeFloat(AppSettings.KEY_MONEY_VALUE, 0f);
    }

    public static void setMoneyValueWithCallback(float moneyValue, LoginCallback callback) {
        // All money setters funnel into setMoneyValueFull. Only this one passes a callback;
        // setMoneyValue syncs through setMoneyValueNotify with synData true and no callback.
        setMoneyValueFull(moneyValue, true, callback);
    }

    public static void setMoneyValue(float moneyValue) {
        setMoneyValueNotify(moneyValue, true);
    }

    public static void setMoneyValueNotify(float moneyValue, boolean synData) {
        setMoneyValueFull(moneyValue, synData, null);
    }

    public static void setMoneyValueFull(float moneyValue, boolean synData, LoginCallback callback) {
        // The old value is read before the write so the change report can carry both values. The
        // new value is stored even when syncing is off.
        float sourceMoneyValue = getMoneyValue();
        MMKV.defaultMMKV().encode(AppSettings.KEY_MONEY_VALUE, moneyValue);
        if (synData) {
            // Float inequality is exact, so no report or sync happens for an unchanged value such
            // as 2.5f to 2.5f. synData false skips both whatever the values.
            if (sourceMoneyValue != moneyValue) {
                EventUtils.reportCashChange(sourceMoneyValue, moneyValue);
                // A non-null callback selects syncDataWithCallback; otherwise the plain syncData
                // runs.
                if (callback != null) {
                    SynDataUtils.syncDataWithCallback(callback);
                } else {
                    SynDataUtils.syncData();
                }
            }
        }
    }

    public static int getCoinValue() {
        return MMKV.defaultMMKV().decodeInt(AppSettings.KEY_COIN_VALUE, 0);
    }

    public static void setCoinValueNotify(int coinValue, boolean synData) {
        setCoinValueOptions(coinValue, synData, false);
    }

    public static void setCoinValue(int coinValue) {
        // The coin setters chain setCoinValue, then setCoinValueNotify with syncing on, then
        // setCoinValueOptions with fullSyn false, then setCoinValueFull with no callback.
        // setCoinValueWithCallback goes straight to setCoinValueFull with syncing on.
        setCoinValueNotify(coinValue, true);
    }

    public static void setCoinValueOptions(int coinValue, boolean synData, boolean fullSyn) {
        setCoinValueFull(coinValue, synData, fullSyn, null);
    }

    public static void setCoinValueWithCallback(int coinValue, LoginCallback callback) {
        setCoinValueFull(coinValue, true, false, callback);
    }

    // fullSyn does not change how the data is synced
    public static void setCoinValueFull(int coinValue, boolean synData, boolean fullSyn, LoginCallback callback) {
        // Follows the same order as setMoneyValueFull: read the old value, write the new one, then
        // report and sync only when syncing is requested and the integer changed. For example, 120
        // to 150 reports (120, 150), while 150 to 150 does neither.
        int sourceCoinValue = getCoinValue();
        MMKV.defaultMMKV().encode(AppSettings.KEY_COIN_VALUE, coinValue);
        if (synData) {
            if (sourceCoinValue != coinValue) {
                EventUtils.reportCoinChange(sourceCoinValue, coinValue);
                if (callback != null) {
                    SynDataUtils.syncDataWithCallback(callback);
                } else {
                    SynDataUtils.syncData();
                }
            }
        }
    }

    public static boolean isCoinValueZero() {
        return AppSettings.getCoinValue() == 0;
    }

    // Reads the stored money value as a float, the same way it is written
    public static boolean isMoneyValueZero() {
        return MMKV.defaultMMKV().decodeFloat(AppSettings.KEY_MONEY_VALUE, 0f) == 0f;
    }

    public static int getZeroValue() {
        // Returns the constant 0; neither zero helper reads storage.
        return 0;
    }

    public static int getZeroCount() {
        return 0;
    }

    public static boolean isInviteTipShown() {
        return MMKV.defaultMMKV().decodeBool(AppSettings.KEY_INVITE_TIP_SHOWN, false);
    }

    public static void markInviteTipShown() {
        // One-way: nothing in this class writes false back to this key.
        MMKV.defaultMMKV().encode(AppSettings.KEY_INVITE_TIP_SHOWN, true);
    }

    public static void setReduce(long timestamp) {
        MMKV.defaultMMKV().encode(AppSettings.KEY_REDUCE, timestamp);
    }

    public static long getDollarCollect() {
        return MMKV.defaultMMKV().decodeLong(AppSettings.KEY_DOLLAR_COLLECT, 50L);
    }

    public static void setDollarCollect(long timestamp) {
        MMKV.defaultMMKV().encode(AppSettings.KEY_DOLLAR_COLLECT, timestamp);
    }

    public static void setDailyCashTaskFirstMoneyGuide(boolean status) {
        MMKV.defaultMMKV().encode(KEY_DAILY_CASH_TASK_FIRST_MONEY_GUIDE, status);
    }

    public static boolean isDailyCashTaskFirstMoneyGuide() {
        return MMKV.defaultMMKV().decodeBool(KEY_DAILY_CASH_TASK_FIRST_MONEY_GUIDE, true);
    }

    public static void setLuckyNewsShowCount(int count) {
        MMKV.defaultMMKV().encode(KEY_LUCKY_NEWS_SHOW_COUNT, count);
    }

    public static int getLuckyNewsShowCount() {
        // Reads 0 when unset; setLastEnterTime also zeroes it.
        return MMKV.defaultMMKV().decodeInt(KEY_LUCKY_NEWS_SHOW_COUNT);
    }

    public static String getUserAdvertisingId() {
        return MMKV.defaultMMKV().decodeString(KEY_USER_ADVERTISING_ID, "");
    }

    public static void setUserAdvertisingId(String advertisingId) {
        MMKV.defaultMMKV().encode(KEY_USER_ADVERTISING_ID, advertisingId);
    }

    public static void setUserIpCountryCode(String countryCode) {
        MMKV.defaultMMKV().encode(USER_IP_COUNTRY_CODE, countryCode);
    }

    public static void setOrganic(boolean status) {
        MMKV.defaultMMKV().encode(KEY_ORGANIC, status);
    }

    public static boolean isOrganic() {
        // Reads as true until setOrganic stores a value.
        return MMKV.defaultMMKV().decodeBool(KEY_ORGANIC, true);
    }

    public static void setScratchNotifyCount(int count) {
        MMKV.defaultMMKV().encode(KEY_SCRATCH_NOTIFY_COUNT, count);
    }

    public static int getScratchNotifyCount() {
        // Reads 0 when unset; setLastEnterTime also zeroes it.
        return MMKV.defaultMMKV().decodeInt(KEY_SCRATCH_NOTIFY_COUNT);
    }

    public static void setMultipleCoinNotClick(int num) {
        MMKV.defaultMMKV().encode(KEY_MULTIPLE_COIN_NOT_CLICK, num);
    }

    public static int getMultipleCoinNotClick() {
        return MMKV.defaultMMKV().decodeInt(KEY_MULTIPLE_COIN_NOT_CLICK, 0);
    }

    public static boolean isNewVersion5() {
        // Reads through the SharedPreferences-style getBoolean with default true. The setter below
        // uses putBoolean on the same key in the same store.
        return MMKV.defaultMMKV().getBoolean(KEY_IS_NEW_VERSION_5, true);
    }

    public static void setNewVersion5(boolean value) {
        MMKV.defaultMMKV().putBoolean(KEY_IS_NEW_VERSION_5, value);
    }

    public static void setFirstMoneyGetGuide(boolean status) {
        MMKV.defaultMMKV().encode(KEY_FIRST_MONEY_GET_GUIDE, status);
    }

    public static boolean isFirstMoneyGetGuide() {
        return MMKV.defaultMMKV().decodeBool(KEY_FIRST_MONEY_GET_GUIDE, false);
    }

    public static void setStartCount(boolean status) {
        MMKV.defaultMMKV().encode(KEY_START_COUNT, status);
    }

    public static boolean isStartCount() {
        return MMKV.defaultMMKV().decodeBool(KEY_START_COUNT, false);
    }

    public static void clearApplyFeedbackIds() {
        // Overwrites the stored set with an empty one rather than removing the key.
        MMKV.defaultMMKV().encode(KEY_APPLY_FEEDBACK_ID, new HashSet<>());
    }

    public static void addApplyFeedbackId(String id) {
        // Read-modify-write of the whole set: the current set, empty when unset, gets the id and
        // is written back whole. Adding an id that is already present leaves the contents the same
        // but still rewrites them.
        Set<String> ids = getApplyFeedbackIds();
        ids.add(id);
        MMKV.defaultMMKV().encode(KEY_APPLY_FEEDBACK_ID, ids);
    }

    public static Set<String> getApplyFeedbackIds() {
        // Unset reads give an empty HashSet rather than null.
        return MMKV.defaultMMKV().decodeStringSet(KEY_APPLY_FEEDBACK_ID, new HashSet<>());
    }

    public static void setCrazySentTime(long millis) {
        MMKV.defaultMMKV().encode(KEY_CRAZY_SENT_TIME, millis);
    }

    public static long getCrazySentTime() {
        // Reads 0 until setCrazySentTime or setCrazySentNumber has stored a time.
        return MMKV.defaultMMKV().decodeLong(KEY_CRAZY_SENT_TIME, 0L);
    }

    public static void setFirstDayDataSent(boolean sent) {
        MMKV.defaultMMKV().encode(KEY_FIRST_DAY_DATA_SENDED, sent);
    }

    public static boolean isFirstDayDataSent() {
        return MMKV.defaultMMKV().decodeBool(KEY_FIRST_DAY_DATA_SENDED, false);
    }

    public static void setNewRewardTest(int value) {
        MMKV.defaultMMKV().encode(KEY_NEW_REWARD_TEST, value);
    }

    public static boolean isNewRewardTest() {
        // Only a stored 1 turns the test on; unset reads as 0.
        return MMKV.defaultMMKV().decodeInt(KEY_NEW_REWARD_TEST, 0) == 1;
    }

    public static void setHideShareCodeEdit() {
        MMKV.defaultMMKV().encode(KEY_HIDE_SHARECODE_EDIT, true);
    }

    public static boolean isHideShareCodeEdit() {
        // Reads false until setHideShareCodeEdit runs; nothing here writes false back.
        return MMKV.defaultMMKV().decodeBool(KEY_HIDE_SHARECODE_EDIT, false);
    }

    public static void incrementRewardDoubleCount() {
        // Adds one to the count, then stamps the server time. isRewardDoubleAvailable uses that
        // stamp to decide whether the count belongs to an earlier day.
        MMKV.defaultMMKV().putInt(KEY_REWARD_DOUBLE_COUNT_DAY, MMKV.defaultMMKV().getInt(KEY_REWARD_DOUBLE_COUNT_DAY, 0) + 1);
        MMKV.defaultMMKV().putLong(KEY_REWARD_DOUBLE_LAST_TIME, DateUtils.getServerTime());
    }

    public static boolean isRewardDoubleAvailable() {
        // 0 when the count has never been stamped, so the comparison below runs against 0.
        long lastTime = MMKV.defaultMMKV().getLong(KEY_REWARD_DOUBLE_LAST_TIME, 0);
        boolean isSameDay = DateUtils.isSameDay(DateUtils.getServerTime(), lastTime);
        if (!isSameDay) {
            // This query has a side effect: when the last use fell on a different server day, the
            // stored count is zeroed before the comparison, so a new day restarts the allowance.
            MMKV.defaultMMKV().putInt(KEY_REWARD_DOUBLE_COUNT_DAY, 0);
        }
        int rewardDoubleLimit = LocalConfigStore.getRewardDoubleLimit();
        // Available while the count is below the limit from LocalConfigStore. With a limit of 3,
        // counts 0 to 2 give true and 3 gives false; a limit of 0 gives false for any non-negative
        // count.
        boolean isAvailable = MMKV.defaultMMKV().getInt(KEY_REWARD_DOUBLE_COUNT_DAY, 0) < rewardDoubleLimit;
        return isAvailable;
    }

    public static int getTreatmentScratchFirstTime() {
        // Gives 10 while unset; the second time below gives 6.
        return MMKV.defaultMMKV().decodeInt(KEY_TREATMENT_SCRATCH_FIRST_TIME, 10);
    }

    public static void setTreatmentScratchFirstTime(int value) {
        MMKV.defaultMMKV().encode(KEY_TREATMENT_SCRATCH_FIRST_TIME, value);
    }

    public static int getTreatmentScratchSecondTime() {
        return MMKV.defaultMMKV().decodeInt(KEY_TREATMENT_SCRATCH_SECOND_TIME, 6);
    }

    public static void setTreatmentScratchSecondTime(int value) {
        MMKV.defaultMMKV().encode(KEY_TREATMENT_SCRATCH_SECOND_TIME, value);
    }

    // Always stores true; the argument is ignored
    public static void setFirstExit(boolean status) {
        MMKV.defaultMMKV().encode(KEY_FIRST_EXIT, true);
    }

    public static boolean isFirstExit() {
        // Reads false until setFirstExit has run once.
        return MMKV.defaultMMKV().decodeBool(KEY_FIRST_EXIT);
    }

    public static String getFacebookRewardLuckyCode() {
        return MMKV.defaultMMKV().decodeString(KEY_FACEBOOK_REWARD_LUCKY_CODE, "");
    }

    public static void setFacebookRewardLuckyCode(String status) {
        MMKV.defaultMMKV().encode(KEY_FACEBOOK_REWARD_LUCKY_CODE, status);
    }

    public static long getFacebookRewardTime() {
        return MMKV.defaultMMKV().decodeLong(KEY_FACEBOOK_REWARD_TIME, 0L);
    }

    public static void setFacebookRewardTime(long num) {
        MMKV.defaultMMKV().encode(KEY_FACEBOOK_REWARD_TIME, num);
    }

    public static void setScratchGuide(boolean status) {
        MMKV.defaultMMKV().encode(KEY_SCRATCH_GUIDE, status);
    }

    public static boolean isScratchGuide() {
        // decodeBool without a default reads false until a value is stored.
        return MMKV.defaultMMKV().decodeBool(KEY_SCRATCH_GUIDE);
    }

    public static void setHomeFunction(int function) {
        MMKV.defaultMMKV().encode(KEY_HOME_FUNCTION, function);
    }

    @Nullable
    public static ArrayList<DailyRewardState> getDailyRewardData() {
        // This returns null when nothing is stored or when JsonSyntaxException is thrown.
        String rewardState = MMKV.defaultMMKV().decodeString(KEY_DAILY_REWARD_DATA);
        // decodeString gives null for an absent key, which skips parsing. A JsonSyntaxException is
        // printed and falls through to the final return.
        if (rewardState != null) {
            try {
                Type type = new TypeToken<ArrayList<DailyRewardState>>() {
                }.getType();
                return new Gson().fromJson(rewardState, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static void incrementAdCount() {
        // Read-then-write increment starting from 0 when unset; a stored 4 becomes 5.
        MMKV.defaultMMKV().encode(KEY_AD_COUNT, getAdCount() + 1);
    }

    public static void setAdCount(int count) {
        MMKV.defaultMMKV().encode(KEY_AD_COUNT, count);
    }

    public static int getAdCount() {
        return MMKV.defaultMMKV().decodeInt(KEY_AD_COUNT, 0);
    }

    public static void saveDailyRewardData(ArrayList<DailyRewardState> rewardState) {
        // Stored as one JSON array that getDailyRewardData reads back through a TypeToken of
        // ArrayList<DailyRewardState>, so the element type must stay mappable by Gson.
        MMKV.defaultMMKV().encode(KEY_DAILY_REWARD_DATA, new Gson().toJson(rewardState));
    }

    public static void setSlotCount(int count) {
        MMKV.defaultMMKV().encode(KEY_SLOT_COUNT, count);
    }

    public static int getSlotCount() {
        // Reads 0 when unset; setLastEnterTime also zeroes it.
        return MMKV.defaultMMKV().decodeInt(KEY_SLOT_COUNT);
    }

    /**
     * This returns null both when nothing is stored and when JsonSyntaxException is thrown.
     */
    private static List<CashModel> getCashList() {
        try {
            String cashListJson = MMKV.defaultMMKV().getString(KEY_CASH_LIST, "");
            if (!TextUtils.isEmpty(cashListJson)) {
                Type type = new TypeToken<List<CashModel>>() {
                }.getType();
                return new Gson().fromJson(cashListJson, type);
            }
        } catch (JsonSyntaxException ignored) {
            return null;
        }
        return null;
    }

    public static void saveCashList(List<CashModel> cashLogs) {
        // A null list writes nothing and keeps the last stored list. An empty list is stored and
        // later reads back as empty.
        if (cashLogs != null) {
            MMKV.defaultMMKV().putString(KEY_CASH_LIST, new Gson().toJson(cashLogs));
        }
    }

    public static long getCashListLatestTime() {
        List<CashModel> cashList = getCashList();
        // getCashList gives null for an absent key or malformed JSON, so this check must treat
        // null like an empty list before get(0) runs.
        if (CollectionUtils.isEmpty(cashList)) {
            return 0;
        }
        // Takes the first element in stored order as the latest entry; no sorting happens here.
        // The 1000L factor makes the multiplication run in long arithmetic, so an applyTs of 1700
        // gives 1700000.
        return cashList.get(0).getApplyTs() * 1000L;
    }

    public static int getCoinGapToTarget() {
        int coinValue = AppSettings.getCoinValue();
        // Negative while below the target: 300 coins against a target of 1000 gives -700. It
        // becomes 0 or positive once the target is met.
        return coinValue - AppConfig.getInstance().getTargetCoin();
    }

    public static boolean canReachMoneyGoal(float approMoney) {
        float moneyValue = AppSettings.getMoneyValue();
        float dollarRewardMultiple = AppSettings.getDollarRewardMultiple();
        // Compares stored money plus the pending amount against 10 scaled by the dollar multiple.
        // With 4.5 stored, 2 pending and a multiple of 1, 6.5 is below 10 and the result is false;
        // with a multiple of 0.5 the threshold drops to 5 and the result is true.
        return (moneyValue + approMoney) >= (10 * dollarRewardMultiple);
    }

    public static void setScratchFlyUsed(int flyUsed) {
        MMKV.defaultMMKV().encode(KEY_SCRATCH_FLY_USED, flyUsed);
    }

    public static int getScratchFlyUsed() {
        return MMKV.defaultMMKV().decodeInt(KEY_SCRATCH_FLY_USED, 0);
    }

    public static void setScratchUsed(int sratchUsed) {
        MMKV.defaultMMKV().encode(KEY_SCRATCH_USED, sratchUsed);
    }

    public static int getScratchUsed() {
        return MMKV.defaultMMKV().decodeInt(KEY_SCRATCH_USED, 0);
    }

    public static void setFlyClickCount(int count) {
        MMKV.defaultMMKV().encode(KEY_FLY_CLICK, count);
    }

    public static int getFlyClickCount() {
        return MMKV.defaultMMKV().decodeInt(KEY_FLY_CLICK, 0);
    }

    public static void setFlyFirstShow(int value) {
        MMKV.defaultMMKV().encode(KEY_FLY_FIRST_SHOW, value);
    }

    public static int getFlyFirstShow() {
        // Gives -1 when unset, as getFlyShowTimes below does, so an unset value differs from a
        // stored 0.
        return MMKV.defaultMMKV().decodeInt(KEY_FLY_FIRST_SHOW, -1);
    }

    public static void setFlyShowTimes(int times) {
        MMKV.defaultMMKV().encode(KEY_FLY_SHOW_TIMES, times);
    }

    public static int getFlyShowTimes() {
        return MMKV.defaultMMKV().decodeInt(KEY_FLY_SHOW_TIMES, -1);
    }

    /**
     * Private, so code outside this class changes the count only through incrementOpenTime.
     */
    private static void setOpenTime(int count) {
        MMKV.defaultMMKV().encode(KEY_OPEN_TIME, count);
    }

    public static int getOpenTime() {
        return MMKV.defaultMMKV().decodeInt(KEY_OPEN_TIME, 0);
    }

    public static void incrementOpenTime() {
        // Read-then-write increment from 0; the first call stores 1.
        AppSettings.setOpenTime(AppSettings.getOpenTime() + 1);
    }

    public static void incrementScratchTimeReward() {
        // Passes false so the read does not reset the counter first; passing true would zero the
        // key, and this method would then store 1.
        MMKV.defaultMMKV().encode(KEY_SCRATCH_TIME_REWARD, getScratchTimeReward(false) + 1);
    }

    // Resets the counter to 0 first when reset is true
    public static int getScratchTimeReward(boolean reset) {
        if (reset) {
            MMKV.defaultMMKV().encode(KEY_SCRATCH_TIME_REWARD, 0);
        }
        // Reads with getInt after an encode on the same key in the same store, giving 0 when
        // unset.
        return MMKV.defaultMMKV().getInt(KEY_SCRATCH_TIME_REWARD, 0);
    }

    public static long getLastOpenDay() {
        return MMKV.defaultMMKV().decodeLong(KEY_LAST_OPEN_DAY, 0L);
    }

    public static void setLastOpenDay(long time) {
        // Stores the time exactly as passed; getLastOpenDay returns 0 until this has run.
        MMKV.defaultMMKV().encode(KEY_LAST_OPEN_DAY, time);
    }

    public static boolean isDayStatReported() {
        return MMKV.defaultMMKV().decodeBool(KEY_DAY_STAT_REPORTED, false);
    }

    public static void setDayStatReported(boolean reported) {
        // Overwrites any earlier value; isDayStatReported reads false until a value is stored.
        MMKV.defaultMMKV().encode(KEY_DAY_STAT_REPORTED, reported);
    }

    public static void setHomeFlag(boolean flag) {
        MMKV.defaultMMKV().encode(KEY_HOME_FLAG, flag);
    }
}
