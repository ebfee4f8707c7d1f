/*
 * View callbacks for a detail presenter: deliver a CashOpenResponse, mark the start and end of a
 * request, and report network or loading errors.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.MvpView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashOpenResponse;

public interface DetailView extends MvpView {
  void setData(CashOpenResponse item);

  void loadRequestStarted();

  void loadRequestCompleted();

  void showErrorNetwork();

  void showLoadingError();
}
