/*
 * Lists past withdrawal requests in a RecyclerView using an MVP split. initViewsAndData binds a
 * HistoryAdapter to the mlist field and asks the WithdrawStatusPresenter from initPresenter to
 * loadData. The presenter answers through updateDataToView or updateDataFail, and it is detached
 * in onDestroy.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseMvpActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityHistoryBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.WithdrawResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.adapter.HistoryAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.HistoryPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.HistoryView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.presenter.WithdrawStatusPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.effect.ScaleEffectUtils;

import java.util.ArrayList;
import java.util.List;

public class WithdrawHistoryActivity extends BaseMvpActivity<ActivityHistoryBinding, HistoryPresenter, HistoryView>
    implements HistoryView, View.OnClickListener {
  private HistoryAdapter mHistoryAdapter;
  /**
   * Passed to the adapter at construction; updateDataToView refills this same list in place and
   * then notifies the adapter.
   */
  private List<WithdrawResponse.WithdrawItem> mlist = new ArrayList<>();

  @Override
  protected int getContentView() {
    return R.layout.activity_history;
  }

  @Override
  protected void initView() {
    initViewsAndData();
  }

  protected void initViewsAndData() {
    mHistoryAdapter = new HistoryAdapter(R.layout.item_history, mlist);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
    mBinding.mHistoryRecyclerView.setLayoutManager(layoutManager);
    mBinding.mHistoryRecyclerView.setAdapter(mHistoryAdapter);
    // Must follow the adapter setup, since a result reaching updateDataToView uses
    // mHistoryAdapter.
    mPresenter.loadData();
    ScaleEffectUtils.applyDefault(this, mBinding.mImgBack);
    systemBar();
  }

  @Override
  public void onClick(View view) {

    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
    }
  }

  @Override
  protected HistoryPresenter initPresenter() {
    return new WithdrawStatusPresenter();
  }

  @Override
  public Context getViewContext() {
    return this.getBaseContext();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mPresenter != null) {
      (mPresenter).detachView();
    }
  }

  @Override
  public void updateDataToView(List<WithdrawResponse.WithdrawItem> itemList) {
    // An empty result shows the placeholder and leaves the list and adapter as they were; a
    // non-empty one hides the placeholder and replaces every row.
    if (itemList.size() == 0) {
      mBinding.mImgEmpty.setVisibility(View.VISIBLE);
      mBinding.mTextEmpty.setVisibility(View.VISIBLE);
    } else {
      mBinding.mImgEmpty.setVisibility(View.GONE);
      mBinding.mTextEmpty.setVisibility(View.GONE);
      mlist.clear();
      mlist.addAll(itemList);
      mHistoryAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void updateDataFail() {
    mBinding.mImgEmpty.setVisibility(View.VISIBLE);
    mBinding.mTextEmpty.setVisibility(View.VISIBLE);
    // Shows the same placeholder as the empty case, with the network image swapped in to mark a
    // failed load.
    mBinding.mImgEmpty.setImageResource(R.drawable.banner_network);
  }
}
