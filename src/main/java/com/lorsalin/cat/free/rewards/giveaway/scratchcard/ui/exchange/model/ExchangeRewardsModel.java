/*
 * Serializable holder for one exchange option. It has no constructor and no setters for surplus,
 * cash_gold and value, so code outside this class fills them. coinWdType has the only setter.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model;

import java.io.Serializable;

public class ExchangeRewardsModel implements Serializable {

    private int surplus;
    private int cash_gold;
    private int value;
    private int coinWdType;

    /**
     * Lets a caller tag an option with its coin withdrawal type after the other fields are filled.
     */
    public void setCoinWdType(int coinWdType) {
        this.coinWdType = coinWdType;
    }

    public int getCashGold() {
        return cash_gold;
    }

    public int getCoinWdType() {
        return coinWdType;
    }

    public int getSurplus() {
        return surplus;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ExchangeRewardsModel{" +
                "surplus=" + surplus +
                ", cash_gold=" + cash_gold +
                ", value=" + value +
                '}';
    }

}
