/*
 * Lists ExchangeRewardsModel items and gives one shared image URL to every row holder it creates;
 * the holders load that image and fill in the item texts.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemExchangeRewardsBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.holder.ExchangeRewardsHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model.ExchangeRewardsModel;

public class ExchangeRewardsAdapter extends BaseQuickAdapter<ExchangeRewardsModel, ExchangeRewardsHolder> {

    /**
     * Read only when a holder is created, so it must be set before rows are inflated; holders made
     * earlier keep the URL they were given.
     */
    private String imgUrl;

    public ExchangeRewardsAdapter() {
        super(null);
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    protected void convert(ExchangeRewardsHolder helper, ExchangeRewardsModel item) {
        helper.convert(item);
    }


    @Override
    protected ExchangeRewardsHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ExchangeRewardsHolder holder = new ExchangeRewardsHolder(ItemExchangeRewardsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.setImgUrl(imgUrl);
        return holder;
    }


}
