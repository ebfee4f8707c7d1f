/*
 * Shows a full-screen result for an item reward as an icon with an "x" count, and may offer a
 * rewarded ad that multiplies that count. The offer depends on AdFreezeGate.canShowAd() when the
 * view is created. The multiplier is 2, or AdFreezeGate.getCountLimit() once the freeze time
 * reaches 3. When the ad completes, the count animates to count × multiple, the ad counters reset,
 * and the dialog closes 1.6 s after the animation. On dismiss, the show count in AdFreezeGate is
 * set to 0 if the bonus was claimed, or to freeze time + 1 if it was declined. Callers set the
 * count and image before showing, and can read isAward and getMultiple afterwards.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.AdFreezeGate;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.AdUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CommonPropsResultDialogBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

public class CommonPropsResultDialog extends BaseDialogFragment<CommonPropsResultDialogBinding> implements View.OnClickListener {
    /**
     * A drawable resource id. Values of 0 or below leave the icon unset.
     */
    private int img;
    /**
     * Values of 0 or below leave the layout's default text in place.
     */
    private int count;
    private ValueAnimator mValueAnimator;

    /**
     * Becomes true only in onViewCreated and is never reset.
     */
    private boolean canDouble;

    /**
     * Stays 1 when no offer is made, so getMultiple reports 1 in that case.
     */
    private int multiple = 1;

    public static CommonPropsResultDialog create(FragmentManager fragmentManager) {
        CommonPropsResultDialog dialog = new CommonPropsResultDialog();
        dialog.setFragmentManger(fragmentManager);
        return dialog;
    }

    /**
     * Returns this so calls can be chained. It uses the manager stored by create.
     */
    @Override
    public CommonPropsResultDialog show() {
        show(mFragmentManager);
        return this;
    }

    @Override
    public int setRootView() {
        return R.layout.common_props_result_dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the action view is routed here; the close image has its own listener. Once the
        // award is granted, the same button just closes.
        if (v.getId() == R.id.action) {
            if (canDouble && !isAward) {
                doubleProps(v);
            } else {
                dismiss();
            }
        }
    }

    private void doubleProps(View view) {
        // A visible progress indicator means an ad request is already in flight, so a second tap
        // is ignored.
        if (mBinding.avi.getVisibility() == View.VISIBLE) {
            return;
        }
        mBinding.avi.setVisibility(View.VISIBLE);
        mBinding.avi.show();
        mBinding.btnOk.setVisibility(View.GONE);

        Runnable notifyOnLoadFailure = () -> {
            mBinding.avi.setVisibility(View.GONE);
            mBinding.avi.hide();
            mBinding.btnOk.setVisibility(View.VISIBLE);
        };

        // Closing the ad without completing it restores the button exactly as a load failure does,
        // so the user can try again.
        Runnable onDismissCallback = notifyOnLoadFailure;

        // Clicking the ad closes this dialog.
        Runnable onClickCallback = () -> dismiss();

        // Runs on ad completion. It animates the count, sets isAward so the next action tap only
        // dismisses, and resets the shared ad counters.
        Runnable doubleBonus = () -> {
            startNumAnim(count);
            mBinding.avi.setVisibility(View.GONE);
            mBinding.avi.hide();
            mBinding.btnOk.setVisibility(View.VISIBLE);
            mBinding.btnOk.setText(R.string.press_to_close);
            mBinding.btnOk.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            isAward = true;

            AdFreezeGate.resetAdCounters();
        };

        Runnable onCompleteCallback = doubleBonus;

        // The callbacks are passed in the order complete, dismiss, click, load-failure, then the
        // Activity. The host Activity must be an AppCompatActivity, or the cast throws
        // ClassCastException.
        AdUtils.showRewardAd(
                onCompleteCallback,
                onDismissCallback,
                onClickCallback,
                notifyOnLoadFailure,
                ((AppCompatActivity) getActivity())


        );
    }

    /**
     * Set only by the ad completion callback.
     */
    private boolean isAward;

    public boolean isAward() {
        return isAward;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Nothing changes in AdFreezeGate unless the offer was shown. For example, with freeze
        // time 3, declining sets the show count to 4, while claiming sets it to 0.
        if (canDouble) {
            if (isAward) {

                AdFreezeGate.setShowCount(0);
            } else {
                AdFreezeGate.setShowCount(AdFreezeGate.getFreezeTime() + 1);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For example, a count of 5 displays "x5".
        if (count > 0) {
            mBinding.tvCoin.setText("x" + count);
        }
        if (img > 0) {
            mBinding.tvCoin.setCompoundDrawablesWithIntrinsicBounds(0, img, 0, 0);
        }
        mBinding.action.setOnClickListener(this);
        mBinding.imgClose.setOnClickListener(v -> dismiss());


        if (AdFreezeGate.canShowAd()) {
            canDouble = true;
        }

        if (canDouble) {
            // For example, a freeze time of 1 gives multiple 2, and the button label is formatted
            // with 2. A freeze time of 3 or more uses the gate's count limit instead.
            if (AdFreezeGate.getFreezeTime() >= 3) {
                multiple = AdFreezeGate.getCountLimit();
            } else {
                multiple = 2;
            }
            mBinding.btnOk.setText(ResourceUtils.getFormattedString(R.string.double_bonus, multiple));
            mBinding.btnOk.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ads_get, 0, 0, 0);
        }
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Fills the screen with no decor padding and a transparent background. lp is read before
     * configWindow and written back after it.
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


    /**
     * Counts up over 400 ms. For example, mNum 5 with multiple 2 shows x5 through x10. When the
     * animation ends, the dialog is dismissed 1600 ms later.
     */
    private void startNumAnim(int mNum) {
        mValueAnimator = ValueAnimator.ofInt(mNum, mNum * multiple).setDuration(400);
        mValueAnimator.addUpdateListener(animation -> mBinding.tvCoin.setText("x" + (int) animation.getAnimatedValue()));
        mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.btnOk.postDelayed(() -> dismiss(), 1600);
            }
        });
        mValueAnimator.start();
    }

    /**
     * Holds the value chosen in onViewCreated, whether or not the bonus was claimed.
     */
    public int getMultiple() {
        return multiple;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
