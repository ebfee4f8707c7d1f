/*
 * Binds one titled group of rewards by building a fresh ExchangeRewardsAdapter on the row's
 * horizontal RecyclerView and sending taps on its items, with the group title, to the
 * SelectListener.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.holder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.recyclerview.BaseQuickViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemExchangeRewardsNewBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.adapter.ExchangeRewardsAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.listener.SelectListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model.ExchangeRewardsModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model.NewExchangeRewardsModel;

import java.util.ArrayList;

public class NewExchangeRewardsHolder extends BaseQuickViewHolder<NewExchangeRewardsModel, ItemExchangeRewardsNewBinding> {

    private SelectListener onRewardsListener;

    public NewExchangeRewardsHolder(ItemExchangeRewardsNewBinding binding) {
        super(binding);
    }

    public void setOnRewardsListener(SelectListener onRewardsListener) {
        this.onRewardsListener = onRewardsListener;
    }

    @Override
    public void convert(NewExchangeRewardsModel model) {
        super.convert(model);
        mBinding.tvTitle.setText(model.getTitle());

        // A new adapter and layout manager are created on every bind, replacing those left by the
        // previous item this recycled holder showed.
        ExchangeRewardsAdapter adapter = new ExchangeRewardsAdapter();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        adapter.bindToRecyclerView(mBinding.recycler);

        ArrayList<ExchangeRewardsModel> list = model.getData();
        // The URL must be set before setNewData, because the inner adapter hands it to holders
        // only as they are created.
        adapter.setImgUrl(model.getImgUrl());
        adapter.setNewData(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (onRewardsListener != null) {
                // The position is looked up in the list captured at this bind, which is the same
                // list the inner adapter was given.
                ExchangeRewardsModel exchangeRewardsModel = list.get(position);
                onRewardsListener.onSelected(exchangeRewardsModel, model.getTitle());
            }
        });
    }


}
