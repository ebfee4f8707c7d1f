/*
 * View callbacks for an item presenter: deliver a WithdrawResponse, mark the start and end of a
 * request, and report network or loading errors.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.MvpView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.WithdrawResponse;

public interface ItemView extends MvpView {
  void setData(WithdrawResponse item);

  void loadRequestStarted();

  void loadRequestCompleted();

  void showErrorNetwork();

  void showLoadingError();
}
