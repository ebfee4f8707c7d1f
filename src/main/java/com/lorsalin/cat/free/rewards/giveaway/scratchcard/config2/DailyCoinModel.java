package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

import java.io.Serializable;

/**
 * One daily task stored through Gson as JSON. The field names are the stored keys, so renaming a
 * field loses its saved value on the next load.
 */
public class DailyCoinModel implements Serializable {
    private int completeCount;
    private int id;
    private int maxCount;
    /**
     * Starts at 0 when created, and markClaimed sets it to 2.
     */
    private int receiveType;
    private int coin;//配置金额

    /**
     * The argument order differs from the field order: id, coin, receiveType, completeCount,
     * maxCount.
     */
    public DailyCoinModel(int id, int coins, int receiveType, int completeCount, int maxCount) {
        this.id = id;
        this.coin = coins;
        this.receiveType = receiveType;
        this.completeCount = completeCount;
        this.maxCount = maxCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }


    public int getId() {
        return id;
    }

    public int getCoin() {
        return coin;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getReceiveType() {
        return receiveType;
    }

    @Override
    public String toString() {
        return "DailyCoinsModel{" +
                "id=" + id +
                ", coin=" + coin +
                ", receiveType=" + receiveType +
                ", completeCount=" + completeCount +
                ", maxCount=" + maxCount +
                '}';
    }
}
