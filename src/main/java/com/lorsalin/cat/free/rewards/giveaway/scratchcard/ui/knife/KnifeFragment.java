/*
 * Runs a knife-throwing mini-game with two panels: a prepare panel that tracks free plays, and a
 * game panel where taps throw knives at a spinning target. Free video chances come back on a
 * 30-minute clock kept in KnifeConfig. A watched rewarded ad spends one chance and sets the
 * direct-play count to three. Each level places preset knives from an InterpolatorConfig and spins
 * the container; cutKnife animates a throw, and isCutSuccess checks its landing angle against the
 * knives already stuck. Clearing five levels, declining a revival or using up three revivals ends
 * the run in a reward dialog, whose coins and money go to the host activity when it implements
 * RewardListener.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.knife;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.event.GameFailEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.event.GamePlayEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.CommonNetworkDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.DialogActionListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinsConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.KnifeConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.MoneyReward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentKnifeBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.api.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.thinking.StatisticsTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.RewardListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DeviceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.MathUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;
import com.solo.lib.ClickListenerWrapper;
import com.solo.lib.SoundSettings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class KnifeFragment extends BaseFragment<FragmentKnifeBinding> {
    private static final String TAG = KnifeFragment.class.getName();
    /**
     * Formats the remaining cooldown as a duration. onCreate sets it to UTC so a raw millisecond
     * count in mDate prints with no zone offset, e.g. 65000 ms becomes 00:01:05.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    /**
     * Reused holder for the remaining milliseconds before formatting, so a tick creates no new
     * Date.
     */
    private Date mDate = new Date();
    /**
     * Drives the once-a-second countdown and the delayed fail dialog on the main thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Knives landed over the whole run, across levels and revivals; only resetConfig zeroes it.
     * The fail dialog shows it.
     */
    private int successKnifeCount = 0;
    private KnifeAdapter mAdapter;
    /**
     * Zero-based level, 0 to 4, used as the index into the KnifeInterpolatorTable arrays.
     */
    private int currentLevel = 0;
    /**
     * Coin and money totals banked from cleared levels; showRewardDialog hands them to the reward
     * dialog.
     */
    private int rewardCoin = 0;
    private float rewardMoney = 0;
    /**
     * Revivals used this run; currentLevelFail stops offering the fail dialog once it reaches 3.
     */
    private int revivalCount = 0;
    private RewardListener mRewardController;
    private InterpolatorConfig mConfig;
    private ObjectAnimator mRotationAnimator;
    /**
     * Container-frame angles, in degrees, of every knife stuck on the target this level, both
     * preset and thrown; isCutSuccess tests each throw against them.
     */
    private ArrayList<Float> mKnifeAngleInMood = new ArrayList<>();
    /**
     * One flag per knife the player can throw this level, shared as the adapter's data; a flag
     * turns true when its knife lands.
     */
    private ArrayList<BooleanFlag> mKnifeUsed = new ArrayList<>();
    /**
     * Knife views added to the rotating container so they spin with it; removed on each page reset
     * and at level success.
     */
    private ArrayList<View> tempKnifeView = new ArrayList<>();
    private RewardFlyAnimator mKnifeMoneyAnimHelper;
    /**
     * Knives still to throw. resetCurrentGamePage sets it from the level count, and
     * startMoodRotationAnimator then subtracts the preset knives.
     */
    private int currentLevelKnifeLeft = 10;
    /**
     * Blocks new taps while a throw is in flight; cleared when the knife lands or in
     * currentLevelFail.
     */
    private boolean cutKnifeRunning = false;
    private SoundPool mSoundPool;
    /**
     * Spin direction for the level; picked again only on a non-revival page, so a revival keeps
     * it.
     */
    private boolean reverse;
    private Random random = new Random();
    /**
     * Bonus rolled for this level, or null for none; the apple is visible only when it is
     * non-null.
     */
    private MoneyReward mCurrentLevelMoneyReward;
    /**
     * Picks the default interpolators for the whole run; resetConfig decides it once per run.
     */
    private boolean useSimple;

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_knife;
    }

    /**
     * Hooks up both panels and builds the knife list and level dots; mBinding must already be
     * bound here.
     */
    @Override
    protected void initViewsAndData(View view) {

        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_page_show");

        mBinding.knifePrepare.tvHelper
                .setOnClickListener(ClickListenerWrapper.wrap(view12 -> clickHelper(view12)));

        // The whole game panel takes taps as throws; cutKnife drops taps that arrive during a
        // throw or while the spin is stopped.
        mBinding.knifeGame.getRoot().setOnClickListener(view1 -> cutKnife(view1));

        // The fly animator keeps a running money total that the fail dialog later reads.
        mKnifeMoneyAnimHelper = new RewardFlyAnimator(getActivity(), mBinding.knifeGame.rootView);
        initRecyclerView();
        initDots();
    }

    private void initRecyclerView() {
        // Starts with no data; resetCurrentGamePage supplies mKnifeUsed for each level.
        mAdapter = new KnifeAdapter(null);
        mBinding.knifeGame.rvKnife.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.bindToRecyclerView(mBinding.knifeGame.rvKnife);
    }

    /**
     * Consumes back while the game panel is visible, so a run cannot be left that way; otherwise
     * returns false for normal handling.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (mBinding.knifeGame.getRoot().getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // The reward target is optional; when it is null, the reward dialog's dismiss goes
        // straight back to the prepare panel without paying anything.
        if (activity instanceof RewardListener) {
            mRewardController = (RewardListener) activity;
        }
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        initSoundPool();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown while hidden; onResume calls updateFreeCount, which restarts it when
        // chances are below the cap.
        cancelTimer();
    }

    @Override
    public void onDestroy() {
        // Releasing and nulling the pool makes later sound calls skip playback, since each one
        // checks for null.
        super.onDestroy();
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Recomputes regenerated chances every time the screen returns, because time may have
        // passed while it was away.
        updateFreeCount();
    }

    private void cancelTimer() {
        mHandler.removeCallbacks(mTimerRunnable);
    }

    /**
     * Removes any pending tick before posting, so only one chain of ticks ever runs.
     */
    private void startTimer() {
        mHandler.removeCallbacks(mTimerRunnable);
        mHandler.post(mTimerRunnable);
    }

    /**
     * Each tick shows the time until the next chance, anchor + 30 min − now, and reposts itself
     * after a second. Example: anchor 10:00:00 and now 10:12:30 give 1050000 ms, shown as
     * 00:17:30. At zero it calls updateFreeCount, which credits the chance and restarts the timer
     * if the count is still under the cap.
     */
    private Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            long remainTime = KnifeConfig.getInstance().getFreeChanceServerTime() + 1800000 - TimeManager.getInstance().getCurrentTime();
            if (remainTime > 0) {
                mDate.setTime(remainTime);
                mBinding.knifePrepare.tvTime.setText(ResourceUtils.getFormattedString(R.string.text_time, mSimpleDateFormat.format(mDate)));
                mHandler.postDelayed(this, 1000);
            } else {
                updateFreeCount();
            }
        }
    };

    /**
     * Keeps two counters: freeCountAny is how many plays the button starts directly, and freeCount
     * is how many video chances are left for refilling it. It credits regenerated chances, then
     * binds the button to clickPlay or to the video flow. Any exception is swallowed, leaving the
     * panel as last drawn.
     */
    private void updateFreeCount() {
        try {
            int freeCountAny = KnifeConfig.getInstance().getFreeCountAny();
            mBinding.knifePrepare.tvFreeCount.setText(String.valueOf(freeCountAny));
            int freeCount = KnifeConfig.getInstance().getFreeCount();
            long freeChanceServerTime = KnifeConfig.getInstance().getFreeChanceServerTime();
            long currentTime = TimeManager.getInstance().getCurrentTime();
            // On first use the anchor starts at now, so regeneration has a reference point.
            if (freeChanceServerTime == 0) {
                KnifeConfig.getInstance().setFreeChanceServerTime(currentTime);
                freeChanceServerTime = currentTime;
            }
            // one free chance comes back every 30 minutes, up to 3
            int count = (int) ((currentTime - freeChanceServerTime) / 1800000);
            // Example: freeCount 1 with 65 min elapsed gives count 2, and 1+2 ≥ 3 caps the count
            // at 3 and resets the anchor. freeCount 0 with 45 min elapsed gives count 1, so
            // freeCount becomes 1.
            if (freeCount < 3) {
                if (count + freeCount >= 3) {
                    freeCount = 3;
                    KnifeConfig.getInstance().setFreeCount(3);
                    KnifeConfig.getInstance().setFreeChanceServerTime(currentTime);
                } else if (count > 0) {
                    freeCount += count;
                    KnifeConfig.getInstance().setFreeCount(freeCount);

                    // Moves the anchor forward only by whole periods, so the leftover 15 minutes
                    // in the example above still counts toward the next chance.
                    KnifeConfig.getInstance().setFreeChanceServerTime(freeChanceServerTime + count * 1800000L);
                }

            }
            if (freeCount < 3) {
                mBinding.knifePrepare.timeParent.setVisibility(View.VISIBLE);
                startTimer();

            } else {
                mBinding.knifePrepare.timeParent.setVisibility(View.INVISIBLE);

                cancelTimer();
            }
            // The clamp affects only the number shown in the video-branch label.
            if (freeCount < 0) {
                freeCount = 0;
            }

            // With direct plays left, the button enters the game; otherwise it offers a rewarded
            // video that refills them.
            if (freeCountAny > 0) {
                mBinding.knifePrepare.btnFree.setOnClickListener(ClickListenerWrapper.wrap(view -> {
                    clickPlay(view);
                }));

                mBinding.knifePrepare.tvFreeLeft.setText(R.string.free_count_text);
                mBinding.knifePrepare.tvFreeLeft.setCompoundDrawables(null, null, null, null);
                mBinding.knifePrepare.tvFreeTips.setVisibility(View.GONE);
                mBinding.knifePrepare.timeParent.setVisibility(View.GONE);
            } else {
                mBinding.knifePrepare.btnFree.setOnClickListener(view -> clickVideoPlay(view));

                // The label joins the video prompt and the count of video chances left.
                mBinding.knifePrepare.tvFreeLeft.setText(getString(R.string.video_play_get_free) + getString(R.string.free_left, freeCount));
                mBinding.knifePrepare.tvFreeLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ad_video_icon, 0, 0, 0);
                mBinding.knifePrepare.tvFreeTips.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    private void clickHelper(View view) {
        KnifeHelperDialog dialog = KnifeHelperDialog.create(getFragmentManager());
        dialog.show();
    }

    /**
     * With a chance left it starts the rewarded ad. Otherwise a toast shows the wait until the
     * next chance, using the same formula as the timer. The click is counted in both cases.
     */
    private void clickVideoPlay(View view) {
        int freeCount = KnifeConfig.getInstance().getFreeCount();
        if (freeCount > 0) {
            loadAd();
        } else {
            long remainTime = KnifeConfig.getInstance().getFreeChanceServerTime() + 1800000 - TimeManager.getInstance().getCurrentTime();
            mDate.setTime(remainTime);
            Toast.makeText(getApplicationContext(), getString(R.string.toast_video_play_get_free, mSimpleDateFormat.format(mDate)), Toast.LENGTH_SHORT).show();
        }

        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_page_free_click");
    }

    /**
     * Runs only from onRewarded. It spends one video chance and grants three direct plays. It does
     * not open the game panel; updateFreeCount switches the button to direct play.
     */
    private void startGameOnAdComplete() {
        int freeCount = KnifeConfig.getInstance().getFreeCount();
        freeCount -= 1;
        KnifeConfig.getInstance().setFreeCount(freeCount);
        KnifeConfig.getInstance().setFreeCountAny(3);
        // At the cap, updateFreeCount leaves the anchor alone, so it can be hours old. Without
        // this reset, the next update would credit the spent chance back at once. Example: anchor
        // 2 h old gives count 4, and 2+4 ≥ 3 would refill to 3.
        long distance = TimeManager.getInstance().getCurrentTime() - KnifeConfig.getInstance().getFreeChanceServerTime();
        if (distance >= 1800000) {
            KnifeConfig.getInstance().setFreeChanceServerTime(TimeManager.getInstance().getCurrentTime());
        }
        updateFreeCount();

        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_page_free_success");
    }

    /**
     * Checks the network before anything else. The button stays disabled with a spinner until
     * closed, timeout, failed or shown restores it. Only onRewarded grants plays, so closing an ad
     * early gives nothing.
     */
    private void loadAd() {

        if (!ApiClient.isNetworkAvailable(getApplicationContext())) {
            onNetWorkError();
            return;
        }
        mBinding.knifePrepare.tvFreeLeft.setVisibility(View.INVISIBLE);
        mBinding.knifePrepare.avi.show();
        mBinding.knifePrepare.avi.setVisibility(View.VISIBLE);
        mBinding.knifePrepare.btnFree.setEnabled(false);
        AdCacheManager.getInstance().showRewardedAd(getActivity(), new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                mBinding.knifePrepare.btnFree.setEnabled(true);
                mBinding.knifePrepare.avi.setVisibility(View.GONE);
                mBinding.knifePrepare.avi.hide();
                mBinding.knifePrepare.tvFreeLeft.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoadTimeout() {
                mBinding.knifePrepare.btnFree.setEnabled(true);
                mBinding.knifePrepare.avi.setVisibility(View.GONE);
                mBinding.knifePrepare.avi.hide();
                mBinding.knifePrepare.tvFreeLeft.setVisibility(View.VISIBLE);
            }


            @Override
            public void onAdLoadFailed() {
                mBinding.knifePrepare.btnFree.setEnabled(true);
                mBinding.knifePrepare.avi.setVisibility(View.GONE);
                mBinding.knifePrepare.avi.hide();
                mBinding.knifePrepare.tvFreeLeft.setVisibility(View.VISIBLE);

                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "knife_ad_rv_loadrequest");
            }


            @Override
            public void onAdShown() {
                mBinding.knifePrepare.btnFree.setEnabled(true);
                mBinding.knifePrepare.avi.setVisibility(View.GONE);
                mBinding.knifePrepare.avi.hide();
                mBinding.knifePrepare.tvFreeLeft.setVisibility(View.VISIBLE);

                StatisticalManager.getInstance().sendAllEvent(getContext(), "knife_ad_rv_show");
            }

            @Override
            public void onRewarded() {
                super.onRewarded();

                startGameOnAdComplete();
            }
        });


    }

    private void onNetWorkError() {
        CommonNetworkDialog dialog = CommonNetworkDialog.create(getFragmentManager());
        dialog.show();
    }

    /**
     * Builds five dots, one per level, each 20 dp square with a 10 dp right margin.
     */
    private void initDots() {
        mBinding.knifeGame.dotContainer.removeAllViews();
        for (int i = 0; i < 5; i++) {
            ImageView dotImg = new ImageView(getContext());
            int dpSize = DeviceUtils.dpToPx(20);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dpSize, dpSize);
            lp.rightMargin = dpSize / 2;
            dotImg.setImageResource(R.drawable.dot_bg);
            mBinding.knifeGame.dotContainer.addView(dotImg, lp);
        }

    }

    /**
     * Selects dots for the levels already passed: level 0 selects none, level 2 selects the first
     * two.
     */
    private void updateDots(int level) {
        final int childCount = mBinding.knifeGame.dotContainer.getChildCount();
        if (childCount <= 0) return;
        for (int i = 0; i < childCount; i++) {
            ImageView dotView = (ImageView) mBinding.knifeGame.dotContainer.getChildAt(i);
            dotView.setSelected(i < level);
        }
    }

    /**
     * The first time, it shows the helper dialog and marks the guide done; confirming calls
     * clickPlay again, which then takes the play branch.
     */
    private void clickPlay(View view) {

        if (KnifeConfig.getInstance().isFirstGuide()) {
            BaseDialogFragment dialog = KnifeHelperDialog.create(getFragmentManager());
            dialog.setDialogActionListener(new DialogActionListener() {
                @Override
                public void onConfirm() {

                    clickPlay(view);
                }
            });
            dialog.show();
            KnifeConfig.getInstance().markFirstGuideDone();
        } else {

            // Spends one direct play; the button routes here only after updateFreeCount saw a
            // positive count.
            KnifeConfig.getInstance().setFreeCountAny(KnifeConfig.getInstance().getFreeCountAny() - 1);

            mBinding.knifePrepare.getRoot().setVisibility(View.GONE);
            mBinding.knifeGame.getRoot().setVisibility(View.VISIBLE);
            KnifeConfig.getInstance().incrementTurntableCount();
            // Tells subscribers that a game is running, both as a string event and as a typed
            // event.
            EventBus.getDefault().post("EVENT_GAME_RUNNING");
            EventBus.getDefault().post(new GamePlayEvent());

            // resetConfig must run first: it sets currentLevel to 0 and useSimple, and the page
            // setup reads both.
            resetConfig();
            resetCurrentGamePage();

            KnifeInterpolatorTable.sendLevelShowEvent(currentLevel);
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_page_play_click");
        }
    }

    /**
     * The simple-mode flag is one-shot: reading it clears it. Simple mode then applies only when
     * money is below five times the dollar multiple, e.g. multiple 1.0 and money 3.2 gives
     * useSimple true. Run totals and the level go back to zero.
     */
    private void resetConfig() {
        if (AppSettings.isKnifeSimpleFlag()) {
            AppSettings.setKnifeSimpleFlag(false);
            useSimple = AppSettings.getMoneyValue() < AppSettings.getDollarRewardMultiple() * 5;
        } else {
            useSimple = false;
        }
        revivalCount = 0;
        rewardCoin = 0;
        rewardMoney = 0;
        currentLevel = 0;
        successKnifeCount = 0;
        mBinding.knifeGame.tvLevel.setText(getString(R.string.knife_level, currentLevel + 1));
        mBinding.knifeGame.tvMoney.setVisibility(View.GONE);
        mBinding.knifeGame.ivApple.setVisibility(View.GONE);
        // Zeroes the fly animator's total so the fail dialog's money figure starts fresh for the
        // run.
        mKnifeMoneyAnimHelper.reset();
    }

    private void resetCurrentGamePage() {
        resetCurrentGamePage(false);
    }

    /**
     * Clears stuck knives and rebuilds the level. The knife count is set before the animator call,
     * which subtracts the presets, and the flags are built from what remains: a level count of 8
     * with 2 presets gives 6 flags. A revival keeps the dots, the bonus and the apple state as
     * they were.
     */
    private void resetCurrentGamePage(boolean revival) {
        for (View view : tempKnifeView) {
            mBinding.knifeGame.knifeContainer.removeView(view);
        }
        mKnifeAngleInMood.clear();
        tempKnifeView.clear();
        mKnifeUsed.clear();
        currentLevelKnifeLeft = KnifeInterpolatorTable.levelCounts[currentLevel];
        startMoodRotationAnimator(revival);
        for (int i = 0; i < currentLevelKnifeLeft; i++) {
            mKnifeUsed.add(new BooleanFlag(false));
        }

        mBinding.knifeGame.ivMood.setImageResource(KnifeInterpolatorTable.levelResIds[currentLevel]);
        mAdapter.setNewData(mKnifeUsed);
        mBinding.knifeGame.ivMood.setVisibility(View.VISIBLE);
        // Clears the previous level's finishing animation from the overlay image.
        mBinding.knifeGame.ivAnim.setImageDrawable(null);
        if (!revival) {
            updateDots(currentLevel);
            mCurrentLevelMoneyReward = KnifeInterpolatorTable.rollBonus(currentLevel);
            // An apple left from an earlier level without a bonus of its own is taken away.
            mBinding.knifeGame.ivApple.setVisibility(mCurrentLevelMoneyReward != null ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Ends the game for subscribers, swaps back to the prepare panel and refreshes counts and the
     * timer.
     */
    private void returnToFirst() {
        EventBus.getDefault().post("EVENT_GAME_END");
        mBinding.knifeGame.getRoot().setVisibility(View.GONE);
        mBinding.knifePrepare.getRoot().setVisibility(View.VISIBLE);

        updateFreeCount();

        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_page_show");
    }

    /**
     * Records the finish and advances daily progress by 3. On dismiss the amounts are read back
     * from the dialog rather than from the fields. Money is paid first; coins follow 1.5 s later
     * when money was paid, then the run restarts or returns to the prepare panel as the dialog
     * chose.
     */
    private void showRewardDialog() {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_knife_copmlete");
        StatisticsTracker.getInstance().addUserProperty("knife_complate_type", 1);
        DailyCoinsConfig.getInstance().advanceProgress(3);
        KnifeRewardDialog dialog = KnifeRewardDialog.create(getFragmentManager());
        dialog.setData(rewardCoin, rewardMoney, currentLevel);
        dialog.setOnDisMissListener(dialog1 -> {
            if (mRewardController != null) {
                float rewardMoney1 = dialog.getRewardMoney();
                long delay = 0;
                if (rewardMoney1 != 0) {
                    mRewardController.onRewardMoney(rewardMoney1, "knife");
                    delay = 1500;
                }
                // The delay is 1500 ms when money was paid and 0 otherwise, so the two payouts
                // never land at once.
                mBinding.getRoot().postDelayed(() -> {
                    int rewardCoin1 = dialog.getRewardCoin();
                    if (rewardCoin1 != 0) {
                        mRewardController.onRewardCoin(rewardCoin1, "knife");
                    }

                    if (dialog.isRestart()) {
                        restart();
                    } else {
                        returnToFirst();
                    }

                }, delay);
            } else {
                returnToFirst();
            }
        });
        dialog.show();
    }

    /**
     * A restart costs one direct play; with none left it returns to the prepare panel instead.
     */
    private void restart() {
        int freeCountAny = KnifeConfig.getInstance().getFreeCountAny();
        if (freeCountAny <= 0) {
            returnToFirst();
            return;
        }
        KnifeConfig.getInstance().setFreeCountAny(freeCountAny - 1);
        resetConfig();
        resetCurrentGamePage();
    }

    /**
     * Places a knife on the ring at a container-frame angle. Adding 270 puts angle 0 straight
     * below the centre: cos 270° = 0 and sin 270° = −1, so top = pivotY + radius. Angle 90 gives
     * cos 360° = 1, which puts the knife right of centre. The view turns by −rotation so the blade
     * points inward. Index 0 puts the knife behind the target image.
     */
    private void addTempKnifeToMood(float rotation, ImageView knifeView, float pivotX, float radius, FrameLayout.LayoutParams
            knifeParams, float pivotY) {
        tempKnifeView.add(knifeView);

        mBinding.knifeGame.knifeContainer.addView(knifeView, 0, knifeParams);
        float moodRotation = rotation + 270;
        double rad = Math.toRadians(moodRotation);
        knifeView.setRotation(270 - moodRotation);

        float knifeLeft = pivotX + (float) (Math.cos(rad) * radius) - knifeParams.width
                * 0.5f;
        float knifeTop = pivotY - (float) (Math.sin(rad) * radius) -
                knifeParams.height * 0.5f;
        knifeView.setX(knifeLeft);
        knifeView.setY(knifeTop);
        mKnifeAngleInMood.add(rotation);
    }

    /**
     * On a non-revival page it picks the config. Simple mode uses the level default; otherwise
     * coins ≥ 9,000,000 or money ≥ 9.5 × the multiple select the extra table, else the level
     * table, and one entry is chosen at random. It then places the preset knives and starts an
     * endless spin. Exceptions are swallowed.
     */
    private void startMoodRotationAnimator(boolean revival) {
        try {

            if (!revival) {
                if (useSimple) {
                    mConfig = KnifeInterpolatorTable.defaultInterpolators[currentLevel];
                } else {
                    InterpolatorConfig[] k;
                    if (AppSettings.getCoinValue() >= 9000000 || AppSettings.getMoneyValue() >= AppSettings.getDollarRewardMultiple() * 9.5f) {
                        k = KnifeInterpolatorTable.extraInterpolators[currentLevel];
                    } else {
                        k = KnifeInterpolatorTable.levelInterpolators[currentLevel];
                    }
                    mConfig = k[random.nextInt(k.length)];
                }
                reverse = random.nextBoolean();
            }

            // Cancels the old animator first so two never drive the container's rotation.
            if (mRotationAnimator != null) {
                mRotationAnimator.cancel();
            }

            for (float angle : mConfig.angles) {
                // Sizes come from the laid-out views at call time; the ivKnife template sets each
                // knife's size. The radius puts the knife centre 0.3 of the target width plus half
                // a knife out from the centre.
                float pivotX = mBinding.knifeGame.knifeContainer.getWidth() * 0.5f;
                float pivotY = mBinding.knifeGame.knifeContainer.getHeight() * 0.5f;
                ImageView knifeImg = new ImageView(getContext());
                knifeImg.setImageResource(R.mipmap.img_knife_e);
                FrameLayout.LayoutParams knifeParams = new FrameLayout.LayoutParams(mBinding.knifeGame.ivKnife.getWidth(), mBinding.knifeGame.ivKnife.getHeight());
                knifeImg.setX(pivotX - knifeParams.width * 0.5f);
                knifeImg.setY(mBinding.knifeGame.ivKnife.getY() - knifeParams.height * 0.5f);
                float radius = mBinding.knifeGame.ivMood.getWidth() * 0.3f + knifeParams.height * 0.5f;
                addTempKnifeToMood(angle, knifeImg, pivotX, radius, knifeParams, pivotY);

            }

            // One full turn per cycle; the sign sets the direction.
            int tartetValue = reverse ? -360 : 360;

            mRotationAnimator = ObjectAnimator.ofFloat(mBinding.knifeGame.knifeContainer, View.ROTATION, 0, tartetValue);
            // The spin gets faster with level: 3000 ms per turn at level 0, 2200 ms at level 4.
            mRotationAnimator.setDuration(3000 - currentLevel * 200);
            mRotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mRotationAnimator.setInterpolator(KnifeInterpolatorTable.createInterpolator(mConfig.interpolatorName));
            mRotationAnimator.start();
            currentLevelKnifeLeft -= mConfig.angles.length;
        } catch (Exception ignored) {
        }
    }

    /**
     * Adds a flying knife at the launcher position and jolts the container 2 dp. The knife reaches
     * the ring in 50 ms, and at that moment the container angle decides a stick or a miss.
     * Meanwhile the launcher knife drops off-screen and slides back up after a 100 ms delay.
     */
    private void cutKnife(View view) {
        // Drops taps mid-throw, when no knives are left, or when the spin is stopped between
        // levels or after a miss.
        if (cutKnifeRunning || currentLevelKnifeLeft <= 0 || !mRotationAnimator.isRunning()) return;

        cutKnifeRunning = true;
        float pivotX = mBinding.knifeGame.knifeContainer.getWidth() * 0.5f;
        float pivotY = mBinding.knifeGame.knifeContainer.getHeight() * 0.5f;
        ImageView knifeImg = new ImageView(getContext());
        knifeImg.setImageResource(R.mipmap.img_knife_e);
        FrameLayout.LayoutParams knifeParams = new FrameLayout.LayoutParams(mBinding.knifeGame.ivKnife.getWidth(), mBinding.knifeGame.ivKnife.getHeight());
        mBinding.knifeGame.rootView.addView(knifeImg, 0, knifeParams);

        knifeImg.setX(pivotX - knifeParams.width * 0.5f);
        knifeImg.setY(mBinding.knifeGame.ivKnife.getY() - knifeParams.height * 0.5f);

        ObjectAnimator t = ObjectAnimator.ofFloat(mBinding.knifeGame.knifeContainer, View.TRANSLATION_Y, 0, -DeviceUtils.dpToPx(2), 0);
        t.setDuration(50);
        t.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mSoundPool != null) {
                    startSoundPool(1);
                }
            }
        });
        t.setStartDelay(50);
        // CycleInterpolator(8) makes the 0 → −2 dp → 0 path shake eight times within the 50 ms.
        t.setInterpolator(new CycleInterpolator(8));
        t.start();

        float circleR = mBinding.knifeGame.ivMood.getWidth() * 0.3f + knifeParams.height * 0.5f; //圆环半径
        // angle one knife blade occupies on the ring
        float circle = 360 / ((int) (2 * Math.PI * circleR / mBinding.knifeGame.ivKnife.getWidth()));

        knifeImg.animate().translationY(pivotY + circleR)
                .setDuration(50)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The rotation is sampled at the moment of landing, in (−360, 360) because
                        // of the 0 to ±360 animator.
                        float currentRotation = mBinding.knifeGame.knifeContainer.getRotation();

                        // Wraps near a full turn. Spinning forward, 358 + 5 = 363 > 360, so 358
                        // becomes −2; isCutSuccess maps both forms to the same place.
                        if (reverse) {
                            if (currentRotation - circle < -360) {
                                currentRotation += 360;
                            }
                        } else {
                            if (currentRotation + circle > 360) {
                                currentRotation -= 360;
                            }
                        }
                        if (isCutSuccess(currentRotation, circle)) {
                            // The knife moves from the root into the spinning container and its
                            // angle is recorded, so later throws collide with it.
                            mBinding.knifeGame.rootView.removeView(knifeImg);
                            addTempKnifeToMood(currentRotation, knifeImg, pivotX, circleR, knifeParams,
                                    pivotY);

                            if (mBinding.knifeGame.ivApple.getVisibility() == View.VISIBLE) {
                                // The apple counts as hit when the container angle mod 360 is
                                // within 10° of 180, e.g. rotation −185 gives 185, an offset of 5,
                                // so it is a hit. The apple is visible only when a bonus exists,
                                // so the reward is non-null here.
                                float angle = Math.abs(mBinding.knifeGame.knifeContainer.getRotation()) % 360;
                                float offset = Math.abs(angle - 180);
                                if (offset < 10) {
                                    mBinding.knifeGame.ivApple.setVisibility(View.GONE);
                                    mBinding.knifeGame.tvMoney.setVisibility(View.VISIBLE);
                                    mKnifeMoneyAnimHelper.startFlyAnimation(mBinding.knifeGame.ivApple.getX(), mBinding.knifeGame.ivApple.getY() + mBinding.knifeGame.ivMood.getHeight(), mCurrentLevelMoneyReward.getValue(), null);
                                }
                            }

                            // The next flag is the one after the knives already thrown: with 6
                            // flags and 6 left the index is 0, and with 5 left it is 1.
                            int index = mKnifeUsed.size() - currentLevelKnifeLeft;
                            mKnifeUsed.get(index).enabled = true;
                            mAdapter.notifyItemChanged(index);

                            currentLevelKnifeLeft--;
                            successKnifeCount++;
                            if (currentLevelKnifeLeft == 0) {
                                currentLevelSuccess();
                            }
                            cutKnifeRunning = false;
                        } else {
                            // On a miss the spin stops and the knife tumbles off the bottom in 200
                            // ms before the fail handling runs, so the dialog follows the
                            // animation.
                            mRotationAnimator.cancel();
                            int failAnimTime = 200;
                            knifeImg.animate().alpha(0).rotation(360).translationX(-knifeImg.getX() * 0.05f)
                                    .translationY(mBinding.knifeGame.rootView.getHeight()).setDuration(failAnimTime).setInterpolator(new DecelerateInterpolator())
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            mBinding.knifeGame.rootView.removeView(knifeImg);
                                            currentLevelFail();
                                        }
                                    }).start();
                            if (mSoundPool != null) {
                                startSoundPool(2);
                            }
                        }

                    }
                }).start();

        // Pushes the launcher knife below the screen so it can slide back up as the next knife.
        float knifeTranslationY = mBinding.knifeGame.rootView.getHeight() - mBinding.knifeGame.ivKnife.getY();
        mBinding.knifeGame.ivKnife.setTranslationY(knifeTranslationY);
        mBinding.knifeGame.ivKnife.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).setListener(new
                AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mRotationAnimator.resume();
                    }
                }).setStartDelay(100).setDuration(50).start();
    }

    // a knife hits an existing one when their angles are closer than one blade width
    private boolean isCutSuccess(float currentRotation, float circle) {
        if (mKnifeAngleInMood.isEmpty()) return true;
        for (Float angle : mKnifeAngleInMood) {
            // Adding 360 then taking % 360 maps values in (−360, 360) to [0, 360), e.g. −5 becomes
            // 355.
            float offset = Math.abs((angle + 360) % 360 - (currentRotation + 360) % 360);
            // 355 and 3 lie 8 degrees apart across zero.
            offset = Math.min(offset, 360 - offset);
            // A gap at or under one blade width is a collision, so the throw fails.
            if (offset <= circle)
                return false;
        }
        return true;
    }

    /**
     * After three revivals the run ends straight in the reward dialog. Otherwise a fail event
     * fires and, 200 ms later, the fail dialog shows the knives landed, the level, and any
     * fly-animator money not yet banked. A revival replays the same level with the same config;
     * declining on level 0 pays nothing, while declining later pays the cleared levels.
     */
    private void currentLevelFail() {
        if (revivalCount >= 3) {
            showRewardDialog();
        } else {
            EventBus.getDefault().post(new GameFailEvent());
            mHandler.postDelayed(() -> {
                KnifeFailDialog dialog = KnifeFailDialog.create(getFragmentManager());
                dialog.setData(successKnifeCount, currentLevel, mKnifeMoneyAnimHelper.getRewardTotal() - rewardMoney);
                dialog.setOnDisMissListener(dialog1 -> {
                    if (dialog.isRevival()) {
                        revivalCount++;
                        mRotationAnimator.cancel();
                        resetCurrentGamePage(true);
                        EventBus.getDefault().post(new GamePlayEvent());
                    } else {
                        if (currentLevel == 0) {
                            returnToFirst();
                        } else {
                            showRewardDialog();
                        }

                    }
                });
                dialog.show();
            }, 200);

        }
        // Cleared right away, although the dialog appears later; the stopped spin still blocks
        // taps.
        cutKnifeRunning = false;
    }

    private void allGameComplete() {
        showRewardDialog();

        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_level_five_success");
    }

    private void currentLevelSuccess() {
        // Coins are banked per cleared level, so a miss later keeps them.
        rewardCoin += KnifeConfig.getInstance().getCoinReward(currentLevel);
        // The bonus is banked once its apple was hit. The fly animator's total catches up only
        // after its kites land, which may be after this level ends.
        if (mCurrentLevelMoneyReward != null) {
            if (mBinding.knifeGame.ivApple.getVisibility() != View.VISIBLE) {
                rewardMoney = (float) MathUtils.roundToPlaces(rewardMoney + mCurrentLevelMoneyReward.getValue(), 4);
            }
            mCurrentLevelMoneyReward = null;
        }
        Glide.with(getContext()).load(KnifeInterpolatorTable.levelIconIds[currentLevel]).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves Glide's normal failure handling in place.
                return false;
            }

            // An animated WebP level icon plays once instead of looping; a still image (the
            // placeholder art) decodes as a plain drawable and is shown as it is.
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (resource instanceof WebpDrawable) {
                    ((WebpDrawable) resource).setLoopCount(1);
                }
                return false;
            }
        }).into(mBinding.knifeGame.ivAnim);
        // Hides the target, stops the spin and drops the stuck knives while the level icon plays.
        mBinding.knifeGame.ivMood.setVisibility(View.INVISIBLE);
        mRotationAnimator.cancel();
        for (View view : tempKnifeView) {
            mBinding.knifeGame.knifeContainer.removeView(view);
        }
        tempKnifeView.clear();

        // Waits 1.2 s for the icon. Level index 4, the fifth level, ends the run; otherwise the
        // next level is built, with its dots and bonus.
        mBinding.knifeGame.ivMood.postDelayed(() -> {
            if (currentLevel == 4) {
                allGameComplete();
            } else {
                currentLevel++;
                mBinding.knifeGame.tvLevel.setText(getString(R.string.knife_level, currentLevel + 1));

                resetCurrentGamePage();
                KnifeInterpolatorTable.sendLevelShowEvent(currentLevel);
                Logger2.logDebug(TAG, "rewardCoin:" + rewardCoin + ",rewardMoney:" + rewardMoney);
            }
        }, 1200);
    }

    /**
     * Creates a pool of up to five streams routed like music, using the builder on Lollipop and
     * later and the older constructor before it, then loads the two cut clips.
     */
    private void initSoundPool() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSoundPool = new SoundPool.Builder().setMaxStreams(5).setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build()).build();
        } else {
            mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        }
        SparseIntArray soundPoolMap = new SparseIntArray();
        soundPoolMap.put(1, mSoundPool.load(getApplicationContext(), R.raw.knife_cut_in, 1));
        soundPoolMap.put(2, mSoundPool.load(getApplicationContext(), R.raw.knife_cut_out, 1));
    }

    /**
     * Plays sample m at full volume on both channels, with no loop and normal rate, only when
     * sound is enabled.
     */
    private void startSoundPool(final int m) {
        if (SoundSettings.getInstance().isSoundEnabled()) {
            if (mSoundPool != null) {
                mSoundPool.play(m, 1, 1, 1, 0, 1f);
            }
        }
    }

    private void offOrOnMusic() {

    }
}
