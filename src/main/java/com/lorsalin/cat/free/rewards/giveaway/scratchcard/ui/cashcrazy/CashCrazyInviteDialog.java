/*
 * Full-screen dialog in which the user types an invitation code, sends it to the server and, on
 * success, flips to a second page showing the reward. A two-page ViewPager, with a flip
 * transformer and a swapped scroller, holds a code-entry holder and a success holder. Both holders
 * are inner classes, so they can dismiss the dialog and share the money field. The request runs on
 * the io thread, where the response is mapped to a Boolean and money is stored. On the main thread
 * it credits the balance, plays a coin animation, then setDoublePage hands money to the adapter
 * and scrolls to page 1 after 500 ms.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.recyclerview.BaseQuickViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CrazyInviteDialogBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CrazyInviteDialogSendCodeBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CrazyInviteDialogSendCodeSuccessBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.NetworkUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.FixedDurationScroller;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.FlipHorizontalTransformer;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.InputFeedback;

import io.reactivex.Observer;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class CashCrazyInviteDialog extends BaseDialogFragment<CrazyInviteDialogBinding> implements View.OnClickListener {
    private CrazyPageAdapter crazyPageAdapter;
    /**
     * Reward from the last successful response. It is written on the io thread inside map and read
     * on the main thread in onNext and setDoublePage, and it stays 0 until a request succeeds.
     */
    private float money;

    // Swap the ViewPager's private scroller to change the page switch speed
    private void setViewPagerScrollSpeed() {
        // The private field is set by reflection. If the lookup or the set throws, the exception
        // is only printed and the pager keeps its default scroll duration.
        try {
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedDurationScroller mScroller = new FixedDurationScroller(mBinding.content.getContext());
            mField.set(mBinding.content, mScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static CashCrazyInviteDialog create(FragmentManager fm) {
        CashCrazyInviteDialog dialog = new CashCrazyInviteDialog();
        // No arguments Bundle is set, so every new instance starts with money at 0.
        dialog.setFragmentManger(fm);
        return dialog;
    }


    @Override
    public int setRootView() {
        return R.layout.crazy_invite_dialog;
    }

    @Override
    public void onClick(View v) {
        // Any view that uses this dialog as its click listener just closes it; the holders set
        // their own listeners instead.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The analytics event is sent each time the view is created, before the pager is filled.
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_window_code");
        crazyPageAdapter = new CrazyPageAdapter();
        mBinding.content.setAdapter(crazyPageAdapter);
        mBinding.content.setPageTransformer(true, new FlipHorizontalTransformer());
        // The scroller swap needs mBinding.content to be bound, so it runs only after the adapter
        // and transformer are set.
        setViewPagerScrollSpeed();
    }




    @Override
    public void setDialogSize(Dialog dialog) {
        // Returns early on null. Otherwise it strips the decor padding, stretches the window to
        // MATCH_PARENT both ways and sets an empty ColorDrawable as the window background.
        if (dialog == null) {
            return;
        }

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();

        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //设置宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        //背景全透明
        configWindow(window);
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Always two pages: 0 is code entry and 1 is success. viewHolder keeps only the holder
     * instantiated most recently, so setMoney reaches the success page only when position 1 was
     * created last.
     */
    private class CrazyPageAdapter extends PagerAdapter {
        private BaseQuickViewHolder viewHolder;

        @Override
        public int getCount() {
            return 2;
        }


        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so the key can be removed
            // directly; isViewFromObject relies on the same identity.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (position == 0) {
                viewHolder = new SendCodeHolder(CrazyInviteDialogSendCodeBinding.inflate(LayoutInflater.from(container.getContext()), container, false));
            } else {
                viewHolder = new SuccessHolder(CrazyInviteDialogSendCodeSuccessBinding.inflate(LayoutInflater.from(container.getContext()), container, false));
            }
            // convert wires the click listeners. The holders' overrides only pass the empty item
            // on to super.
            viewHolder.convert("");
            container.addView(viewHolder.itemView);
            viewHolder.itemView.setTag(viewHolder);
            return viewHolder.itemView;
        }

        public void setMoney(float money) {
            if (viewHolder instanceof SuccessHolder) {
                ((SuccessHolder) viewHolder).showMoney(money);
            }
        }
    }


    private class SuccessHolder extends BaseQuickViewHolder<String, CrazyInviteDialogSendCodeSuccessBinding> {

        SuccessHolder(@NonNull CrazyInviteDialogSendCodeSuccessBinding binding) {
            super(binding);
            // A large camera distance limits perspective distortion while
            // FlipHorizontalTransformer rotates the page.
            itemView.setCameraDistance(18000.0F);
        }

        @Override
        public void convert(String item) {
            super.convert(item);
            mBinding.imgClose.setOnClickListener(v -> CashCrazyInviteDialog.this.dismissAllowingStateLoss());
            mBinding.tvSubmit.setOnClickListener(v -> CashCrazyInviteDialog.this.dismissAllowingStateLoss());
        }

        public void showMoney(float money) {
            // Formats money with the Rs_x template. setDoublePage calls this before the pager
            // scrolls here.
            mBinding.tvMoney.setText(ResourceUtils.getFormattedString(R.string.Rs_x, money));
        }

    }


    private class SendCodeHolder extends BaseQuickViewHolder<String, CrazyInviteDialogSendCodeBinding> {

        SendCodeHolder(@NonNull CrazyInviteDialogSendCodeBinding binding) {
            super(binding);
            itemView.setCameraDistance(18000.0F);
        }

        /**
         * Network and non-empty-code checks come first; either failure shows a toast and leaves
         * the form as it was.
         */
        private void onSubmitClick(View v) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_window_submit");
            if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
                Toast.makeText(MoneyApplication.getAppContext(), R.string.intnet_disconnect, Toast.LENGTH_SHORT).show();
                return;
            }
            String code = mBinding.etEnterCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(MoneyApplication.getAppContext(), R.string.invitation_code, Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, Object> args = new HashMap<>();
            args.put("invite_code", code);
            // Puts the form into a busy state: spinner on, inputs disabled, button text cleared
            // and the old error hidden. onComplete undoes it.
            mBinding.avi.show();
            mBinding.avi.setVisibility(View.VISIBLE);
            mBinding.tvSubmit.setEnabled(false);
            mBinding.etEnterCode.setEnabled(false);
            mBinding.tvSubmit.setText(null);
            mBinding.tvEnterErrorTips.setVisibility(View.GONE);
            mBinding.etEnterCode.setBackgroundResource(R.drawable.cash_crazy_invite_input_norma);

            // The request is subscribed on the io scheduler and observed on the main thread, so
            // the callbacks below can touch views.
            ApiClient.getService().postCashInvitee(args)
                    .map(response -> {
                        // Only code 200 counts as success. A null response or any other code gives
                        // false. money is stored here, before the result reaches onNext(Boolean).
                        if (response != null && response.getCode() == 200) {
                            money = response.getMoney();
                            return true;
                        }
                        return false;
                    })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {


                        }

                        @Override
                        public void onNext(Boolean success) {

                            CashCrazyInviteDialog mCashCrazyInviteDialog = CashCrazyInviteDialog.this;
                            boolean show = mCashCrazyInviteDialog.isShow();
                            // The balance is credited and the event sent even if the dialog is no
                            // longer showing; only the animation depends on show.
                            if (success) {
                                if (show) {
                                    showSuccessAnimation();
                                }
                                AppSettings.setMoneyValue(AppSettings.getMoneyValue() + money);
                                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "invited_success");

                            } else {
                                if (show) {
                                    // A non-200 result takes the same path as a transport error.
                                    // Passing null works because onError never reads e.
                                    onError((Throwable) null);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The failure event is sent before the visibility check, so it is
                            // counted even after dismissal.
                            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_window_failed");

                            CashCrazyInviteDialog mCashCrazyInviteDialog = CashCrazyInviteDialog.this;
                            if (!mCashCrazyInviteDialog.isShow()) {
                                return;
                            }
                            // Clears the code, shows the error tip, switches to the error
                            // background and shakes the field.
                            mBinding.etEnterCode.setText(null);
                            mBinding.tvEnterErrorTips.setVisibility(View.VISIBLE);
                            mBinding.etEnterCode.setBackgroundResource(R.drawable.cash_crazy_invite_input_error);
                            new InputFeedback(MoneyApplication.getAppContext()).shake(mBinding.etEnterCode);
                            // Called by hand because Rx does not deliver onComplete after onError;
                            // without it the form would stay disabled.
                            onComplete();
                        }

                        @Override
                        public void onComplete() {

                            CashCrazyInviteDialog mCashCrazyInviteDialog = CashCrazyInviteDialog.this;
                            if (!mCashCrazyInviteDialog.isShow()) {
                                return;
                            }
                            // Restores what onSubmitClick disabled. On success this runs when the
                            // stream completes, while the coin animation may still be playing.
                            mBinding.tvSubmit.setEnabled(true);
                            mBinding.avi.setVisibility(View.GONE);
                            mBinding.etEnterCode.setEnabled(true);
                            mBinding.avi.hide();
                            mBinding.tvSubmit.setText(R.string.submit);

                        }
                    });


        }

        @Override
        public void convert(String item) {
            super.convert(item);
            mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
            // Logs the close event before dismissing, unlike the success page's close button.
            mBinding.imgClose.setOnClickListener(v -> {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_window_close");

                CashCrazyInviteDialog.this.dismissAllowingStateLoss();
            });
        }

        /**
         * Records the success in prefs, then scales llCoin from 0 to 1 and back to 0 over 2000 ms,
         * peaking around 1000 ms. The page switch waits for onAnimationEnd.
         */
        private void showSuccessAnimation() {
            AppPrefs.setShareCodeSuccess(true);
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_window_success");

            mBinding.llCoin.setVisibility(View.VISIBLE);
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1, 0);
            valueAnimator.addUpdateListener(animation -> {
                float alpha = (float) animation.getAnimatedValue();
                mBinding.llCoin.setScaleX(alpha);
                mBinding.llCoin.setScaleY(alpha);

            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    setDoublePage();
                }
            });
            valueAnimator.setDuration(2000);
            valueAnimator.start();

        }
    }



    /**
     * Sets the amount on the success holder first. After 500 ms it scrolls to page 1 with
     * animation, so the flip reveals a page that already shows the amount.
     */
    void setDoublePage() {
        crazyPageAdapter.setMoney(money);
        mBinding.content.postDelayed(() -> {
            mBinding.content.setCurrentItem(1, true);
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_othergift_open");
        }, 500);
    }


}
