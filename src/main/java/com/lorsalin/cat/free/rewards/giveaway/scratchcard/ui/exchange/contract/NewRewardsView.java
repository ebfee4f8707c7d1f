/*
 * Callbacks a rewards-list presenter drives: request start and completion, the paged response, and
 * network or empty-response errors.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.contract;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.MvpView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.PagedResponse;

public interface NewRewardsView extends MvpView {

    void setData(PagedResponse pagedResponse);

    void loadRequestStarted();

    void loadRequestCompleted();

    void showErrorNetwork();

    void showLoadingError();

}
