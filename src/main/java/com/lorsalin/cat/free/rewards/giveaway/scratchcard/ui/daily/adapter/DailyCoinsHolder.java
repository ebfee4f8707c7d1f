/*
 * Fills one daily-reward row from a DailyCoinModel: title, description and image come from
 * ResourceIds tables indexed by the item's id, then a progress count and a coin button are set.
 * The button is first reset to an enabled, default-background state and then switched to a claimed
 * or disabled look by completion and receive type, with id 6 following its own rules.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.daily.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.recyclerview.BaseQuickViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.ResourceIds;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemDailyTaskBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

public class DailyCoinsHolder extends BaseQuickViewHolder<DailyCoinModel, ItemDailyTaskBinding> {
    public DailyCoinsHolder(ItemDailyTaskBinding binding) {
        super(binding);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "UseCompatLoadingForDrawables"})
    @Override
    public void convert(DailyCoinModel daily) {
        super.convert(daily);
        if (daily == null) return;

        // The id indexes all three tables, so it must be within each array's bounds; a zero entry
        // skips the call and leaves the view's previous or layout value.
        final int titleId = ResourceIds.frameResIds[daily.getId()];
        if (titleId != 0)
            mBinding.tvDailyTitle.setText(titleId);
        final int contentId = ResourceIds.cardResIds[daily.getId()];
        if (contentId != 0)
            mBinding.tvDailyContent.setText(contentId);
        final int imgId = ResourceIds.layoutResIds[daily.getId()];
        if (imgId != 0)
            mBinding.imgDaily.setImageResource(imgId);

        // For example, completeCount 2 and maxCount 5 give "(2/5)".
        String text = "(" + daily.getCompleteCount() + "/" + daily.getMaxCount() + ")";
        mBinding.tvCount.setText(text);

        String target = "" + daily.getCoin();

        mBinding.tvDaily.setText(target);

        if (daily.getCoin() > 0) {
            Drawable drawable = ResourceUtils.getResources().getDrawable(R.mipmap.icon_coin_large);
            // Sets the bounds to the drawable's minimum size, because setCompoundDrawables uses a
            // drawable's existing bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.tvDaily.setCompoundDrawables(null, null, drawable, null);
        }

        // Resets the button before the branches below, because a holder bound again may still
        // carry a disabled state or claimed background.
        mBinding.tvDaily.setEnabled(true);
        mBinding.tvDaily.setBackgroundResource(R.drawable.shape_button_3);

        // Id 6 always shows the claimed label with no icon, and is enabled only when completeCount
        // equals maxCount and receiveType is not 2.
        if (daily.getId() == 6) {
            mBinding.tvDaily.setText(R.string.text_claimed);
            mBinding.tvDaily.setCompoundDrawables(null, null, null, null);
            mBinding.tvDaily.setBackgroundResource(R.drawable.shape_button_4);
            if (daily.getCompleteCount() == daily.getMaxCount()) {
                mBinding.tvDaily.setEnabled(true);
            } else {
                mBinding.tvDaily.setEnabled(false);
            }
            if (daily.getReceiveType() == 2) {
                mBinding.tvDaily.setEnabled(false);
            }
            return;
        }
        // For other ids, completeCount 5 of maxCount 5 with receiveType 1 shows the claimed label
        // and stays enabled; receiveType 2 disables the button and drops the icon whatever the
        // count.
        if (daily.getCompleteCount() == daily.getMaxCount()) {
            mBinding.tvDaily.setText(R.string.text_claimed);
            mBinding.tvDaily.setCompoundDrawables(null, null, null, null);
            mBinding.tvDaily.setBackgroundResource(R.drawable.shape_button_4);
        }
        if (daily.getReceiveType() == 2) {
            mBinding.tvDaily.setEnabled(false);
            mBinding.tvDaily.setCompoundDrawables(null, null, null, null);
        }
    }
}
