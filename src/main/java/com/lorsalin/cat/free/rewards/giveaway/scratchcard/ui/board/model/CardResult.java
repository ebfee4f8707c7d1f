/*
 * Serializable outcome of one card. Its type code selects which parts ScratchUtil reads: coin for
 * 0, coin and dollar for 4, coin and clip for 2, raffle for 3. isDouble can be set in a chain
 * through setDouble.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.knife.ClickCounter;

import java.io.Serializable;

public class CardResult implements Serializable {

    private Award awardCoin;
    private Award awardDollar;
    private Clip clip;
    private ClickCounter raffle;
    private int type;
    private boolean showDollarFragment;
    // 金币是否double
    private boolean isDouble;

    public CardResult(Award awardCoin, int type) {
        this.awardCoin = awardCoin;
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAwardDollar(Award awardDollar) {
        this.awardDollar = awardDollar;
    }

    public int getType() {
        return type;
    }

    /**
     * Never returns null: a missing coin award yields a new Award(0, 0) each call. Changing that
     * object's value does not change this result, because it is not stored.
     */
    public Award getAwardCoin() {
        return awardCoin == null ? new Award(0, 0) : awardCoin;
    }

    /**
     * A missing dollar award reads as a new, unstored Award(4, 0), so type 4 checks treat it as
     * zero.
     */
    public Award getAwardDollar() {
        return awardDollar == null ? new Award(4, 0) : awardDollar;
    }

    public Clip getClip() {
        return clip;
    }

    public ClickCounter getRaffle() {
        return raffle;
    }

    public boolean isDouble() {
        return isDouble;
    }

    @Override
    public String toString() {
        return "CardResult{" +
                "awardCoin=" + awardCoin +
                ", awardDollar=" + awardDollar +
                ", clip=" + clip +
                ", raffle=" + raffle +
                ", type=" + type +
                ", showDollarFragment=" + showDollarFragment +
                ", isDouble=" + isDouble +
                '}';
    }

    public void setAwardCoin(Award awardCoin) {
        this.awardCoin = awardCoin;
    }

    /**
     * Returns this so the flag can be set where the object is built, e.g. new CardResult(coin,
     * 0).setDouble(true).
     */
    public CardResult setDouble(boolean isDouble) {
        this.isDouble = isDouble;
        return this;
    }
}
