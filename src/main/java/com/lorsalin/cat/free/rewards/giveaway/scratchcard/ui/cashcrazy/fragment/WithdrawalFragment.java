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
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentWithdrawalBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCrazyWdBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.WithdrawResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.ItemPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.ItemView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.launcher.CashCrazyHelper;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.presenter.PostWithdrawPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RandomUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Lists withdrawal records for the id given through setCtId. Non-200 responses and load errors
 * leave the list as it was.
 */
public class WithdrawalFragment extends BaseMvpFragment<FragmentWithdrawalBinding, ItemPresenter, ItemView>
        implements ItemView {

    private int ctId ;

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
        // The id must be set through setCtId before the views are created; otherwise the default
        // of 0 is sent.
        mPresenter.selectItem(ctId);
    }

    @Override
    protected ItemPresenter initPresenter() {
        return new PostWithdrawPresenter();
    }

    @Override
    public void loadRequestStarted() {
    }

    @Override
    public void loadRequestCompleted() {

    }

    @Override
    public void showLoadingError() {

    }

    @Override
    public void showErrorNetwork() {

    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_withdrawal ;
    }

    public void setCtId(int ctId) {
        this.ctId = ctId;
    }

    @Override
    public void setData(WithdrawResponse response) {
        if(response.getCode() == 200){
            ArrayList<WithdrawResponse.WithdrawItem>
                    list = response.getData();

            // A null list counts as empty, so it still receives the padding below.
            if(list == null){
                list = new ArrayList<>();
            }

            // Pad short lists with generated entries and mix them in
            if(list.size() < 20){
                // buildWinners gets the current size; with 5 records it receives 5.
                list.addAll(CashCrazyHelper.buildWinners(list.size()));

                // The shuffle runs only when padding happened, so lists of 20 or more keep the
                // order from the server.
                Collections.shuffle(list);
            }

            BaseQuickAdapter<WithdrawResponse.WithdrawItem, WithdrawalViewHolder>
                    adapter = new WithdrawalAdapter();
            mBinding.recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            adapter.bindToRecyclerView(mBinding.recycler);
            adapter.setNewData(list);
        }
    }

    private class WithdrawalAdapter extends
            BaseQuickAdapter<WithdrawResponse.WithdrawItem, WithdrawalViewHolder>{

        public WithdrawalAdapter() {
            // The list starts as null; rows arrive later through setNewData.
            super(null);
        }

        @Override
        protected void convert(WithdrawalViewHolder helper, WithdrawResponse.WithdrawItem item) {
            helper.convert(item);
        }

        @Override
        protected WithdrawalViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new WithdrawalViewHolder(ItemCrazyWdBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false));
        }
    }

    private class WithdrawalViewHolder
            extends BaseQuickViewHolder<WithdrawResponse.WithdrawItem, ItemCrazyWdBinding>{

        private SimpleDateFormat
                dateFormat = new SimpleDateFormat("MM.dd yyyy", Locale.getDefault());

        /**
         * This Date is reused on every bind. Its time is set from seconds times 1000L, a long
         * multiplication, so 1,700,000,000 s becomes 1,700,000,000,000 ms without int overflow.
         */
        private Date date = new Date();

        public WithdrawalViewHolder(ItemCrazyWdBinding binding) {
            super(binding);
            // Dates are formatted in UTC, so a record near midnight can show a different day than
            // the device's local date.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void convert(WithdrawResponse.WithdrawItem item) {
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

            // Timestamp is in seconds
            date.setTime(item.getFinishedTs() * 1000L);
            mBinding.tvTime.setText(dateFormat.format(date));
            mBinding.tvMoney.setText(ResourceUtils
                    .getFormattedString(R.string.crazy_withdraw_amount,item.getAmount()));

            // A new random value between 10 and 20 is drawn on every bind, so the text can change
            // when a row scrolls back into view.
            mBinding.tvContent.setText(ResourceUtils
                    .getFormattedString(R.string.crazy_winner_line,RandomUtils.randomInt(10,20),item.getAmount()));

        }
    }
}
