/*
 * Runs a spinning-wheel screen where a spin is taken from a stored count of any-use free spins,
 * paid for in coins, or unlocked by a rewarded ad that draws on a separate free count which
 * refills over time. TurntableHelper turns the wheel and reports back through the SpinListener
 * callbacks. The result callbacks show a dialog whose dismissal passes the payout to the host
 * activity and calls updateVisibilityView to bring the controls back. Counts and timestamps live
 * in the TurntableConfig singleton and are measured against TimeManager's current time. One
 * Handler drives two once-a-second countdowns: one to the next ad-based free chance, and one for a
 * one-hour waiting overlay that can be shortened by watching ads.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.turntable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.AdFreezeGate;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.CommonNetworkDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.StatisticalPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TurntableConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentTurntableBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutGoldenEggsWaitingBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.api.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.thinking.StatisticsTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.animation.GuideEffect;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CommonOnlyCoinMultipeResultDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CommonOnlyCoinResultDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CommonOnlyMoneyResultDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.RewardListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DeviceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;
import com.solo.lib.ClickListenerWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class TurntableFragment extends BaseFragment<FragmentTurntableBinding> implements
        TurntableHelper.SpinListener {
    /**
     * Inflated lazily by checkLimitView the first time the lock applies, so it stays null until
     * then; updateAdFree and onResume check for null before using it.
     */
    private LayoutGoldenEggsWaitingBinding mWaitingBinding;

    /**
     * Set in onCreate only when the host activity implements RewardListener; while it is null,
     * every payout, coin charge and refund below is skipped.
     */
    private RewardListener mMainActivity;
    /**
     * Created in initViewsAndData; clickPlay and onBackPressedSupport call it without a null
     * check, so they rely on the views being set up first.
     */
    private TurntableHelper mTurntableAnimHelper;
    /**
     * Set when a spin charged 5000 coins, until its result is paid or refunded.
     */
    private boolean paidSpin;

    /**
     * Formats durations rather than clock times: onCreate sets the zone to UTC, so a millisecond
     * count placed in mDate prints as elapsed time, e.g. 90000 ms prints as 00:01:30.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm:ss",
            Locale.getDefault());
    private GuideEffect functionGuideEffect;
    /**
     * One Date shared by both runnables and clickFree; each sets it just before formatting.
     */
    private Date mDate = new Date();
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment. Both countdowns run there and touch views from there.
     */
    private Handler mHandler = new Handler();
    /**
     * Counts down to 30 minutes after the stored free-chance timestamp. Example: stamp 10:00:00
     * and now 10:12:30 gives 1800000 - 750000 = 1050000 ms, shown as 00:17:30.
     */
    private Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            long time = TimeManager.getInstance().getCurrentTime();
            time = 1800000L - time + TurntableConfig.getInstance()
                    .getFreeChanceServerTime();
            if (time > 0) {
                mDate.setTime(time);
                mBinding.tvTime.setText(ResourceUtils.getFormattedString(R.string.content_spin, mSimpleDateFormat.format(mDate)));
                mHandler.postDelayed(this, 1000L);
            } else {
                // Once the wait reaches zero, the runnable stops rescheduling itself.
                // updateFreeCount grants the chance and starts the timer again if the count is
                // still below three.
                updateFreeCount();
            }
        }
    };
    /**
     * Counts down to one hour after today's limit time. Example: limit 14:00 and now 14:20 leaves
     * 2400000 ms, shown as 00:40:00.
     */
    private Runnable mFreezeTimerRunnable = new Runnable() {
        @Override
        public void run() {
            long time = TimeManager.getInstance().getCurrentTime();
            time = 3600000L + TurntableConfig.getInstance()
                    .getTodayLimitTime() - time;
            if (time > 0) {
                try {
                    mDate.setTime(time);
                    String timeStr = mSimpleDateFormat.format(mDate);
                    // Splits "HH:mm:ss" into its three pairs so each digit fills its own view. Any
                    // exception here is swallowed and the tick still reschedules.
                    String[] times = timeStr.split(":");
                    mWaitingBinding.tvHourOne.setText(String.valueOf(times[0].charAt(0)));
                    mWaitingBinding.tvHourTwo.setText(String.valueOf(times[0].charAt(1)));
                    mWaitingBinding.tvMinOne.setText(String.valueOf(times[1].charAt(0)));
                    mWaitingBinding.tvMinTwo.setText(String.valueOf(times[1].charAt(1)));
                    mWaitingBinding.tvSecOne.setText(String.valueOf(times[2].charAt(0)));
                    mWaitingBinding.tvSecTwo.setText(String.valueOf(times[2].charAt(1)));
                } catch (Exception ignored) {
                }

                mHandler.postDelayed(this, 1000L);
            } else {
                // At zero, checkLimitView finds that the hour has passed and removes the overlay.
                checkLimitView();
            }
        }
    };


    /**
     * Removing before each post, in startTimer and startFreezeTimer, keeps at most one pending
     * copy of each runnable.
     */
    private void cancelTimer() {
        mHandler.removeCallbacks(mTimerRunnable);
    }

    private void cancelFreezeTimer() {
        mHandler.removeCallbacks(mFreezeTimerRunnable);
    }

    /**
     * Runs the guide animation only while the first-open flag is set. clickPlay clears the flag
     * and cancels the effect.
     */
    private void checkGuide() {
        if (TurntableConfig.getInstance().isFirstOpen()) {
            functionGuideEffect = GuideEffect.of(mBinding.clPlay, mBinding.card);
            functionGuideEffect.setDuration(1000L);
            functionGuideEffect.start();
        }
    }

    /**
     * The lock is off when the stored limit time equals the start of the current day, or when at
     * least one hour has passed since it. In every other case the waiting overlay is shown and
     * counts down.
     */
    private void checkLimitView() {
        TurntableConfig.getInstance().resetDailyIfNewDay();
        long limitTime = TurntableConfig.getInstance().getTodayLimitTime();
        long currentTime = TimeManager.getInstance().getCurrentTime();
        if (!(DateUtils.getStartOfDay(currentTime).getTime() == limitTime || (currentTime
                - limitTime) >= 3600000L)) {
            // limit
            if (mWaitingBinding == null) {
                mWaitingBinding = LayoutGoldenEggsWaitingBinding.inflate(getLayoutInflater());
                mWaitingBinding.btnFree.setOnClickListener(this::clickHalfTime);
                mWaitingBinding.tvTitle.setText(R.string.please_be_be_patient);
            }
            // The parent check keeps the overlay from being added twice and sends the show event
            // once for each time it appears.
            if (mWaitingBinding.getRoot().getParent() == null) {
                mBinding.waitingParent.addView(mWaitingBinding.getRoot());
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(),
                        "spin_waiting_show");
            }
            startFreezeTimer();
        } else {
            // Lock over or not started: clears the overlay container.
            mBinding.waitingParent.removeAllViews();
        }
    }

    /**
     * Uses the ad-based free count, not the any-use count. The click event below is sent whenever
     * the alpha guard passes, including when loadAd stops for lack of network.
     */
    private void clickFree(View view) {
        if (mBinding.btnFree.getAlpha() != 1) {
            return;
        }

        if (TurntableConfig.getInstance().getFreeCount() > 0) {
            loadAd();
        } else {
            // Same remaining-time formula as mTimerRunnable, used here for a one-off toast instead
            // of a ticking label.
            long time = TimeManager.getInstance().getCurrentTime();
            time = 1800000L - time + TurntableConfig.getInstance()
                    .getFreeChanceServerTime();
            mDate.setTime(time);
            Toast.makeText(getApplicationContext(), getString(R.string.save_free_chance_tips,
                    mSimpleDateFormat.format(mDate)), Toast.LENGTH_SHORT).show();
        }

        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(),
                "spin_page_freebutton_click");
    }

    /**
     * Checks network first and then the remaining halving count. The click event is therefore sent
     * even when no halvings are left.
     */
    private void clickHalfTime(View view) {
        if (!ApiClient.isNetworkAvailable(getApplicationContext())) {
            onNetWorkError();
            return;
        }
        StatisticalManager.getInstance()
                .sendAllEvent(getApplicationContext(), "spin_halvevideo_click");
        if (TurntableConfig.getInstance().getHalfTimeUsedCount() <= 0) {
            Toast.makeText(MoneyApplication.getAppContext(), R.string.not_time,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Shows the spinner and disables the button until one of the ad callbacks restores them.
        mWaitingBinding.tvFreeLeft.setVisibility(View.INVISIBLE);
        mWaitingBinding.avi.show();
        mWaitingBinding.avi.setVisibility(View.VISIBLE);
        mWaitingBinding.btnFree.setEnabled(false);
        // Every callback except onRewarded, onAdClicked and onAdImpression restores the button and the
        // spinner. Only onRewarded changes the lock time.
        AdCacheManager.getInstance().showRewardedAd(getActivity(), new AdListener() {
            @Override
            public void onAdLoadFailed() {
                mWaitingBinding.btnFree.setEnabled(true);
                mWaitingBinding.avi.setVisibility(View.GONE);
                mWaitingBinding.avi.hide();
                mWaitingBinding.tvFreeLeft.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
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
                StatisticalManager.getInstance()
                        .sendAllEvent(getApplicationContext(), "turn_ad_rv_loadrequest");
            }

            @Override
            public void onRewarded() {
                super.onRewarded();
                // Halves the remaining lock and uses up one of the halvings granted in
                // updateVisibilityView.
                reduceHalfFreezeTime();
                StatisticalManager.getInstance()
                        .sendAllEvent(getApplicationContext(), "spin_halvevideo_success");
            }

            @Override
            public void onAdShown() {
                mWaitingBinding.btnFree.setEnabled(true);
                mWaitingBinding.avi.setVisibility(View.GONE);
                mWaitingBinding.avi.hide();
                mWaitingBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                StatisticalManager.getInstance()
                        .sendAllEvent(getApplicationContext(), "turn_ad_rv_show");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdImpression() {
            }
        });
    }

    private void clickPlay(View view) {
        // Same alpha guard as clickFree. It blocks a second spin while the buttons are still
        // faded, or while the wheel still turns.
        if (mBinding.btnPlay.getAlpha() != 1 || mTurntableAnimHelper.isAnimating()) {
            return;
        }

        // Read before the decrement below. A positive any-use count means a free spin; otherwise
        // startSpin(false) runs the coin-priced spin, and paidSpin is set only if the helper then
        // calls onSpendCoin.
        boolean isFreeCount = TurntableConfig.getInstance().getFreeCountAny() > 0;
        if (TurntableConfig.getInstance().isFirstOpen()) {
            // Turning the flag off here means checkGuide will not start the guide again on later
            // visits.
            TurntableConfig.getInstance().setFirstOpen(false);
        }
        cancelAnim();
        if (isFreeCount) {
            mTurntableAnimHelper.startSpin(true);
            int freeCount = TurntableConfig.getInstance().getFreeCountAny();
            freeCount--;
            TurntableConfig.getInstance().setFreeCountAny(freeCount);
        } else {
            mTurntableAnimHelper.startSpin(false);
        }
        // Pairs with the EVENT_GAME_END posted from onRewardCoin and from the fade-in listener in
        // updateVisibilityView.
        EventBus.getDefault().post("EVENT_GAME_RUNNING");
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "spin_page_button_click");
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_spin_copmlete");
        StatisticsTracker.getInstance().addUserProperty("spin_complate_type", 1);
    }

    /**
     * Starts a rewarded ad for an ad-based free spin; the spin and the count change happen only in
     * onRewarded.
     */
    private void loadAd() {
        if (!ApiClient.isNetworkAvailable(getApplicationContext())) {
            onNetWorkError();
            return;
        }
        // Hides the labels and shows the spinner; each callback except onRewarded, onAdClicked and
        // onAdImpression restores them.
        mBinding.tvFreeLeft.setVisibility(View.INVISIBLE);
        mBinding.tvFree.setVisibility(View.INVISIBLE);
        mBinding.avi.show();
        mBinding.avi.setVisibility(View.VISIBLE);
        mBinding.btnFree.setEnabled(false);
        AdCacheManager.getInstance().showRewardedAd(getActivity(), new AdListener() {
            @Override
            public void onAdLoadFailed() {
                mBinding.btnFree.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                mBinding.tvFree.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                mBinding.btnFree.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                mBinding.tvFree.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                mBinding.btnFree.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                mBinding.tvFree.setVisibility(View.VISIBLE);
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(),
                        "spin_page_freebutton_videosuccess");
            }

            @Override
            public void onRewarded() {
                super.onRewarded();
                // Charges one ad-based chance, then starts a free spin.
                int count = TurntableConfig.getInstance().getFreeCount();
                count--;
                TurntableConfig.getInstance().setFreeCount(count);
                mTurntableAnimHelper.startSpin(true);
                EventBus.getDefault().post("EVENT_GAME_RUNNING");
                long currentTime = TimeManager.getInstance().getCurrentTime();
                long serviceTime = TurntableConfig.getInstance().getFreeChanceServerTime();
                long offset = currentTime - serviceTime;
                // While the count sat at three, updateFreeCount left the stamp alone, so it may be
                // old. Example: a stamp two hours old would grant four chances as soon as the
                // count drops from 3 to 2, so the clock restarts from now. A stamp under 30
                // minutes old is kept, so the countdown already under way goes on.
                if (offset >= 1800000L) {
                    TurntableConfig.getInstance().setFreeChanceServerTime(TimeManager.getInstance().getCurrentTime());
                }
                updateFreeCount();
            }

            @Override
            public void onAdShown() {
                mBinding.btnFree.setEnabled(true);
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                mBinding.tvFree.setVisibility(View.VISIBLE);
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(),
                        "spin_page_freebutton_videosuccess");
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
     * Moves the lock start earlier by half of the time left. Example: limit 14:00 and now 14:20
     * leaves 40 minutes; the limit moves to 13:40, so the lock ends at 14:40 instead of 15:00. The
     * freeze runnable recomputes on each tick, so the shorter time shows at once.
     */
    private void reduceHalfFreezeTime() {
        long limitTime = TurntableConfig.getInstance().getTodayLimitTime();
        long oneHourTime = limitTime + 3600000L;
        long currentTime = TimeManager.getInstance().getCurrentTime();
        long time = oneHourTime - currentTime;
        if (time > 0) {
            long timeHalf = time / 2;
            limitTime -= timeHalf;
            TurntableConfig.getInstance().setTodayLimitTime(limitTime);
        }
        // The count is reduced even when the lock had already run out.
        int count = TurntableConfig.getInstance().getHalfTimeUsedCount();
        TurntableConfig.getInstance().setHalfTimeUsedCount(count - 1);

        updateAdFree();
    }

    private void startFreezeTimer() {
        cancelFreezeTimer();
        mHandler.post(mFreezeTimerRunnable);
    }

    private void startTimer() {
        cancelTimer();
        mHandler.post(mTimerRunnable);
    }

    /**
     * Hides the halving button once no halvings remain; does nothing before the overlay has been
     * inflated.
     */
    private void updateAdFree() {
        if (mWaitingBinding == null) {
            return;
        }
        if (TurntableConfig.getInstance().getHalfTimeUsedCount() <= 0) {
            mWaitingBinding.btnFree.setVisibility(View.INVISIBLE);
        } else {
            mWaitingBinding.btnFree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds one chance for each whole 30 minutes since the stamp, up to three. Example: count 0,
     * stamp 10:00, now 10:45 gives one chance and moves the stamp to 10:30, so 15 minutes carry
     * over. Count 1 at 11:10 after a 10:00 stamp reaches the cap of 3, and the stamp resets to
     * now.
     */
    private void updateFreeCount() {
        try {
            // 30 min
            int freeCount = TurntableConfig.getInstance().getFreeCount();
            long time30Min = 30 * 60 * 1000;
            long freeChanceServerTime = TurntableConfig.getInstance().getFreeChanceServerTime();
            long currentTime = TimeManager.getInstance().getCurrentTime();
            // A zero stamp means the clock has never started, so it starts now and no chances are
            // granted on this call.
            if (freeChanceServerTime == 0) {
                TurntableConfig.getInstance().setFreeChanceServerTime(currentTime);
                freeChanceServerTime = currentTime;
            }
            long offsetTime = currentTime - freeChanceServerTime;
            int count = (int) (offsetTime / (long) time30Min);
            if (freeCount < 3) {
                int sumCount = freeCount + count;
                if (sumCount >= 3) {
                    freeCount = 3;
                    TurntableConfig.getInstance().setFreeCount(freeCount);
                    TurntableConfig.getInstance().setFreeChanceServerTime(currentTime);
                } else if (count > 0) {
                    freeCount = sumCount;
                    TurntableConfig.getInstance().setFreeCount(freeCount);
                    TurntableConfig.getInstance()
                            .setFreeChanceServerTime(freeChanceServerTime + count * time30Min);
                }
            }
            // The countdown runs only while the count is below the cap.
            if (freeCount < 3) {
                mBinding.timeParent.setVisibility(View.VISIBLE);
                startTimer();
            } else {
                mBinding.timeParent.setVisibility(View.INVISIBLE);
                cancelTimer();
            }
            // Clamps only the shown number; the stored count is left unchanged.
            if (freeCount < 0) {
                freeCount = 0;
            }
            mBinding.tvFree.setText(getString(R.string.can_use, freeCount));
        } catch (Exception ignored) {
        }
    }

    /**
     * Switches the play button between a "free" label with the remaining any-use count and the
     * coin price with a coin icon.
     */
    private void updateFreeCountAny() {
        int freeCountAny = TurntableConfig.getInstance().getFreeCountAny();
        if (freeCountAny > 0) {
            mBinding.tvPlay.setText(R.string.free);
            mBinding.tvPlay.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.tvPlay.setCompoundDrawablePadding(0);
            mBinding.tvFreeCount.setVisibility(View.VISIBLE);
            mBinding.tvFreeCount.setText(String.valueOf(freeCountAny));
        } else {
            mBinding.tvPlay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.turntable_play_coin, 0, 0, 0);
            // The same 5000 that onNetWorkError refunds for a paid spin.
            mBinding.tvPlay.setText(String.valueOf(5000));
            mBinding.tvPlay.setCompoundDrawablePadding(DeviceUtils.dpToPx(10));
            mBinding.tvFreeCount.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after every result dialog and after a network dialog. It fades the controls back in
     * after 2.5 seconds and signals the end of the game when the time row finishes fading.
     */
    private void updateVisibilityView() {
        updateFreeCountAny();
        mBinding.btnPlay.animate().alpha(1).setStartDelay(2500L).start();
        mBinding.btnFree.animate().alpha(1).setStartDelay(2500L).start();
        mBinding.clPlay.animate().alpha(1).setStartDelay(2500L).start();
        mBinding.timeParent.animate().alpha(1).setStartDelay(2500L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        EventBus.getDefault().post("EVENT_GAME_END");
                    }
                })
                .start();
        int todayCardCount = TurntableConfig.getInstance().getTodayCount();
        // A nonzero multiple of 50 spins today starts a one-hour lock from now and grants three ad
        // halvings. checkLimitView then shows the overlay.
        if (todayCardCount > 0 && todayCardCount % 50 == 0) {
            TurntableConfig.getInstance().setTodayLimitTime(TimeManager.getInstance().getCurrentTime());
            TurntableConfig.getInstance().setHalfTimeUsedCount(3);
        }
        checkLimitView();
    }

    private void cancelAnim() {
        if (functionGuideEffect != null && functionGuideEffect.isRunning()) {
            functionGuideEffect.cancel();
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_turntable;
    }

    @Override
    protected void initViewsAndData(View view) {
        if (StatisticalPrefs.getInstance().isFirstDayToday()) {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "spin_day_click");
        }
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "spin_page_show");
        // Both buttons have their own guards as well: clickPlay checks alpha and the spin state,
        // and clickFree checks alpha.
        mBinding.btnPlay.setOnClickListener(ClickListenerWrapper.wrap(this::clickPlay));
        mBinding.btnFree.setOnClickListener(ClickListenerWrapper.wrap(this::clickFree));
        // The helper takes this fragment as its SpinListener, so every spin result comes back
        // through the overrides below.
        mTurntableAnimHelper = new TurntableHelper(mBinding.turntableContent, this);
        checkGuide();
        checkLimitView();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Swallows back presses while the wheel turns, so the screen cannot be left with a result
        // still pending.
        if (mTurntableAnimHelper.isAnimating()) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity mAc = getActivity();
        if (mAc instanceof RewardListener) {
            mMainActivity = (RewardListener) mAc;
        }
        // Needed so mSimpleDateFormat prints durations rather than local clock times.
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void onNetWorkError() {
        // Reached from the network checks in clickFree and clickHalfTime, and as a SpinListener
        // callback. The refund depends only on paidSpin, so a network error before any spin pays
        // nothing back.
        CommonNetworkDialog.create(getFragmentManager()).setOnDisMissListener(
                dialogInterface -> {
                    // Hands the 5000 coins of a paid spin back to the activity before the
                    // buttons are restored.
                    if (mMainActivity != null && paidSpin) {
                        mMainActivity.returnCoin(5000);
                    }
                    paidSpin = false;
                    updateVisibilityView();
                }).show();
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "spin_result_network_show");
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelTimer();
        cancelFreezeTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateFreeCount();
        updateFreeCountAny();
        // The freeze countdown is restarted only when the overlay is still attached.
        if (mWaitingBinding != null && mWaitingBinding.getRoot().getParent() != null) {
            startFreezeTimer();
        }
    }

    @Override
    public void onRewardCoin(final int amount) {
        // A result has arrived, so the charged coins must not be refunded later.
        paidSpin = false;
        EventBus.getDefault().post("EVENT_GAME_END");
        // A value of -1 is left untouched; any other value is incremented.
        if (TurntableConfig.getInstance().getDollarFreezeSurplusCount() != -1) {
            TurntableConfig.getInstance().incrementDollarFreezeSurplusCount();
        }
        // AdFreezeGate picks the dialog type: the multiplier dialog or the plain coin dialog.
        if (AdFreezeGate.canShowAd()) {
            CommonOnlyCoinMultipeResultDialog dialog = CommonOnlyCoinMultipeResultDialog.create(getFragmentManager(), amount, "spin");
            dialog.setOnDisMissListener(
                    dialogInterface -> {
                        if (mMainActivity != null) {
                            if (dialog.isDoubleReward()) {
                                // Example: amount 200 with a multiple of 3 pays 600; without the
                                // double reward, 200.
                                mMainActivity.onRewardCoin(amount * dialog.getMultiple(), "lucky_spin");
                            } else {
                                mMainActivity.onRewardCoin(amount, "lucky_spin");
                            }
                        }
                        updateVisibilityView();
                    });
            dialog.show();
        } else {
            BaseDialogFragment dialog = CommonOnlyCoinResultDialog.create(getFragmentManager(), amount, "spin");
            dialog.setOnDisMissListener(
                    dialogInterface -> {
                        if (mMainActivity != null) {
                            mMainActivity.onRewardCoin(amount, "lucky_spin");
                        }
                        updateVisibilityView();
                    });
            dialog.show();
        }
    }

    @Override
    public void onRewardMoney(final float amount) {
        // Resets the surplus count to 0, which onRewardCoin then counts up again from.
        paidSpin = false;
        TurntableConfig.getInstance().setDollarFreezeSurplusCount(0);
        CommonOnlyMoneyResultDialog dialog = CommonOnlyMoneyResultDialog.create(getFragmentManager(), amount, "spin");
        dialog.setOnDisMissListener(
                dialogInterface -> {
                    // The money is paid only if the dialog reports that the reward was taken.
                    if (mMainActivity != null && dialog.isRewardMoney()) {
                        mMainActivity.onRewardMoney(amount, "lucky_spin");
                    }
                    updateVisibilityView();
                });
        dialog.show();
    }

    @Override
    public void onSpendCoin(final int count) {
        // Marks the spin as paid so that a later network error hands the coins back.
        paidSpin = true;
        if (mMainActivity != null) {
            mMainActivity.spendCoin(count, "lucky spin");
        }
    }
}
