/*
 * Static key-value facade over MMKV's default instance for user, sharing and cash-out state.
 * Simple values go straight through encode and decode. CashData, UserResponse and UserProfile
 * objects are stored as Gson JSON strings. The current UserResponse and UserDataModel are also
 * kept in static fields: getUser reads MMKV once, falls back to an older wrapped format if parsing
 * fails, and caches the result, while saveUser and clearUser keep the field and the stored entry
 * in step. The config model lives only in memory; setConfig replaces it and can trigger an upload
 * through SynDataUtils.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashData;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserDataModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.model.UserProfile;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.SynDataUtils;
import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public final class AppPrefs {

    /**
     * This class never writes the config to MMKV, so after a process restart getConfig starts from
     * a fresh UserDataModel.
     */
    private static UserDataModel cachedConfig;
    /**
     * Once set, getUser returns this object without rereading storage, so writes to KEY_USER that
     * bypass saveUser and clearUser are not seen until the process restarts.
     */
    private static UserResponse cachedUser;

    /**
     * 属性：用于保存用户信息
     */
    private static final String KEY_USER = "key_user";
    private static final String KEY_USER_TEMP = "key_user_temp";

    /**
     * 属性：用于保存用户 cookies
     */
    private static final String KEY_USER_COOKIES = "key_user_cookies";

    /**
     * 属性：一些已开的CT id
     */
    private static final String KEY_USER_CRAZY_CT_IDS = "key_user_crazy_ct_id";
    /**
     * 属性：是否已填写分享码
     */
    private static final String KEY_USER_SHARE_CODE_SUCCESS = "key_user_share_code_success";
    private static final String KEY_USER_DATA_COMPAT = "key_user_data_compat";
    private static final String KEY_USER_OPEN_CRAZY = "key_user_open_crazy";
    /**
     * 推荐码信息
     */
    private static final String KEY_REWARD_INVITE_CODE = "key_reward_invite_code";
    /**
     * 分享状态
     */
    private static final String KEY_SHARE_CASH_STATUS = "key_share_cash_status";
    private static final String KEY_SHARE_CASH_Data = "key_share_cash_data";
    private static final String KEY_SHARE_LINK = "key_share_link";

    public static boolean isCreateVersionNew() {
        // getUser never returns null. A user with nothing stored has create version 0, so that
        // user is not counted as new; only versions of 28 or more count as new.
        return getUser().getCreateVersion() >= 28;
    }

    public static void clearShareLink() {
        MMKV.defaultMMKV().remove(KEY_SHARE_LINK);
    }

    public static boolean hasShareLink() {
        return MMKV.defaultMMKV().contains(KEY_SHARE_LINK);
    }

    public static void setShareLink(String shareLink) {
        MMKV.defaultMMKV().encode(KEY_SHARE_LINK, shareLink);
    }

    /**
     * Falls back to a built-in store link when none has been saved; hasShareLink tells the two
     * cases apart.
     */
    public static String getShareLink() {
        return MMKV.defaultMMKV().decodeString(KEY_SHARE_LINK, "https://play.google.com/store/apps/details?id=com.lorsalin.cat.free.rewards.giveaway.scratchcard");
    }

    public static boolean isUserDataCompat() {
        return MMKV.defaultMMKV().decodeBool(KEY_USER_DATA_COMPAT, false);
    }

    public static void setUserDataCompat(boolean compat) {
        MMKV.defaultMMKV().encode(KEY_USER_DATA_COMPAT, compat);
    }

    public static void setShareCashStatus(int status) {
        MMKV.defaultMMKV().encode(KEY_SHARE_CASH_STATUS, status);
    }

    public static int getShareCashStatus() {
        // Integer.MIN_VALUE is the default returned when no status was ever stored.
        return MMKV.defaultMMKV().decodeInt(KEY_SHARE_CASH_STATUS, Integer.MIN_VALUE);
    }

    public static void saveShareCashData(CashData cashData) {
        if (cashData == null) return;

        Gson gson = new Gson();
        MMKV.defaultMMKV().encode(KEY_SHARE_CASH_Data, gson.toJson(cashData));
    }

    public static CashData getShareCashData() {
        // A missing key yields "", which Gson parses to null, so the zeroed CashData(0, 0, 0, 0,
        // 0) comes back; this method never returns null. Malformed stored JSON is not caught and
        // propagates from fromJson.
        String json = MMKV.defaultMMKV().getString(KEY_SHARE_CASH_Data, "");
        Gson gson = new Gson();
        CashData cashData = gson.fromJson(json, CashData.class);
        if (cashData == null) {
            cashData = new CashData(0, 0, 0, 0, 0);
        }

        return cashData;
    }

    public static void setOpenCrazy(boolean open) {
        MMKV.defaultMMKV().encode(KEY_USER_OPEN_CRAZY, open);
    }

    public static void setRewardInviteCode(String code) {
        MMKV.defaultMMKV().encode(KEY_REWARD_INVITE_CODE, code);
    }

    public static String getRewardInviteCode() {
        // Returns null when no invite code has been stored.
        return MMKV.defaultMMKV().getString(KEY_REWARD_INVITE_CODE, null);
    }

    public static void setShareCodeSuccess(boolean success) {
        MMKV.defaultMMKV().encode(KEY_USER_SHARE_CODE_SUCCESS, success);
    }

    /**
     * 获取已开启的CT
     */
    public static Set<String> getCrazyCtIds() {
        // A new empty HashSet is the default when the key is absent.
        return MMKV.defaultMMKV().decodeStringSet(KEY_USER_CRAZY_CT_IDS, new HashSet<String>());
    }

    /**
     * 添加一个已开启的CT
     */
    public static void addCrazyCtId(String ctId) {
        // The whole set is read, extended and written back. Adding an id that is already present
        // leaves the stored contents unchanged.
        Set<String> ids = getCrazyCtIds();
        ids.add(ctId);
        MMKV.defaultMMKV().encode(KEY_USER_CRAZY_CT_IDS, ids);
    }

    /**
     * 用户 cookies
     */
    public static String getUserCookies() {
        return MMKV.defaultMMKV().decodeString(KEY_USER_COOKIES, "");
    }

    /**
     * 保存用户 cookies
     */
    public static void setUserCookies(String userCookies) {
        // A null argument is ignored and the previous cookies stay stored.
        if (null != userCookies) {
            MMKV.defaultMMKV().encode(KEY_USER_COOKIES, userCookies);
        }
    }

    public static void saveUser(UserResponse data) {
        // The cache field is updated first, so the next getUser call returns this object without
        // parsing. serializeNulls writes null fields as explicit JSON nulls.
        cachedUser = data;
        Gson gson = new GsonBuilder().serializeNulls().create();
        MMKV.defaultMMKV().encode(KEY_USER, gson.toJson(data));
    }

    public static void saveTempUser(UserProfile tempUser){
        Gson gson = new GsonBuilder().serializeNulls().create();
        MMKV.defaultMMKV().encode(KEY_USER_TEMP, gson.toJson(tempUser));
    }

    public static void clearUser() {
        // Stores an empty string rather than removing the key. getUser treats empty as absent and
        // hands out a fresh UserResponse.
        MMKV.defaultMMKV().encode(KEY_USER, "");
        cachedUser = null;
    }

    /**
     * 兼容作用，
     * 优先使用 MMKV 存储的数据，解析失败时从旧格式数据重建。
     * @return 用户信息model, 不会返回 null
     */
    @NonNull
    public static UserResponse getUser() {
        // Lookup order: cached field, then the stored JSON, then the legacy format if parsing
        // throws, then a new empty UserResponse. Example: a stored "" skips parsing and gives a
        // new object, which is then cached. Stored JSON that parses to null also ends with a new
        // object.
        UserResponse data = cachedUser;
        if (data == null) {
            String dataStr = MMKV.defaultMMKV().decodeString(KEY_USER);
            if (!TextUtils.isEmpty(dataStr)) {
                try {
                    Gson gson = new Gson();
                    cachedUser = data = gson.fromJson(dataStr, UserResponse.class);
                } catch (Exception ignore) {
                    // On success this path also rewrites the entry in the flat format via
                    // saveUser.
                    data = restoreUserFromLegacy();
                    cachedUser = data;
                }
            }
        }

        if (data == null) {
            data = new UserResponse();
            cachedUser = data;
        }
        return data;
    }

    public static UserDataModel getConfig() {
        UserDataModel data = cachedConfig;
        if (data == null) {
            data = new UserDataModel();
            cachedConfig = data;
        }
        return data;
    }

    public static UserProfile getTempUser() {
        // Parsed from storage on every call and never cached. Returns null when no profile is
        // stored, which the login-type checks below treat as false.
        UserProfile tempUser = null;
        String dataStr = MMKV.defaultMMKV().decodeString(KEY_USER_TEMP);
        if (!TextUtils.isEmpty(dataStr)) {
            Gson gson = new GsonBuilder().serializeNulls().create();
            tempUser = gson.fromJson(dataStr, new TypeToken<UserProfile>() {
            }.getType());
        }
        return tempUser;
    }

    public static boolean isTempUserCoinType() {
        UserProfile tempUser = getTempUser();
        boolean loginType = tempUser != null && tempUser.getLoginType() == 1;
        return loginType;
    }

    public static boolean isTempUserMoneyType() {
        UserProfile tempUser = getTempUser();
        boolean loginType2 = tempUser != null && tempUser.getLoginType() == 2;
        return loginType2;
    }

    /**
     * 从旧格式（包在 "data" 字段里）的用户数据重建并重新保存
     */
    private static UserResponse restoreUserFromLegacy() {
        try {
            // Reads the same entry as KEY_USER, expecting an object whose "data" field holds the
            // user JSON. A missing "data" gives "", which parses to null, so null is returned and
            // nothing is saved. Any exception also yields null.
            JSONObject o = new JSONObject(MMKV.defaultMMKV().decodeString("key_user"));
            String json = o.optString("data");
            Gson gson = new Gson();
            UserResponse data = gson.fromJson(json, UserResponse.class);
            if (data != null) {
                // saveUser rewrites the entry in the flat format and updates cachedUser, so the
                // next read parses directly.
                saveUser(data);
            }
            return data;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Save config data
     */
    public static void setConfig(UserDataModel model, boolean needUpload) {
        // Only the in-memory field changes. The field is replaced before the upload call runs.
        cachedConfig = model;
        if (needUpload) {
            SynDataUtils.uploadUserData();
        }
    }


    /** A user who signed in with Facebook (login type 1). */
    public static boolean isRegisteredUser() {
        // Applies the same test as isTempUserCoinType: a stored profile with login type 1.
        UserProfile profile = getTempUser();
        return profile != null && profile.getLoginType() == 1;
    }

    /** A user who signed in through Facebook or Google rather than as a guest. */
    public static boolean isThirdPartyLogin() {
        UserProfile profile = getTempUser();
        // True for any stored profile whose login type is not 0; false when no profile is stored.
        return profile != null && profile.getLoginType() != 0;
    }
}
