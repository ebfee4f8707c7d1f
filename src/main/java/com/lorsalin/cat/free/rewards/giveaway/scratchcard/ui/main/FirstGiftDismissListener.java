/*
 * Handles dismissal of the first-gift dialog, and acts only while the fragment's loading activity
 * is set. It zeroes both balances and sets the knife flag, then awards 100000 coins under type
 * "first_gift". If AppSettings.hasServerShield() is true, it shows FirstCoinGuideDialog 1.5 s
 * later, and that dialog's dismissal schedules the delayed request. Otherwise it schedules the
 * request at once. The request posts a ScratchRetryEvent, and its handle is kept in mGuideDelay.
 * The turntable and knife free counts are set to 3 in both branches.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.content.DialogInterface;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SimpleCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.KnifeConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TurntableConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentHomeBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchRetryEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RequestUtils;

import org.greenrobot.eventbus.EventBus;

class FirstGiftDismissListener implements BaseDialogFragment.OnDismissListener {
    final HomeFragment fragment;

    FirstGiftDismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onDismiss(DialogInterface dialog) {
        if (this.fragment.mLoadingActivity != null) {
            // Both balances are cleared before the reward is handed to the loading activity.
            AppSettings.setCoinValue(0);
            AppSettings.setMoneyValue(0.0F);
            AppSettings.setKnifeSimpleFlag(true);
            this.fragment.mLoadingActivity.onRewardCoin(100000, "first_gift");
            if (AppSettings.hasServerShield()) {
                ((FragmentHomeBinding) this.fragment.mBinding).getRoot().postDelayed(() -> {
                    BaseDialogFragment guideDialog = FirstCoinGuideDialog.create(this.fragment.getFragmentManager());
                    guideDialog.setOnDisMissListener(new GuideDismissListener(this));
                    guideDialog.show();
                }, 1500L);
            } else {
                // The handle is stored on the fragment, so it can be reached later.
                this.fragment.mGuideDelay = RequestUtils.delayRequest(new SimpleCallback<String>() {
                    public void accept(String value) {
                        super.accept(value);
                        EventBus.getDefault().post(new ScratchRetryEvent());
                    }
                });
            }

            TurntableConfig.getInstance().setFreeCountAny(3);
            KnifeConfig.getInstance().setFreeCountAny(3);
        }
    }
}
