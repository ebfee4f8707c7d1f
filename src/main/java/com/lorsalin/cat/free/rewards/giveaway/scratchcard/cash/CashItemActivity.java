/*
 * Serves as the withdraw screen for share earnings. initView caches the user and their share money
 * total, and makes the withdraw item unclickable. initData asks the presenter for withdraw items
 * under the stored ct_id. setData makes the item clickable again only when the reply code is 200.
 * A tap on it then opens ApplyCrazyActivity if the cached total is at least 50, and shows a toast
 * otherwise. Both loading and network errors close the screen.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.cash;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseMvpActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityCashItemBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashData;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.WithdrawResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.ApplyCrazyActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.WithdrawHistoryActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.ItemPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.ItemView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.presenter.PostWithdrawPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.effect.ScaleEffectUtils;
import com.solo.lib.AdManager;

import java.util.ArrayList;

public class CashItemActivity extends BaseMvpActivity<ActivityCashItemBinding, ItemPresenter, ItemView> implements ItemView, View.OnClickListener {
    private ArrayList<WithdrawResponse.WithdrawItem> data;
    /**
     * A snapshot taken once in initView, so a change to the stored user after that is not seen by
     * the threshold check.
     */
    private float shareMoneyTotal;
    private UserResponse user;
    private CashData shareCashData;

    @Override
    protected void initData() {
        super.initData();
        shareCashData = AppPrefs.getShareCashData();
        mPresenter.selectItem(shareCashData.getCtId());
    }

    @Override
    protected void initView() {
        systemBar();
        ScaleEffectUtils.applyDefault(this, mBinding.itemConsWithReward, mBinding.closeImg, mBinding.twoItem);
        user = AppPrefs.getUser();
        shareMoneyTotal = user.getShareMoneyTotal();
        // Keeps the withdraw item inert until setData receives a successful reply.
        mBinding.twoItem.setClickable(false);
    }

    @Override
    protected ItemPresenter initPresenter() {
        return new PostWithdrawPresenter();
    }

    @Override
    public void setData(WithdrawResponse data) {
        // Any other code leaves the item unclickable while the screen stays open.
        if (data.getCode() == 200) {
            mBinding.twoItem.setClickable(true);
            this.data = data.getData();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_cash_item;
    }

    /**
     * Both this and showErrorNetwork close the activity, so a failed load never leaves the screen
     * half-usable.
     */
    @Override
    public void showLoadingError() {
        finish();
    }

    @Override
    public void loadRequestStarted() {

    }

    @Override
    public void loadRequestCompleted() {

    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void showErrorNetwork() {
        finish();
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance().trackEvent(AdManager.EVENT_CLICK);
        int id = view.getId();
        if (id == R.id.close_img) {
            finish();
        } else if (id == R.id.text_clear_power) {
            Intent intent = new Intent(mContext, WithdrawHistoryActivity.class);
            startActivity(intent);
        } else if (id == R.id.two_item) {
            // The threshold is inclusive. For example, 49.9 shows the toast and 50 proceeds.
            if (shareMoneyTotal < 50) {
                Toast.makeText(mContext, R.string.cash_item_fail, Toast.LENGTH_SHORT).show();
                return;
            }
            // Passes 0, the user's creation time, 0L and a ct_id read again from AppPrefs rather
            // than the copy cached in initData.
            ApplyCrazyActivity.start(this, 0, user.getCreateTime(), 0L, AppPrefs.getShareCashData().getCtId());
        }
    }
}
