/*
 * Result dialog for a knife round that shows the coins, any money and the level, then either
 * offers a rewarded video that multiplies the coins or a restart or claim button. Callers use
 * create, then setData before the view is built, and read getRewardCoin, getRewardMoney and
 * isRestart once it closes. The doubling path runs loadAd, then onRewarded, then startAnim, which
 * swaps the button into restart or claim mode and sets doubleReward. onDismiss feeds
 * AdFreezeGate's show count and posts an AdCloseEvent unless the reward was doubled.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.knife;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.ui.RewardWithAdDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.AdFreezeGate;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.sdk.event.AdCloseEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.KnifeConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogKnifeRewardBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.NetworkUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.AnimatorUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.solo.lib.ClickListenerWrapper;

public class KnifeRewardDialog extends RewardWithAdDialog<DialogKnifeRewardBinding> {
    /**
     * Set once the double button is pressed, and it then stops closeDialog from showing an
     * interstitial.
     */
    private boolean finisDouble = false;
    private int coin;
    private float money;
    private int level;
    private boolean restart;
    /**
     * 1 when no video is offered, otherwise 2, or AdFreezeGate.getCountLimit() once the freeze
     * time reaches 3.
     */
    protected int multiple;
    private ValueAnimator mHeartAnim;
    private ValueAnimator mValueAnimator;
    protected boolean doubleReward;

    /**
     * Set when the double button is pressed, even if no network is available; onDismiss then
     * resets the show count to 0.
     */
    private boolean clickDouble;

    /**
     * The interstitial needs a loaded ad, an attached activity and no double press. Dismissal
     * happens at once and does not wait for the ad callbacks.
     */
    private void closeDialog() {
        if (AdCacheManager.getInstance().isInterstitialLoaded() && getActivity() != null && !finisDouble) {
            AdCacheManager.getInstance().showInterstitialAd(getActivity(), new AdListener() {
                @Override
                public void onAdShown() {
                    StatisticalManager.getInstance().sendAllEvent("slots_ad_inter_show");
                    super.onAdShown();
                }

                @Override
                public void onAdLoaded() {
                    StatisticalManager.getInstance().sendAllEvent("slots_ad_inter_loadrequest");
                    super.onAdLoaded();
                }
            });
        }
        dismissAllowingStateLoss();
    }

    public static KnifeRewardDialog create(FragmentManager manager) {
        KnifeRewardDialog rewardDialog = new KnifeRewardDialog();
        rewardDialog.setFragmentManger(manager);
        return rewardDialog;
    }

    /**
     * The flags are set before the network check, so a press with no network still counts as a
     * double click for closing and for onDismiss.
     */
    private void loadAd() {
        playClickSound();
        clickDouble = true;
        finisDouble = true;
        if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
            Toast.makeText(MoneyApplication.getAppContext(), R.string.no_ad, Toast.LENGTH_SHORT).show();
            return;
        }
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_result_double_click");
        mBinding.tvOk.setVisibility(View.INVISIBLE);
        mBinding.avi.show();
        mBinding.avi.setVisibility(View.VISIBLE);
        // The button stays disabled with the spinner showing until a callback below restores it.
        // onAdClicked leaves it as it is.
        mBinding.btnOk.setEnabled(false);
        AdCacheManager.getInstance().showRewardedAd(getActivity(), new AdListener() {
            @Override
            public void onAdShown() {
                mBinding.btnOk.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvOk.setVisibility(View.VISIBLE);
                StatisticalManager.getInstance().sendAllEvent(getContext(), "knife_ad_rv_show");
            }

            @Override
            public void onRewarded() {
                // Only this callback leads to the multiplied reward; closing or failing just
                // restores the button.
                super.onRewarded();
                startAnim();
            }

            @Override
            public void onAdLoaded() {
                mBinding.btnOk.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvOk.setVisibility(View.VISIBLE);
                StatisticalManager.getInstance().sendAllEvent(getContext(), "knife_ad_rv_loadrequest");
            }

            @Override
            public void onAdLoadFailed() {
                mBinding.btnOk.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvOk.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                mBinding.btnOk.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvOk.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * freeLeft is read once in onViewCreated, so the result does not follow later changes to
     * KnifeConfig.
     */
    private boolean restartEnable() {
        return freeLeft > 0;
    }

    private void startAnim() {
        mBinding.btnOk.setEnabled(true);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_result_double_success");
        // Replaces the double listener, so a second press after the reward dismisses the dialog
        // and cannot request the video again. This listener is not wrapped by
        // ClickListenerWrapper.
        mBinding.btnOk.setOnClickListener(view -> {
            if (restartEnable()) {
                restart = true;
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_result_restart_click");
            }
            dismissAllowingStateLoss();
        });
        if (restartEnable()) {
            mBinding.tvOk.setText(R.string.free_scratcher_again);
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_result_restart_show");
        } else {
            mBinding.tvOk.setText(R.string.claim);
        }
        int newNum = coin * multiple;
        // The video was watched, so the multiplied coins count from now on, even if the dialog
        // closes before the count below ends.
        doubleReward = true;
        // Clears any drawables on the label, as the non-ad branch of onViewCreated also does.
        mBinding.tvOk.setCompoundDrawables(null, null, null, null);

        // Counts the label from coin to coin times multiple over 1000 ms after a 500 ms delay; for
        // example coin 150 and multiple 2 count from 150 to 300.
        mValueAnimator = ValueAnimator.ofInt(coin, newNum).setDuration(1000);
        mValueAnimator.addUpdateListener(valueAnimator -> {
            int number = (int) valueAnimator.getAnimatedValue();
            mBinding.tvCoin.setText(FormatUtils.formatThousands(number));
        });
        mValueAnimator.setStartDelay(500);
        mValueAnimator.start();
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_knife_reward;
    }

    /**
     * The multiplied value applies once the doubling video has granted its reward.
     */
    public int getRewardCoin() {
        // With coin 120 and multiple 3 this returns 360 after the video, and 120 before it or
        // without one.
        if (doubleReward) {
            return coin * multiple;
        } else {
            return coin;
        }
    }

    /**
     * Money is passed through unchanged; the video only multiplies coins.
     */
    public float getRewardMoney() {
        return money;
    }

    /**
     * True only if the OK button was pressed while freeLeft was above zero.
     */
    public boolean isRestart() {
        return restart;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pulse repeats forever, so it must be cancelled here or it would keep touching the
        // binding after the view is gone.
        AnimatorUtils.cancelAnimator(mHeartAnim);
        // isRunning is false during the 500 ms start delay, so the count is cancelled directly.
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A double press resets the show count to 0, and any other close stores the freeze time
        // plus one.
        if (clickDouble) {
            AdFreezeGate.setShowCount(0);
        } else {
            AdFreezeGate.setShowCount(AdFreezeGate.getFreezeTime() + 1);
        }
        // An AdCloseEvent is created and handed off only when no doubled reward was applied.
        if (!doubleReward) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new AdCloseEvent());
        }
    }

    private int freeLeft;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before the buttons are set up, because both branches below call restartEnable.
        freeLeft = KnifeConfig.getInstance().getFreeCountAny();
        // A zero money value hides the money label; any other value is shown and logged.
        if (money == 0) {
            mBinding.tvMoney.setVisibility(View.GONE);
        } else {
            mBinding.tvMoney.setText(FormatUtils.formatFloat(money));
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_result_dollar_show");
        }
        // The video offer appears only when AdFreezeGate allows an ad and no money was won.
        if (AdFreezeGate.canShowAd() && money == 0) {
            if (AdFreezeGate.getFreezeTime() >= 3) {
                multiple = AdFreezeGate.getCountLimit();
            } else {
                multiple = 2;
            }
            mBinding.tvOk.setText(getString(R.string.double_multiple, multiple));
            // The wrapper around the click handler comes from ClickListenerWrapper; startAnim
            // later replaces this listener.
            mBinding.btnOk.setOnClickListener(ClickListenerWrapper.wrap(v -> loadAd()));
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_result_double_show");
        } else {
            // A multiple of 1 keeps getRewardCoin equal to coin even if doubleReward were set.
            multiple = 1;
            if (restartEnable()) {
                mBinding.tvOk.setText(R.string.free_scratcher_again);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_result_restart_show");
            } else {
                mBinding.tvOk.setText(R.string.claim);
            }
            mBinding.tvOk.setCompoundDrawables(null, null, null, null);
            mBinding.btnOk.setOnClickListener(ClickListenerWrapper.wrap(v -> {
                if (restartEnable()) {
                    restart = true;
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_result_restart_click");
                }
                dismissAllowingStateLoss();
            }));
        }
        mBinding.tvCoin.setText(FormatUtils.formatThousands(coin));
        // level is counted from zero, so it is shown from one.
        mBinding.tvLevel.setText(getString(R.string.knife_rv_dialog_level, level + 1));
        // The close icon is hidden for 2000 ms so the round result stays on screen before closing
        // is possible.
        mBinding.imgClose.setVisibility(View.GONE);
        mBinding.imgClose.postDelayed(() -> mBinding.imgClose.setVisibility(View.VISIBLE), 2000);
        mBinding.imgClose.setOnClickListener(v -> closeDialog());
        startBtnAnim();
    }

    /**
     * Must be called before the view is created, since onViewCreated reads all three values.
     */
    public void setData(int coin, float money, int level) {
        this.coin = coin;
        this.money = money;
        this.level = level;
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window win = getDialog().getWindow();
            win.getDecorView().setPadding(0, 0, 0, 0);
            final WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            configWindow(win);

            win.setAttributes(lp);
            win.setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * Cancels any earlier pulse first, so repeated calls do not stack animators. The button then
     * scales from 1 to 1.1 and back each second, forever.
     */
    public void startBtnAnim() {
        AnimatorUtils.cancelAnimator(mHeartAnim);
        mHeartAnim = ValueAnimator.ofFloat(1, 1.1f, 1).setDuration(1000);
        mHeartAnim.setRepeatCount(ValueAnimator.INFINITE);
        mHeartAnim.setRepeatMode(ValueAnimator.RESTART);
        mHeartAnim.setInterpolator(new LinearInterpolator());
        mHeartAnim.addUpdateListener(valueAnimator -> {
            float scale = (float) valueAnimator.getAnimatedValue();
            mBinding.btnOk.setScaleX(scale);
            mBinding.btnOk.setScaleY(scale);
        });
        mHeartAnim.start();
    }

}
