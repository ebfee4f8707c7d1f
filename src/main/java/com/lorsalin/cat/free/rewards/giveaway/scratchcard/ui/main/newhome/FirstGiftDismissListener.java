/*
 * When the first-gift dialog closes, this resets the player's balances and credits the first-gift
 * coins through the hosting activity. It may schedule the coin guide dialog, and it gives three
 * free tries each to the turntable and knife games. Nothing happens when the fragment's
 * mLoadingActivity is null.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome;

import android.content.DialogInterface;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentMainNewBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.KnifeConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TurntableConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.FirstCoinGuideDialog;

class FirstGiftDismissListener implements BaseDialogFragment.OnDismissListener {
    final MainNewFragment fragment;

    FirstGiftDismissListener(MainNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (fragment.mLoadingActivity != null) {
            // Coins and money are zeroed before onRewardCoin runs, so the 100000-coin first gift
            // is credited after the reset and not wiped by it.
            AppSettings.setCoinValue(0);
            AppSettings.setMoneyValue(0.0F);
            AppSettings.setKnifeSimpleFlag(true);
            fragment.mLoadingActivity.onRewardCoin(100000, "first_gift");


            if (AppSettings.hasServerShield()) {
                ((FragmentMainNewBinding) fragment.mBinding).getRoot().postDelayed(() ->
                    FirstCoinGuideDialog.create(fragment.getFragmentManager()).show(), 1500);
            }
            // set all lottery try time as 3
            TurntableConfig.getInstance().setFreeCountAny(3);
            KnifeConfig.getInstance().setFreeCountAny(3);
        }
    }

}
