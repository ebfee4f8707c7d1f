/*
 * Presents a win result in a full-screen dialog and, depending on the result type given to
 * create(), offers a rewarded video that multiplies a coin win, requires a video before a cash win
 * can be collected, or simply lets the user collect. create() stores the type, amount and image in
 * the arguments. onViewCreated() reads them, sets the texts, the main button's action and the
 * close button, then starts a pulsing button animation. loadAd() shows the rewarded ad, and its
 * callbacks either unlock the cash path through updateToOkBtn() or run startAnim(), which counts
 * up the multiplied coins and dismisses. Flags set along the way are read later by closeDialog(),
 * the close and back handlers, reset() on destroy, and onDismiss(), which updates AdFreezeGate's
 * show count.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.tiger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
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
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.ui.RewardWithAdDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.AdFreezeGate;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.sdk.event.AdCloseEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SimpleCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.TigerResultDialogBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.AnimatorUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DisposableUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RequestUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

import com.solo.lib.ClickListenerWrapper;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class TigerResultDialog extends RewardWithAdDialog<TigerResultDialogBinding> implements View.OnClickListener {

    /**
     * Result types passed to create() and compared in onViewCreated(). Any other value gets no
     * type-specific setup, so only the image, the close listener and the button pulse are applied.
     */
    public static final int COIN = 1;
    public static final int MONEY = 2;
    public static final int CUMULATIVE_COIN = 3;
    /**
     * Argument keys written by create() and read back once in onViewCreated().
     */
    private static final String FORM_RES_ID = "FORM_RES_ID";
    private static final String FORM_TYPE = "FORM_TYPE";
    private static final String FORM_VALUE = "FORM_VALUE";

    /**
     * Factor applied to a coin win. It stays 1 unless the COIN branch offers the ad, and is read
     * only by startAnim().
     */
    private int multiple = 1;
    /**
     * Pending one-second dismissal scheduled by showGrayAnim(), disposed in onDetach().
     */
    private Disposable mDelay;

    private OnDoubleListener onDoubleListener;
    private OnGetMoneyListener mOnGetMoneyListener;
    /**
     * True only when the COIN branch offered the multiply button; onDismiss() touches AdFreezeGate
     * only in that case.
     */
    private boolean canDouble;
    /**
     * Set as soon as loadAd() runs, whether or not the ad later loads, so onDismiss() treats the
     * offer as taken.
     */
    private boolean clickDouble;
    /**
     * Set for MONEY results from CashUtils.canShowBonus(). While it is true and isMoneyUnLock is
     * false, both the close button and the back key play the grey fade instead of closing
     * normally.
     */
    private boolean showMoneyAd;
    private boolean isMoneyUnLock;
    /**
     * Set only in startAnim() for a nonzero amount, and read by reset().
     */
    private boolean doubleReward;
    private ValueAnimator mValueAnimator;
    private ValueAnimator mHeartAnim;


    /**
     * Asks for an interstitial only when one is loaded, an activity is attached and loadAd() has
     * not run. The dialog is dismissed straight after the request in every case, without waiting
     * for the ad's callbacks.
     */
    private void closeDialog() {
        if (AdCacheManager.getInstance().isInterstitialLoaded() && getActivity() != null && !finishDouble) {
            AdCacheManager.getInstance().showInterstitialAd(getActivity(), new AdListener() {
                @Override
                public void onAdLoaded() {
                    StatisticalManager.getInstance().sendAllEvent("slots_ad_inter_loadrequest");
                    super.onAdLoaded();
                }

                @Override
                public void onAdShown() {
                    StatisticalManager.getInstance().sendAllEvent("slots_ad_inter_show");
                    super.onAdShown();
                }
            });
        }
        dismissAllowingStateLoss();
    }


    @Override
    public TigerResultDialog show() {
        // Uses the manager stored by create() through setFragmentManger().
        show(mFragmentManager);
        return this;
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (null != dialog) {
            DisplayMetrics dm = new DisplayMetrics();
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window dialogWindow = getDialog().getWindow();
            if (dialogWindow == null) {
                return;
            }

            View decorView = dialogWindow.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            configWindow(dialogWindow);
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new ColorDrawable());
        }
    }


    /**
     * The amount is stored as a float for every type. COIN and CUMULATIVE_COIN later cast it to
     * int, so 12.9 displays as 12. A resId of 0 leaves the win image and its grey copy unset.
     */
    public static TigerResultDialog create(FragmentManager manager, int type, float coin, int resId) {
        TigerResultDialog dialog = new TigerResultDialog();
        dialog.setFragmentManger(manager);
        Bundle bundle = new Bundle();
        bundle.putInt(FORM_TYPE, type);
        bundle.putFloat(FORM_VALUE, coin);
        bundle.putInt(FORM_RES_ID, resId);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public int setRootView() {
        return R.layout.tiger_result_dialog;
    }


    /**
     * value is the coin amount to multiply, or 0 for the cash path. Both flags are set before
     * anything else, so even a failed load counts as a click for onDismiss() and suppresses the
     * interstitial in closeDialog(). The button is disabled and its label swapped for the loader
     * until a callback restores them.
     */
    private void loadAd(final int value) {
        playClickSound();
        clickDouble = true;
        finishDouble = true;
        Context context = getContext();
        if (context == null) {
            dismiss();
            return;
        }
        StatisticalManager.getInstance().sendAllEvent(context, "slots_result_gold_double_click");
        mBinding.winBtnTxt.setVisibility(View.INVISIBLE);
        mBinding.avi.show();
        mBinding.avi.setVisibility(View.VISIBLE);
        mBinding.winBtnImg.setEnabled(false);
        if (!AdCacheManager.getInstance().isRewardedLoaded()) {
            // Logged only when the rewarded ad is not cached yet, so the user has to wait for it
            // to load.
            StatisticalManager.getInstance().sendAllEvent(context, "slots_result_gold_double_click_loading");
        }
        AdCacheManager.getInstance().showRewardedAd(getActivity(), new AdListener() {


            @Override
            public void onAdLoadFailed() {
                mBinding.winBtnImg.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.winBtnTxt.setVisibility(View.VISIBLE);
                if (value == 0) {
                    updateToOkBtn();
                    isMoneyUnLock = true;
                    if (mOnGetMoneyListener != null) {
                        mOnGetMoneyListener.onMoneyAdState(false);
                    }
                }
            }

            @Override
            public void onAdLoadTimeout() {
                mBinding.winBtnImg.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.winBtnTxt.setVisibility(View.VISIBLE);
                if (value == 0) {
                    updateToOkBtn();
                    isMoneyUnLock = true;
                    if (mOnGetMoneyListener != null) {
                        mOnGetMoneyListener.onMoneyAdState(false);
                    }
                }
            }

            @Override
            public void onAdLoaded() {
                mBinding.winBtnImg.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.winBtnTxt.setVisibility(View.VISIBLE);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),
                        "slots_result_gold_double_videosuccess");
                StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(),
                        "slots_ad_rv_loadrequest");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onRewarded() {
                super.onRewarded();
                mBinding.winBtnImg.setEnabled(true);
                // A watched video unlocks the money reward rather than doubling it. The button
                // becomes OK, and the listener is told no ad gate remains.
                if (value == 0) {
                    isMoneyUnLock = true;
                    if (mOnGetMoneyListener != null) {
                        mOnGetMoneyListener.onMoneyAdState(false);
                    }
                    TigerResultDialog.this.updateToOkBtn();
                } else {
                    // Coin path: startAnim() multiplies the amount, animates it and then dismisses
                    // the dialog.
                    TigerResultDialog.this.startAnim(value);
                    AdFreezeGate.resetAdCounters();
                }
            }

            @Override
            public void onAdShown() {
                mBinding.winBtnImg.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.winBtnTxt.setVisibility(View.VISIBLE);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),
                        "slots_result_gold_double_videosuccess");
                StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(),
                        "slots_ad_rv_show");
            }
        });
    }

    private void reset() {
        // Stops the count-up animator only if it is still running, and detaches its listeners.
        if (mValueAnimator != null && mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
            mValueAnimator.removeAllUpdateListeners();
            mValueAnimator.removeAllListeners();
        }
        // doubleReward is set only by startAnim() with a nonzero value. Every other path posts
        // AdCloseEvent on destroy, including the MONEY and CUMULATIVE_COIN results.
        if (!doubleReward) {
            EventBus.getDefault().post(new AdCloseEvent());
        }
    }

    @Override
    public void onDestroy() {
        // reset() runs before the superclass teardown, so AdCloseEvent is posted while the
        // fragment is still being destroyed.
        reset();
        super.onDestroy();
    }


    // Picks the greyed-out counterpart of the win image
    private void setGray(int resId) {
        // An unmatched id leaves the grey image as the layout set it, which is what showGrayAnim()
        // then fades in.
        if (resId == R.mipmap.tiger_cash_0_02) {
            mBinding.winImgGray.setImageResource(R.mipmap.tiger_cash_0_02_gray);
        } else if (resId == R.mipmap.tiger_cash_0_1) {
            mBinding.winImgGray.setImageResource(R.mipmap.tiger_cash_0_1_gray);
        } else if (resId == R.mipmap.tiger_cash_0_2) {
            mBinding.winImgGray.setImageResource(R.mipmap.tiger_cash_0_2_gray);
        }
    }


    /**
     * Crossfades the win image out and its grey copy in. One second after the fade-out ends, the
     * dialog dismisses, so a locked cash reward visibly turns grey before the dialog closes.
     */
    private void showGrayAnim() {
        mBinding.winImg.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mDelay = RequestUtils.delayRequest(new SimpleCallback<String>() {
                    @Override
                    public void accept(String s) {
                        super.accept(s);
                        TigerResultDialog.this.dismissAllowingStateLoss();
                    }
                }, 1000L);
            }
        }).start();
        mBinding.winImgGray.animate().alpha(1f).start();

    }

    /**
     * Example: value 150 and multiple 3 give toValue 450. The listener is told 450, the text
     * counts from 150 to 450 over 400 ms, and the dialog dismisses 200 ms after the count ends.
     */
    private void startAnim(int value) {
        // Returning here leaves doubleReward false, so reset() will still post
        // AdCloseEvent.
        if (value == 0) {
            return;
        }
        doubleReward = true;
        int toValue = value * multiple;
        if (onDoubleListener != null) {
            onDoubleListener.onDoubleAmount(toValue);
        }
        // The label change matches updateToOkBtn(), but the click listener stays as it was while
        // the animation runs.
        mBinding.winBtnTxt.setText(R.string.result_collect);
        mBinding.winBtnTxt.setCompoundDrawables(null, null, null, null);
        mValueAnimator = ValueAnimator.ofInt(value, toValue).setDuration(400);
        mValueAnimator.addUpdateListener(animation -> {
            int currentNum = (int) animation.getAnimatedValue();
            mBinding.winCoinTxt.setText(FormatUtils.formatThousands(currentNum));
        });
        mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.winBtnTxt.postDelayed(() -> TigerResultDialog.this.dismissAllowingStateLoss(), 200);
            }
        });
        mValueAnimator.start();
    }

    /**
     * Replaces the main button's click listener, so pressing it only dismisses the dialog. It also
     * drops the label's compound drawables, such as the video icon.
     */
    private void updateToOkBtn() {
        mBinding.winBtnTxt.setText(R.string.result_collect);
        mBinding.winBtnTxt.setCompoundDrawables(null, null, null, null);
        mBinding.winBtnImg.setOnClickListener(ClickListenerWrapper.wrap((v) -> TigerResultDialog.this.dismissAllowingStateLoss()));
    }

    @Override
    public void onClick(View v) {
        if (showMoneyAd && !isMoneyUnLock) {
            showGrayAnim();
        } else {
            closeDialog();
        }
    }

    /**
     * Set by loadAd() and read by closeDialog() to skip the interstitial once the rewarded path
     * has been used.
     */
    private boolean finishDouble = false;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back is consumed only on ACTION_UP while the cash reward is still locked, where it plays
        // the grey fade. Every other key event returns false, leaving default dialog handling in
        // place.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (showMoneyAd && !isMoneyUnLock) {
                    showGrayAnim();
                    return true;
                }
            }
            return false;
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            int winType = bundle.getInt(FORM_TYPE);
            float value = bundle.getFloat(FORM_VALUE);
            int resId = bundle.getInt(FORM_RES_ID);
            // Both images are set only for a nonzero id, matching create()'s contract.
            if (resId != 0) {
                mBinding.winImg.setImageResource(resId);
                setGray(resId);
            }
            if (winType == COIN) {
                int num = (int) value;
                mBinding.winCoinTxt.setText(FormatUtils.formatThousands(num));
                mBinding.imgIcon.setImageResource(R.mipmap.result_icon_coin);
                // The multiply offer depends on AdFreezeGate. The factor comes from
                // getCountLimit() once getFreezeTime() reaches 3 and is 2 below that; for example,
                // a freeze time of 1 gives 2.
                if (AdFreezeGate.canShowAd()) {
                    if (AdFreezeGate.getFreezeTime() >= 3) {
                        multiple = AdFreezeGate.getCountLimit();
                    } else {
                        multiple = 2;

                    }
                    mBinding.winBtnTxt.setText(ResourceUtils.getFormattedString(R.string.result_multiple_btn, multiple));
                    mBinding.winBtnImg.setOnClickListener(ClickListenerWrapper.wrap((v -> loadAd(num))));
                    // The close button appears only after 2000 ms, so the multiply button is on
                    // screen alone first.
                    mBinding.winImg.postDelayed(() -> mBinding.imgClose.setVisibility(View.VISIBLE), 2000);
                    canDouble = true;
                } else {
                    mBinding.imgClose.setVisibility(View.VISIBLE);
                    updateToOkBtn();
                }
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),
                        "slots_result_gold_show");
            }

            if (winType == MONEY) {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),
                        "slots_result_dollar_show");
                // The displayed amount is getDollarRewardMultiple() times the stored value; for
                // example, 5 × 0.02 displays the formatFloat form of 0.1. The listener is told
                // here whether an ad gates collecting, so setOnGetMoneyListener() must be called
                // before the view is created to receive this first state.
                showMoneyAd = CashUtils.canShowBonus();
                mBinding.winCoinTxt.setText(FormatUtils.formatFloat(AppSettings.getDollarRewardMultiple() * value));
                mBinding.winBtnTxt.setText(R.string.watch_video_to_collect);
                mBinding.imgIcon.setImageResource(R.mipmap.result_icon_cash);
                mBinding.imgClose.setVisibility(View.VISIBLE);
                if (showMoneyAd) {
                    if (mOnGetMoneyListener != null) {
                        mOnGetMoneyListener.onMoneyAdState(true);
                    }
                    mBinding.winBtnImg.setOnClickListener(ClickListenerWrapper.wrap(v -> loadAd(0)));
                } else {
                    if (mOnGetMoneyListener != null) {
                        mOnGetMoneyListener.onMoneyAdState(false);
                    }
                    updateToOkBtn();
                }
            }

            // Cumulative coins never offer an ad; only the collect button and the close button are
            // shown.
            if (winType == CUMULATIVE_COIN) {
                mBinding.imgClose.setVisibility(View.VISIBLE);
                mBinding.winCoinTxt.setText(FormatUtils.formatThousands((int) value));
                mBinding.imgIcon.setImageResource(R.mipmap.result_icon_coin);
                updateToOkBtn();
            }
        }
        // Assigned after the branches, for every result type.
        mBinding.imgClose.setOnClickListener(ClickListenerWrapper.wrap(this));

        // Started for every result type, including unknown ones.
        startBtnAnim();
    }

    public void setOnDoubleListener(OnDoubleListener onDoubleListener) {
        this.onDoubleListener = onDoubleListener;
    }

    public void setOnGetMoneyListener(OnGetMoneyListener onGetMoneyListener) {
        mOnGetMoneyListener = onGetMoneyListener;
    }

    /**
     * Scales the button image and its label 1.0 → 1.1 → 1.0 every second, repeating forever. Any
     * earlier animator is cancelled first, so repeated calls do not stack; onDestroyView() stops
     * it.
     */
    public void startBtnAnim() {
        AnimatorUtils.cancelAnimator(mHeartAnim);
        mHeartAnim = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f);
        mHeartAnim.setDuration(1000);
        mHeartAnim.setRepeatCount(ValueAnimator.INFINITE);
        mHeartAnim.setRepeatMode(ValueAnimator.RESTART);
        mHeartAnim.setInterpolator(new LinearInterpolator());
        mHeartAnim.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            mBinding.winBtnImg.setScaleX(value);
            mBinding.winBtnImg.setScaleY(value);
            mBinding.winBtnTxt.setScaleX(value);
            mBinding.winBtnTxt.setScaleY(value);
        });
        mHeartAnim.start();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled after the view teardown so the update listener stops touching the binding's
        // views.
        AnimatorUtils.cancelAnimator(mHeartAnim);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Disposing here stops showGrayAnim()'s pending dismissal from running after the dialog
        // has detached.
        DisposableUtils.dispose(mDelay);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (canDouble) {
            if (clickDouble) {
                AdFreezeGate.setShowCount(0);
            } else {
                AdFreezeGate.setShowCount(AdFreezeGate.getFreezeTime() + 1);
            }
        }
    }

    /**
     * Receives the multiplied total before the count-up animation starts.
     */
    public interface OnDoubleListener {
        void onDoubleAmount(int coin);
    }

    /**
     * Receives true when collecting cash needs a video. It receives false when none is needed, or
     * once the reward is unlocked by watching, a load failure or a timeout.
     */
    public interface OnGetMoneyListener {
        void onMoneyAdState(boolean isAd);
    }

}
