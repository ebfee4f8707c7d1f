/*
 * Runs a pick-one-of-three card reveal inside a full-screen dialog and ties the payout to a
 * rewarded ad. A tap on a card calls createReward. It rolls the picked card's value into
 * mLuckyResult and fills the other two cards with decoy text. It flips the picked card at once and
 * the others a second later, through RotateRunnable and RotateEndListener. When the picked card
 * has turned, RotateEndListener shows the win button, whose tap runs showRv to play the ad; the ad
 * callbacks set canReward and dismiss the dialog, and onDestroy posts mLuckyResult on EventBus
 * only when canReward is set.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.CollectionUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.tracking.AdEventTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutAirplanRewardBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.slot.Slot;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.SvgaUtils;
import com.solo.lib.ClickListenerWrapper;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Three face-down cards. The picked card gets the real result in mLuckyResult and the other two
 * show decoy values. onDestroy calls EventBus post() with the result only after an ad reward.
 */
public class AirplanceRewardDialog extends BaseDialogFragment<LayoutAirplanRewardBinding> {

    /**
     * Factory that stores the given manager on the dialog through the base class setter; it does
     * not show the dialog.
     */
    public static AirplanceRewardDialog create(FragmentManager manager) {
        AirplanceRewardDialog dialog = new AirplanceRewardDialog();
        dialog.setFragmentManger(manager);
        return dialog;
    }

    /**
     * Card the user picked, 1 to 3 for rewardImg4 to rewardImg6. RotateEndListener compares each
     * card's index with it to choose the colored or gray face and to decide which card reveals the
     * win button. It stays 0 until the first pick.
     */
    int clickIndex;

    @Override
    public int setRootView() {
        return R.layout.layout_airplan_reward;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, where the post runs before the
        // unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // canReward is set only in onRewarded, so closing without a completed ad never passes
        // mLuckyResult on.
        if (null != mLuckyResult && canReward) {
            EventBus.getDefault().post(mLuckyResult);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives mLuckyResult a starting value, so the null check in onDestroy and the number
        // resets in the ad callbacks have an object even before a card is picked.
        mLuckyResult = new Slot(4102);
        // Each card passes its fixed position, which createReward and RotateEndListener both use
        // to pick the matching rewardImg and rewardTv views.
        mBinding.rewardImg4.setOnClickListener(ClickListenerWrapper.wrap(v -> {
            createReward(1);
        }));
        mBinding.rewardImg5.setOnClickListener(ClickListenerWrapper.wrap(v -> {
            createReward(2);
        }));
        mBinding.rewardImg6.setOnClickListener(ClickListenerWrapper.wrap(v -> {
            createReward(3);
        }));
        mBinding.winBtnImg.setOnClickListener(ClickListenerWrapper.wrap(v -> {
            showRv();
        }));
        mBinding.closeImg.setOnClickListener(ClickListenerWrapper.wrap(v -> {
            dismissAllowingStateLoss();
        }));

        // Only the values 1 and 2 send an open event; any other value of getFlyFirstShow sends
        // nothing.
        if (AppSettings.getFlyFirstShow() == 1) {
            AdEventTracker.trackEvent("home_treatment_scratch_first_time_open");
        } else if (AppSettings.getFlyFirstShow() == 2) {
            AdEventTracker.trackEvent("home_treatment_scratch_second_time_open");

        }


    }

    /**
     * Returns a value from start up to but not including end, e.g. getNum(10, 50) gives 10 to 49.
     * When end is not greater than start, nextInt would reject the bound, so 0 is returned
     * instead.
     */
    public static int getNum(int start, int end) {
        if (end > start) {
            Random random = new Random();
            return random.nextInt(end - start) + start;
        } else {
            return 0;
        }
    }

    /**
     * Decoy values written to the two unpicked cards; createReward sets their ranges.
     */
    int mDefaultCoin = 0;
    int mDefaultDollar = 0;
    Slot mLuckyResult;
    boolean isDark = false;

    public void createReward(int pos) {
        // Disabling all three cards at once makes the first tap the only pick, so clickIndex and
        // mLuckyResult are set once per dialog.
        mBinding.rewardImg4.setEnabled(false);
        mBinding.rewardImg5.setEnabled(false);
        mBinding.rewardImg6.setEnabled(false);
        SvgaUtils.loadSvga("img_popup_collect_pieces_coloured_ribbon.svga", mBinding.ivAnim);
        clickIndex = pos;
        if (null == mLuckyResult) {
            mLuckyResult = new Slot(4102);
        }
        // Decoy coin is 10 to 49 times 1000, i.e. 10000 to 49000, and decoy dollar is 5 to 9.
        mDefaultCoin = getNum(10, 50) * 1000;
        mDefaultDollar = getNum(5, 10);

        // A roll of 1 to 9; each tier below compares it with its own threshold to choose between
        // the 4098 dollar result and the 4097 coin result.
        int randoom = getNum(1, 10);

        // Tiers by getMoneyValue. Under 5, rolls 1 to 7 (7 of 9) give 4098 at coinDollar times
        // 0.1, i.e. 0.1 to 0.9, else 4097 at 20000 to 29000. Under 10, rolls 1 to 5 give 4098,
        // else 4097 at 10000 to 19000. Under 20, rolls 1 to 3 give 4098 at 0.1, else 4097 at 5000
        // to 9000. At 20 and above the result is always 4097 at 10000 to 19000.
        float moneyValue = AppSettings.getMoneyValue();
        if (moneyValue < 5) {
            int num = getNum(20, 30) * 1000;
            int coinDollar = getNum(1, 10);
            // The double product is narrowed to float, e.g. coinDollar 3 gives 0.3f, which the
            // card shows as "$ 0.3".
            float coinDollarValue = (float) (coinDollar * 0.1);
            if (randoom < 8) {
                mLuckyResult.setNumber(4098);
                mLuckyResult.setPrice(coinDollarValue);
            } else {
                mLuckyResult.setNumber(4097);
                mLuckyResult.setPrice(num);
            }

        } else if (moneyValue < 10) {
            int num = getNum(10, 20) * 1000;
            int coinDollar = getNum(1, 10);
            float coinDollarValue = (float) (coinDollar * 0.1);
            if (randoom < 6) {
                mLuckyResult.setNumber(4098);
                mLuckyResult.setPrice(coinDollarValue);
            } else {
                mLuckyResult.setNumber(4097);
                mLuckyResult.setPrice(num);
            }
        } else if (moneyValue < 20) {
            int num = getNum(5, 10) * 1000;

            if (randoom < 4) {
                mLuckyResult.setNumber(4098);
                mLuckyResult.setPrice(0.1f);
            } else {
                mLuckyResult.setNumber(4097);
                mLuckyResult.setPrice(num);
            }
        } else {
            int num = getNum(10, 20) * 1000;
            mLuckyResult.setNumber(4097);
            mLuckyResult.setPrice(num);
        }


        // The picked card shows the real value, with a "$ " prefix for 4098 and thousands
        // formatting for any other number. The other two cards get the decoy dollar on the
        // lower-numbered one and the decoy coin on the higher one; e.g. pos 2 puts the dollar on
        // rewardTv4 and the coin on rewardTv6. The picked card flips now and the others after 1000
        // ms. A pos outside 1 to 3 only changes the values.
        switch (pos) {
            case 1:
                if (mLuckyResult.getNumber() == 4098) {
                    mBinding.rewardTv4.setText("$ " + mLuckyResult.getPrice());
                } else {
                    mBinding.rewardTv4.setText("" + FormatUtils.formatThousands((int) mLuckyResult.getPrice()));
                }
                mBinding.rewardTv5.setText("$ " + mDefaultDollar);
                mBinding.rewardTv6.setText("" + mDefaultCoin);

                rotaView(mBinding.rewardImg4, 1);
                mBinding.getRoot().postDelayed(() -> {
                    rotaView(mBinding.rewardImg5, 2);
                    rotaView(mBinding.rewardImg6, 3);
                }, 1000);
                break;
            case 2:
                if (mLuckyResult.getNumber() == 4098) {
                    mBinding.rewardTv5.setText("$ " + mLuckyResult.getPrice());
                } else {
                    mBinding.rewardTv5.setText("" + FormatUtils.formatThousands((int) mLuckyResult.getPrice()));
                }
                mBinding.rewardTv4.setText("$ " + mDefaultDollar);
                mBinding.rewardTv6.setText("" + mDefaultCoin);

                rotaView(mBinding.rewardImg5, 2);
                mBinding.getRoot().postDelayed(() -> {
                    rotaView(mBinding.rewardImg4, 1);
                    rotaView(mBinding.rewardImg6, 3);
                }, 1000);
                break;
            case 3:
                if (mLuckyResult.getNumber() == 4098) {
                    mBinding.rewardTv6.setText("$ " + mLuckyResult.getPrice());
                } else {
                    mBinding.rewardTv6.setText("" + FormatUtils.formatThousands((int) mLuckyResult.getPrice()));
                }
                mBinding.rewardTv4.setText("$ " + mDefaultDollar);
                mBinding.rewardTv5.setText("" + mDefaultCoin);

                rotaView(mBinding.rewardImg6, 3);
                mBinding.getRoot().postDelayed(() -> {
                    rotaView(mBinding.rewardImg4, 1);
                    rotaView(mBinding.rewardImg5, 2);
                }, 1000);
                break;
        }

    }

    private void rotaView(ImageView view, int index) {
        isDark = false;
        // Posting to the view queues the flip on the UI thread, where RotateRunnable reads the
        // view's width and height for the pivot.
        view.post(new RotateRunnable(this, view, index));
    }

    /**
     * Set only by onRewarded; onDestroy checks it before passing mLuckyResult on.
     */
    private boolean canReward = false;

    /**
     * Plays the rewarded ad once the picked card's win button is showing.
     */
    private void showRv() {
        if (CollectionUtils.isFastClick()) {
            return;
        }
        // The button is set INVISIBLE after a load failure or a reward, so any later tap does
        // nothing.
        if (mBinding.winBtnImg.getVisibility() == View.INVISIBLE) {
            return;
        }
        mBinding.winBtnImg.setVisibility(View.VISIBLE);
        // Hides the button label and shows the avi view while the ad is requested.
        mBinding.winBtnTxt.setVisibility(View.INVISIBLE);
        mBinding.avi.show();
        AdCacheManager.getInstance().showRewardedAd(getActivity(), new AdListener() {
            @Override
            public void onAdLoadFailed() {
                // Leaves the button INVISIBLE, which makes later showRv calls return early.
                mBinding.winBtnImg.setVisibility(View.INVISIBLE);
                mBinding.winBtnTxt.setVisibility(View.INVISIBLE);
                mBinding.avi.hide();
            }

            @Override
            public void onAdLoadTimeout() {
                // Resets the number to 4102 and dismisses without touching canReward, which only
                // onRewarded sets.
                mLuckyResult.setNumber(4102);
                dismissAllowingStateLoss();
            }

            @Override
            public void onAdClosed() {
                mLuckyResult.setNumber(4102);
                dismissAllowingStateLoss();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLoaded() {
                StatisticalManager.getInstance().sendDefaultEvent(getContext(), "scratcher_ad_rv_loadrequest");
            }

            @Override
            public void onRewarded() {
                // Sets the flag that onDestroy checks, then hides the button and closes the dialog
                // 500 ms later.
                canReward = true;
                mBinding.winBtnImg.setVisibility(View.INVISIBLE);
                mBinding.winBtnTxt.setVisibility(View.INVISIBLE);
                mBinding.avi.hide();
                mBinding.getRoot().postDelayed(() -> {
                    dismissAllowingStateLoss();
                }, 500);
                super.onRewarded();
            }

            @Override
            public void onAdShown() {
                // Hides rewardNoneConlayout once the ad is on screen.
                mBinding.rewardNoneConlayout.setVisibility(View.GONE);
                StatisticalManager.getInstance().sendDefaultEvent(getContext(), "scratcher_ad_rv_show");
            }
        });
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        // Makes the dialog window fill the screen with no decor padding. ColorDrawable() with no
        // color is transparent, so only the layout's own background shows.
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            FragmentActivity activity = getActivity();
            WindowManager v = activity.getWindowManager();
            v.getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {

    }
}
