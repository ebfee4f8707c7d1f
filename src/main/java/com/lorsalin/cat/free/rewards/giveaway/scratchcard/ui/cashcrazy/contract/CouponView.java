/*
 * View callbacks for a coupon presenter: deliver a CashPutWdResponse, mark the start and end of a
 * request, and report network or loading errors.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.MvpView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashPutWdResponse;

public interface CouponView extends MvpView {
  void setData(CashPutWdResponse item);

  void loadRequestStarted();

  void loadRequestCompleted();

  void showErrorNetwork();

  void showLoadingError();
}
