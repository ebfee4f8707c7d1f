/*
 * Shows a rating prompt that can't be cancelled by back press or outside touch; it closes through
 * a rate click, which also logs a click event, or through the close icon. Opening it clears the
 * daily-rate flag and logs a show event, and it dismisses itself whenever it stops.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.RatingViewLayoutBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;

public class LauncherRateDialog extends BaseDialogFragment<RatingViewLayoutBinding> {

    /**
     * Stores the manager for the no-argument show() below, so instances should come from create.
     */
    public static LauncherRateDialog create(FragmentManager manager) {
        LauncherRateDialog dialog = new LauncherRateDialog();
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping closes the prompt, so it does not reappear when the screen returns.
        dismiss();
    }

    @Override
    public int setRootView() {
        return R.layout.rating_view_layout;
    }

    private void sendClickEvent() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_filterrating_click");
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is cleared as soon as the view exists, before the user makes any choice.
        AppSettings.setDailyRate(false);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        mBinding.ratingView.setRateClickListener(() -> {
                    // Dismisses first, then logs the click.
                    dismissAllowingStateLoss();
                    sendClickEvent();
                }
        );
        mBinding.imgClose.setOnClickListener(v -> dismissAllowingStateLoss());
        sendShowEvent();
    }


    @Override
    public LauncherRateDialog show() {
        // Uses the manager stored by create.
        show(mFragmentManager);
        return this;
    }

    private void sendShowEvent() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_filterrating_show");
    }

}
