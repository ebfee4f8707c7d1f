/*
 * A tap-to-close guide dialog: create() builds it and hands it the fragment manager through
 * setFragmentManger. setRootView gives the cash-reward guide layout, and the whole root then
 * closes it on a tap.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutFirstMoneyGuideBinding;

/**
 * Shown once after the first cash reward lands: a guide that closes on any tap.
 */
public class FirstMoneyGuideDialog extends BaseDialogFragment<LayoutFirstMoneyGuideBinding> {

    public static FirstMoneyGuideDialog create(FragmentManager manager) {
        FirstMoneyGuideDialog dialog = new FirstMoneyGuideDialog();
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.layout_first_money_guide;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The whole root takes the tap, with a click sound first. dismissAllowingStateLoss still
        // closes the dialog after the host has saved its state.
        mBinding.getRoot().setOnClickListener(v -> {
            playClickSound();
            dismissAllowingStateLoss();
        });
    }
}
