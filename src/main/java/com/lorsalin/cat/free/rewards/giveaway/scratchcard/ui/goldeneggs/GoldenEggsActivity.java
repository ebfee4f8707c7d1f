/*
 * Runs a nine-egg grid game in which each tap spends one free chance, opens an egg and grants its
 * reward once the reveal animation ends. When no chances remain, a rewarded video restores three,
 * or closing the screen reveals every egg without rewards. Opening all nine starts a freeze
 * period, shown by a waiting overlay with a countdown that a rewarded video can halve. The eggs
 * list, openCount and the running flag are shared between the activity and its view holders. The
 * free count, halving count, chance time and freeze limit in GoldenEggConfig decide which view is
 * shown.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.goldeneggs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.api.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.CommonNetworkDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.recyclerview.BaseQuickViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinsConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.GoldenEggConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.KnifeConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityGoldenEggsBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.HolderGoldenEggsBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutGoldenEggsGuideBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutGoldenEggsWaitingBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.service.AppJobService;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.thinking.StatisticsTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.animation.GuideEffect;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common.LuckyGameStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CoinAnimator;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.FloatRewardGuideDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.RewardAnimationController;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.RewardListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.widget.PendantView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.AnimatorUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DeviceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.EventUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.MathUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.SvgaUtils;
import com.solo.lib.AdManager;
import com.solo.lib.ClickListenerWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * 黄金碎蛋
 */
public class GoldenEggsActivity extends BaseActivity<ActivityGoldenEggsBinding> implements BaseQuickAdapter.OnItemClickListener, RewardListener {

    /**
     * Adapter over mGoldenEggs; each cell is an EggViewHolder, which reads and changes the shared
     * activity state.
     */
    private EggAdapter mAdapter;

    /**
     * Waiting overlay for the freeze period; inflated on first use and kept, then attached to or
     * removed from waitingParent. A non-null binding with a parent means the freeze view is
     * showing.
     */
    private LayoutGoldenEggsWaitingBinding mWaitingBinding;

    private CoinAnimator mCoinAnimHelper;

    private RewardAnimationController mMoneyAnimHelper;

    /**
     * Number of eggs marked opened in the current grid. Reaching 9, from taps or from the
     * reveal-all path, starts a new freeze.
     */
    private int openCount;
    /**
     * True from the moment an egg is tapped until its reward animation ends. onItemClick ignores
     * taps while it is set, so only one egg opens at a time.
     */
    private boolean running;
    private Handler mHandler = new Handler();
    /**
     * Formats a remaining duration as digits; onCreate sets its time zone to UTC so a millisecond
     * count prints as elapsed time instead of a local clock time.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    /**
     * Reused Date that holds the remaining milliseconds for formatting on each tick.
     */
    private Date mDate = new Date();
    /**
     * Countdown tick that reposts itself every second while the freeze lasts. Remaining time is
     * chanceTime + freezeLimit − now; for example, a chance time of 10:00:00, a 2 h limit and a
     * current time of 11:30:00 leave 30 min, which shows as 0 0 : 3 0 : 0 0. When the time runs
     * out it clears the saved eggs and switches to the content view.
     */
    private Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            long remain = GoldenEggConfig.getInstance().getChanceTime() + GoldenEggConfig.getInstance().getFreezeTimeLimit() - TimeManager.getInstance().getCurrentTime();
            if (remain > 0) {
                try {
                    mDate.setTime(remain);
                    String format = mSimpleDateFormat.format(mDate);
                    // Splitting "HH:mm:ss" on ':' gives three two-character parts, one per pair of
                    // digit views.
                    String[] split = format.split(":");
                    mWaitingBinding.tvHourOne.setText(String.valueOf(split[0].charAt(0)));
                    mWaitingBinding.tvHourTwo.setText(String.valueOf(split[0].charAt(1)));
                    mWaitingBinding.tvMinOne.setText(String.valueOf(split[1].charAt(0)));
                    mWaitingBinding.tvMinTwo.setText(String.valueOf(split[1].charAt(1)));
                    mWaitingBinding.tvSecOne.setText(String.valueOf(split[2].charAt(0)));
                    mWaitingBinding.tvSecTwo.setText(String.valueOf(split[2].charAt(1)));
                } catch (Exception e) {
                }
                // Reschedules even when formatting threw, so the countdown keeps ticking.
                mHandler.postDelayed(this, 1000);
            } else {
                // Freeze over: cancels the scheduled job and clears the stored eggs, so
                // setUpContentView builds a fresh set.
                AppJobService.cancelJob(4100);
                GoldenEggConfig.getInstance().setOpenedEggs(null);
                setUpContentView();
            }
        }
    };

    /**
     * The nine eggs behind the grid. It is the list passed to the adapter and to setOpenedEggs,
     * and view holders change its items (opened, value, type) in place.
     */
    private ArrayList<GoldenEgg> mGoldenEggs;

    /**
     * Endless pulse on the waiting overlay's button; cancelled in onDestroy and before each
     * restart.
     */
    private ValueAnimator mHeartAnim;

    /**
     * First-run guide overlay; non-null only between checkAddFirstGuide and the end of its
     * fade-out in removeFirstGuide.
     */
    private LayoutGoldenEggsGuideBinding mLayoutGoldenEggsGuideBinding;

    /**
     * Pulse effect on the video button, created lazily the first time an egg is tapped with no
     * chances left.
     */
    private GuideEffect mFunctionGuideEffect;

    /**
     * Pendant view attached to this activity in onCreate.
     */
    private PendantView mPendantView;

    @Override
    protected int getContentView() {
        return R.layout.activity_golden_eggs;
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the grid and its listeners, then shows either the freeze view over nine blank eggs or
     * the playable grid. It adds the first-run guide last, after the grid has data.
     */
    @Override
    protected void initView() {
        mCoinAnimHelper = new CoinAnimator(this, mBinding.contentMain);
        mMoneyAnimHelper = new RewardAnimationController(this, mBinding.contentMain);
        mAdapter = new EggAdapter(null);
        // Three columns with nine eggs give a 3x3 grid. Each cell's height is set to a third of
        // the grid's height in onCreateDefViewHolder.
        mBinding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter.bindToRecyclerView(mBinding.recycler);
        mBinding.titleLayout.ivClose.setVisibility(View.VISIBLE);
        mBinding.titleLayout.ivClose.setOnClickListener(ClickListenerWrapper.wrap(this::clickClose));
        mBinding.btnFree.setOnClickListener(ClickListenerWrapper.wrap(this::clickGetFreeCount));
        mBinding.tvNoThanks.setOnClickListener(ClickListenerWrapper.wrap(this::clickClose));
        mBinding.tvNoThanks.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvNoThanks.getPaint().setAntiAlias(true);

        // centre the 3x3 grid horizontally using square cells sized from the grid height
        mBinding.recycler.post(() -> {
            // Posted so the grid has been measured. With a grid height of 900 and a screen width
            // of 1080, each cell is 300, the leftover is 180 and each side gets 90 of padding. A
            // grid wider than the screen leaves padding unset.
            int itemWidth = mBinding.recycler.getHeight() / 3;
            int leftOver = DeviceUtils.getScreenWidth(getApplicationContext()) - itemWidth * 3;
            int padding = leftOver / 2;
            if (padding > 0) {
                mBinding.recycler.setPadding(padding, 0, padding, 0);
            }
        });

        mAdapter.setOnItemClickListener(this);

        // Entering with no chances left starts a new freeze at once: the chance time is set to
        // now, so the check below sees the freeze as active.
        if (GoldenEggConfig.getInstance().getFreeCount() <= 0) {
            resetDataAndFreeze(false);
        }

        // The freeze is active while the time since the recorded chance time is below the limit.
        if (TimeManager.getInstance().getCurrentTime() - GoldenEggConfig.getInstance().getChanceTime()
                < GoldenEggConfig.getInstance().getFreezeTimeLimit()) {
            setUpFreezeTimeView();

            // The freeze view covers the grid, so nine blank eggs are shown instead of loading
            // saved ones.
            createEmptyData();
            mAdapter.setNewData(mGoldenEggs);
        } else {
            setUpContentView();
            mAdapter.setNewData(mGoldenEggs);
        }

        // Adds the guide only after the grid has data, because the guide animates the holder at
        // position 2.
        checkAddFirstGuide();

        mBinding.titleLayout.redTips.setVisibility(View.GONE);
    }

    /**
     * Shows the guide once, below the free-count text and centred at 80% of the parent's width.
     * The egg at layout position 2 plays a looping axe animation until the first tap.
     */
    private void checkAddFirstGuide() {
        if (GoldenEggConfig.getInstance().isFirstGuide()) {
            try {
                mLayoutGoldenEggsGuideBinding = LayoutGoldenEggsGuideBinding.inflate(getLayoutInflater());
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams
                        (0, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topToBottom = mBinding.tvFreeCount.getId();
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.matchConstraintPercentWidth = 0.8f;
                mBinding.contentMain.addView(mLayoutGoldenEggsGuideBinding.getRoot(), layoutParams);

                // Delayed so the RecyclerView has laid out its holders before one is looked up by
                // position.
                mBinding.recycler.postDelayed(() -> ((EggViewHolder) mBinding.recycler.findViewHolderForLayoutPosition(2)).startAxeAnim(), 100);
            } catch (Exception ignored) {
            }
            // Marked done even if inflation threw, so the guide is tried only once.
            GoldenEggConfig.getInstance().markFirstGuideDone();
        }
    }

    /**
     * Called two seconds after the last reveal from openAllEggs finishes. It resets the config
     * without rebuilding the list, so the revealed rewards stay visible under the waiting overlay.
     */
    private void autoOpenAllComplete() {
        resetDataAndFreeze(false);
        setUpFreezeTimeView();
    }

    /**
     * Close has three outcomes. During a freeze it leaves. With no chances left it reveals every
     * egg, which leads to a new freeze instead of leaving. Otherwise it stores the partly opened
     * grid and leaves.
     */
    private void clickClose(View view) {
        if (mWaitingBinding != null && mWaitingBinding.getRoot().getParent() != null) {
            onBackPressedSupport();
            return;
        }
        if (GoldenEggConfig.getInstance().getFreeCount() <= 0) {
            openAllEggs();
        } else {
            // Storing the grid lets loadData restore the same eggs and openCount on the next
            // visit.
            GoldenEggConfig.getInstance().setOpenedEggs(mGoldenEggs);
            onBackPressedSupport();
        }
    }


    /**
     * During a freeze, plays a rewarded video that halves the remaining wait. It needs a network
     * connection and at least one halving left. The button stays disabled, with a spinner, until
     * the ad reports loaded, shown, closed or failed.
     */
    private void clickHalfTime(View view) {
        if (!ApiClient.isNetworkAvailable(getApplicationContext())) {
            onNetWorkError();
            return;
        }
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "lucky_egg_halvevideo_click");
        if (GoldenEggConfig.getInstance().getHalfTimeUsedCount() <= 0) {
            Toast.makeText(MoneyApplication.getAppContext(), R.string.golden_eggs_no_halving, Toast.LENGTH_SHORT).show();
            return;
        }
        mWaitingBinding.tvFreeLeft.setVisibility(View.INVISIBLE);
        mWaitingBinding.avi.show();
        mWaitingBinding.avi.setVisibility(View.VISIBLE);
        mWaitingBinding.btnFree.setEnabled(false);
        AdCacheManager.getInstance()
                .showRewardedAd(this, new AdListener() {
                    @Override
                    public void onAdImpression() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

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
                        StatisticalManager.getInstance().sendDefaultEvent(getApplicationContext(), "egg_ad_rv_loadrequest");
                        mWaitingBinding.btnFree.setEnabled(true);
                        mWaitingBinding.avi.setVisibility(View.GONE);
                        mWaitingBinding.avi.hide();
                        mWaitingBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onRewarded() {
                        super.onRewarded();
                        // Only a completed reward changes the wait; closing the ad early just
                        // restores the button.
                        reduceHalfFreezeTime();
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "lucky_egg_halvevideo_success");
                    }

                    @Override
                    public void onAdShown() {
                        StatisticalManager.getInstance().sendDefaultEvent(getApplicationContext(), "egg_ad_rv_show");
                        mWaitingBinding.btnFree.setEnabled(true);
                        mWaitingBinding.avi.setVisibility(View.GONE);
                        mWaitingBinding.avi.hide();
                        mWaitingBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Moves the chance time back by half the remaining wait, which halves what is left. Example:
     * chance time T, a 4 h limit and 2 h remaining give a new chance time of T − 1 h, so 1 h
     * remains. The halving count goes down by one even when no time remained, and the button is
     * hidden at zero.
     */
    private void reduceHalfFreezeTime() {
        long lockTime = GoldenEggConfig.getInstance().getChanceTime();
        long remain = GoldenEggConfig.getInstance().getChanceTime() + GoldenEggConfig.getInstance().getFreezeTimeLimit() - TimeManager.getInstance().getCurrentTime();
        if (remain > 0) {
            GoldenEggConfig.getInstance().recordChanceTime(lockTime - remain / 2);
        }
        GoldenEggConfig.getInstance().setHalfTimeUsedCount(GoldenEggConfig.getInstance().getHalfTimeUsedCount() - 1);
        updateAdFree();
    }

    /**
     * Shown when no chances remain; plays a rewarded video whose reward restores the free chances.
     * Button and spinner states are handled the same way as in clickHalfTime.
     */
    private void clickGetFreeCount(View v) {
        if (!ApiClient.isNetworkAvailable(getApplicationContext())) {
            onNetWorkError();
            return;
        }
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "lucky_egg_video_click");
        mBinding.tvFreeLeft.setVisibility(View.INVISIBLE);
        mBinding.avi.show();
        mBinding.avi.setVisibility(View.VISIBLE);
        mBinding.btnFree.setEnabled(false);
        AdCacheManager.getInstance()
                .showRewardedAd(this, new AdListener() {
                    @Override
                    public void onAdImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdLoadFailed() {
                        mBinding.btnFree.setEnabled(true);
                        mBinding.avi.setVisibility(View.GONE);
                        mBinding.avi.hide();
                        mBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdClosed() {
                        mBinding.btnFree.setEnabled(true);
                        mBinding.avi.setVisibility(View.GONE);
                        mBinding.avi.hide();
                        mBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdLoaded() {
                        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "egg_ad_rv_loadrequest");
                        mBinding.btnFree.setEnabled(true);
                        mBinding.avi.setVisibility(View.GONE);
                        mBinding.avi.hide();
                        mBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onRewarded() {
                        super.onRewarded();
                        addFreeCount();
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "lucky_egg_video_success");
                    }

                    @Override
                    public void onAdShown() {
                        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "egg_ad_rv_show");
                        mBinding.btnFree.setEnabled(true);
                        mBinding.avi.setVisibility(View.GONE);
                        mBinding.avi.hide();
                        mBinding.tvFreeLeft.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Sets the free count to 3 rather than adding to it. updateFreeCount then hides the video
     * button and "no thanks" link so eggs can be tapped again. After a 3 s delay the label counts
     * up from 0 to 3 over one second.
     */
    private void addFreeCount() {
        GoldenEggConfig.getInstance().setFreeCount(3);
        updateFreeCount();
        Toast.makeText(MoneyApplication.getAppContext(), R.string.golden_eggs_free_added, Toast.LENGTH_SHORT).show();
        ValueAnimator animator = ValueAnimator.ofInt(0, 3).setDuration(1_000);
        animator.addUpdateListener(animation -> {
            int leftCount = (int) animation.getAnimatedValue();
            // Values 0 and 1 use the singular string; 2 and 3 use the plural.
            if (leftCount <= 1) {
                mBinding.tvFreeCount.setText(getString(R.string.golden_eggs_free_left_one, leftCount));
            } else {
                mBinding.tvFreeCount.setText(getString(R.string.golden_eggs_free_left_many, leftCount));
            }
        });
        animator.setStartDelay(3_000);
        animator.start();
    }

    private void onNetWorkError() {
        CommonNetworkDialog.create(getSupportFragmentManager()).show();
    }

    /**
     * Public helper that plays the coin-flight animation on contentMain with the third flag set to
     * true; its end listener adds nothing to the default.
     */
    public void isDoubleRewardCoin(int coinCount, String source) {
        mCoinAnimHelper.flyCoins(coinCount, source, true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    /**
     * Money counterpart of isDoubleRewardCoin, through mMoneyAnimHelper with the same flag.
     */
    public void isDoubleRewardMoney(float money, String source) {
        mMoneyAnimHelper.playRewardAnimation(money, source, true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        systemBar();
        // Must be set before the first timer tick, or the countdown would be shifted by the
        // device's UTC offset.
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "lucky_egg_show");
        mPendantView = new PendantView(this);
        mPendantView.attachToActivity(this);
    }

    /**
     * Restores the stored grid and counts its opened eggs. If nothing is stored, it builds nine
     * new eggs: one empty, then two each of types 1, 4, 3 and 2, and shuffles them. openCount
     * starts at 0 only on the fresh path.
     */
    private void loadData() {
        mGoldenEggs = GoldenEggConfig.getInstance().getOpenedEggs();
        if (mGoldenEggs == null || mGoldenEggs.size() <= 0) {
            mGoldenEggs = new ArrayList<>();
            // The single empty egg (type 0) has an empty value and grants nothing but an ad
            // trigger.
            mGoldenEggs.add(new GoldenEgg("", 0));
            for (int i = 0; i < 2; i++) {
                mGoldenEggs.add(new GoldenEgg(String.valueOf(GoldenEggConfig.getInstance().randomSmallReward(i)), 1));
            }
            for (int i = 0; i < 2; i++) {
                mGoldenEggs.add(new GoldenEgg(String.valueOf(GoldenEggConfig.getInstance().randomCoinReward(i)), 4));
            }
            for (int i = 0; i < 2; i++) {
                mGoldenEggs.add(new GoldenEgg(String.valueOf(GoldenEggConfig.getInstance().randomCountReward(i)), 3));
            }
            for (int i = 0; i < 2; i++) {
                // The money value is scaled by the dollar multiple and rounded to 3 places. For
                // example, a draw of 0.0004 with a multiple of 1 rounds to 0. A zero in the second
                // slot stays a money egg, and tapToOpenEgg converts it when opened.
                float moneyF = (float) MathUtils.roundToPlaces(GoldenEggConfig.getInstance().randomMoneyReward(i) * AppSettings.getDollarRewardMultiple(), 3);
                // a zero money reward in the first slot becomes half a coin reward instead
                if (moneyF == 0 && i == 0) {
                    mGoldenEggs.add(new GoldenEgg(String.valueOf(GoldenEggConfig.getInstance().randomSmallReward(i) / 2), 1));
                } else {
                    mGoldenEggs.add(new GoldenEgg(FormatUtils.formatDecimal(moneyF), 2));
                }
            }
            Collections.shuffle(mGoldenEggs);
            openCount = 0;
        } else {
            for (GoldenEgg mGoldenEgg : mGoldenEggs) {
                if (mGoldenEgg.opened) {
                    openCount++;
                }
            }
        }

    }

    /**
     * Reveals each of the nine cells that has a holder at its layout position. revealEgg grants no
     * reward and spends no chance, and each finished reveal raises openCount toward 9.
     */
    private void openAllEggs() {
        for (int i = 0; i < 9; i++) {
            EggViewHolder viewHolder = (EggViewHolder) mBinding.recycler.findViewHolderForLayoutPosition(i);
            if (viewHolder != null) {
                viewHolder.revealEgg();
            }
        }
    }

    /**
     * Inflates the waiting overlay once, with its halving button and pulse. It attaches the
     * overlay only if it is not already attached, so the "waiting shown" event fires once per
     * attach. It then starts the countdown and hides the grid's free-count controls.
     */
    private void setUpFreezeTimeView() {
        if (mWaitingBinding == null) {
            mWaitingBinding = LayoutGoldenEggsWaitingBinding.inflate(getLayoutInflater());
            mWaitingBinding.btnFree.setOnClickListener(ClickListenerWrapper.wrap(this::clickHalfTime));
            mWaitingBinding.ivHeader.setVisibility(View.VISIBLE);
            // Setting a listener, even null, makes these views clickable, so touches on them are
            // consumed there.
            mWaitingBinding.conTime.setOnClickListener(null);
            mWaitingBinding.conLock.setOnClickListener(null);
            startBtnAnim();
        }
        if (mWaitingBinding.getRoot().getParent() == null) {
            mBinding.waitingParent.addView(mWaitingBinding.getRoot());
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "lucky_egg_waiting_show");
        }

        startTimer();
        mBinding.tvNoThanks.setVisibility(View.INVISIBLE);
        mBinding.btnFree.setVisibility(View.INVISIBLE);
        mBinding.tvFreeCount.setVisibility(View.INVISIBLE);
    }

    /**
     * Leaves the freeze state. It stops the countdown, loads or builds the eggs, refreshes the
     * chance controls, detaches the waiting overlay and gives the adapter the new list. The two
     * alarm values are cleared first.
     */
    private void setUpContentView() {
        GoldenEggConfig.getInstance().setTimeLimitAlarmHome(0);
        GoldenEggConfig.getInstance().setTimeLimitAlarmProfile(0);
        cancelTimer();
        loadData();
        updateFreeCount();
        mBinding.waitingParent.removeAllViews();
        mAdapter.setNewData(mGoldenEggs);
        mBinding.tvFreeCount.setVisibility(View.VISIBLE);
    }

    /**
     * Removing pending ticks first keeps a single tick chain running. The first tick runs at once,
     * so digits appear without waiting a second.
     */
    private void startTimer() {
        mHandler.removeCallbacks(mTimerRunnable);
        mHandler.post(mTimerRunnable);
    }

    private void cancelTimer() {
        mHandler.removeCallbacks(mTimerRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a plain string event on the default EventBus; the heart pulse is cancelled so it
        // stops touching the overlay.
        EventBus.getDefault().post("EVENT_REFRESH_TIPS");
        AnimatorUtils.cancelAnimator(mHeartAnim);
    }

    /**
     * Ignores taps while an egg is opening. With the video button visible (no chances left), it
     * pulses that button instead of opening. Otherwise it records the play, removes the first-run
     * guide and opens the tapped egg.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (running) {
            return;
        }
        if (mBinding.btnFree.getVisibility() == View.VISIBLE) {
            if (mFunctionGuideEffect == null) {
                mFunctionGuideEffect = GuideEffect.of(mBinding.btnFree, null);
                mFunctionGuideEffect.setDuration(1000L);
            }
            if (!mFunctionGuideEffect.isRunning()) {
                mFunctionGuideEffect.start();
            }
            return;
        }
        // These counters and events are recorded on each egg opened, not on taps that only pulse
        // the video button above.
        GoldenEggConfig.getInstance().incrementTurntableCount();
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "lucky_egg_click");
        EventUtils.recordPlay("lucky_eggs");
        DailyCoinsConfig.getInstance().advanceProgress(5);
        removeFirstGuide();
        // Null when the cell is not laid out; the tap then opens nothing, although the counters
        // above have already been recorded.
        EggViewHolder viewHolder = (EggViewHolder) mBinding.recycler.findViewHolderForLayoutPosition(position);
        if (viewHolder != null) {
            viewHolder.tapToOpenEgg();
        }
    }

    /**
     * Fades the guide out and removes it at the end of the fade. It also puts the closed image
     * back on cell 2 to stop the looping axe animation. Any exception, such as no holder at
     * position 2, is ignored.
     */
    private void removeFirstGuide() {
        try {
            if (mLayoutGoldenEggsGuideBinding != null) {
                mLayoutGoldenEggsGuideBinding.getRoot().animate().alpha(0)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                mBinding.contentMain.removeView(mLayoutGoldenEggsGuideBinding.getRoot());
                                mLayoutGoldenEggsGuideBinding = null;
                            }
                        }).start();
                ((EggViewHolder) mBinding.recycler.findViewHolderForLayoutPosition(2)).resetEggImage();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Starts a new round's freeze: three free chances, three halvings, a new freeze limit, a
     * chance time of now and no stored eggs. With showAnim true the grid is replaced by nine blank
     * eggs; with false the current eggs stay on screen.
     */
    private void resetDataAndFreeze(boolean showAnim) {
        GoldenEggConfig.getInstance().setFreeCount(3);
        GoldenEggConfig.getInstance().setHalfTimeUsedCount(3);
        GoldenEggConfig.getInstance().updateFreezeTimeLimit();
        GoldenEggConfig.getInstance().recordChanceTime(TimeManager.getInstance().getCurrentTime());
        GoldenEggConfig.getInstance().setOpenedEggs(null);
        if (showAnim) {
            createEmptyData();
            mAdapter.setNewData(mGoldenEggs);
        }
    }

    /**
     * Nine unopened empty eggs used as the grid's backdrop during a freeze; openCount is reset
     * with them.
     */
    private void createEmptyData() {
        openCount = 0;
        mGoldenEggs = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            mGoldenEggs.add(new GoldenEgg("", 0));
        }
    }

    /**
     * Does nothing before the waiting overlay exists. INVISIBLE keeps the halving button's space
     * in the layout.
     */
    private void updateAdFree() {
        if (mWaitingBinding == null) {
            return;
        }
        if (GoldenEggConfig.getInstance().getHalfTimeUsedCount() <= 0) {
            mWaitingBinding.btnFree.setVisibility(View.INVISIBLE);
        } else {
            mWaitingBinding.btnFree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * At zero chances it shows the video button and "no thanks" link, which also makes onItemClick
     * pulse instead of opening. The label uses the singular string for 0 or 1.
     */
    private void updateFreeCount() {
        int freeCount = GoldenEggConfig.getInstance().getFreeCount();
        if (freeCount <= 0) {
            mBinding.btnFree.setVisibility(View.VISIBLE);
            mBinding.tvNoThanks.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnFree.setVisibility(View.INVISIBLE);
            mBinding.tvNoThanks.setVisibility(View.INVISIBLE);
        }
        if (freeCount <= 1) {
            mBinding.tvFreeCount.setText(getString(R.string.golden_eggs_free_left_one, freeCount));
        } else {
            mBinding.tvFreeCount.setText(getString(R.string.golden_eggs_free_left_many, freeCount));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateFreeCount();
        updateAdFree();
        // Restarts the countdown only while the waiting overlay is attached; onPause stops it.
        if (mWaitingBinding != null && mWaitingBinding.getRoot().getParent() != null) {
            startTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelTimer();
    }

    /**
     * RewardListener implementation: money and coin rewards play their animations on contentMain,
     * and grantReward calls these for type 2 and type 1 eggs.
     */
    @Override
    public void onRewardMoney(float money, String from) {
        mMoneyAnimHelper.giveReward(money, from, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }


    @Override
    public void onRewardCoin(int count, String from) {
        mCoinAnimHelper.giveCoins(count, from, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    @Override
    public void spendCoin(int count, String from) {
        // Coin spend and return go straight to mCoinAnimHelper with no end callback.
        mCoinAnimHelper.deductCoins(count, from);
    }

    @Override
    public void returnCoin(int count) {
        mCoinAnimHelper.addCoins(count);
    }

    /**
     * Pulses the halving button's scale 1 → 1.1 → 1 once per second. A repeat count of −1 repeats
     * without end until cancelAnimator is called. Any running pulse is cancelled first so restarts
     * don't stack.
     */
    public void startBtnAnim() {
        AnimatorUtils.cancelAnimator(mHeartAnim);
        mHeartAnim = ValueAnimator.ofFloat(1f, 1.1f, 1f);
        mHeartAnim.setDuration(1000);
        mHeartAnim.setRepeatCount(-1);
        mHeartAnim.setRepeatMode(ValueAnimator.RESTART);
        mHeartAnim.setInterpolator(new LinearInterpolator());
        mHeartAnim.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            mWaitingBinding.btnFree.setScaleX(value);
            mWaitingBinding.btnFree.setScaleY(value);
        });
        mHeartAnim.start();
    }

    private class EggAdapter extends BaseQuickAdapter<GoldenEgg, EggViewHolder> {

        public EggAdapter(@Nullable List<GoldenEgg> data) {
            super(data);
        }

        @Override
        protected EggViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            EggViewHolder viewHolder = new EggViewHolder(HolderGoldenEggsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // Each cell's height is a third of the grid's height, so three rows fill it. This
            // matches the width that initView uses to centre the grid.
            viewHolder.itemView.getLayoutParams().height = parent.getHeight() / 3;
            return viewHolder;
        }

        @Override
        protected void convert(EggViewHolder helper, GoldenEgg item) {
            helper.convert(item);
        }
    }

    private class EggViewHolder extends BaseQuickViewHolder<GoldenEgg, HolderGoldenEggsBinding> {

        public EggViewHolder(HolderGoldenEggsBinding binding) {
            super(binding);
        }

        /**
         * Opened eggs show their value and the broken image. Unopened eggs hide the value at zero
         * alpha and scale, so the reveal can fade and grow it from nothing. The switch then picks
         * the value icon and text for the type.
         */
        @Override
        public void convert(GoldenEgg item) {
            super.convert(item);
            if (item.opened) {
                mBinding.tvValue.setAlpha(1f);
                mBinding.ivValue.setAlpha(1f);
                mBinding.ivEggs.setImageResource(R.mipmap.golden_egg_broken);
            } else {
                mBinding.tvValue.setAlpha(0f);
                mBinding.ivValue.setAlpha(0f);
                mBinding.ivValue.setScaleX(0f);
                mBinding.ivValue.setScaleY(0f);
            }
            // types: 0 empty, 1 coins, 2 money, 3 knife, 4 lucky game count
            switch (item.type) {
                case 1:
                    mBinding.ivValue.setBackgroundResource(R.mipmap.golden_egg_value_coin);
                    mBinding.tvValue.setText(item.value);
                    break;
                case 2:
                    mBinding.ivValue.setBackgroundResource(R.mipmap.golden_egg_value_cash);
                    // Money values are stored without the sign; the "$" is added only for display.
                    mBinding.tvValue.setText("$" + item.value);
                    break;
                case 0:
                    if (item.opened) {
                        mBinding.ivValue.setBackgroundResource(R.mipmap.golden_egg_value_empty);
                    } else {
                        mBinding.ivValue.setBackgroundResource(0);
                    }
                    mBinding.tvValue.setText(item.value);
                    break;
                case 3:
                    mBinding.ivValue.setBackgroundResource(R.mipmap.golden_egg_value_knife);
                    mBinding.tvValue.setText("×" + item.value);
                    break;
                case 4:
                    mBinding.ivValue.setBackgroundResource(R.mipmap.golden_egg_value_claw);
                    mBinding.tvValue.setText("×" + item.value);
                    break;
            }
        }

        /**
         * Opens an egg for the reveal-all path without granting its reward or spending a chance. A
         * zero money value is replaced by 0.1 × the dollar multiple; a multiple of 1 gives "0.1".
         * When the reveal animation ends openCount rises, and at 9 autoOpenAllComplete runs two
         * seconds later.
         */
        void revealEgg() {
            if (mData.opened) {
                return;
            }
            mData.opened = true;
            if (mData.type == 2) {
                if (Float.parseFloat(mData.value) == 0) {
                    mData.value = String.valueOf(AppSettings.getDollarRewardMultiple() * 0.1f);
                    convert(mData);
                }
            }
            mBinding.tvValue.animate().alpha(1).setStartDelay(1500).setDuration(1_000).start();
            mBinding.ivValue.animate().alpha(1).scaleX(1).scaleY(1).setStartDelay(1500).setDuration(500).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    openCount++;
                    if (openCount >= 9) {
                        mBinding.ivValue.postDelayed(() -> autoOpenAllComplete(), 2000);
                    }
                }
            }).start();
            // Disabling the cell, and the opened flag set above, stop the egg from being opened
            // twice.
            itemView.setEnabled(false);
            // The break animation plays once and keeps its last frame; empty eggs use a different
            // asset.
            mBinding.ivEggs.setClearsAfterStop(false);
            mBinding.ivEggs.setLoops(1);
            if (mData.type == 0) {
                SvgaUtils.loadSvga("img_lucky_eggs_empty.svga", mBinding.ivEggs);
            } else {
                SvgaUtils.loadSvga("img_lucky_eggs_gif.svga", mBinding.ivEggs);
            }
        }

        /**
         * Opens a tapped egg and spends one chance. The reward is granted when the value icon
         * finishes growing: a 1.5 s delay plus 0.5 s. running stays true until then, blocking
         * other taps.
         */
        void tapToOpenEgg() {
            if (mData.opened) {
                return;
            }
            running = true;
            mData.opened = true;
            // a zero money reward is turned into a coin reward
            if (mData.type == 2) {
                if (Float.parseFloat(mData.value) == 0f) {
                    mData.value = String.valueOf(GoldenEggConfig.getInstance().randomSmallReward(0) / 2);
                    mData.type = 1;
                    convert(mData);
                }
            }
            // The reward ad placement fires one second after the tap, before the reward is
            // granted.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdManager.getInstance().trigger(AdManager.PLACE_EGG_REWARD);
                }
            }, 1_000);
            mBinding.tvValue.animate().alpha(1).setStartDelay(1500).setDuration(1_000).start();
            mBinding.ivValue.animate().alpha(1).scaleX(1).scaleY(1).setStartDelay(1500).setDuration(500).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // On the ninth opened egg the grid becomes blank eggs under the waiting
                    // overlay. Otherwise the current eggs are saved and the chance controls
                    // refreshed, which shows the video button once the count reaches zero.
                    running = false;
                    grantReward();
                    openCount++;
                    if (openCount >= 9) {
                        resetDataAndFreeze(true);
                        setUpFreezeTimeView();
                    } else {
                        GoldenEggConfig.getInstance().setOpenedEggs(mGoldenEggs);
                        updateFreeCount();
                    }
                }
            }).start();
            // The chance is spent at the tap, so the updateFreeCount at the end of the animation
            // already sees the lower count.
            GoldenEggConfig.getInstance().setFreeCount(GoldenEggConfig.getInstance().getFreeCount() - 1);
            itemView.setEnabled(false);
            mBinding.ivEggs.setClearsAfterStop(false);
            mBinding.ivEggs.setLoops(1);
            if (mData.type == 0) {
                SvgaUtils.loadSvga("img_lucky_eggs_empty.svga", mBinding.ivEggs);
            } else {
                SvgaUtils.loadSvga("img_lucky_eggs_gif.svga", mBinding.ivEggs);
            }
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_eggs_copmlete");
            StatisticsTracker.getInstance().addUserProperty("egg_complate_type", 1);
        }

        /**
         * Loops the axe animation without end (−1 loops) to point at this egg during the first-run
         * guide, until resetEggImage replaces it.
         */
        void startAxeAnim() {
            mBinding.ivEggs.setClearsAfterStop(false);
            mBinding.ivEggs.setLoops(-1);
            SvgaUtils.loadSvga("img_lucky_eggs_axe.svga", mBinding.ivEggs);
        }

        /**
         * Stops the view's animation and shows the closed egg image again.
         */
        void resetEggImage() {
            mBinding.ivEggs.clearAnimation();
            mBinding.ivEggs.setImageResource(R.mipmap.golden_egg_closed);
        }

        /**
         * Applies the egg's reward using the value text stored on the egg. Knife and type 4
         * rewards raise their stored counts and open a guide dialog with index 0 or 1. Coins and
         * money go through the reward animations, and empty eggs fire the empty-egg ad placement.
         */
        private void grantReward() {
            switch (mData.type) {
                // Knife eggs add the value shown on the egg to the knife free count.
                case 3:
                    KnifeConfig.getInstance().addFreeCount(Integer.parseInt(mData.value));
                    FloatRewardGuideDialog.create(getSupportFragmentManager(), 0).show();
                    break;
                case 1:
                    onRewardCoin(Integer.parseInt(mData.value), "lucky_egg");
                    break;
                case 2:
                    onRewardMoney(Float.parseFloat(mData.value), "lucky_egg");
                    break;

                case 4:
                    // Adds the egg's value to the stored lucky game count.
                    LuckyGameStore.setLuckyCount(LuckyGameStore.getLuckyCount() + Integer.parseInt(mData.value));
                    FloatRewardGuideDialog.create(getSupportFragmentManager(), 1).show();
                    break;
                case 0:
                    AdManager.getInstance().trigger(AdManager.PLACE_EGG_EMPTY);
                    break;
                default:
                    break;
            }
        }
    }
}
