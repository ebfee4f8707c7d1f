package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.offer;

/**
 * Receives reward amounts; OfferControllerImpl sends only positive values, truncated to int.
 */
public interface OfferRewardListener {
    void onOfferRewardEnable(int reward);
}
