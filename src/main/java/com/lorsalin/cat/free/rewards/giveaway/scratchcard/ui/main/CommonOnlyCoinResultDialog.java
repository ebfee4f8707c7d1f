/*
 * Shows a full-screen, transparent dialog that announces a whole-number coin reward and records a
 * show event under the caller's statistical prefix. create stores the fragment manager, the reward
 * and the prefix before the view exists, because onViewCreated reads mReward and statistical.
 * Every close path ends in dismissal, and onDismiss is the single point where the exit event is
 * posted.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.ui.RewardWithAdDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.sdk.event.AdCloseEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CommonOnlyCoinResultDialogBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.solo.lib.ClickListenerWrapper;

import org.greenrobot.eventbus.EventBus;

/**
 * Result dialog for a whole-number coin reward. Every way of closing it posts AdCloseEvent unless
 * setShowExitAd(false) was called first.
 */
public class CommonOnlyCoinResultDialog extends RewardWithAdDialog<CommonOnlyCoinResultDialogBinding> implements View.OnClickListener {

    /**
     * Sets everything onViewCreated needs. Call show on the result afterwards; changing the reward
     * after the view is built does not refresh the text.
     */
    public static CommonOnlyCoinResultDialog create(FragmentManager fragmentManager, int reward, String statistical) {
        CommonOnlyCoinResultDialog dialog = new CommonOnlyCoinResultDialog();
        dialog.setFragmentManger(fragmentManager);
        dialog.setReward(reward);
        dialog.setStatistical(statistical);
        return dialog;
    }

    protected String statistical;
    protected int mReward;

    /**
     * Defaults to true, so callers opt out of the exit event rather than in.
     */
    private boolean showExitAd = true;

    public void setShowExitAd(boolean showExitAd) {
        this.showExitAd = showExitAd;
    }

    public void setStatistical(String statistical) {
        this.statistical = statistical;
    }

    @Override
    public int setRootView() {
        return R.layout.common_only_coin_result_dialog;
    }

    @Override
    public void onClick(View v) {
        // Handles any view that registers this dialog as its listener. The buttons below use their
        // own wrapped listeners.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (showExitAd) {
            EventBus.getDefault().post(new AdCloseEvent());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are start, top, end and bottom drawables, so the coin image sits above the
        // number.
        mBinding.tvCoin.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.result_coin, 0, 0);
        // The int reward goes through the two-decimal formatter and then into a String for
        // display.
        mBinding.tvCoin.setText(String.valueOf(FormatUtils.roundTwoDecimals(mReward)));
        // Removes every compound drawable from the OK button, so it shows only its text.
        mBinding.btnOk.setCompoundDrawables(null, null, null, null);
        // The main button plays the click sound before dismissing, and it does not require a saved
        // state.
        mBinding.action.setOnClickListener(ClickListenerWrapper.wrap(clicks -> {
            playClickSound();
            dismissAllowingStateLoss();
        }));
        // The event name is the prefix plus a suffix. For example, "scratch" gives
        // "scratch_result_gold_show"; a null prefix becomes "null_result_gold_show" through Java
        // string concatenation.
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), statistical + "_result_gold_show");

        // The close image dismisses without a sound and uses plain dismiss rather than
        // dismissAllowingStateLoss.
        mBinding.imgClose.setOnClickListener(ClickListenerWrapper.wrap(v -> dismiss()));
    }

    public void setReward(int reward) {
        this.mReward = reward;
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog = getDialog();
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            //获得window窗口的属性
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置窗口宽度为充满全屏
            lp.width = -1;
            //设置窗口高度为充满全屏
            lp.height = -1;
            //将设置好的属性set回去
            configWindow(window);
            window.setAttributes(lp);
            //设置窗口背景色为透明
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }
}
