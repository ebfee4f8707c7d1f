/*
 * Holds one step's coin and dollar weights and rolls whether a dollar win happens.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config;

import com.google.gson.annotations.SerializedName;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common.LuckyGameStore;

import java.io.Serializable;

public class LuckyCoinDollarConfig implements Serializable {
    @SerializedName("coin")
    private float coin;


    @SerializedName("dollar")
    private float dollar;

    /**
     * Math.random() is drawn first. Because && short-circuits,
     * LuckyGameStore.hasReachedLuckyLimit() is called only when the draw is at most dollar. A
     * dollar of 0 still passes on a draw of exactly 0.
     */
    public boolean rollDollarWin() {
        return (Math.random() <= dollar) && LuckyGameStore.hasReachedLuckyLimit();
    }

    @Override
    public String toString() {
        return "LuckyCoinDollarConfig{" +
                "coin=" + coin +
                ", dollar=" + dollar +
                '}';
    }
}
