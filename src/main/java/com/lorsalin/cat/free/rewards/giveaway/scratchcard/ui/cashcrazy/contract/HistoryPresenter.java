/*
 * Presenter contract for the withdrawal history screen: loadData starts a fetch and detachView
 * unbinds the view.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.MvpPresenter;

public interface HistoryPresenter extends MvpPresenter<HistoryView> {

  void loadData();
  void detachView();
}
