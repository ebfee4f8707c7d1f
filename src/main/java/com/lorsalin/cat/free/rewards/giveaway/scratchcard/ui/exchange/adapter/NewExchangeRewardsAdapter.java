/*
 * Shows titled groups of rewards, each row holding its own horizontal list. The selection listener
 * set here is handed to each group holder when it is created, and it reaches the caller when an
 * inner reward is tapped.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemExchangeRewardsNewBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.holder.NewExchangeRewardsHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.listener.SelectListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model.NewExchangeRewardsModel;

public class NewExchangeRewardsAdapter extends BaseQuickAdapter<NewExchangeRewardsModel, NewExchangeRewardsHolder> {

    /**
     * Copied into a holder only when that holder is created, so set it before the list is shown;
     * holders that already exist keep whatever listener they had, possibly none.
     */
    private SelectListener onRewardsListener;

    public NewExchangeRewardsAdapter() {
        super(null);
    }

    public void setOnRewardsListener(SelectListener onRewardsListener) {
        this.onRewardsListener = onRewardsListener;
    }

    @Override
    protected void convert(NewExchangeRewardsHolder helper, NewExchangeRewardsModel item) {
        helper.convert(item);
    }


    @Override
    protected NewExchangeRewardsHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        NewExchangeRewardsHolder holder = new NewExchangeRewardsHolder(ItemExchangeRewardsNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        if (onRewardsListener != null) {
            holder.setOnRewardsListener(onRewardsListener);
        }
        return holder;
    }


}
