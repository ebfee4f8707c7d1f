/*
 * Callbacks through which the history presenter hands back withdrawal items or signals a failed
 * load; WithdrawHistoryActivity implements both.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.MvpView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.WithdrawResponse;

import java.util.List;

public interface HistoryView extends MvpView {
  void updateDataFail();
  void updateDataToView(List<WithdrawResponse.WithdrawItem> response);
}
