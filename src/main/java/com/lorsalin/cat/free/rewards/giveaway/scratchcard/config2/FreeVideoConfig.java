/*
 * Singleton PrefsStore under a fixed store name. It keeps the daily free-chance count and a server
 * timestamp, and it derives a free-chance cost from the coin balance that AppSettings reports.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

public class FreeVideoConfig extends PrefsStore {
    private static final FreeVideoConfig instance = new FreeVideoConfig("com.lorsalin.cat.free.rewards.giveaway.scratchcard.VIDEO_FREE_CONFIG");

    private static final String KEY_FREE_COUNT = "free_count";
    private static final String KEY_FREE_CHANCE_SERVER_TIME = "free_chance_server_time_tiger";

    private FreeVideoConfig(String name) {
        super(name);
    }

    public static FreeVideoConfig getInstance() {
        return instance;
    }

    /**
     * 金币越多，免费机会的花费越低
     */
    public int getFreeCostByCoin() {
        // The cost falls in steps as coins grow. Examples: 400,000 coins cost 3000; 1,500,000 cost
        // 2000; 8,500,000 cost 100; 9,200,000 cost 50; 9,500,000 or more cost 10.
        int dimension = AppSettings.getCoinValue();
        return dimension < 500000 ? 3000
                : dimension < 2000000 ? 2000 :
                dimension < 5000000 ? 1500 :
                        dimension < 8000000 ? 1000 :
                                dimension < 9000000 ? 100 :
                                        dimension < 9500000 ? 50 : 10;
    }

    public long getFreeChanceServerTime() {
        // Returns 0 when no time has been stored.
        return getLong(KEY_FREE_CHANCE_SERVER_TIME, 0);
    }

    public void setFreeChanceServerTime(long time) {
        putLong(KEY_FREE_CHANCE_SERVER_TIME, time);
    }

    /**
     * 每日免费机会数量
     */
    public int getFreeCount() {
        // Defaults to 1 when never set.
        return getInt(KEY_FREE_COUNT, 1);
    }

    public void setFreeCount(int count) {
        putInt(KEY_FREE_COUNT, count);
    }
}
