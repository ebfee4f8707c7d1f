/*
 * Callback receiving a chosen exchange option together with a phone string passed alongside it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.listener;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model.ExchangeRewardsModel;

public interface SelectListener {

    void onSelected(ExchangeRewardsModel item, String phone);

}
