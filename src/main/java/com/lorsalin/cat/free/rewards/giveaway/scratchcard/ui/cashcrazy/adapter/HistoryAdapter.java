/*
 * Binds each withdrawal item into a row that shows a status icon and the formatted application
 * time.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.WithdrawResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<WithdrawResponse.WithdrawItem, BaseViewHolder> {


    public HistoryAdapter(int layoutResId, @Nullable List<WithdrawResponse.WithdrawItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawResponse.WithdrawItem item) {
        // Status 0 shows completed and 1 shows failed; any other value, including unknown codes,
        // falls through to processing.
        if (item.getStatus() == 0) {
            helper.setImageResource(R.id.mImgStatus, R.drawable.app_status_completed);
        }else if (item.getStatus() == 1){
            helper.setImageResource(R.id.mImgStatus, R.drawable.app_status_fail);
        } else {
            helper.setImageResource(R.id.mImgStatus, R.drawable.app_status_processing);
        }
        // applyTs is passed to DateUtils.formatDateFromSeconds, and the result fills the time
        // text.
        helper.setText(R.id.mTextTime, DateUtils.formatDateFromSeconds( item.getApplyTs()));

    }
}
