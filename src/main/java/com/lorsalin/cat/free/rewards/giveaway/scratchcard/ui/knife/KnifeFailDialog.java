/*
 * Full-screen dialog shown after a lost knife round that offers a revival through a rewarded ad or
 * a way out. setData has to run before the view is built, because onViewCreated reads knifeCount,
 * level and money to fill the texts. The back key, the close icon and the no-thanks button all
 * lead to showFailAnim. When money was won, showFailAnim plays a one-shot cash animation before
 * dismissing; otherwise it dismisses at once. A granted reward sets revival and dismisses the
 * dialog, and isRevival reports that outcome to the host.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.knife;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogKnifeFailBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.api.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.AnimatorUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.SvgaUtils;
import com.opensource.svgaplayer.b;
import com.solo.lib.ClickListenerWrapper;

public class KnifeFailDialog extends BaseDialogFragment<DialogKnifeFailBinding> {
    /**
     * Looping pulse on the revival button; it is cancelled before a restart and again in
     * onDestroyView.
     */
    private ValueAnimator mHeartAnim;
    /**
     * True while the cash animation plays; it blocks a second start and makes the back key count
     * as consumed.
     */
    private boolean lock;
    private int knifeCount;
    private int level;
    /**
     * Any value above zero switches the display to a dollar amount and turns on the cash
     * animation.
     */
    private float money;

    /**
     * Set only in startGameOnAdComplete, once the ad reward has been granted.
     */
    private boolean revival;

    public static KnifeFailDialog create(FragmentManager manager) {
        KnifeFailDialog dialog = new KnifeFailDialog();
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_knife_fail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only ACTION_UP is handled, so one press acts once. The result returned marks the key as
        // consumed: true while the cash animation runs, false after an immediate dismiss.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                return showFailAnim();
            }
            return false;
        });
        mBinding.btnFree.setOnClickListener(ClickListenerWrapper.wrap(this::clickRevival));
        mBinding.btnNoThanks.setOnClickListener(ClickListenerWrapper.wrap(this::clickNoThanks));
        // The level is shown plus one, so a stored level of 0 appears as 1.
        mBinding.tvLevel.setText(getString(R.string.knife_fail_tip, level + 1));
        // With money, the image is swapped and the amount is shown with a dollar sign, e.g. "$"
        // followed by FormatUtils' form of 1.5. Otherwise the plain knife count is shown.
        if (money > 0) {
            mBinding.ivAnim.setImageResource(R.drawable.knife_money);
            mBinding.tvKnifeCount.setText("$" + FormatUtils.formatDecimal(money));
        } else {
            mBinding.tvKnifeCount.setText(String.valueOf(knifeCount));
        }
        // The exit routes appear late: no-thanks fades to full alpha after 3000 ms, and the close
        // icon is hidden and then shown after 2000 ms.
        mBinding.btnNoThanks.animate().alpha(1f).setStartDelay(3000).start();
        mBinding.ivClose.setVisibility(View.GONE);
        mBinding.ivClose.postDelayed(() -> mBinding.ivClose.setVisibility(View.VISIBLE), 2000);
        mBinding.ivClose.setOnClickListener(v -> {
            showFailAnim();
        });
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_revival_button_show");
        startBtnAnim();
    }

    /**
     * Must be called before the view is created. The values are read in onViewCreated and
     * showFailAnim.
     */
    public void setData(int knifeCount, int level, float money) {
        this.knifeCount = knifeCount;
        this.level = level;
        this.money = money;
    }

    private void clickNoThanks(View view) {
        showFailAnim();
    }

    // Plays the cash animation before dismissing when money was won; returns true while it is playing.
    private boolean showFailAnim() {
        // Calls made while the animation is locked do nothing and still report the key as
        // consumed.
        if (lock) {
            return true;
        }
        if (money > 0) {
            // The lock is set before loading, so a fast second tap cannot start a second
            // animation.
            lock = true;
            SvgaUtils.loadSvga("knife_cash.svga", mBinding.ivAnim);
            // One loop, with the last frame kept on screen until the dismiss.
            mBinding.ivAnim.setClearsAfterStop(false);
            mBinding.ivAnim.setLoops(1);
            // Of the three overrides, only the no-argument a() acts: it clears lock and then
            // dismisses. The other two are empty.
            mBinding.ivAnim.setCallback(new b() {
                @Override
                public void a() {
                    lock = false;
                    dismissAllowingStateLoss();
                }

                @Override
                public void a(int frame, double percentage) {

                }

                @Override
                public void b() {

                }
            });
        } else {
            dismissAllowingStateLoss();
        }
        // True if the animation was started, false if the dialog was dismissed directly.
        return lock;
    }

    /**
     * The click event is logged even when loadAd returns early because there is no network.
     */
    private void clickRevival(View view) {
        loadAd();
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_revival_button_click");
    }

    private void loadAd() {
        // With no network, a toast is shown and the button stays enabled and unchanged.
        if (!ApiClient.isNetworkAvailable(MoneyApplication.getAppContext())) {
            Toast.makeText(MoneyApplication.getAppContext(), R.string.toast_network, Toast.LENGTH_SHORT).show();
            return;
        }
        // A loading spinner replaces the revival text while the ad is being fetched.
        mBinding.tvRevival.setVisibility(View.INVISIBLE);
        mBinding.avi.show();
        mBinding.avi.setVisibility(View.VISIBLE);
        // The button stays disabled until onAdClosed or onAdLoadFailed, so the ad cannot be
        // requested twice.
        mBinding.btnFree.setEnabled(false);
        AdCacheManager.getInstance().showRewardedAd(getActivity(), new AdListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdImpression() {


            }

            @Override
            public void onAdClosed() {
                mBinding.btnFree.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvRevival.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoadFailed() {
                mBinding.btnFree.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvRevival.setVisibility(View.VISIBLE);
            }

            // The spinner is hidden here, but the button stays disabled until onAdClosed or
            // onAdLoadFailed.
            @Override
            public void onAdLoaded() {
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvRevival.setVisibility(View.VISIBLE);
                StatisticalManager.getInstance().sendAllEvent(getContext(), "knife_ad_rv_loadrequest");
            }

            // The only path that leads to a revival.
            @Override
            public void onRewarded() {
                super.onRewarded();
                startGameOnAdComplete();
            }

            @Override
            public void onAdShown() {
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvRevival.setVisibility(View.VISIBLE);
                StatisticalManager.getInstance().sendAllEvent(getContext(), "knife_ad_rv_show");
            }
        });
    }

    /**
     * revival is set before the dismiss, so the host reads true once the dialog has gone.
     */
    private void startGameOnAdComplete() {
        revival = true;
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_revival_button_success");
        dismissAllowingStateLoss();
    }

    public boolean isRevival() {
        return revival;
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window dialogWindow = getDialog().getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            configWindow(dialogWindow);
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * Scales the button 1 → 1.1 → 1 over 1000 ms, linearly, and restarts without end. Any earlier
     * animator is cancelled first, so repeated calls do not stack two animators.
     */
    public void startBtnAnim() {
        AnimatorUtils.cancelAnimator(mHeartAnim);
        mHeartAnim = ValueAnimator.ofFloat(1f, 1.1f, 1.0f);
        mHeartAnim.setDuration(1000);
        mHeartAnim.setRepeatCount(ValueAnimator.INFINITE);
        mHeartAnim.setRepeatMode(ValueAnimator.RESTART);
        mHeartAnim.setInterpolator(new LinearInterpolator());
        mHeartAnim.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            mBinding.btnFree.setScaleY(value);
            mBinding.btnFree.setScaleX(value);
        });
        mHeartAnim.start();
    }


    @Override
    public void onDestroyView() {
        // The animator repeats forever, so it must be stopped here or it would keep writing to the
        // destroyed binding.
        super.onDestroyView();
        AnimatorUtils.cancelAnimator(mHeartAnim);
    }
}
