package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;
import com.tencent.mmkv.MMKV;

/**
 * The day's coin baseline: the coin value at the first read of each day, kept until the day
 * changes, so that AppSettings.getCoinGapToTarget gives the coins earned today.
 */
public final class AppConfig {

    private static final String KEY_TARGET_COIN = "key_target_coin";
    private static final String KEY_TARGET_COIN_DAY = "key_target_coin_day";
    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public int getTargetCoin() {
        MMKV mmkv = MMKV.defaultMMKV();
        long now = System.currentTimeMillis();
        if (!DateUtils.isSameDay(mmkv.decodeLong(KEY_TARGET_COIN_DAY, 0L), now)) {
            mmkv.encode(KEY_TARGET_COIN_DAY, now);
            mmkv.encode(KEY_TARGET_COIN, AppSettings.getCoinValue());
        }
        return mmkv.decodeInt(KEY_TARGET_COIN, 0);
    }
}
