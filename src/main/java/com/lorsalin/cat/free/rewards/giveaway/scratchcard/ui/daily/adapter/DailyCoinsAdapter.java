/*
 * Binds DailyCoinModel items to rows backed by ItemDailyTaskBinding. The adapter inflates the
 * binding itself and passes each item to DailyCoinsHolder, which fills in the row's views.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.daily.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemDailyTaskBinding;

public class DailyCoinsAdapter extends BaseQuickAdapter<DailyCoinModel, DailyCoinsHolder> {

    public DailyCoinsAdapter() {
        // Passes no initial data list to the base adapter.
        super(null);
    }

    @Override
    protected DailyCoinsHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemDailyTaskBinding mBinding = ItemDailyTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        DailyCoinsHolder dailyCoinsHolder = new DailyCoinsHolder(mBinding);
        // Keeps RecyclerView from putting this holder into its reuse pool, so a row's views are
        // not handed to another position.
        dailyCoinsHolder.setIsRecyclable(false);
        return dailyCoinsHolder;
    }

    @Override
    protected void convert(
            @NonNull DailyCoinsHolder holder,
            DailyCoinModel item
    ) {
        holder.convert(item);
    }
}
