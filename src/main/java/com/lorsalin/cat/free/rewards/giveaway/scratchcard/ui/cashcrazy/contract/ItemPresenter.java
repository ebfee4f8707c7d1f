/*
 * Presenter contract over ItemView whose single operation selects an item by its integer position.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.MvpPresenter;

public interface ItemPresenter extends MvpPresenter<ItemView> {
  void selectItem(int position);
}
