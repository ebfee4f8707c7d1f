/*
 * Runs a slot-machine screen with coin and cash prizes. A shuffled list of prizes is built once;
 * each spin draws one by configured weights, turns it into a scroll value for TigerView, and opens
 * a result dialog whose dismissal pays the prize through the host RewardListener. A spin costs
 * 5000 coins, uses a "completely free" spin, or is earned by a rewarded ad that spends one of up
 * to three free spins, which come back one per 30 minutes. All saved state lives in the
 * TigerConfig singleton, and time comes from TimeManager. Two Handler runnables tick once a
 * second: one counts down to the next free spin, the other shows the one-hour lock that a rewarded
 * ad can halve.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.tiger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.CommonNetworkDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.utils.AdTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.NetworkUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.CoinReward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinsConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.MoneyPrize;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.Reward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TigerConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityTigerBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutGoldenEggsWaitingBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.api.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.service.AppJobService;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.thinking.StatisticsTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.animation.GuideEffect;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.RewardListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.EventUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.tiger.TigerView;
import com.solo.lib.ClickListenerWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * Payouts, coin spending and refunds only happen when the hosting activity implements
 * RewardListener.
 */
public class TigerFragment extends BaseFragment<ActivityTigerBinding> {

    private final static String TAG = "TigerFragment";

    /**
     * Position in this table becomes the CoinReward config index, which getValueIndexFromWeight
     * uses to look up each prize's probability; position 0 is the no-win prize.
     */
    private static final int[] COIN = {0, 5000, 6000, 7000, 8000, 10000, 15000, 20000};
    /**
     * Chosen instead of COIN once the balance reaches 9,000,000. Its positions map to the same
     * scroll values as COIN in getScroller, so only the amounts differ.
     */
    private static final int[] COIN_BIG = {0, 10, 50, 100, 150, 200, 300, 500};

    /**
     * Cash prizes; each array index becomes the MoneyPrize config index passed to getMoneyReward
     * for its probability.
     */
    private static final float[] MONEY = {0.02f, 0.1f, 0.2f};

    /**
     * Set by getScroller on every spin and passed to spinToResult. It is false only for the
     * zero-coin prize or a null cash prize.
     */
    private boolean isHashReword = true;
    /**
     * Holds 11 entries (8 coin, 3 cash) after initData. Indices returned by
     * getValueIndexFromWeight point into this list, so it must not be rebuilt between picking a
     * prize and reading it.
     */
    private ArrayList<Reward> mValues = new ArrayList<>();
    /**
     * Stays null when the host activity does not implement RewardListener. In that case coin
     * deduction, payouts and refunds are all skipped.
     */
    private RewardListener mMainActivity;
    private GuideEffect functionGuideEffect;
    private LayoutGoldenEggsWaitingBinding mWaitingBinding;

    private int[] configCoin;
    /**
     * Prize of the current spin. showTigerDialog and its dismiss listener read it later, so it
     * must stay unchanged until the dialog closes.
     */
    private Reward iValue;
    /**
     * Whether the current spin came from a rewarded ad; getCoinResId uses it to pick the prize
     * image.
     */
    private boolean isFree;
    /**
     * True only when the spin deducted 5000 coins, so a no-network result refunds exactly those
     * spins.
     */
    private boolean isPaidSpin;


    /**
     * Formats durations, not clock times: onCreate switches it to UTC, so a Date of 90000 ms
     * prints as 00:01:30. HH wraps after 24 hours.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private Date mDate = new Date();
    private Handler mHandler = new Handler();
    /**
     * Amount chosen through the dialog's double listener; it replaces the base prize on dismissal
     * when isOnResult is set.
     */
    private int doubleCoin;
    private boolean isOnResult;
    private boolean intercept;
    /**
     * Scroll value of the last spin, kept so the dismiss handler can compare it with the level
     * target in updateCumulative.
     */
    private int scroll;
    /**
     * Counts down to the next free spin, which is due 30 minutes after the anchor time stored by
     * updateFreeCount and clickFree.
     */
    private Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            long freeChanceTime = TigerConfig.getInstance().getFreeChanceServerTime();
            long currentTime = TimeManager.getInstance().getCurrentTime();
            long futureDay = currentTime - freeChanceTime;
            // 时间没有到 30分钟
            long l = 30 * 60 * 1000 - futureDay;
            // Example: with the anchor 12 minutes ago, l is 18 minutes and the label shows
            // 00:18:00. The runnable reposts itself each second until l reaches 0, then hands over
            // to updateFreeCount, which grants the spin and restarts this timer if the count is
            // still below 3.
            if (l > 0) {
                mDate.setTime(l);

                mBinding.tvTime.setText(ResourceUtils.getFormattedString(R.string.free_spin_next_time, mSimpleDateFormat.format(mDate)));
                mHandler.postDelayed(this, 1000);
            } else {
                updateFreeCount();
            }
        }
    };
    /**
     * Drives the six digit views of the waiting overlay for a lock that ends 3600000 ms (one hour)
     * after getTodayLimitTime.
     */
    private Runnable mFreezeTimerRunnable = new Runnable() {
        @Override
        public void run() {
            long lastOpenTime = TigerConfig.getInstance().getTodayLimitTime();
            long currentTime = TimeManager.getInstance().getCurrentTime();
            lastOpenTime += 3600000L;
            long l = lastOpenTime - currentTime;
            if (l > 0) {
                try {
                    mDate.setTime(l);
                    // Splitting "HH:mm:ss" on ':' gives three two-character parts, one per pair of
                    // digit views.
                    String[] s = mSimpleDateFormat.format(mDate).split(":");

                    mWaitingBinding.tvHourOne.setText(String.valueOf(s[0].charAt(0)));
                    mWaitingBinding.tvHourTwo.setText(String.valueOf(s[0].charAt(1)));
                    mWaitingBinding.tvMinOne.setText(String.valueOf(s[1].charAt(0)));
                    mWaitingBinding.tvMinTwo.setText(String.valueOf(s[1].charAt(1)));
                    mWaitingBinding.tvSecOne.setText(String.valueOf(s[2].charAt(0)));
                    mWaitingBinding.tvSecTwo.setText(String.valueOf(s[2].charAt(1)));
                } catch (Exception exception) {
                }


                mHandler.postDelayed(this, 1000L);
            } else {
                // Once the hour is over, checkLimitView removes the overlay and this runnable
                // stops reposting.
                checkLimitView();
            }
        }
    };

    @Override
    protected int getContentViewID() {
        return R.layout.activity_tiger;
    }

    @Override
    protected void initData() {
        // Balances of 9,000,000 or more switch to the COIN_BIG amounts. Each prize's config index
        // is its table position, so coin and cash indices both start at 0 and are told apart only
        // by type.
        long coinValue = AppSettings.getCoinValue();
        configCoin = coinValue >= 9000000 ? COIN_BIG : COIN;
        for (int i = 0; i < configCoin.length; i++) {
            CoinReward coinReward = new CoinReward(configCoin[i], i);
            mValues.add(coinReward);
        }
        for (int i = 0; i < MONEY.length; i++) {
            MoneyPrize moneyPrize = new MoneyPrize(MONEY[i], i);
            mValues.add(moneyPrize);
        }
        // The shuffle changes list order only. Weights are looked up by config index and random()
        // chooses in proportion to weight, so the odds do not depend on order.
        Collections.shuffle(mValues);
    }

    @Override
    protected void initViewsAndData(View savedInstanceState) {
        // The play button starts a paid or completely-free spin, and the free button goes through
        // a rewarded ad. When TigerView finishes spinning, it calls showTigerDialog.
        AdTracker.onPageEnter(2);
        mBinding.btnPlay.setOnClickListener(ClickListenerWrapper.wrap(v -> startGame(false)));
        mBinding.tigerView.setOnGameEndListener(this::showTigerDialog);
        mBinding.btnFree.setOnClickListener(ClickListenerWrapper.wrap(v -> loadAd()));
        // Shows level progress, the complete-free badge, the first-open guide and any running
        // lock, in that order.
        updateCumulative();
        initCompletelyFree();
        checkGuide();
        checkLimitView();
    }

    private void checkGuide() {
        // The guide only plays while the first-open flag is set; startGame(false) clears that flag
        // and cancels the guide.
        if (TigerConfig.getInstance().isFirstOpen()) {
            GuideEffect guideEffect = GuideEffect.of(mBinding.clPlay, mBinding.card);
            guideEffect.setDuration(1000L);
            this.functionGuideEffect = guideEffect;
            guideEffect.start();
        }
    }

    private void cancelAnim() {
        // Cancels only a guide that is still running, so it is safe to call from both startGame
        // and onDestroy.
        if (this.functionGuideEffect != null && this.functionGuideEffect.isRunning()) {
            this.functionGuideEffect.cancel();
        }
    }


    private void checkLimitView() {
        // No lock applies when the stored lock time equals today's midnight or an hour has passed.
        // Example: a lock set at 14:00 and checked at 14:20 shows the overlay with 40 minutes
        // left.
        TigerConfig.getInstance().resetDailyIfNewDay();
        long lastOpenTime = TigerConfig.getInstance().getTodayLimitTime();
        long currentTime = TimeManager.getInstance().getCurrentTime();
        long currentTimeStampAtMidnight = DateUtils.getStartOfDay(currentTime).getTime();
        if (currentTimeStampAtMidnight == lastOpenTime || currentTime - lastOpenTime >= 3600000L) {
            mBinding.waitingParent.removeAllViews();
        } else {
            // The overlay is inflated lazily once and then reused; without an activity no overlay
            // is created.
            if (mWaitingBinding == null) {
                if (getActivity() == null) {
                    return;
                }
                mWaitingBinding = LayoutGoldenEggsWaitingBinding.inflate(LayoutInflater.from(getActivity()));
                mWaitingBinding.btnFree.setOnClickListener(v -> clickHalfTime(v));
                mWaitingBinding.tvTitle.setText(R.string.slot_should_complete);
            }
            // The overlay is attached only if it is not already attached, so the show event fires
            // once per attach while later calls just restart the ticker.
            if (mWaitingBinding.getRoot().getParent() == null) {
                // Statis
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "slot_waiting_show");
                mBinding.waitingParent.addView(mWaitingBinding.getRoot());
            }
            startFreezeTimer();
        }
    }

    /**
     * The halve button first checks the network and the remaining halve uses, which are reset to 3
     * each time a lock starts.
     */
    private void clickHalfTime(View v) {
        // Statis
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "slot_halvevideo_click");

        boolean networkAvailable = ApiClient.isNetworkAvailable(getApplicationContext());
        if (!networkAvailable) {
            showNoNetwork(false);
            return;
        }

        int halfTimeUsedCount = TigerConfig.getInstance().getHalfTimeUsedCount();
        if (halfTimeUsedCount <= 0) {
            Toast.makeText(MoneyApplication.getAppContext(), R.string.not_enough_times, Toast.LENGTH_SHORT).show();
            return;
        }

        // The button is disabled and a spinner shown while the ad is requested. Every callback
        // except onRewarded restores them.
        mWaitingBinding.tvFreeLeft.setVisibility(View.INVISIBLE);
        mWaitingBinding.avi.show();
        mWaitingBinding.avi.setVisibility(View.VISIBLE);
        mWaitingBinding.btnFree.setEnabled(false);

        AdCacheManager.getInstance().showRewardedAd(getActivity(), new AdListener() {
            @Override
            public void onAdClosed() {
                mWaitingBinding.btnFree.setEnabled(true);
                mWaitingBinding.avi.setVisibility(View.GONE);
                mWaitingBinding.avi.hide();
                mWaitingBinding.tvFreeLeft.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoadFailed() {
                mWaitingBinding.btnFree.setEnabled(true);
                mWaitingBinding.avi.setVisibility(View.GONE);
                mWaitingBinding.avi.hide();
                mWaitingBinding.tvFreeLeft.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                mWaitingBinding.btnFree.setEnabled(true);
                mWaitingBinding.avi.setVisibility(View.GONE);
                mWaitingBinding.avi.hide();
                mWaitingBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                // Statis
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "slots_ad_rv_loadrequest");
            }

            @Override
            public void onRewarded() {
                super.onRewarded();
                // Statis
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "slot_halvevideo_success");

                // Only a completed reward shortens the lock; closing the ad early changes nothing.
                reduceHalfFreezeTime();
            }

            @Override
            public void onAdShown() {
                mWaitingBinding.btnFree.setEnabled(true);
                mWaitingBinding.avi.setVisibility(View.GONE);
                mWaitingBinding.avi.hide();
                mWaitingBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                // Statis
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "slots_ad_rv_show");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdImpression() {
            }
        });

    }

    private void reduceHalfFreezeTime() {
        long lastOpenTime = TigerConfig.getInstance().getTodayLimitTime();
        long currentTime = TimeManager.getInstance().getCurrentTime();
        // Example: lock started 14:00, now 14:20, so 40 minutes remain; l becomes 20 minutes and
        // the start moves to 13:40, ending the lock at 14:40. The freeze runnable rereads the
        // start time on each tick, so the countdown updates without a restart.
        long l = lastOpenTime + 3600000L - currentTime;
        if (l > 0) {
            l /= 2;
            TigerConfig.getInstance().setTodayLimitTime(lastOpenTime -= l);
        }
        // One halve use is spent even when no time remained to halve.
        TigerConfig.getInstance().setHalfTimeUsedCount(TigerConfig.getInstance().getHalfTimeUsedCount() - 1);
        updateAdFree();
    }


    private void updateAdFree() {
        if (mWaitingBinding == null) {
            return;
        }

        int halfTimeUsedCount = TigerConfig.getInstance().getHalfTimeUsedCount();
        // The button is hidden once the halve uses run out, so clickHalfTime's own count check is
        // rarely reached.
        if (halfTimeUsedCount <= 0) {
            mWaitingBinding.btnFree.setVisibility(View.INVISIBLE);
        } else {
            mWaitingBinding.btnFree.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back is swallowed while reels spin, so the result dialog and payout for that spin cannot
        // be skipped.
        if (mBinding.tigerView.isSpinning()) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof RewardListener) {
            mMainActivity = (RewardListener) activity;
        }
        // UTC keeps the formatter from adding the device's offset to duration values.
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

    }

    /**
     * Called only from onRewarded, so the spin count drops only after the reward is granted.
     */
    private void clickFree() {

        // The free spin is spent before the reels start, inside the reward callback.
        int freeCount = TigerConfig.getInstance().getFreeCountTiger();
        freeCount--;
        TigerConfig.getInstance().setFreeCountTiger(freeCount);
         startGame(true);
        long freeChanceServerTime = TigerConfig.getInstance().getFreeChanceServerTime();
        long currentTimeApp = TimeManager.getInstance().getCurrentTime();
        long passedTime = currentTimeApp - freeChanceServerTime;
        // If 30 minutes had already passed since the anchor (the count sat at 3 and the timer was
        // idle), the anchor moves to now. Otherwise updateFreeCount would count whole periods
        // since the old anchor and refill the spin at once: anchor 2 hours old gives 4 periods,
        // pushing 2 back to 3.
        if (passedTime >= 30 * 60 * 1000) {
            TigerConfig.getInstance().setFreeChanceServerTime(TimeManager.getInstance().getCurrentTime());
        }
        updateFreeCount();

    }

    /**
     * Entry point for ad-earned spins: check the network, then the free count, then whether reels
     * are spinning, then show the rewarded ad.
     */
    private void loadAd() {
        AdTracker.onLoadRequest(2);
        boolean networkAvailable = NetworkUtils.isNetworkAvailable(getApplicationContext());

        if (!networkAvailable) {
            showNoNetwork(false);
            return;
        }

        int freeCount = TigerConfig.getInstance().getFreeCountTiger();
        if (freeCount == 0) {

            long freeChanceServerTime = TigerConfig.getInstance().getFreeChanceServerTime();

            long currentTimeApp = TimeManager.getInstance().getCurrentTime();
            // 距离可播放时间还差距的时间毫秒数
            long la = 30 * 60 * 1000 - currentTimeApp + freeChanceServerTime;
            mDate.setTime(la);
            Toast.makeText(getApplicationContext(), getString(R.string.try_again, mSimpleDateFormat.format(mDate)), Toast.LENGTH_SHORT).show();
            return;
        }
        TigerView tigerView = mBinding.tigerView;
        boolean started = tigerView.isSpinning();
        if (started) {
            return;
        }
        mBinding.tvFreeLeft.setVisibility(View.INVISIBLE);
        mBinding.tvFree.setVisibility(View.INVISIBLE);

        mBinding.avi.show();
        mBinding.avi.setVisibility(View.VISIBLE);

        // Both buttons are disabled while the ad shows, so a paid spin cannot start alongside the
        // rewarded one. Every callback re-enables them.
        mBinding.btnFree.setEnabled(false);
        mBinding.btnPlay.setEnabled(false);
        AdCacheManager.getInstance().showRewardedAd(getActivity(), new AdListener() {
            @Override
            public void onAdClosed() {
                mBinding.btnFree.setEnabled(true);
                mBinding.btnPlay.setEnabled(true);

                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                mBinding.tvFree.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoadFailed() {
                mBinding.btnFree.setEnabled(true);
                mBinding.btnPlay.setEnabled(true);

                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();

                mBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                mBinding.tvFree.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                mBinding.btnFree.setEnabled(true);
                mBinding.btnPlay.setEnabled(true);

                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();


                mBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                mBinding.tvFree.setVisibility(View.VISIBLE);
                AdTracker.onLoadDone(2);

                // Statis
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "slots_ad_rv_loadrequest");
            }

            @Override
            public void onRewarded() {
                super.onRewarded();
                clickFree();
            }

            @Override
            public void onAdShown() {
                mBinding.btnFree.setEnabled(true);
                mBinding.btnPlay.setEnabled(true);

                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();


                mBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                mBinding.tvFree.setVisibility(View.VISIBLE);
                AdTracker.onLoadDone(2);

                // Statis
                StatisticalManager.getInstance().sendDefaultEvent(getApplicationContext(), "slots_ad_rv_show");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdImpression() {
            }

        });

    }


    /**
     * @param isFreeClick true when the spin was earned by a rewarded ad; a paid spin also stops the guide animation
     */
    private void startGame(boolean isFreeClick) {
        // The play button clears the first-open flag and stops the guide; ad-earned spins leave
        // both alone.
        if (!isFreeClick) { // click play
            if (TigerConfig.getInstance().isFirstOpen()) {
                TigerConfig.getInstance().setFirstOpen(false);
            }
            cancelAnim();
        }

        // play ad or use complete free
        if (AppSettings.getCoinValue() < 5000 && !isFreeClick && !isCompleteFree()) {
            Toast.makeText(getApplicationContext(), R.string.not_enough_cashs, Toast.LENGTH_SHORT).show();
            return;
        }

        TigerView tigerView = mBinding.tigerView;
        boolean started = tigerView.isSpinning();
        if (started) {
            return;
        }
        // Play statistics are recorded only after the spin check, so a tap while reels turn is not
        // counted.
        TigerConfig.getInstance().onSlotClick();
        EventUtils.recordPlay("slot");


        // Computed before updateCompletelyFreeCount, so the last completely-free spin is still
        // treated as free and not charged.
        isPaidSpin = !isFreeClick && !isCompleteFree();
        if (mMainActivity != null && isPaidSpin) {
            mMainActivity.spendCoin(5000, "lucky slots");
            AdTracker.onSpend(2);

        }


        if (!isFreeClick) {
            // Every play-button spin calls updateCompletelyFreeCount, which decrements the
            // complete-free counter and refreshes the play label.
            updateCompletelyFreeCount();
        }

        // The order matters: pick the prize, derive its scroll value (which also sets
        // isHashReword), then start the reels with both.
        int valueIndexFromWeight = getValueIndexFromWeight();
        iValue = mValues.get(valueIndexFromWeight);

        scroll = getScroller(iValue);

        isFree = isFreeClick;
        mBinding.tigerView.setIsFree(isFreeClick);

        mBinding.tigerView.spinToResult(scroll, isHashReword);
        EventBus.getDefault().post("EVENT_GAME_RUNNING");

        // Controls go transparent until the result is handled; updateVisibilityView(true) brings
        // them back and checks the 50-game lock.
        updateVisibilityView(false);
        AdTracker.onGameStart(2);
        AdTracker.onGameEnd(2);


    }


    private void showTigerDialog() {
        EventBus.getDefault().post("EVENT_GAME_END");

        // Without network, no prize dialog opens; the no-network dialog refunds 5000 coins if this
        // spin was paid. Daily progress only advances when the result is shown.
        boolean networkAvailable = NetworkUtils.isNetworkAvailable(getApplicationContext());
        if (!networkAvailable) {
            showNoNetwork(isPaidSpin);
            return;
        }
        DailyCoinsConfig.getInstance().advanceProgress(1);

        final TigerResultDialog fragment;
        if (iValue instanceof CoinReward) {
            CoinReward reward = (CoinReward) iValue;
            // A zero-coin result shows no dialog and simply restores the controls.
            if (reward.getValue() == 0) {
                fragment = null;
            } else {
                // Dialog type 1 shows coins and type 2 shows cash; each gets the image for its
                // amount.
                fragment = TigerResultDialog.create(getFragmentManager(), 1, reward.getValue(), getCoinResId(reward.getValue()));
            }

        } else {
            MoneyPrize prize = (MoneyPrize) iValue;
            if (prize == null) {
                fragment = null;
            } else {
                fragment = TigerResultDialog.create(getFragmentManager(), 2, prize.getValue(), getMoneyResId(prize.getValue()));
            }
        }

        if (fragment == null) {
            updateVisibilityView(true);
            return;
        }

        isOnResult = false;
        doubleCoin = 0;
        // After the double listener fires, dismissal pays doubleCoin instead of the base prize,
        // and pays nothing when the reported coin is 0.
        fragment.setOnDoubleListener(coin -> {
            isOnResult = true;
            if (coin == 0) {
                return;
            }
            doubleCoin = coin;

        });

        intercept = false;
        // The dialog reports whether it took over the cash payout; if it did, dismissal pays no
        // cash.
        fragment.setOnGetMoneyListener(intercept1 -> intercept = intercept1);
        fragment.setOnDisMissListener(dialog -> {
            // On dismissal, level progress is updated with this spin's scroll value and the
            // controls come back before any payout is made.
            updateCumulative(true, scroll);
            updateVisibilityView(true);

            if (isOnResult) {
                if (doubleCoin <= 0) {
                    return;
                }
                if (mMainActivity != null) {
                    mMainActivity.onRewardCoin(doubleCoin, "lucky_slot");
                }
                return;
            }

            if (iValue instanceof CoinReward) {
                CoinReward reward = (CoinReward) iValue;
                if (reward.getValue() == 0) {
                    return;
                }
                if (mMainActivity != null) {
                    mMainActivity.onRewardCoin(reward.getValue(), "lucky_slot");
                }
            } else {
                MoneyPrize prize = (MoneyPrize) iValue;
                if (prize == null) {
                    return;
                }
                if (intercept) {
                    return;
                }
                if (mMainActivity != null) {
                    // Cash is paid as the prize value times the configured dollar multiple; for
                    // example, 0.1 with a multiple of 10 pays 1.0.
                    mMainActivity.onRewardMoney(prize.getValue() * AppSettings.getDollarRewardMultiple(), "lucky_slot");
                }
            }
        });
        fragment.show();
    }

    private void showNoNetwork(boolean refund) {
        CommonNetworkDialog fragment = CommonNetworkDialog.create(getFragmentManager());
        // Dismissing this dialog returns the 5000 coins of a paid spin to the host activity.
        fragment.setOnDisMissListener(dialog -> {
            // Controls are restored whether or not a refund applies.
            updateVisibilityView(true);
            if (mMainActivity != null && refund) {
                mMainActivity.returnCoin(5000);
            }

        });
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "slots_result_network_show");

        fragment.show();
    }

    private int getScroller(Reward iValue) {
        // The default x is a random int from 100 to 887. A coin prize replaces it with the fixed
        // scroll value for its table position; COIN and COIN_BIG share those values position by
        // position.
        isHashReword = true;
        int x = (int) ((Math.random() * 788) + 100); // no reward prize
        if (iValue instanceof CoinReward) {
            CoinReward reward = (CoinReward) iValue;
            Logger2.logError(TAG, "coin: " + reward.toString());

            int i = reward.getValue();

            // This reference comparison works because initData assigns one of the two arrays
            // directly to configCoin.
            if (configCoin == COIN) {
                switch (i) {
                    case 0:
                        isHashReword = false;
                        // A no-win spin keeps the random value but nudges it off any prize value,
                        // so the reels do not land on a prize.
                        return getSafeRandom(x);
                    case 5000:
                        x = 998;
                        break;
                    case 6000:
                        x = 346;
                        break;
                    case 7000:
                        x = 400;
                        break;
                    case 8000:
                        x = 611;
                        break;
                    case 10000:
                        x = 523;
                        break;
                    case 15000:
                        x = 32;
                        break;
                    case 20000:
                        x = 755;
                        break;
                }
            } else {
                switch (i) {
                    case 0:
                        isHashReword = false;
                        return getSafeRandom(x);
                    case 10:
                        x = 998;
                        break;
                    case 50:
                        x = 346;
                        break;
                    case 100:
                        x = 400;
                        break;
                    case 150:
                        x = 611;
                        break;
                    case 200:
                        x = 523;
                        break;
                    case 300:
                        x = 32;
                        break;
                    case 500:
                        x = 755;
                        break;
                }
            }

        } else {
            MoneyPrize prize = (MoneyPrize) iValue;
            if (prize == null) {
                isHashReword = false;
                return x;
            }

            Logger2.logError(TAG, "money: " + prize.toString());

            // Each cash win raises the freeze count that getValueIndexFromWeight uses to block
            // cash prizes on the following spins.
            TigerConfig.getInstance().incrementDollarFreezeSurplusCount();

            Float money = prize.getValue();
            if (money == 0.1f) {
                x = 264;
            } else if (money == 0.2f) {
                x = 177;
            } else if (money == 0.02f) {
                x = 889;
            } else {
                // An unrecognised cash value keeps the random x with isHashReword still true.
                isHashReword = true;
            }
        }
        return x;
    }


    /**
     * Returns 0 for any amount outside MONEY.
     */
    private int getMoneyResId(float money) {
        if (money == 0.1f) {
            return R.mipmap.tiger_cash_0_1;
        } else if (money == 0.2f) {
            return R.mipmap.tiger_cash_0_2;
        } else if (money == 0.02f) {
            return R.mipmap.tiger_cash_0_02;
        }
        return 0;
    }


    /**
     * Moves a value off the reward stop positions by one, so a losing spin never stops on a prize.
     *
     * @param value original value
     * @return value, or value - 1 if it is a reward stop position
     */
    private int getSafeRandom(int value) {

        if (value == 998 || value == 346 || value == 400 || value == 611 ||
                value == 523 || value == 32 || value == 755) {
            return value - 1;
        }
        if (value == 264 || value == 177 || value == 889) {
            return value - 1;
        }
        return value;

    }

    /**
     * Only COIN amounts have images; COIN_BIG amounts match no case and yield 0.
     */
    private int getCoinResId(int coin) {
        switch (coin) {
            case 5000:
                // 5000 and 10000 show an alternate image only for a paid-button spin where the
                // wild mark is absent and the matching X1 or X2 mark is shown.
                if (isFree || mBinding.tigerView.getWildShow() || !mBinding.tigerView.getX1Show()) {
                    return R.mipmap.d5000_cash_big;
                } else {
                    return R.mipmap.mian_wild_5000;
                }
            case 6000:
                return R.mipmap.d6000_cash_big;
            case 7000:
                return R.mipmap.d7000_cash_big;
            case 8000:
                return R.mipmap.d8000_cash_big;
            case 10000:
                if (isFree || mBinding.tigerView.getWildShow() || !mBinding.tigerView.getX2Show()) {
                    return R.mipmap.d10000_cash_big;
                } else {
                    return R.mipmap.mian_wild_x2;
                }
            case 15000:
                return R.mipmap.d15000_cash_big;
            case 20000:
                return R.mipmap.d20000_cash_big;
        }
        return 0;
    }

    private void updateVisibilityView(boolean visibility) {
        // Controls are hidden by alpha only, so they keep their layout space. The complete-free
        // badge is touched only while it is visible.
        mBinding.clPlay.setAlpha(visibility ? 1.0f : 0f);
        mBinding.btnFree.setAlpha(visibility ? 1.0f : 0f);

        mBinding.timeParent.setAlpha(visibility ? 1.0f : 0f);
        mBinding.imgTime.setAlpha(visibility ? 1.0f : 0f);

        if (mBinding.tvFreeCount.getVisibility() == View.VISIBLE) {
            mBinding.tvFreeCount.setAlpha(visibility ? 1.0f : 0f);
        }
        if (visibility) {
            int playTimes = TigerConfig.getInstance().getGamePlayCount();
            // Each positive multiple of 50 plays (50, 100, ...) starts a one-hour lock and
            // restores three halve uses, checked whenever the controls come back.
            if (playTimes > 0) {
                int multiple = playTimes % 50;
                if (multiple == 0) {
                    TigerConfig.getInstance().setTodayLimitTime(TimeManager.getInstance().getCurrentTime());
                    TigerConfig.getInstance().setHalfTimeUsedCount(3);
                }
            }
            checkLimitView();
        }

    }


    private void updateCumulative() {
        updateCumulative(false, 0);
    }

    /**
     * A level icon of 0 means no level is active, and the progress panel is hidden.
     */
    private void updateCumulative(boolean isEnd, int scroll) {
        TigerConfig instance = TigerConfig.getInstance();
        int i = instance.getLevelIconResId();
        if (i == 0) {
            mBinding.clProgress.setVisibility(View.INVISIBLE);
            return;
        }
        mBinding.clProgress.setVisibility(View.VISIBLE);
        int currentCount = instance.getCumulativeCount();
        int totalCount = instance.getLevelRewardCount();
        if (isEnd) {
            // A finished spin advances the level counter only when its scroll value equals the
            // level's target points.
            if (instance.getLevelPoints() == scroll) {
                instance.incrementCumulativeCount();
                currentCount = instance.getCumulativeCount();
            }
            // When the count reaches the level total, the bonus animation runs instead of a plain
            // refresh.
            if (currentCount == totalCount) {
                int cumulativeReward = instance.getLevelBonus();
                showCumulativeRewards(cumulativeReward);
                return;
            }
        }
        mBinding.imgCumulative.setImageResource(i);
        String count = currentCount + "/" + totalCount;
        // The integer step makes the bar fall short of 100 for some totals: a total of 3 gives 33
        // per step and 99 when full.
        int progress = 100 / totalCount;
        mBinding.progress.setProgress(progress * currentCount);
        mBinding.tvCumulativeCount.setText(count);
        mBinding.tvCumulativeRewards.setText(String.valueOf(instance.getLevelBonus()));
    }


    /**
     * Plays the bar from 100 down to 0 over one second, then shows dialog type 3 with the level
     * bonus, paid on dismissal, and moves to the next level.
     */
    private void showCumulativeRewards(int rewardCoin) {
        updateCumulativeUI(false);

        ValueAnimator valueAnimator = ValueAnimator
                .ofInt(100, 0)
                .setDuration(1000);
        valueAnimator.addUpdateListener(animation -> {
            Object animatedValue = animation.getAnimatedValue();
            int progress = (int) animatedValue;
            mBinding.progress.setProgress(progress);
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Statis
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_slots_copmlete");
                StatisticsTracker.getInstance().addUserProperty("slots_complate_type", 1);

                TigerResultDialog fragment = TigerResultDialog.create(getFragmentManager(),
                        3, rewardCoin,
                        TigerConfig.getInstance().getLevelIconResId());
                fragment.setOnDisMissListener(dialog -> {
                    if (mMainActivity != null) {
                        mMainActivity.onRewardCoin(rewardCoin, "lucky_slot");
                    }
                });
                fragment.show();

                // The reset runs right after the dialog opens, so the bar already shows the next
                // level beneath it.
                updateCumulativeUI(true);
            }
        });
        valueAnimator.start();


    }

    private void updateCumulativeUI(boolean isReset) {
        TigerConfig instance = TigerConfig.getInstance();
        // A reset zeroes the count and advances the level; if the new level has icon 0, the panel
        // is hidden and no further progress is drawn.
        if (isReset) {
            instance.resetCumulativeCount();
            instance.incrementCumulativeLevel();
            if (instance.getLevelIconResId() == 0) {
                mBinding.clProgress.setVisibility(View.INVISIBLE);
                return;
            }
        }


        int currentCount = instance.getCumulativeCount();
        int totalCount = instance.getLevelRewardCount();

        int i = instance.getLevelIconResId();
        mBinding.imgCumulative.setImageResource(i);
        String count = currentCount + "/" + totalCount;
        int progress = 100 / totalCount;
        mBinding.progress.setProgress(progress * currentCount);
        mBinding.tvCumulativeCount.setText(count);
        mBinding.tvCumulativeRewards.setText(String.valueOf(instance.getLevelBonus()));
    }

    /**
     * desc : get value index from weight
     *
     * @return Index value
     */
    private int getValueIndexFromWeight() {
        ArrayList<Reward> needScale = new ArrayList<>();

        TigerConfig config = TigerConfig.getInstance();
        // The config gives the cash share as a percentage and coins get the rest. Cash is dropped
        // whenever CashUtils.isBelowThreshold returns false, and both shares are scaled by 100 to
        // keep precision in the integer weights.
        int probableMoney = config.getCoinMoneyChance();
        int probableCoin = 100 - probableMoney;
        if (!CashUtils.isBelowThreshold()) {
            probableMoney = 0;
        }

        probableCoin *= 100;
        probableMoney *= 100;



        // After a cash win the freeze count is 1. Each spin with a count no higher than
        // getDollarFreezeCount blocks cash and increments it; the next spin resets it to 0.
        // Example with a limit of 2: win→1, spin blocked→2, spin blocked→3, spin resets to 0 and
        // allows cash.
        if (config.getDollarFreezeSurplusCount() > 0) {
            boolean isRest = false;
            if (config.getDollarFreezeSurplusCount() <= LocalConfigStore.getDollarFreezeCount()) {
                isRest = true;
                probableMoney = 0;
            } else {
                config.setDollarFreezeSurplusCount(0);
            }
            if (isRest) {
                TigerConfig.getInstance().incrementDollarFreezeSurplusCount();
            }
        }

        // If both shares end at 0, the coin share falls back to 10000 so a prize can still be
        // chosen.
        if (probableMoney == 0 && probableCoin == 0) {
            probableCoin = 100;
            probableCoin *= 100;
        }

        for (Reward reward : mValues) {
            int weight;
            if (reward instanceof CoinReward) {
                int probabilityCoin = config.getCoinReward(reward.getConfigIndex());
                // Example: a cash share of 10 gives a coin share of 9000; a coin prize with
                // probability 20 gets weight 9000*20/100 = 1800.
                weight = probableCoin * probabilityCoin / 100;
            } else {
                int probabilityMoney = config.getMoneyReward(reward.getConfigIndex());
                weight = probableMoney * probabilityMoney / 100;
            }

            reward.setWeight(weight);
            Logger2.logError(TAG, "weight: " + weight);

            if (reward.getWeight() > 0) {
                needScale.add(reward);
            }

        }

        // If no prize has positive weight, the zero-coin entry (value configCoin[0]) is chosen
        // directly.
        if (needScale.size() <= 0) {
            for (int i = 0; i < mValues.size(); i++) {
                Reward reward = mValues.get(i);
                if (reward instanceof CoinReward) {
                    if (((CoinReward) reward).getValue() <= configCoin[0]) {
                        return i;
                    }
                }
            }
        }

        // The chosen object is mapped back to its position in mValues, which startGame uses as the
        // prize index.
        Reward randomIndex = random(needScale);
        return mValues.indexOf(randomIndex);
    }

    public static Reward random(List<Reward> items) {
        // Builds running totals with a leading 0: weights 30 and 70 give 0, 30, 100. A draw r in
        // 0..99 picks item i when total[i] <= r < total[i+1]; r = 45 picks the second item.
        List<Integer> weights = new ArrayList<>(items.size() + 1);
        weights.add(0);

        int weightSum = 0;
        for (Reward item : items) {
            weightSum += item.getWeight();
            weights.add(weightSum);
        }

        Random random = new Random();
        // Random.nextInt throws when the bound is 0, so callers must pass items whose weights sum
        // to more than 0.
        int randomWeight = random.nextInt(weightSum);

        int a = 0;
        int b = weights.size() - 1;

        // Scans totals from the end down to the first one not above r; b never stays at the last
        // index because r is below the full sum.
        while (b > a) {
            if (randomWeight >= weights.get(b)) {
                break;
            }
            b--;
        }

        return items.get(b);
    }


    private void updateFreeCount() {

        int freeChanceCount = TigerConfig.getInstance().getFreeCountTiger();
        long freeChanceTime = TigerConfig.getInstance().getFreeChanceServerTime();
        long currentTime = TimeManager.getInstance().getCurrentTime();

        // The first run stores now as the anchor, so the count of periods starts at zero.
        if (freeChanceTime == 0) {//首次安装
            TigerConfig.getInstance().setFreeChanceServerTime(currentTime);
            freeChanceTime = currentTime;
        }
        long passedTime = currentTime - freeChanceTime;
        //计算经过了多少个 30 分钟  没有小数
        int count = (int) (passedTime / (15 * 60 * 1000 * 2));

        // Only counts below 3 regenerate. Reaching 3 caps the count and anchors now; otherwise the
        // anchor advances by whole periods so leftover time carries over. Example: 0 spins and 75
        // minutes elapsed gives 2 spins, and the anchor moves 60 minutes so 15 already count
        // toward the next.
        if (freeChanceCount < 3) {
            int newCount = freeChanceCount + count;
            if (newCount >= 3) {
                freeChanceCount = 3;
                TigerConfig.getInstance().setFreeCountTiger(freeChanceCount);
                TigerConfig.getInstance().setFreeChanceServerTime(currentTime);
            } else {
                if (count > 0) {
                    freeChanceCount = newCount;
                    TigerConfig.getInstance().setFreeCountTiger(freeChanceCount);
                    freeChanceTime += count * (15 * 60 * 1000 * 2L);
                    TigerConfig.getInstance().setFreeChanceServerTime(freeChanceTime);
                }
            }
        }

        // The countdown is shown and ticking only while fewer than 3 free spins are held.
        if (freeChanceCount < 3) {
            mBinding.timeParent.setVisibility(View.VISIBLE);
            mBinding.imgTime.setVisibility(View.VISIBLE);
            startTimer();
        } else {
            mBinding.timeParent.setVisibility(View.INVISIBLE);
            mBinding.imgTime.setVisibility(View.INVISIBLE);
            cancelTimer();
        }
        String replaceString = ResourceUtils.getFormattedString(R.string.free_spin_amount, freeChanceCount);
        mBinding.tvFree.setText(replaceString);
    }

    private void cancelTimer() {
        mHandler.removeCallbacks(mTimerRunnable);
    }

    private void cancelFreezeTimer() {
        mHandler.removeCallbacks(mFreezeTimerRunnable);
    }

    private void startFreezeTimer() {
        // Removing callbacks first keeps a second tick chain from running beside the first.
        mHandler.removeCallbacks(mFreezeTimerRunnable);
        mHandler.post(mFreezeTimerRunnable);
    }

    private void startTimer() {
        // Removing callbacks before posting keeps only one tick running even if startTimer is
        // called repeatedly.
        AppJobService.scheduleJob(4099, 1802000L);
        mHandler.removeCallbacks(mTimerRunnable);
        mHandler.post(mTimerRunnable);
    }

    /**
     * True while any completely-free spins remain; startGame then neither requires nor deducts
     * 5000 coins.
     */
    private boolean isCompleteFree() {
        return TigerConfig.getInstance().getCompletelyFreeCount() > 0;
    }

    private void updateCompletelyFreeCount() {

        TigerConfig.getInstance().decrementCompletelyFreeCount();
        // While spins remain, the badge shows the new count. At zero, the play label switches back
        // to the 5000-coin price with the cash icon.
        if (TigerConfig.getInstance().getCompletelyFreeCount() > 0) {
            int completeFreeCount = TigerConfig.getInstance().getCompletelyFreeCount();
            mBinding.tvFreeCount.setText(String.valueOf(completeFreeCount));
        } else {
            try {

                Drawable drawable = getResources().getDrawable(R.mipmap.cash_px);
                // Bounds must be set because setCompoundDrawables draws at the drawable's own
                // bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvPlay.setCompoundDrawables(drawable, null, null, null);
                mBinding.tvPlay.setText(R.string.starspin_5000);
                mBinding.tvFreeCount.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initCompletelyFree() {
        // complete free icon
        int completeFreeCount = TigerConfig.getInstance().getCompletelyFreeCount();
        // Only a positive count changes the layout; otherwise the layout's default paid label
        // stays.
        if (completeFreeCount > 0) {
            mBinding.tvFreeCount.setVisibility(View.VISIBLE);
            mBinding.tvPlay.setText(R.string.play_free);
            mBinding.tvPlay.setCompoundDrawables(null, null, null, null);
            mBinding.tvFreeCount.setText(String.valueOf(completeFreeCount));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the guide animation so it does not outlive the view.
        cancelAnim();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both tickers stop while the screen is paused, and onResume recomputes them from stored
        // times.
        cancelTimer();
        cancelFreezeTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputing free spins also restarts the countdown if needed. The lock ticker restarts
        // only while the overlay is attached.
        updateFreeCount();
        if (mWaitingBinding != null && mWaitingBinding.getRoot().getParent() != null) {
            startFreezeTimer();
        }
    }

}
