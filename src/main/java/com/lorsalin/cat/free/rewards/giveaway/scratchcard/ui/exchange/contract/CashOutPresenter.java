/*
 * Declares the cash-out request a presenter sends for an ExchangeRewardsView, with account, amount
 * and coin fields.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.contract;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.MvpPresenter;

public interface CashOutPresenter extends MvpPresenter<ExchangeRewardsView> {

    void submitCashOut(int type, String account, double amount, int coinWdCost, int coinWdType);

}
