/*
 * Declares loading the options for one withdrawal type into a NewRewardsView.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.contract;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.MvpPresenter;

public interface RewardsPresenter extends MvpPresenter<NewRewardsView> {

    void loadData(int type);

}
