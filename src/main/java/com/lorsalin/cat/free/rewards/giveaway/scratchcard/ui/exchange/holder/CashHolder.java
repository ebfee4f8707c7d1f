/*
 * Renders one cash-out record as two texts: the payout method with its amount on the left, and the
 * request time in UTC on the right.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.holder;

import android.text.TextUtils;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.recyclerview.BaseQuickViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCashBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.helper.CashNameFormatter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CashHolder extends BaseQuickViewHolder<CashModel, ItemCashBinding> {

    /**
     * One formatter and one Date per holder are reused on every bind instead of being allocated
     * for each row.
     */
    private SimpleDateFormat mSimpleDateFormat;
    private Date mDate;

    public CashHolder(ItemCashBinding binding) {
        super(binding);

        mSimpleDateFormat = new SimpleDateFormat("HH:mm MM/dd/yyyy", Locale.getDefault());
        mDate = new Date();
        // Times are shown in UTC regardless of the device's time zone.
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void convert(CashModel model) {
        super.convert(model);
        // When the formatter returns an empty name, the R.string.paypal text is used instead; the
        // amount is appended the way Java prints a double, so 5.0 gives "... $ 5.0".
        String coinWdType = CashNameFormatter.format(model.getCoinWdType());
        if (TextUtils.isEmpty(coinWdType)) {
            coinWdType = ResourceUtils.getString(R.string.paypal);
        }
        double amount = model.getAmount();
        long applyTs = model.getApplyTs();
        String info = coinWdType + " $ " + amount;
        mBinding.tvLeft.setText(info);
        // applyTs is in seconds
        mDate.setTime(applyTs * 1000L);
        mBinding.tvRight.setText(mSimpleDateFormat.format(mDate));

    }
}
