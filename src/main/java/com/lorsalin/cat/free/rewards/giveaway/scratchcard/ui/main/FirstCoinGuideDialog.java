/*
 * A full-screen guide dialog: create() builds it and passes the fragment manager on through
 * setFragmentManger. setRootView names its layout. Once the view exists, a tap anywhere on it
 * plays the click sound and closes it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutFirstRewardGuideBinding;

/**
 * Shown once after the first-gift coins are credited: a guide over the home screen that closes on any tap.
 */
public class FirstCoinGuideDialog extends BaseDialogFragment<LayoutFirstRewardGuideBinding> {

    public static FirstCoinGuideDialog create(FragmentManager manager) {
        FirstCoinGuideDialog dialog = new FirstCoinGuideDialog();
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.layout_first_reward_guide;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is on the binding's root, so any tap on the guide closes it.
        // dismissAllowingStateLoss does not throw if the host's state was already saved.
        mBinding.getRoot().setOnClickListener(v -> {
            playClickSound();
            dismissAllowingStateLoss();
        });
    }
}
