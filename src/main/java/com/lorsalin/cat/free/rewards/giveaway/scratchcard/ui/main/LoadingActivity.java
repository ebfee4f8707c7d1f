/*
 * Runs the home screen: a title bar with reward, cash and golden-egg buttons over a content area
 * that shows a loading page until an EventBus message loads the root navigation fragment. Reward
 * callbacks play coin or money animations, and when one ends an interstitial may follow, gated by
 * a one-shot flag that ad load and close events set. Leaving the screen is routed through an
 * overridden finish() that tries an exit interstitial, backed by a 300 ms forced-finish timer,
 * before the real finish runs one second later. Launch, daily and exit statistics are sent from
 * onCreate and onDestroy.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.facebook.internal.CallbackManagerImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.AdSdkInitializer;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.sdk.event.AdCloseEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.sdk.event.AdLoadedEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.tracking.AdEventTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SimpleCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.GoldenEggConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.StatisticalPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityMainBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.HolderLoadingBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.messge.PushMessageHandler;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.service.AppJobService;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.thinking.StatisticsTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2.LoginManager2;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.launcher.CashCrazyHelper;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.daily.DailyCoinsFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.effect.ScaleEffectUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.ExchangeActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.ExchangeCoreFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.goldeneggs.GoldenEggsActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratch.ScratchRewardManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DeviceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.EventUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RequestUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.UpdateUtils;
import com.solo.lib.ClickListenerWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoadingActivity extends BaseActivity<ActivityMainBinding> implements
        FragmentManager.OnBackStackChangedListener, RewardListener, View.OnClickListener {

    /**
     * Static handle to the newest instance; getInstance() returns null once that instance is
     * destroyed, so callers must check it.
     */
    private static LoadingActivity instance;
    private boolean isResuming = true;//标记 app 是否在前台

    private RewardAnimationController mMoneyAnimHelper;
    private CoinAnimator mCoinAnimHelper;
    private NavigationFragment mMainFragment;
    private LoadingHolder mLoadingHolder;

    private int startType = 1;

    public static LoadingActivity getInstance() {
        return instance;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The newest instance is kept; an older one destroyed later clears the field only while
        // it still holds itself.
        instance = this;
        // Daily scratch data is reset through ScratchRewardManager before the ad SDK starts and
        // before the launch intent's extras are read.
        resetScratchData();
        AdSdkInitializer.initSdk(this);
        handleIntent(getIntent());
        systemBar();
        // The first-open flag is cleared right after its event, so every later launch reports
        // open_second instead.
        if (AppSettings.isFirstOpen()) {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "open_first");
            AppSettings.clearFirstOpen();
        } else {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "open_second");
        }
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // An install time of 0 means none is stored yet: that launch records the current time, and
        // each later launch calls setStartCount(true) instead.
        if (AppSettings.getInstallTime() == 0L) {
            AppSettings.setInstallTime(System.currentTimeMillis());
        } else {
            AppSettings.setStartCount(true);
        }
        //每天首次打开时上报前一天的点击次数
        if (!DateUtils.isSameDay(AppSettings.getLastOpenDay(), DateUtils.getToday())) {
            // A stored day of 0 means there is no earlier day to report, so only today is saved.
            // Otherwise the Scratch and luckydoll counts, defaulting to 0, are sent only while the
            // reported flag is unset, and today then becomes the last open day.
            if (AppSettings.getLastOpenDay() == 0L) {
                AppSettings.setLastOpenDay(DateUtils.getToday());
            } else {
                if (!AppSettings.isDayStatReported()) {
                    AppSettings.setDayStatReported(true);
                    StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "Scratch_card_day_click",
                            "" + StatisticalPrefs.getInstance().getInt("Scratch", 0));
                    StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "doll_day_click",
                            "" + StatisticalPrefs.getInstance().getInt("luckydoll", 0));
                }
                AppSettings.setLastOpenDay(DateUtils.getToday());
            }
        }
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_page_show");
        AppSettings.setHomeFlag(false);
        // The wrapper is built around this activity's onClick, and the four title-bar views get
        // the default scale press effect through it; onClick tells them apart by view id.
        ClickListenerWrapper wrapper = ClickListenerWrapper.create(this);
        View[] views = new View[]{mBinding.titleLayout.clRewards, mBinding.titleLayout.clCash,
                mBinding.titleLayout.wallAddImg, mBinding.titleLayout.ivGoldTips};
        ScaleEffectUtils.applyDefault(wrapper, views);
        // Nine evenly spaced keyframes give eight 150 ms segments over the 1200 ms duration, for
        // example 12 to -12 degrees in the first segment, so the icon shakes with a shrinking
        // swing and comes to rest at 0. The animation repeats until onDestroy stops it.
        holder = PropertyValuesHolder.ofFloat("Rotation", 12.0F, -12.0F, 8.0F, -8.0F,
                4.0F, -4.0F, 1.0F, -1.0F, 0.0F);
        mAnimator = ObjectAnimator.ofPropertyValuesHolder(mBinding.titleLayout.ivGoldTips, holder);
        mAnimator.setDuration(1200L);
        mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mAnimator.start();
    }

    /**
     * mCoinAnimHelper is created in initView, so these RewardListener callbacks depend on initView
     * having run first.
     */
    @Override
    public void returnCoin(int coin) {
        mCoinAnimHelper.addCoins(coin);
    }

    @Override
    public void spendCoin(int spendCoin, String scene) {
        mCoinAnimHelper.deductCoins(spendCoin, scene);
    }


    @Override
    public void onBackStackChanged() {

    }

    /**
     * NEW_TASK with CLEAR_TASK makes this activity the only one in a fresh task, and it works from
     * a non-activity context.
     */
    public static void startAndClear(Context context) {
        Intent intent = new Intent(context, LoadingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The holder is inflated only once, and its view is added only while it has no parent, because
     * calls come from both initView and onResume and adding an attached view twice would throw.
     * convert() runs on each call.
     */
    private void startLoadingPage() {
        if (mLoadingHolder == null) {
            mLoadingHolder = new LoadingHolder(HolderLoadingBinding.inflate(getLayoutInflater(), mBinding.contentMain, false));
        }
        if (mLoadingHolder.itemView.getParent() == null) {
            mBinding.contentMain.addView(mLoadingHolder.itemView);
        }
        mLoadingHolder.convert(this);
    }

    /**
     * Disables both title-bar buttons while isStart is true and re-enables them when it is false.
     */
    public void onStartPage(boolean isStart) {
        if (isStart) {
            mBinding.titleLayout.clCash.setEnabled(false);
            mBinding.titleLayout.clRewards.setEnabled(false);
        } else {
            mBinding.titleLayout.clCash.setEnabled(true);
            mBinding.titleLayout.clRewards.setEnabled(true);
        }
    }

    /**
     * Both animators draw into contentMain. A NavigationFragment that the fragment manager already
     * holds is reused; it is not loaded here but on EVENT_SHOW_MAIN_FRAGMENT.
     */
    @Override
    protected void initView() {
        mCoinAnimHelper = new CoinAnimator(this, mBinding.contentMain);
        mMoneyAnimHelper = new RewardAnimationController(this, mBinding.contentMain);

        startLoadingPage();
        if ((mMainFragment = findFragment(NavigationFragment.class)) == null) {
            mMainFragment = new NavigationFragment();
        }
        refreshTips();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 9002 and the Facebook SDK's login request code go to LoginManager2; the
        // superclass still receives every result.
        if (requestCode == 9002 || requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            LoginManager2.getInstance().handleActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Sets the gate and then consumes it straight away, so a result dialog closed without a
     * doubled reward is followed by an interstitial.
     */
    @Subscribe
    public void onAdsEvent(AdCloseEvent adEvent) {
        isLoadingAd = true;
        showCloseAd(false, true);
    }

    /**
     * Opening the gate here while recording the load time lets a reward animation that ends within
     * 2000 ms of this load trigger an interstitial.
     */
    @Subscribe
    public void onAdsEvent(AdLoadedEvent adEvent) {
        isLoadingAd = true;
        AdCacheManager.getInstance().preloadAll();
        onAdLoadTime = System.currentTimeMillis();
    }


    /**
     * One-shot gate for showCloseAd: set by the two ad events and cleared on use, so each event
     * allows at most one interstitial attempt.
     */
    private boolean isLoadingAd;

    private long onAdLoadTime;

    /**
     * The gate is cleared before the 100 ms delay, so a second call in that window does nothing.
     * The ad is shown when isCloseAd is true or less than 2000 ms have passed since the last load
     * event. For example, a load at t=0 and a callback at 1600 ms shows it, while a callback at
     * 2500 ms shows nothing but still uses up the gate.
     */
    private void showCloseAd(boolean isCoin, boolean isCloseAd) {

        if (!isLoadingAd) {
            return;
        }
        isLoadingAd = false;
        //延迟后展示插屏广告
        RequestUtils.delayRequest(new SimpleCallback<String>() {
            @Override
            public void accept(String reward) {
                super.accept(reward);
                // The activity may be destroyed or finishing by the time the 100 ms delay ends,
                // and then no ad is shown.
                if (!isDestroyed && !isFinishing()) {
                    if (System.currentTimeMillis() - onAdLoadTime < 2000 || isCloseAd) {
                        // Every listener callback is empty, so the interstitial's outcome changes
                        // no state here.
                        AdCacheManager.getInstance().showInterstitialAd(LoadingActivity.this, new AdListener() {
                            @Override
                            public void onAdShown() {

                            }

                            @Override
                            public void onAdClosed() {

                            }

                            @Override
                            public void onAdLoadFailed() {

                            }

                            @Override
                            public void onAdLoadTimeout() {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdLoaded() {

                            }
                        });

                    }

                }

            }
        }, 100);

    }

    /**
     * Plays the doubled coin animation, then tries the gated interstitial once the animation ends.
     */
    public void isDoubleRewardCoin(int coin, String screen_name) {
        mCoinAnimHelper.flyCoins(coin, screen_name, true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showCloseAd(true, false);
            }
        });
    }

    /**
     * Plays the coin reward animation, then tries the gated interstitial once the animation ends.
     */
    @Override
    public void onRewardCoin(int coin, String screen_name) {
        mCoinAnimHelper.giveCoins(coin, screen_name, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showCloseAd(true, false);
            }
        });
    }

    /**
     * Plays the money reward animation, then tries the gated interstitial once the animation ends.
     */
    @Override
    public void onRewardMoney(float money, String screen_name) {
        mMoneyAnimHelper.giveReward(money, screen_name, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showCloseAd(false, false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The instance field is cleared only while it still holds this activity, so destroying an
        // older instance does not clear a newer one.
        if (instance == this) {
            instance = null;
        }
        // Read by the delayed ad callback in showCloseAd to skip showing an ad after destruction.
        isDestroyed = true;
        // The loading page's checks and its EventBus registration end with the activity.
        if (mLoadingHolder != null) {
            mLoadingHolder.onDestroy();
        }

        if (mAnimator != null) {
            // end() jumps to the last keyframe (0 rotation) before cancel(), so the icon is not
            // left tilted.
            mAnimator.end();
            mAnimator.cancel();
            mAnimator = null;
        }

        String kind = "Scratch";
        boolean firstExit = AppSettings.isFirstExit();
        // The first-exit flag is set before the per-game counts are sent, so these two events are
        // sent on one exit only.
        if (!firstExit) {
            AppSettings.setFirstExit(true);
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), kind + "_card" + "_exit_click",
                    "" + EventUtils.getCount(kind));
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "doll_exit_click", "" + EventUtils.getCount("luckydoll"));

        }
        // The Exit event carries the counts of all seven games plus "first", which is true only on
        // the exit that set the flag. The counts are then cleared so the next session starts from
        // zero.
        Map<String, Object> map = new HashMap<>();
        String[] games = new String[]{"Scratch", "lucky_spin", "lotto", "lucky_eggs", "slot",
                "raffle", "luckydoll"};
        for (int i = 0; i < 7; i++) {
            String kind1 = games[i];
            map.put(kind1, EventUtils.getCount(kind1));
        }
        map.put("first", !firstExit);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Exit", map);
        EventUtils.clearCounts();


        AppJobService.scheduleRewardJob();
        AppSettings.setStartCount(false);
        // Drops a pending forced finish so it cannot run on a destroyed activity.
        mHandler.removeCallbacks(mForceFinish);
    }

    @Override
    @Subscribe
    public void onMessageEvent(String event) {
        switch (event) {
            case "EVENT_GAME_RUNNING"://先不用
            case "EVENT_GAME_END"://先不用
                break;
            case "EVENT_DAILY_FIRST_GET_MONEY":
                CashCrazyHelper.showCashCrazyEntry(this);
                break;
            case "EVENT_REFRESH_TIPS":
                refreshTips();
                break;
            // The first time, this loads the navigation fragment as the root. Later times only
            // tear down the loading page. In both cases the launch intent's push extras and
            // NOTIFY_KEY are then processed again.
            case "EVENT_SHOW_MAIN_FRAGMENT":
                if (!mMainFragment.isAdded()) {
                    loadRootFragment(R.id.content, mMainFragment);
                } else {
                    onMainFragmentAttached();
                }
                checkFirebaseOutMessage(getIntent());
                handleNotify();
                break;
            default:
                super.onMessageEvent(event);
                break;
        }
    }


    /**
     * Refreshes the coin and money displays; called on resume and when the loading page is
     * removed.
     */
    private void updateRewardUi() {

        mCoinAnimHelper.refreshCoinText();
        mMoneyAnimHelper.refreshBalance();
    }


    /**
     * Exceptions during teardown are swallowed so the balances still refresh. Nulling the holder
     * makes onResume and onPause skip it, and a later startLoadingPage builds a new one.
     */
    public void onMainFragmentAttached() {
        if (mLoadingHolder != null) {
            try {
                mLoadingHolder.onDestroy();
                mBinding.contentMain.removeView(mLoadingHolder.itemView);
                mLoadingHolder = null;
            } catch (Exception ignored) {

            }
        }
        updateRewardUi();
    }

    private void checkUpdate() {

        UpdateUtils.checkUpdate(this, false);
    }


    /**
     * Plays the doubled money animation, then tries the gated interstitial once the animation
     * ends.
     */
    public void isDoubleRewardMoney(float money, String screen_name) {
        mMoneyAnimHelper.playRewardAnimation(money, screen_name, true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showCloseAd(false, false);
            }
        });
    }


    private boolean isDestroyed;

    @Override
    public void onResume() {
        super.onResume();
        isResuming = true;

        // The loading page comes back whenever the time manager reports it is not synced, even
        // after it was removed.
        if (!TimeManager.getInstance().isSynced()) {
            startLoadingPage();
        }

        if (mLoadingHolder != null) {
            mLoadingHolder.onResume();
        }
        updateRewardUi();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResuming = false;

        if (mLoadingHolder != null) {
            mLoadingHolder.onPause();
        }
    }

    /**
     * A reused instance reads the routing extras of each new intent the same way onCreate reads
     * the launch intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * EXTRA_FORM_TYPE 0, 1 and 4 each post one string event 10 ms later rather than right away, so
     * delivery happens after the current call returns. The default of -1 and any other value post
     * nothing.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        startType = intent.getIntExtra("start_type", 1);
        int extra_from_type = intent.getIntExtra("EXTRA_FORM_TYPE", -1);

        switch (extra_from_type) {
            case 0:
                mHandler.postDelayed(() -> EventBus.getDefault().post("EVENT_SCRATCHCARD"), 10);
                break;
            case 1:
                mHandler.postDelayed(() -> EventBus.getDefault().post("EVENT_NOTIFY_SLOT"), 10);
                break;
            case 4:
                mHandler.postDelayed(() -> EventBus.getDefault().post("EVENT_SPAN"), 10);
                break;
            default:
                break;
        }
    }

    /**
     * NOTIFY_KEY 4099 posts the slot event after 500 ms, and 4104 reports a click and opens the
     * cash crazy screen. 4102, the default of 0 and any other value do nothing.
     */
    private void handleNotify() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        int type = intent.getIntExtra("NOTIFY_KEY", 0);
        switch (type) {
            case 4099:
                mHandler.postDelayed(() -> EventBus.getDefault().post("EVENT_NOTIFY_SLOT"), 500);
                break;
            case 4102:
                break;
            case 4104:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_notification2_click");

                CashCrazyHelper.openCashCrazy(this);
                break;
            default:
                break;
        }

    }

    /**
     * The whole extras bundle goes to PushMessageHandler only when it holds both a "content" key
     * and a "type" key.
     */
    private void checkFirebaseOutMessage(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        Set<String> keys = bundle.keySet();
        if (keys == null) {
            return;
        }
        if (keys.contains("content") && keys.contains("type")) {
            PushMessageHandler.getInstance().handleNotificationClick(this, bundle);
        }
    }


    public void titleShow(boolean show) {
        mBinding.titleLayout.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     * Created when the activity is constructed, so it posts to the main thread; it carries the
     * intent events and the forced-finish timer.
     */
    private Handler mHandler = new Handler();
    /**
     * Allows the exit interstitial to be tried at most once.
     */
    private boolean isShowingExitAppAd;

    /**
     * Every finish() call goes through this exit flow; a non-null exit fragment means the flow has
     * already started, so repeat calls return at once. With an interstitial loaded or loadable,
     * the ad is tried first. Otherwise the exit fragment replaces the content, ads stop and the
     * real finish is scheduled.
     */
    @Override
    public void finish() {
        if (mExitAdFragment != null) {
            return;
        }
        mBinding.titleLayout.conTop.setVisibility(View.GONE);
        mExitAdFragment = findFragment(ExitAdFragment.class);
        if (mExitAdFragment == null) {
            mExitAdFragment = new ExitAdFragment();
        }

        if ((AdCacheManager.getInstance().isInterstitialLoaded() || AdCacheManager.getInstance().isInterstitialLoadable()) && isShowingExitAppAd == false) {
            loadInterstitialExitAd();
            isShowingExitAppAd = true;
        } else {
            mBinding.content.removeAllViews();
            loadRootFragment(R.id.content, mExitAdFragment);
            AdSdkInitializer.stopAds();
            realFinish();
        }
    }

    /**
     * With no top fragment, or with one of the three root-level fragments on top, back starts the
     * exit flow; any other top fragment is popped normally.
     */
    @Override
    public void onBackPressedSupport() {
        ISupportFragment topFragment = getTopFragment();
        if (topFragment == null) {
            finish();
            return;
        }
        if (!topFragment.getClass().equals(NavigationFragment.class)
                && !topFragment.getClass().equals(DailyCoinsFragment.class)
                && !topFragment.getClass().equals(ExchangeCoreFragment.class)) {
            super.onBackPressedSupport();
            return;
        }
        finish();
    }

    /**
     * Null until the exit flow starts; after that it also acts as the guard against finish()
     * running again.
     */
    private ExitAdFragment mExitAdFragment;
    // 退出广告未及时展示时强制结束
    private Runnable mForceFinish = new Runnable() {
        @Override
        public void run() {
            if (mExitAdFragment != null) {
                mBinding.content.removeAllViews();
                loadRootFragment(R.id.content, mExitAdFragment);
            }
            realFinish();
        }
    };

    /**
     * The timer is posted before the ad is requested, so an SDK that never calls back still ends
     * the activity. Close, failure and timeout finish at once. When the ad shows, the timer is
     * cancelled, and 200 ms later the exit fragment replaces the content under the ad, while
     * finishing waits for the close.
     */
    private void loadInterstitialExitAd() {
        mHandler.postDelayed(mForceFinish, 300);
        AdCacheManager.getInstance().showInterstitialAd(this, new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {
                realFinish();
            }

            @Override
            public void onAdLoadFailed() {
                realFinish();
            }

            @Override
            public void onAdLoadTimeout() {
                realFinish();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShown() {
                mHandler.removeCallbacks(mForceFinish);
                mBinding.getRoot().postDelayed(() -> {
                    if (mExitAdFragment != null) {
                        mBinding.content.removeAllViews();
                        loadRootFragment(R.id.content, mExitAdFragment);
                    }
                }, 200);

            }
        });

    }

    /**
     * 处理首页的金钱奖励按钮
     */
    private void clickRewards(View view) {
        // Returns early when isFastClick() is false. Exchange opens on tab 1 only when
        // hasServerShield() is true, but the click event is sent either way.
        if (!isFastClick()) return;
        if (AppSettings.hasServerShield()) {
            ExchangeActivity.start(this, 1);
        }
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_dollar_click");
    }

    /**
     * 处理首页的金币奖励按钮
     */
    private void clickCash(View view) {
        // Returns early when isFastClick() is false. Exchange opens on tab 2 only when
        // hasServerShield() is true, but the click event is sent either way.
        if (!isFastClick()) return;
        if (AppSettings.hasServerShield()) {
            ExchangeActivity.start(this, 2);
        }
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_gold_click");
    }

    private void clickClose(View view) {
        onBackPressed();
    }


    private void resetScratchData() {
        ScratchRewardManager.getInstance().resetDailyIfNeeded();
    }

    @Override
    public void onClick(View view) {
        // The cash button runs clickCash (tab 2) and the rewards button runs clickRewards (tab 1);
        // each also sends its own tracking event.
        if (view.getId() == R.id.cl_cash) {
            clickCash(view);
            AdEventTracker.trackEvent("home_click_money");
        } else if (view.getId() == R.id.cl_rewards) {
            clickRewards(view);
            AdEventTracker.trackEvent("HOME_CLICK_GOLD");
        } else if (view.getId() == R.id.title_img) {
            if (mMainFragment != null) {
            }
        } else if (view.getId() == R.id.iv_gold_tips) {
            Intent intent = new Intent(this, GoldenEggsActivity.class);
            // SINGLE_TOP makes an existing GoldenEggsActivity at the top of the task get the
            // intent instead of being stacked again.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            startActivity(intent);
            // A profile of 1 is what refreshTips shows the red dot for; setting it to 0 hides the
            // dot only at the next refreshTips call, for example on EVENT_REFRESH_TIPS.
            if (GoldenEggConfig.getInstance().getTimeLimitAlarmProfile() == 1) {
                GoldenEggConfig.getInstance().setTimeLimitAlarmProfile(0);
            }
            AdEventTracker.trackEvent("home_click_egg");
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_eggs_click");
            StatisticsTracker.getInstance().addUserProperty("egg_click_type", 1);
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_eggs_click");
        }
    }

    public void hideRedTips() {
        mBinding.titleLayout.redTips.setVisibility(View.GONE);
    }

    /**
     * The dot shows only when the share cash status is -1 and hasServerShield() is true.
     * refreshTips uses the same view, so whichever method runs last decides its state.
     */
    public void refreshRedTips() {
        if (AppPrefs.getShareCashStatus() == -1 && AppSettings.hasServerShield()) {
            mBinding.titleLayout.redTips.setVisibility(View.VISIBLE);
        } else {
            hideRedTips();
        }
    }

    private ObjectAnimator mAnimator;

    private PropertyValuesHolder holder;

    public void refreshTips() {
        if (GoldenEggConfig.getInstance().getTimeLimitAlarmProfile() == 1) {
            mBinding.titleLayout.redTips.setVisibility(View.VISIBLE);
        } else {
            mBinding.titleLayout.redTips.setVisibility(View.GONE);
        }
    }

    /**
     * Left padding is 5 dp; right padding is 28 dp when hasValue is true, otherwise 12 dp; both
     * are converted to pixels.
     */
    public void refreshWall(boolean hasValue) {
        mBinding.titleLayout.tvCoin.setPadding(DeviceUtils.dpToPx(5), 0, DeviceUtils.dpToPx(hasValue ? 28 : 12), 0);
    }

    /**
     * Stops ads and drops the forced-finish timer, then calls the superclass finish() after 1000
     * ms, which bypasses the exit-flow guard in the overridden finish().
     */
    private void realFinish() {
        AdSdkInitializer.stopAds();
        mHandler.removeCallbacks(mForceFinish);
        mBinding.getRoot().postDelayed(() -> super.finish(), 1000);
    }

}
