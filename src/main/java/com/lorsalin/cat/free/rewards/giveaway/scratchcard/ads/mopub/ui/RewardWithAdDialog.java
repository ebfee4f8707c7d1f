/*
 * Wraps a subclass's own data-binding layout inside a shared reward frame. onCreateView inflates
 * dialog_reward_with_ad, inflates the subclass layout from setRootView into the frame's content
 * container, and returns the frame as the dialog's view. Once the view exists, a one-loop ribbon
 * SVGA animation plays on the frame. Detaching the dialog tells the shared ad cache to reload
 * every ad.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogRewardWithAdBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.SvgaUtils;

public abstract class RewardWithAdDialog<T extends ViewDataBinding> extends BaseDialogFragment<T> {

    private DialogRewardWithAdBinding mDialogRewardWithAdBinding;

    /**
     * Must run after onCreateView, which creates the binding; the loop count is set before loading
     * so the ribbon plays once instead of repeating.
     */
    private void startBallAnim() {
        mDialogRewardWithAdBinding.ivAnim.setLoops(1);
        SvgaUtils.loadSvga("img_popup_collect_pieces_coloured_ribbon.svga", mDialogRewardWithAdBinding.ivAnim);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogRewardWithAdBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_reward_with_ad, container, false);
        // The content container is passed only for layout params, with attach set to false, and
        // the next line adds the view explicitly. mBinding holds the subclass binding, so
        // base-class code works with the subclass's views, not the frame.
        mBinding = DataBindingUtil.inflate(inflater, setRootView(), mDialogRewardWithAdBinding.content, false);
        mDialogRewardWithAdBinding.content.addView(mBinding.getRoot());
        return mDialogRewardWithAdBinding.getRoot();
    }

    @Override public void onDetach() {
        super.onDetach();
        AdCacheManager.getInstance().reloadAll();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startBallAnim();
    }
}
