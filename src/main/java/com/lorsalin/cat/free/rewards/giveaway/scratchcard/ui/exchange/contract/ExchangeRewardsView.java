/*
 * Callbacks a cash-out presenter drives: request start and completion, the server response, and
 * network or empty-response errors.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.contract;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.MvpView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.EmptyResponse;

public interface ExchangeRewardsView extends MvpView {

    void setData(EmptyResponse response);

    void loadRequestStarted();

    void loadRequestCompleted();

    void showErrorNetwork();

    void showLoadingError();

}
