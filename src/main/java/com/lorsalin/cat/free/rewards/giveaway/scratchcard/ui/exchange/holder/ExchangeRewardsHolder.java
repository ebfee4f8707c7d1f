/*
 * Binds one reward item. A frame and a toast mark items that ExchangeFilter places in its reward
 * sets, the value is scaled by the dollar reward multiple from AppSettings, and the item image
 * shared by the adapter is loaded with Glide next to the cost and the remaining count.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.recyclerview.BaseQuickViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemExchangeRewardsBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.ExchangeFilter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model.ExchangeRewardsModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

public class ExchangeRewardsHolder extends BaseQuickViewHolder<ExchangeRewardsModel, ItemExchangeRewardsBinding> {

    /**
     * Set once by the adapter when the holder is created, and the same for every item this holder
     * binds.
     */
    private String imgUrl;

    public ExchangeRewardsHolder(ItemExchangeRewardsBinding binding) {
        super(binding);
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public void convert(ExchangeRewardsModel model) {
        super.convert(model);

        if (ExchangeFilter.getInstance().isInRewardSets(model)) {
            mBinding.ivFrame.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivFrame.setVisibility(View.GONE);
        }
        mBinding.ivFrame.setOnClickListener(v -> {
            Toast.makeText(MoneyApplication.getAppContext(), R.string.in_rewards_dollar, Toast.LENGTH_SHORT).show();
        });

        // The displayed value is the item value times the configured multiple: 0.5 with a multiple
        // of 2 gives the formatted form of 1.0.
        String valueText = FormatUtils.formatFloat(model.getValue() * AppSettings.getDollarRewardMultiple());

        // With an empty URL no load is started, so the icon keeps whatever the layout or an
        // earlier bind put there; loads are cached on disk and show a placeholder while pending.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(mBinding.imgIcon).load(imgUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_default_item)).into(mBinding.imgIcon);
        }
        mBinding.tvCashGold.setText(FormatUtils.formatThousands(model.getCashGold()));
        mBinding.tvValue.setText(valueText);
        mBinding.tvSurplus.setText(ResourceUtils.getFormattedString(R.string.in_surplus_00, String.valueOf(model.getSurplus())));
    }


}
