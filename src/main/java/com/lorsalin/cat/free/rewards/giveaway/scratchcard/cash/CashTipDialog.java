/*
 * A guide dialog that, when it shows, records in AppSettings that the invite tip was displayed and
 * sends an event. Tapping the background just closes it. Tapping the description or the icon first
 * posts a CashBean on the default EventBus and then closes it. All three taps close through
 * dismiss, which sets ScratchRewardManager's show-dialog flag to true before the base dismissal.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.cash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogCashTipBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratch.ScratchRewardManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 赚钱引导框
 */
public class CashTipDialog extends BaseDialogFragment<DialogCashTipBinding> {

    public CashTipDialog() {
    }

    @Override
    public void dismiss() {
        // The flag is set before super.dismiss, so it is already true by the time the dialog is
        // removed.
        ScratchRewardManager.getInstance().setShowDialog(true);
        super.dismiss();

    }

    @Override
    protected DialogCashTipBinding getRootViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogCashTipBinding.inflate(inflater, container, false);
    }


    @Override
    protected void initViewAndData() {
        //标记已经展示了
        AppSettings.markInviteTipShown();
        // The mark above is written on every display, before any tap, so the tip counts as shown
        // even if it is closed right away.
        StatisticalManager.getInstance().sendAllEvent(getContext(), "no_oprate_invite");
        mBinding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tipDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CashBean is posted before dismissal, so subscribers receive it while the
                // dialog is still attached. The icon handler below does the same.
                EventBus.getDefault().post(new CashBean());
                dismiss();
            }
        });
        mBinding.tipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CashBean());
                dismiss();
            }
        });
    }

    @Override
    protected float getPercent() {
        return 1f;
    }

    @Override
    protected float getHeightPercentSize() {
        return 1f;
    }
}
