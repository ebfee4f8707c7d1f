/*
 * Binds a list of CashModel records to rows inflated from the item_cash binding and hands each
 * bind to CashHolder, which does all the formatting.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCashBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.holder.CashHolder;

public class CashAdapter extends BaseQuickAdapter<CashModel, CashHolder> {

    public CashAdapter() {
        // Starts with no data, so rows appear only once the caller gives the base adapter a list.
        super(null);
    }

    @Override
    protected void convert(CashHolder helper, CashModel item) {
        helper.convert(item);
    }


    @Override
    protected CashHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new CashHolder(ItemCashBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
