/*
 * Binds one withdrawal option. It shows a blocking frame over items that ExchangeFilter excludes,
 * reports a statistics event when the stored money balance covers the option, and builds the
 * option label with the amount coloured and bold.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.holder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.recyclerview.BaseQuickViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemExchangeCashBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.ExchangeFilter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model.ScaleModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

public class ExchangeCashHolder extends BaseQuickViewHolder<ScaleModel, ItemExchangeCashBinding> {

    public ExchangeCashHolder(ItemExchangeCashBinding binding) {
        super(binding);
    }

    @Override
    public void convert(ScaleModel model) {
        super.convert(model);

        // Visibility is set both ways on every bind, because holders are recycled and would
        // otherwise keep the previous item's frame state.
        if (ExchangeFilter.getInstance().isExcluded(model)) {
            mBinding.ivFrame.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivFrame.setVisibility(View.GONE);
        }
        // Tapping the visible frame only shows a toast saying the item cannot be exchanged.
        mBinding.ivFrame.setOnClickListener(v -> {
            Toast.makeText(MoneyApplication.getAppContext(), R.string.you_cannot_exchange_this_item, Toast.LENGTH_SHORT).show();
        });

        float scale = model.getScale();
        String scaleText = " $" + scale;
        // The event is sent on every bind that meets the condition, so scrolling a qualifying row
        // back into view sends it again.
        if (AppSettings.getMoneyValue() >= scale) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_cashout_show");
        }

        String redeemTe = ResourceUtils.getFormattedString(R.string.in_withdraw, scaleText);
        SpannableString spannableString = new SpannableString(redeemTe);

        // text before the first space is dark, the amount after it is highlighted
        int start = redeemTe.indexOf(" ");
        // The highlighted span starts at the first space and runs for the length of scaleText plus
        // one. For scale 5.0, scaleText is " $5.0" (5 characters); with the first space at index
        // 8, the orange bold span covers indices 8 through 13 and the dark span covers 0 to 7.
        int scaleTextLength = scaleText.length();
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#111111")), 0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffa113")), start, start + scaleTextLength + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + scaleTextLength + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mBinding.tvContent.setText(spannableString);
    }


}
