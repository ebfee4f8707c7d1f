/*
 * Shows the invitees of the stored cash event in a list and lets the user go back or share an
 * invite link. initData asks the presenter for the invitee page, and the presenter hands its
 * answer to setData, which refills the list the adapter was built on in initView. The list has an
 * inflated header and footer, plus an empty layout with its own back and invite controls. onClick
 * treats both copies of each control alike because they share view ids.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.cash.friends;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseMvpActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashInviteeListResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityCashFriendsBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCashFriendsBottomBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCashFriendsEmptyBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCashFriendsHeaderBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.thinking.StatisticsTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.PageListPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.PageListView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.presenter.CashInviteePresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.effect.ScaleEffectUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ShareUtils;
import com.solo.lib.AdManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享页面
 */
public class CashFriendsActivity extends BaseMvpActivity<ActivityCashFriendsBinding, PageListPresenter, PageListView> implements PageListView, View.OnClickListener {

    /**
     * The adapter receives this same list in initView, and setData refills it in place before
     * notifying the adapter, so the reference must not be reassigned.
     */
    private List<CashInviteeListResponse.CashInviteeItem> friendsModels = new ArrayList<>();
    private CashFriendsAdapter adapter;
    //头、脚、正常没有数据
    private ItemCashFriendsHeaderBinding itemCashFriendsHeaderBinding;
    private ItemCashFriendsBottomBinding itemCashFriendsBottomBinding;
    private ItemCashFriendsEmptyBinding itemCashFriendsEmptyBinding;

    @Override
    protected int getContentView() {
        return R.layout.activity_cash_friends;
    }

    @Override
    protected PageListPresenter initPresenter() {
        return new CashInviteePresenter();
    }

    @Override
    protected void initData() {
        super.initData();
        // The invitees of the stored cash crazy event, as the other callers of loadPage send.
        mPresenter.loadPage(AppPrefs.getShareCashData().getCtId());
    }


    @Override
    protected void initView() {
        systemBar();
        mBinding.cashFriendsRv.setLayoutManager(new LinearLayoutManager(this));
        //添加头
        itemCashFriendsHeaderBinding =
            ItemCashFriendsHeaderBinding.inflate(getLayoutInflater(), mBinding.cashFriendsRv, false);
        //添加尾
        itemCashFriendsBottomBinding =
            ItemCashFriendsBottomBinding.inflate(getLayoutInflater(), mBinding.cashFriendsRv, false);
        // All three are inflated against the RecyclerView for layout params but not attached,
        // since the adapter inserts them itself.
        itemCashFriendsEmptyBinding =
            ItemCashFriendsEmptyBinding.inflate(getLayoutInflater(), mBinding.cashFriendsRv, false);
        adapter = new CashFriendsAdapter(R.layout.item_cash_friends, friendsModels);
        mBinding.cashFriendsRv.setAdapter(adapter);
        adapter.addHeaderView(itemCashFriendsHeaderBinding.getRoot());
        adapter.addFooterView(itemCashFriendsBottomBinding.getRoot());
        // While friendsModels is empty the adapter shows this view, and its nested header and
        // bottom layouts repeat the back and invite controls.
        adapter.setEmptyView(itemCashFriendsEmptyBinding.getRoot());

        // The header and footer controls and their copies inside the empty layout get the same
        // press effect, since either set may be on screen.
        View[] views =
            new View[] {itemCashFriendsHeaderBinding.cashFriendsBack, itemCashFriendsBottomBinding.itemBottomInvite,
                itemCashFriendsEmptyBinding.emptyHeaderView.cashFriendsBack,
                itemCashFriendsEmptyBinding.emptyBottomView.itemBottomInvite};
        ScaleEffectUtils.applyDefault(this, views);
    }

    @Override
    public void onClick(View v) {
        // Every click, back included, is reported to AdManager before the id switch.
        AdManager.getInstance().onEvent(AdManager.EVENT_CLICK);
        // The switch matches by id only, so both back buttons finish the screen and both invite
        // buttons start a share.
        switch (v.getId()) {
            case R.id.item_bottom_invite:
                shareClick(v);
                break;
            case R.id.cash_friends_back:
                finish();
                break;
        }
    }

    private void shareClick(View v) {
        // The link in the share text is the stored share link when AppSettings.hasServerShield()
        // is true, and a fixed store page link otherwise.
        ShareUtils.share(this, getString(R.string.friends_share_title),
            getString(R.string.friends_share_text, (AppSettings.hasServerShield() ? AppPrefs.getShareLink() : "https://play.google" + ".com/store/apps/details?id=com.lorsalin.cat.free.rewards.giveaway.scratchcard")));
        StatisticalManager.getInstance()
            .sendAllEvent(MoneyApplication.getAppContext(), "share_click");
        StatisticsTracker.getInstance().addUserProperty("share_complate_type", 1);
    }



    /**
     * The loading and error callbacks are empty, so the page shows no progress or error state and
     * keeps whatever rows setData last put in.
     */
    @Override
    public void loadRequestStarted() {

    }

    @Override
    public void loadRequestCompleted() {

    }

    @Override
    public void setData(CashInviteeListResponse response) {
        // A non-200 code or an empty data list returns early and leaves the current rows
        // untouched; on the first load the list then stays empty and the empty view remains.
        if (response.getCode() != 200 || response.getData().isEmpty()) {
            return;
        }
        // Clearing before adding replaces the previous page rather than appending to it.
        friendsModels.clear();
        friendsModels.addAll(response.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorNetwork() {
    }


    @Override
    public void showLoadingError() {
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }
}
