/*
 * Shows ScaleModel entries as withdrawal rows. The base adapter calls onCreateDefViewHolder to
 * inflate a row into an ExchangeCashHolder, and convert then passes each item to that holder,
 * which sets the frame, the styled amount and the statistics event.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemExchangeCashBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.holder.ExchangeCashHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model.ScaleModel;

import java.util.List;

public class ExchangeCashAdapter extends BaseQuickAdapter<ScaleModel, ExchangeCashHolder> {

    public ExchangeCashAdapter(@Nullable List<ScaleModel> data) {
        // Unlike the other adapters here, this one takes its initial list at construction, and
        // that list may be null.
        super(data);
    }

    @Override
    protected void convert(ExchangeCashHolder helper, ScaleModel item) {
        helper.convert(item);
    }


    @Override
    protected ExchangeCashHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new ExchangeCashHolder(ItemExchangeCashBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


}
