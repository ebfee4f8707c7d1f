/*
 * Persists the lucky-card game's counters and flags in the default MMKV store and reads the
 * matching reward configs from LocalConfigStore. The first initIfNeeded call seeds six drawable
 * cards and three free draws. Seeding goes through setLuckyCount, which also writes the
 * initialized flag, so later calls leave the stored counts alone. A no-dollar counter that reads
 * -1 until first written feeds hasReachedLuckyLimit, while the other checks combine app balances,
 * RewardFlags and config steps. Every method is static and touches storage on each call.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.flags.RewardFlags;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LuckyCoinConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LuckyDollarsConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;
import com.tencent.mmkv.MMKV;

public class LuckyGameStore {

    private static final String KEY_LUCKY_CLICK_COUNT = "KEY_LUCKY_CLICK_COUNT";
    // 免费抽卡次数
    private static final String KEY_FREE_COUNT_LUCKY = "KEY_FREE_COUNT_LUCKY";
    // 恢复时间戳
    private static final String KEY_RESTORE_COUNTDOWN_START_TIME = "KEY_RESTORE_COUNTDOWN_START_TIME";

    // 卡片剩余可抽取数量
    private static final String KEY_LUCKY_COUNT = "KEY_LUCKY_COUNT";

    // 是否已经初始化
    private static final String KEY_HAS_INIT = "KEY_HAS_INIT";

    // 倒计时是否正在运行
    private static final String KEY_IS_COUNT_DOWN_RUNNING = "KEY_IS_COUNT_DOWN_RUNNING";

    // 没中过美金的次数
    private static final String KEY_NO_DOLLAR_COUNT = "KEY_NO_DOLLAR_COUNT";

    /**
     * 是否初始化
     */
    public static boolean isInitialized() {
        return MMKV.defaultMMKV().decodeBool(KEY_HAS_INIT);
    }

    /**
     * 初始化配置
     */
    public static void initIfNeeded() {
        // Both seed values are written only on first run. The default of 3 in getFreeCountLucky
        // matches the seed, so an unseeded read gives the same free count.
        if (!isInitialized()) {
            setLuckyCount(6);
            setFreeCountLucky(3);
        }
    }

    /**
     * 设置初始化的标识
     */
    public static void markInitialized() {
        MMKV.defaultMMKV().encode(KEY_HAS_INIT, true);
    }

    /**
     * 设置免费抽卡次数
     *
     * @param count 免费次数
     */
    public static void setFreeCountLucky(int count) {
        MMKV.defaultMMKV().encode(KEY_FREE_COUNT_LUCKY, count);
    }

    /**
     * 获取免费抽卡次数
     */
    public static int getFreeCountLucky() {
        return MMKV.defaultMMKV().getInt(KEY_FREE_COUNT_LUCKY, 3);
    }

    /**
     * 获取幸运卡的配置信息
     */
    public static LuckyCoinConfig getCardConfig() {
        return LocalConfigStore.getLuckyCoinConfig().getStepConfig();
    }

    /**
     * 获取美金奖励配置
     */
    public static LuckyDollarsConfig getPrizeConfig() {
        return LocalConfigStore.getLuckyDollarConfig().getStepByRate();
    }

    /**
     * 设置卡片剩余可抽取数量
     *
     * @param count 数量
     */
    public static void setLuckyCount(int count) {
        // Writing the count marks the store initialized, so any setLuckyCount call, not only the
        // one in initIfNeeded, prevents later seeding.
        markInitialized();
        MMKV.defaultMMKV().encode(KEY_LUCKY_COUNT, count);
    }

    /**
     * 获取卡片剩余可抽取数量
     */
    public static int getLuckyCount() {
        // Uses decodeInt with no explicit default, so before seeding this returns MMKV's built-in
        // fallback rather than 6.
        return MMKV.defaultMMKV().decodeInt(KEY_LUCKY_COUNT);
    }

    /**
     * 设置恢复倒计时的开始时间
     *
     * @param startTime 开始的时间
     */
    public static void setRestoreCountdownStartTime(long startTime) {
        MMKV.defaultMMKV().encode(KEY_RESTORE_COUNTDOWN_START_TIME, startTime);
    }

    /**
     * 获取保存的恢复倒计时开始时间
     *
     * @return 倒计时开始的时间戳
     */
    public static long getRestoreCountdownStartTime() {
        return MMKV.defaultMMKV().decodeLong(KEY_RESTORE_COUNTDOWN_START_TIME);
    }

    /**
     * 设置倒计时运行状态
     */
    public static void setCountDownRunning(boolean isRunning) {
        MMKV.defaultMMKV().encode(KEY_IS_COUNT_DOWN_RUNNING, isRunning);
    }

    /**
     * 获取倒计时运行状态
     *
     */
    public static boolean isCountDownRunning() {
        return MMKV.defaultMMKV().decodeBool(KEY_IS_COUNT_DOWN_RUNNING);
    }

    /**
     * 金币或现金余额是否达到阈值
     *
     * @return boolean
     */
    public static boolean hasEnoughCoins() {
        // Either condition is enough: at least 9,000,000 coins, or a money balance at least the
        // value CashUtils.scaleByMultiple derives from 9.5.
        boolean allowedByBalance = AppSettings.getCoinValue() >= 9000000
                || AppSettings.getMoneyValue() >= CashUtils.scaleByMultiple(9.5f);

        return allowedByBalance;
    }

    /**
     * 未中美金的次数是否达到上限（未记录时同样视为达到）
     *
     * @return 是否达到上限
     */
    public static boolean hasReachedLuckyLimit() {
        int dollarFreezeCount = LocalConfigStore.getDollarFreezeCount();
        // Example with a freeze count of 5: an unwritten counter (-1) gives true, 4 gives false,
        // and 5 or more gives true.
        return getNoDollarCount() == -1 || getNoDollarCount() >= dollarFreezeCount;
    }

    public static int getLuckyClickCount() {
        return MMKV.defaultMMKV().getInt(KEY_LUCKY_CLICK_COUNT, 0);
    }

    public static void incrementLuckyClickCount() {
        int curCount = getLuckyClickCount();
        MMKV.defaultMMKV().putInt(KEY_LUCKY_CLICK_COUNT, curCount + 1);
    }

    public static void incrementNoDollarCount() {
        // From the unwritten -1, the first increment stores 0, so with a positive freeze count
        // hasReachedLuckyLimit switches from true to false.
        int curCount = getNoDollarCount();
        MMKV.defaultMMKV().putInt(KEY_NO_DOLLAR_COUNT, curCount + 1);
    }

    public static void resetNoDollarCount() {
        // Stores 0 rather than -1, so with a positive freeze count hasReachedLuckyLimit stays
        // false after a reset until the counter climbs back to that count.
        MMKV.defaultMMKV().putInt(KEY_NO_DOLLAR_COUNT, 0);
    }

    public static int getNoDollarCount() {
        return MMKV.defaultMMKV().getInt(KEY_NO_DOLLAR_COUNT, -1);
    }

    public static boolean isFeatureEnabled() {
        // Returns false whenever RewardFlags disables dollars. Otherwise the result comes from
        // rollDollarWin on the step chosen by getStepByRate.
        if (!RewardFlags.isDollarEnabled()){
            return false;
        }
        return LocalConfigStore.getLuckyCoinDollarConfig().getStepByRate().rollDollarWin();
    }
}
