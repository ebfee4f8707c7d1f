/*
 * View callbacks for a page list presenter: deliver a CashInviteeListResponse, mark the start and
 * end of a request, and report network or loading errors.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.MvpView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashInviteeListResponse;

public interface PageListView extends MvpView {
  void setData(CashInviteeListResponse item);

  void loadRequestStarted();

  void loadRequestCompleted();

  void showErrorNetwork();

  void showLoadingError();
}
