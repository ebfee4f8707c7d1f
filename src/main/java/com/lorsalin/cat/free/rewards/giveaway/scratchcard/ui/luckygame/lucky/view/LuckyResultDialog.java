/*
 * Shows one slot prize in a full-screen dialog fragment. The user can collect it, multiply a coin
 * prize by watching a rewarded ad, or unlock a cash prize through a rewarded ad. Callers use
 * create, then must call setLuckyResult before the view is created, then show. init builds the
 * layout from the slot number and onClick routes taps to doubleCoin, collectMoney or the close
 * paths, while ad callbacks set the shared flags. onDetach reads those flags to decide which Slot
 * and AdCloseEvent to post on the EventBus, and onDismiss updates AdFreezeGate's show count.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.ui.RewardWithAdDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SimpleCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.AdFreezeGate;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.sdk.event.AdCloseEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.AdUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LuckyResultDialogBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.slot.Slot;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ActivityStateChecker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.AnimatorUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DisposableUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RequestUtils;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class LuckyResultDialog extends RewardWithAdDialog<LuckyResultDialogBinding> implements View.OnClickListener {

    /**
     * Factor applied to a coin prize, set only in double mode: 2, or AdFreezeGate.getCountLimit()
     * once getFreezeTime() reaches 3.
     */
    private int multiple;

    private Slot mLuckyResult;
    private ValueAnimator mHeartAnim;
    private ValueAnimator mValueAnimator;
    private Disposable mCloseDiaposable;
    private Disposable mDelay;

    /**
     * True only for a 4097 result when AdFreezeGate allows ads; it selects the double layout and
     * changes how the main buttons behave.
     */
    private boolean canDouble;
    /**
     * Set once the doubling ad has paid out; the next button tap just dismisses, and onDetach then
     * skips AdCloseEvent.
     */
    private boolean isAwrad;
    /**
     * While isMoneyLock is set and isMoneyUnLock is not, back and close taps play the gray fade
     * instead of closing, and onDetach renumbers the result to 4102.
     */
    private boolean isMoneyLock;
    private boolean isMoneyUnLock;
    /**
     * Set when a double-mode button is tapped, so closeDialog then skips the interstitial.
     */
    private boolean finishDouble = false;
    /**
     * Set by the no-network callbacks, which post their own events; onDetach returns early on it
     * so nothing is posted twice.
     */
    private boolean isNoNet;
    /**
     * Records whether the doubling ad was requested; onDismiss uses it to reset or raise the show
     * count.
     */
    private boolean clickDouble;

    public static LuckyResultDialog create(FragmentManager manager) {
        LuckyResultDialog resultDialog = new LuckyResultDialog();
        resultDialog.setFragmentManger(manager);
        return resultDialog;
    }

    @Override
    public int setRootView() {
        return R.layout.lucky_result_dialog;
    }

    @Override
    public LuckyResultDialog show() {
        show(mFragmentManager);
        return this;
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        // Stretches the window to MATCH_PARENT on both axes with zero decor padding, and gives it
        // a default ColorDrawable, which is transparent, so only the layout's own drawing shows.
        if (dialog != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Activity activity = getActivity();
            activity.getWindowManager()
                    .getDefaultDisplay()
                    .getMetrics(displayMetrics);
            Dialog dialogWindow = getDialog();
            Window window = dialogWindow.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            configWindow(window);
            window.setAttributes(layoutParams);
            ColorDrawable dw = new ColorDrawable();
            window.setBackgroundDrawable(dw);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a result set beforehand, init never runs, so no click or back-key listeners are
        // installed.
        if (mLuckyResult != null) {
            init();
        }
    }

    private void init() {
        ConstraintLayout.LayoutParams params
                = (ConstraintLayout.LayoutParams) mBinding.imgClose.getLayoutParams();
        // Each number picks the image, text and button label. A number not listed keeps the layout
        // defaults, and only the 4097 branch can turn on double mode.
        switch (mLuckyResult.getNumber()) {
            case 4097:
                mBinding.centerImg.setImageResource(R.mipmap.result_center_coins);
                // The int cast drops any fraction of the price before formatting, so 150.7 shows
                // as 150.
                mBinding.centerTxt.setText("" + FormatUtils.formatThousands((int)mLuckyResult.getPrice()));
                if (AdFreezeGate.canShowAd()) {
                    mBinding.btnTxt.setText(R.string.lucky_double_coins);
                    mBinding.btnTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.result_video_icon, 0, 0, 0);
                    canDouble = true;
                } else {
                    mBinding.btnTxt.setText(R.string.result_collect);
                }
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "doll_result_gold_show");
                break;
            case 4099:
                mBinding.centerImg.setImageResource(R.mipmap.result_center_claw);
                mBinding.centerTxt.setText(R.string.lucky_extra_grabs);
                mBinding.btnTxt.setText(R.string.lucky_get_grabs);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "doll_result_grabs_show");
                break;
            case 4098:
                mBinding.centerImg.setImageResource(R.mipmap.result_center_cash);
                mBinding.centerTxt.setText(FormatUtils.formatFloat(mLuckyResult.getPrice()));
                mBinding.btnTxt.setText(R.string.result_collect);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "doll_result_dollar_show");
                // Runs after the collect label is set above, so that label stays unless
                // setMoneyLock finds the cash bonus gated behind a video.
                setMoneyLock();
                break;
            case 4101:
                mBinding.centerImg.setImageResource(R.mipmap.result_raffle);
                mBinding.centerTxt.setText(ResourceUtils.getFormattedString(R.string.raffle_tickets, "2"));
                mBinding.btnTxt.setText(R.string.result_collect);
                break;
        }
        mBinding.btnImg.setOnClickListener(this);
        mBinding.imgClose.setOnClickListener(this);
        // In double mode the close button appears only after 2000 ms with a fade-in, and the
        // pending delay is kept so onDetach can dispose it.
        if (canDouble) {
            mCloseDiaposable = RequestUtils.delayRequest(new SimpleCallback<String>() {
                @Override
                public void accept(String s) {
                    super.accept(s);
                    mBinding.imgClose.setAlpha(0);
                    mBinding.imgClose.setVisibility(View.VISIBLE);
                    mBinding.imgClose.animate()
                            .alpha(1)
                            .start();
                }
            }, 2000);
            // For example, a freeze time of 3 or more uses the gate's count limit as the factor,
            // while 0 to 2 gives a fixed factor of 2.
            if (AdFreezeGate.getFreezeTime() >= 3) {
                multiple = AdFreezeGate.getCountLimit();
            } else {
                multiple = 2;
            }
        } else {
            mBinding.imgClose.setVisibility(View.VISIBLE);
        }

        // Double mode hides the common layout, shows the content panel and pins the close button
        // so its end matches the panel's end and it sits just above it.
        if (canDouble) {
            mBinding.commonLayout.setVisibility(View.INVISIBLE);
            mBinding.content.setVisibility(View.VISIBLE);
            params.endToEnd = mBinding.content.getId();
            params.bottomToTop = mBinding.content.getId();
            mBinding.tvCoin.setText(FormatUtils.formatThousands((int)mLuckyResult.getPrice()));
            mBinding.tvContent.setText(getString(R.string.result_multiple_content, multiple));
            mBinding.tvValue.setText(String.valueOf(multiple));
            mBinding.btnOk.setText(ResourceUtils.getFormattedString(R.string.result_multiple_btn, multiple));
            mBinding.action.setOnClickListener(this);
            startBtnAnim();
        }

        // The back key is consumed, on key-up only, while cash is still locked. Returning false
        // otherwise lets the default back handling dismiss the dialog.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (isMoneyLock && !isMoneyUnLock) {
                    showGrayAnim();
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Must be called before the view is created, because onViewCreated only reads it once.
     */
    public void setLuckyResult(Slot result) {
        this.mLuckyResult = result;
    }

    private void setMoneyLock() {
        if (CashUtils.canShowBonus()) {
            isMoneyLock = true;
            mBinding.btnTxt.setText(R.string.watch_video_to_collect);
            mBinding.btnTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.result_video_icon, 0, 0, 0);
        }
    }

    /**
     * Cross-fades the color image out and the gray image in. When the fade ends, the dialog
     * dismisses after 1000 ms, and that delay is stored in mDelay so onDetach can dispose it.
     */
    private void showGrayAnim() {
        mBinding.centerImg.animate()
                .alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mDelay = RequestUtils.delayRequest(new SimpleCallback<String>() {
                            @Override
                            public void accept(String s) {
                                super.accept(s);
                                dismissAllowingStateLoss();
                            }
                        }, 1000);
                    }
                })
                .start();
        mBinding.centerImgGray.animate()
                .alpha(1f)
                .start();
    }

    private void closeDialog() {
        // The interstitial is shown only if one is cached, the fragment still has an activity and
        // no double button was tapped. The dialog is dismissed right after, whether or not the ad
        // is shown.
        if (AdCacheManager.getInstance().isInterstitialLoaded()
                && getActivity() != null && !finishDouble) {
            AdCacheManager.getInstance().showInterstitialAd(getActivity(), new AdListener() {
                @Override
                public void onAdLoaded() {
                    StatisticalManager.getInstance().sendAllEvent("doll_ad_inter_loadrequest");
                    super.onAdLoaded();
                }

                @Override
                public void onAdShown() {
                    StatisticalManager.getInstance().sendAllEvent("doll_ad_inter_show");
                    super.onAdShown();
                }
            });
        }
        dismissAllowingStateLoss();
    }

    private void collectMoney() {
        // The visible spinner acts as an in-flight guard, so repeated taps cannot start a second
        // ad.
        if (mBinding.moneyAvi.getVisibility() == View.VISIBLE) {
            return;
        }
        mBinding.moneyAvi.setVisibility(View.VISIBLE);
        mBinding.moneyAvi.show();
        mBinding.btnTxt.setVisibility(View.INVISIBLE);
        // Unlocks the cash prize: the button goes back to a plain collect label and isMoneyUnLock
        // lets the next tap dismiss and stops onDetach from renumbering the result.
        Runnable end = () -> {
            mBinding.moneyAvi.setVisibility(View.GONE);
            mBinding.moneyAvi.hide();
            mBinding.btnTxt.setVisibility(View.VISIBLE);
            mBinding.btnTxt.setText(R.string.result_collect);
            mBinding.btnTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            isMoneyUnLock = true;
        };
        Runnable cancel = () -> {
            mBinding.moneyAvi.setVisibility(View.GONE);
            mBinding.moneyAvi.hide();
            mBinding.btnTxt.setVisibility(View.VISIBLE);
        };
        // Closes without the prize, marks the result 4102 and posts both events here; isNoNet
        // keeps onDetach from posting them again.
        Runnable noNet = () -> {
            isNoNet=true;
            dismissAllowingStateLoss();
            if (mLuckyResult != null) {
                mLuckyResult.setNumber(4102);
                EventBus.getDefault().post(mLuckyResult);
            }
            EventBus.getDefault().post(new AdCloseEvent());
        };
        // end is passed as both the first and second callback, so either one unlocks the cash.
        AdUtils.showRewardAd(()->end.run(), end, noNet, cancel, (AppCompatActivity) getActivity());
    }

    private void doubleCoin() {
        // Same in-flight guard as collectMoney, using the doubling spinner.
        if (mBinding.avi.getVisibility() == View.VISIBLE) {
            return;
        }
        playClickSound();
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "doll_result_gold_double_click");
        if (!AdCacheManager.getInstance().isRewardedLoaded())
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "doll_result_gold_double_click_loading");
        mBinding.avi.setVisibility(View.VISIBLE);
        mBinding.avi.show();
        mBinding.btnOk.setVisibility(View.GONE);
        Runnable end = () -> {
            // The count-up must read the price before it is multiplied, and the multiplied price
            // is what onDetach posts. For example, 500 with a factor of 2 animates 500 to 1000 and
            // leaves the price at 1000.
            startNumAnim((int) mLuckyResult.getPrice());
            mLuckyResult.setPrice(mLuckyResult.getPrice() * multiple);
            mBinding.avi.setVisibility(View.GONE);
            mBinding.avi.hide();
            mBinding.btnOk.setVisibility(View.VISIBLE);
            mBinding.btnOk.setText(R.string.result_collect);
            mBinding.btnOk.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            isAwrad = true;
            AdFreezeGate.resetAdCounters();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "doll_result_gold_double_videosuccess");
        };
        // Both the closed and cancel callbacks only restore the button without awarding, so the
        // user can try again.
        Runnable closed = () -> {
            mBinding.avi.setVisibility(View.GONE);
            mBinding.avi.hide();
            mBinding.btnOk.setVisibility(View.VISIBLE);
        };
        Runnable cancel = () -> {
            mBinding.avi.setVisibility(View.GONE);
            mBinding.avi.hide();
            mBinding.btnOk.setVisibility(View.VISIBLE);
        };
        // Posts the result with its price unchanged, because the multiply step in end never ran.
        Runnable noNet = () -> {
            isNoNet=true;
            dismissAllowingStateLoss();
            EventBus.getDefault().post(mLuckyResult);
            EventBus.getDefault().post(new AdCloseEvent());
        };
        AdUtils.showRewardAd(()->end.run(), closed, noNet, cancel, (AppCompatActivity) getActivity());
        // Set as soon as the ad is requested, whatever its outcome, which resets the show count
        // when the dialog is dismissed.
        clickDouble = true;
    }

    private void startNumAnim(int value) {
        // Counts the coin text up to value times multiple over 400 ms, then auto-dismisses 1600 ms
        // later if the fragment is still attached, its activity is active and a fragment manager
        // exists.
        mValueAnimator = ValueAnimator.ofInt(value, value * multiple).setDuration(400);
        mValueAnimator.addUpdateListener(animation -> mBinding.tvCoin.setText("" + FormatUtils.formatThousands((int) animation.getAnimatedValue())));
        mValueAnimator.start();
        mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.btnOk.postDelayed(() -> {
                    if (isDetached() || !ActivityStateChecker.isActive(getActivity()) || getFragmentManager() == null)
                        return;
                    dismissAllowingStateLoss();
                }, 1600);

            }
        });
    }

    public void startBtnAnim() {
        AnimatorUtils.cancelAnimator(mHeartAnim);
        // Pulses the action button between scale 1 and 1.1 every second, repeating forever. Any
        // earlier pulse is cancelled first, and onDestroyView cancels this one.
        mHeartAnim = ValueAnimator.ofFloat(1f, 1.1f, 1f);
        mHeartAnim.setDuration(1000L);
        mHeartAnim.setRepeatCount(-1);
        mHeartAnim.setRepeatMode(ValueAnimator.RESTART);
        mHeartAnim.setInterpolator(new LinearInterpolator());
        mHeartAnim.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            mBinding.action.setScaleX(value);
            mBinding.action.setScaleY(value);
        });
        mHeartAnim.start();
    }

    @Override
    public void onClick(View v) {
        playClickSound();
        // Views other than these two close the dialog, unless the cash reward is still locked
        if (v.getId() != R.id.btn_img && v.getId() != R.id.action) {
            if (isMoneyLock && !isMoneyUnLock) {
                showGrayAnim();
            } else {
                closeDialog();
            }
        } else if (canDouble) {
            finishDouble = true;
            if (!isAwrad) {
                doubleCoin();
            } else {
                dismissAllowingStateLoss();
            }
        } else if (isMoneyLock && !isMoneyUnLock) {
            collectMoney();
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pulse repeats forever, so it is stopped here before it writes to views that no
        // longer exist.
        AnimatorUtils.cancelAnimator(mHeartAnim);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Disposes the pending close-button and gray-fade delays so they cannot act on a detached
        // fragment.
        DisposableUtils.dispose(mCloseDiaposable);
        DisposableUtils.dispose(mDelay);
        if(isNoNet){
            return;
        }
        // The result is always posted unless a no-network path ran, and AdCloseEvent is posted
        // only when neither rewarded ad succeeded.
        if (mLuckyResult != null) {
            if (isMoneyLock && !isMoneyUnLock) {
                mLuckyResult.setNumber(4102);
            }
            EventBus.getDefault().post(mLuckyResult);
        }
        if (!isAwrad && !isMoneyUnLock)
            EventBus.getDefault().post(new AdCloseEvent());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Counts the double offers that were shown without being tapped
        if (canDouble) {
            if (clickDouble) {
                AdFreezeGate.setShowCount(0);
            } else {
                // The current freeze time plus one is stored as the new show count, so each
                // dismissal of an untapped offer raises it by one.
                int showCount = AdFreezeGate.getFreezeTime() + 1;
                AdFreezeGate.setShowCount(showCount);
            }
        }
    }
}
