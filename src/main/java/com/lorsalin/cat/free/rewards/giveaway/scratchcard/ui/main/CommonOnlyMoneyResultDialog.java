/*
 * Shows a full-screen dialog for a cash reward, either with an optional rewarded-video bonus or as
 * a plain confirmation. When CashUtils.canShowBonus() holds, the main button starts a rewarded ad
 * and the dialog is locked. While locked and unrewarded, both the close image and the Back key
 * play a fade to a gray coin and then auto-dismiss after one second instead of closing at once.
 * rewardMoney becomes true when the ad rewards or closes, or straight away when no bonus is
 * offered, and callers read it through isRewardMoney. mDelay holds the pending auto-dismiss so
 * onDetach can dispose it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.ui.RewardWithAdDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.sdk.event.AdCloseEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SimpleCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CommonOnlyMoneyResultDialogBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DisposableUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RequestUtils;
import com.solo.lib.ClickListenerWrapper;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 获得现金结果弹窗
 */
public class CommonOnlyMoneyResultDialog extends RewardWithAdDialog<CommonOnlyMoneyResultDialogBinding> implements View.OnClickListener {

    /**
     * The setters must run before the view is created, since onViewCreated formats mReward and
     * builds the event name from statistical.
     */
    public static CommonOnlyMoneyResultDialog create(FragmentManager fragmentManager, float reward, String statistical) {
        CommonOnlyMoneyResultDialog dialog = new CommonOnlyMoneyResultDialog();
        dialog.setFragmentManger(fragmentManager);
        dialog.setReward(reward);
        dialog.setStatistical(statistical);
        return dialog;
    }

    /**
     * When false, dismissing this dialog posts no AdCloseEvent.
     */
    private boolean showExitAd = true;

    public void setShowExitAd(boolean showExitAd) {
        this.showExitAd = showExitAd;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (showExitAd) {
            EventBus.getDefault().post(new AdCloseEvent());
        }
    }

    @Override
    public int setRootView() {
        return R.layout.common_only_money_result_dialog;
    }

    /**
     * Set only in the bonus branch of onViewCreated and never cleared. Once set, only rewardMoney
     * decides whether closing is blocked.
     */
    private boolean isLock;

    private String statistical;
    private float mReward;
    private Disposable mDelay;

    public void setStatistical(String statistical) {
        this.statistical = statistical;
    }

    @Override
    public void onClick(View v) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The float reward is rendered by FormatUtils.formatFloat; the exact rounding is left to
        // that helper.
        mBinding.tvCoin.setText(FormatUtils.formatFloat(mReward));

        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), statistical + "_result_dollar_show");

        // If the bonus was offered but not yet earned, a close tap starts the gray fade, which
        // dismisses on its own. Otherwise it closes immediately.
        mBinding.imgClose.setOnClickListener(ClickListenerWrapper.wrap(v -> {
            if (isLock && !rewardMoney) {
                showGrayAnim();
            } else {
                dismiss();
            }
        }));
        // In bonus mode the button shows the ad icon and label, tapping it runs loadAd, and the
        // lock turns on with no reward recorded yet.
        if (CashUtils.canShowBonus()) {
            mBinding.btnOk.setText(R.string.bonus_get);
            mBinding.btnOk.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_ads_get, 0, 0, 0);
            mBinding.action.setOnClickListener(ClickListenerWrapper.wrap(this::loadAd));
            rewardMoney = false;
            isLock = true;
        } else {
            // With no bonus offered, the reward counts as granted at once, so isRewardMoney
            // returns true and nothing is locked.
            mBinding.action.setOnClickListener(ClickListenerWrapper.wrap(clicks -> dismissAllowingStateLoss()));
            rewardMoney = true;
        }
        // Only a Back key on ACTION_UP is intercepted. Returning true consumes it, so the dialog
        // does not cancel. The matching ACTION_DOWN and all other keys return false and take the
        // default handling.
        getDialog().setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK
                    && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                if (isLock && !rewardMoney) {
                    showGrayAnim();
                    return true;// cancel
                }
            }
            return false;
        });
    }

    /**
     * Stays false from the bonus branch until onRewarded or onAdClosed runs.
     */
    private boolean rewardMoney;

    public boolean isRewardMoney() {
        return rewardMoney;
    }

    /**
     * Fades the colour coin out and the gray coin in at the same time. When the colour fade ends,
     * it schedules a dismiss one second (1000 ms) later and keeps the Disposable in mDelay.
     */
    private void showGrayAnim() {
        mBinding.ivCoin.animate().alpha(0F).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mDelay = RequestUtils.delayRequest(new SimpleCallback<String>() {
                    @Override
                    public void accept(String ignored) {
                        super.accept(ignored);
                        dismissAllowingStateLoss();
                    }
                }, 1000);
            }
        }).start();
        mBinding.ivCoinGray.animate().alpha(1F).start();
    }

    /**
     * Marks the reward as earned, turns the button into a plain close label, and dismisses after
     * 500 ms. Any exception thrown by that delayed dismiss is discarded.
     */
    private void setRewardFromVideo() {
        rewardMoney = true;
        mBinding.btnOk.setText(R.string.press_to_close);
        mBinding.btnOk.setCompoundDrawables(null, null, null, null);
        mBinding.btnOk.postDelayed(() -> {
            try {
                dismissAllowingStateLoss();
            } catch (Exception ignored) {
            }
        }, 500);
    }

    /**
     * With no Context there is no Activity to show an ad from, so the dialog just closes.
     */
    private void loadAd(View v) {
        Context context = getContext();
        if (context == null) {
            dismiss();
            return;
        }
        playClickSound();
        // Swaps the button for the progress indicator and disables the action view, so repeated
        // taps cannot request a second ad while one is pending.
        mBinding.btnOk.setVisibility(View.INVISIBLE);
        mBinding.avi.show();
        mBinding.avi.setVisibility(View.VISIBLE);
        mBinding.action.setEnabled(false);
        AdCacheManager.getInstance().showRewardedAd(getActivity(), new AdListener() {

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdImpression() {

            }

            // Restores the button and makes it a close button. It also sets rewardMoney to true
            // here, so closing the ad unlocks the dialog even if onRewarded never fired.
            @Override
            public void onAdClosed() {
                mBinding.action.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.btnOk.setVisibility(View.VISIBLE);
                mBinding.btnOk.setText(R.string.press_to_close);
                mBinding.btnOk.setCompoundDrawables(null, null, null, null);
                mBinding.action.setOnClickListener(ClickListenerWrapper.wrap(clicks -> dismissAllowingStateLoss()));
                rewardMoney = true;
            }

            // Restores the UI but keeps loadAd as the click handler, so the user can retry.
            // rewardMoney stays false, so the lock remains.
            @Override
            public void onAdLoadFailed() {
                mBinding.action.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.btnOk.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRewarded() {
                super.onRewarded();
                setRewardFromVideo();
            }

            // Handled the same way as a load failure: the UI is restored, retry stays possible,
            // and the dialog remains locked.
            @Override
            public void onAdLoadTimeout() {
                mBinding.action.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.btnOk.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Cancels a pending one-second auto-dismiss if the fragment detaches first.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        DisposableUtils.dispose(mDelay);
    }

    public void setReward(float reward) {
        this.mReward = reward;
    }

    /**
     * Same full-screen, transparent-background window setup as the other result dialogs.
     * configWindow runs between reading lp and applying it.
     */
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
