package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseMvpFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.recyclerview.BaseQuickViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentAssistBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCrazyBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashInviteeListResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.PageListPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.PageListView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.presenter.CashInviteePresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

import java.util.ArrayList;

/**
 * Lists the invitees for the id given through setCtId. When a load fails in any way, it shows one
 * row built from the stored user and the value given through setMoney.
 */
public class AssistFragment extends BaseMvpFragment<FragmentAssistBinding, PageListPresenter, PageListView> implements PageListView {

    private int ctId ;
    private float money;

    @Override
    public Context getViewContext() {
        return mActivity ;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViewsAndData(View rootView) {
        // The id must be set through setCtId before the views are created; otherwise the field's
        // default of 0 is requested.
        mPresenter.loadPage(ctId);
    }

    @Override
    protected PageListPresenter initPresenter() {
        return new CashInviteePresenter();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_assist ;
    }

    public void setCtId(int ctId) {
        this.ctId = ctId;
    }

    @Override
    public void setData(CashInviteeListResponse response) {
        // Only code 200 counts as success; any other code shows the local fallback row. A 200 with
        // a null or empty list leaves the recycler unchanged and shows no fallback.
        if(response.getCode() == 200){
            ArrayList<CashInviteeListResponse.CashInviteeItem>
                    list = response.getData();

            if(list != null
            && list.size() > 0){

                // Each successful response attaches a new adapter and layout manager, replacing
                // whatever was bound before.
                BaseQuickAdapter<CashInviteeListResponse.CashInviteeItem, AssistViewHolder>
                        adapter = new AssistAdapter();
                mBinding.recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                adapter.bindToRecyclerView(mBinding.recycler);
                adapter.setNewData(list);
            }
        }else {
            localData();
        }
    }

    @Override
    public void loadRequestStarted() {

    }

    @Override
    public void loadRequestCompleted() {

    }

    @Override
    public void showLoadingError() {
        // A loading error shows the same fallback row as a non-200 response.
        localData();
    }

    @Override
    public void showErrorNetwork() {
        // A network error also shows the fallback row.
        localData();
    }

    /**
     * This value is read only when the fallback row is built, so it must be set before a failed
     * load for it to appear there.
     */
    public void setMoney(float money) {
        this.money = money;
    }

    // Fallback list holding only the current user with the local money value
    private void localData(){
        ArrayList<CashInviteeListResponse.CashInviteeItem>
                list = new ArrayList<>();
        CashInviteeListResponse.CashInviteeItem item = new CashInviteeListResponse.CashInviteeItem();

        UserResponse user = AppPrefs.getUser();
        item.setAvatarUrl(user.getAvatarUrl());
        item.setCreateTs(user.getCreateTime());
        item.setName(user.getName());
        item.setUserId(user.getUserId());

        // st 1 tells the view holder to hide the content text for this row.
        item.setSt(1);
        item.setMoney(money);

        list.add(item);

        BaseQuickAdapter<CashInviteeListResponse.CashInviteeItem, AssistViewHolder>
                adapter = new AssistAdapter();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter.bindToRecyclerView(mBinding.recycler);
        adapter.setNewData(list);
    }

    private class AssistAdapter extends BaseQuickAdapter<CashInviteeListResponse.CashInviteeItem, AssistViewHolder>{

        /**
         * The list starts as null; rows arrive later through setNewData.
         */
        public AssistAdapter() {
            super(null);
        }

        @Override
        protected void convert(AssistViewHolder helper, CashInviteeListResponse.CashInviteeItem item) {
            helper.convert(item);
        }

        @Override
        protected AssistViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new AssistViewHolder(ItemCrazyBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false));
        }
    }

    private class AssistViewHolder
            extends BaseQuickViewHolder<CashInviteeListResponse.CashInviteeItem, ItemCrazyBinding> {

        public AssistViewHolder(ItemCrazyBinding binding) {
            super(binding);
        }

        @Override
        public void convert(CashInviteeListResponse.CashInviteeItem item) {
            super.convert(item);
            Glide.with(mBinding.imgIcon)
                    .load(item.getAvatarUrl())
                    .apply(new RequestOptions()
                            .circleCrop()
                            .placeholder(R.mipmap.crazy_avatar_placeholder)
                            .error(R.mipmap.crazy_avatar_error))
                    .into(mBinding.imgIcon);

            // A row with an empty or null name shows the numeric user id instead.
            if(TextUtils.isEmpty(item.getName())){
                mBinding.tvName.setText(String.valueOf(item.getUserId()));
            }else {
                mBinding.tvName.setText(item.getName());
            }

            // Only st 1 changes visibility here; other values leave the content text as it is.
            if(item.getSt() == 1){
                mBinding.tvContent.setVisibility(View.INVISIBLE);
            }

            // The item's money is passed as the single argument to the formatted string resource.
            mBinding.tvMoney.setText(ResourceUtils.getFormattedString(R.string.crazy_assist_money,item.getMoney()));
        }
    }
}
