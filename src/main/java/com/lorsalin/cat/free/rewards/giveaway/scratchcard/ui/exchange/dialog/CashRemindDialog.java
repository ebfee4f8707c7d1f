/*
 * Shows the withdrawal reminder layout as a dialog. create builds it and passes in the fragment
 * manager, the caller sets a listener, and onViewCreated wires the two buttons. Each button plays
 * the click sound first.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogCashRemindBinding;

/**
 * Reminds the user of a withdrawal that has an update. The button hands over to the listener,
 * which opens the exchange screen and dismisses the dialog; the close icon only dismisses.
 */
public class CashRemindDialog extends BaseDialogFragment<DialogCashRemindBinding> {

    /**
     * A plain field not stored in arguments; while it is null, tapping OK plays the sound and
     * leaves the dialog open.
     */
    private OnClickListener onClickListener;

    public static CashRemindDialog create(FragmentManager manager) {
        CashRemindDialog dialog = new CashRemindDialog();
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_cash_remind;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.btnOk.setOnClickListener(v -> {
            playClickSound();
            if (onClickListener != null) {
                onClickListener.onClick();
            }
        });
        mBinding.imgClose.setOnClickListener(v -> {
            playClickSound();
            // dismissAllowingStateLoss does not throw if the activity has already saved its state.
            dismissAllowingStateLoss();
        });
    }

    /**
     * Set before the user taps OK; a later call replaces the earlier listener.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
