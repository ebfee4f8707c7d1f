/*
 * Shows the daily-coins screen: a list of daily tasks under a header card that offers a rewarded
 * video refilling every 15 minutes, a seven-day check-in, a news page, a survey and a
 * secondary-task entry. Coin grants and spends go through the RewardListener methods, which
 * forward to the host only when it is a LoadingActivity. Task progress, video chances, check-in
 * history and survey times live in config singletons and AppSettings, and onResume rereads them.
 * initView must inflate the header before onResume's updateRv attaches it to the adapter, and the
 * countdown runs on mHandler from resume until onPause cancels it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.daily;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.api.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.CommonNetworkDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.NetworkUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinsConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyRewardState;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.FreeVideoConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.GoldenEggConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentDailyCoinsBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.HeaderDailyCoinsBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.claim.DailyRewardDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.claim.DailyRewardMissedDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.daily.adapter.DailyCoinsAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.effect.ScaleEffectUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.ExchangeActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.goldeneggs.GoldenEggsActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.knife.KnifeFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky.LuckyActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CommonRewardActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.LoadingActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.RewardListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.news.LuckyNewsActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratch.ScratchActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.SecondaryTaskActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.tiger.TigerFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.turntable.TurntableFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;
import com.pollfish.h.a_2;
import com.pollfish.h.b;
import com.pollfish.h.c;
import com.pollfish.h.d_2;
import com.pollfish.h.e_2;
import com.pollfish.h.f_2;
import com.pollfish.h.g_2;
import com.pollfish.main.PollFish;
import com.solo.lib.ClickListenerWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the list's item-click listener (set in updateRv), as a View.OnClickListener whose
 * onClick dispatches by view id, and as the RewardListener through which every coin grant reaches
 * LoadingActivity.
 */
public class DailyCoinsFragment extends BaseFragment<FragmentDailyCoinsBinding> implements BaseQuickAdapter.OnItemClickListener, RewardListener,
        b, c, a_2, d_2, e_2, f_2, g_2, View.OnClickListener {

    /**
     * Request code for the news screen; onActivityResult reads totalCoins only from results that
     * carry this code.
     */
    private static final int REQUEST_CODE_NEWS = 4096;
    /**
     * Formats the remaining video cooldown as minutes and seconds; onCreate sets the zone to UTC,
     * so a duration of 754000 ms prints as "12:34 " with no local offset added.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("mm:ss ", Locale.getDefault());
    /**
     * Reused on every countdown tick instead of allocating a new Date each second.
     */
    private Date mDate = new Date();
    /**
     * Created in initView and added to the adapter as its header in updateRv, so every header
     * update assumes initView has already run.
     */
    private HeaderDailyCoinsBinding mHeaderDailyCoinsBinding;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the fragment; the countdown reposts itself here once a second.
     */
    private Handler mHandler = new Handler();
    private DailyCoinsAdapter mDailyCoinsAdapter;
    /**
     * Last list loaded from DailyCoinsConfig; onItemClick indexes it by the tapped position.
     */
    private ArrayList<DailyCoinModel> mDailyCoinsModels;

    /**
     * Set true when a survey is received and false when one completes; updatePollfishView enables
     * the survey button only while this is true.
     */
    private boolean pollfishEnable;
    /**
     * True while the survey panel is open; onResume skips re-initialising the survey SDK during
     * that time.
     */
    private boolean pollfishOpened = false;
    /**
     * Reward to grant once the survey panel closes; set on survey completion and cleared after it
     * runs in onPollfishClosed.
     */
    private Runnable mPendingRunnable;
    private boolean isFollowFacebook;

    // 连续每日奖励数据
    private ArrayList<DailyRewardState> dailyRewardData;

    // 15 分钟倒计时
    private Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            // Remaining cooldown is the saved chance time plus 15 minutes (900000 ms) minus now;
            // saved at t with now at t+3 min gives 720000 ms, shown as "12:00 ".
            long endTime = 900000L - TimeManager.getInstance().getCurrentTime()
                    + FreeVideoConfig.getInstance().getFreeChanceServerTime();
            if (endTime > 0) {
                mDate.setTime(endTime);
                mHeaderDailyCoinsBinding.tvWatch.setBackgroundResource(R.drawable.shape_15_yellow);
                mHeaderDailyCoinsBinding.tvWatch.setText(mSimpleDateFormat.format(mDate));
                // Reschedules itself each second while time remains; onPause removes it through
                // cancelTimer.
                mHandler.postDelayed(this, 1000);
            } else {
                mHeaderDailyCoinsBinding.tvWatch.setBackgroundResource(R.drawable.shape_15_yellow);
                mHeaderDailyCoinsBinding.tvWatch.setText(R.string.watch_vedio);
                // Hands over to updateFreeCount, which adds the recovered chance and then either
                // stops or restarts the countdown.
                updateFreeCount();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // UTC keeps the mm:ss pattern showing the raw duration; a zone whose offset is not a whole
        // number of hours would otherwise shift the minutes.
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_daily_coins;
    }

    @Override
    protected void initViewsAndData(View view) {
        initView();
    }

    protected void initView() {
        // Two page-show events are sent, one through each context.
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "daily_page-show");
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailycoins_page_show");
        // Inflated without a parent because the adapter, not this fragment's layout, hosts the
        // header.
        mHeaderDailyCoinsBinding = HeaderDailyCoinsBinding.inflate(getLayoutInflater(), null, false);
        // The survey label shows the same daily limit that onPollfishSurveyCompleted later grants.
        mHeaderDailyCoinsBinding.tvPollfishCoin.setText(String.valueOf(DailyCoinsConfig.getInstance().getDailyLimit()));
        mHeaderDailyCoinsBinding.clNews.setOnClickListener(ClickListenerWrapper.wrap(view -> clickNews(view)));
        ScaleEffectUtils.applyDefault(this,
                mHeaderDailyCoinsBinding.clWatch,
                mHeaderDailyCoinsBinding.clDaily,
                mHeaderDailyCoinsBinding.clNews,
                mHeaderDailyCoinsBinding.clPollfish);
        // Picks the secondary-task icon from the coin gap; onResume refreshes it again.
        updateSecondaryButton();
        mHeaderDailyCoinsBinding.secondaryImg.setOnClickListener(ClickListenerWrapper.wrap(v -> startActivity(new Intent(getContext(), SecondaryTaskActivity.class))));

        // The news entry is removed from layout entirely when the local news switch is off.
        mHeaderDailyCoinsBinding.clNews.setVisibility(LocalConfigStore.getNewsSwitch() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // updateRv runs first so the adapter and its header exist before the header-dependent
        // updates that follow.
        updateRv();
        updateFreeCount();
        // Also reloads dailyRewardData, which clickDailyReward later reads to judge the streak.
        updateDailyRewardActionButton();
        updateSecondaryButton();

        if (getActivity() != null && getActivity() instanceof LoadingActivity) {
        }

        // Initialises the survey SDK on each resume unless a survey panel is open, anchoring it to
        // contentDaily.
        if (!pollfishOpened && getActivity() != null) {
            PollFish.ParamsBuilder paramsBuilder = new PollFish.ParamsBuilder("YOUR_POLLFISH_API_KEY");
            paramsBuilder.a(mBinding.contentDaily);
            paramsBuilder.a(true);
            paramsBuilder.b(true);
            paramsBuilder.a();
            PollFish.b(getActivity(), paramsBuilder);
            PollFish.d();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posts on the default EventBus so subscribers elsewhere can refresh their tips when this
        // view is torn down.
        EventBus.getDefault().post("EVENT_REFRESH_TIPS");
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped when isFastClick returns false; accepted clicks are stamped through
        // ClickListenerWrapper.
        if (!isFastClick()) {
            return;
        }
        ClickListenerWrapper.recordClick();
        // Dispatches by view id; an id with no branch does nothing.
        if (v.getId() == R.id.cl_cash) {
            clickCash(null);
        } else if (v.getId() == R.id.cl_rewards) {
            clickRewards(null);
        } else if (v.getId() == R.id.cl_watch) {
            loadAd();
        } else if (v.getId() == R.id.cl_daily) {
            clickDailyReward(null);
        } else if (v.getId() == R.id.cl_pollfish) {
            clickPollfish(null);
        } else if (v.getId() == R.id.cl_news) {
            clickNews(v);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!isFastClick()) {
            return;
        }
        ClickListenerWrapper.recordClick();
        // Ignores taps before the list has loaded or while it is empty.
        if (mDailyCoinsModels != null && mDailyCoinsModels.size() > 0) {
            DailyCoinModel dailyCoinModel = mDailyCoinsModels.get(position);
            if (dailyCoinModel == null) return;
            // Items with receive type 2 take no action on tap.
            if (dailyCoinModel.getReceiveType() == 2) {
                return;
            }
            // A task whose completed count has reached its maximum pays its coin on tap, is marked
            // claimed and the list reloads; any other task opens its screen instead.
            if (dailyCoinModel.getCompleteCount() == dailyCoinModel.getMaxCount()) {
                sendEvent(dailyCoinModel.getId());
                onRewardCoin(dailyCoinModel.getCoin(), "daily_task");
                DailyCoinsConfig.getInstance().markClaimed(dailyCoinModel.getId());
                updateRv();
                return;
            }
            startActivity(dailyCoinModel.getId());
        }
    }

    /**
     * 调转子页面
     *
     * @param id
     */
    private void startActivity(int id) {
        // Maps a task id to its screen: 0 ScratchActivity, 1 TigerFragment, 2 LuckyActivity, 3
        // KnifeFragment, 4 TurntableFragment, 5 GoldenEggsActivity and 7 the check-in dialog; id 6
        // and any other id open nothing.
        switch (id) {
            case 0:
                startMain(id);
                break;
            case 1:
                CommonRewardActivity.startCommonRewardActivity(getContext(), TigerFragment.class);
                break;
            case 2:
                startActivity(new Intent(getContext(), LuckyActivity.class));
                break;
            case 3:
                CommonRewardActivity.startCommonRewardActivity(getContext(), KnifeFragment.class);
                break;
            case 4:
                CommonRewardActivity.startCommonRewardActivity(getContext(), TurntableFragment.class);
                break;
            case 5:
                clickLuckyEggs();
                break;
            case 7:
                clickDailyReward(null);
                break;
        }
    }

    /**
     * Passes the amount to LoadingActivity with the tag "daily_task" rather than the given type;
     * nothing happens when the host is another activity.
     */
    @Override
    public void onRewardCoin(int coin, String type) {
        if (getActivity() != null && getActivity() instanceof LoadingActivity) {
            ((LoadingActivity) getActivity()).onRewardCoin(coin, "daily_task");
        }
    }

    @Override
    public void onRewardMoney(float money, String type) {
        if (getActivity() != null && getActivity() instanceof LoadingActivity) {
            ((LoadingActivity) getActivity()).onRewardMoney(money, "daily_task");
        }
    }

    public void isDoubleRewardCoin(int coin, String type) {
        if (getActivity() != null && getActivity() instanceof LoadingActivity) {
            ((LoadingActivity) getActivity()).isDoubleRewardCoin(coin, "daily_task");
        }
    }

    public void isDoubleRewardMoney(float money, String type) {
        if (getActivity() != null && getActivity() instanceof LoadingActivity) {
            ((LoadingActivity) getActivity()).isDoubleRewardMoney(money, "daily_task");
        }
    }

    /**
     * Unlike the reward methods, the spend forwards the caller's type unchanged.
     */
    @Override
    public void spendCoin(final int amount, final String type) {
        if (getActivity() != null && getActivity() instanceof LoadingActivity) {
            ((LoadingActivity) getActivity()).spendCoin(amount, type);
        }
    }

    @Override
    public void returnCoin(final int amount) {
        if (getActivity() != null && getActivity() instanceof LoadingActivity) {
            ((LoadingActivity) getActivity()).returnCoin(amount);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful news result with data counts, and a missing or zero totalCoins grants
        // nothing.
        if (requestCode == REQUEST_CODE_NEWS && resultCode == Activity.RESULT_OK && data != null) {
            int coin = data.getIntExtra("totalCoins", 0);
            if (coin > 0) {
                // The grant is handed to post rather than made inline inside the result callback.
                post(() -> onRewardCoin(coin, "daily_news"));
            }
        }
    }

    /**
     * Opens the scratch screen through the host activity; the id argument is not used.
     */
    private void startMain(int id) {
        Intent intent = new Intent(getContext(), ScratchActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * 跳转news
     *
     * @param view
     */
    private void clickNews(View view) {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "daily_news_click");
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailycoins_news_click");
        Intent intent = new Intent(getContext(), LuckyNewsActivity.class);
        // Started for a result so onActivityResult can collect the coins earned on the news
        // screen.
        startActivityForResult(intent, REQUEST_CODE_NEWS);
    }

    /**
     * 跳转daily
     *
     * @param view
     */
    private void clickDailyReward(View view) {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "daily_daily_click");
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_setting_click");
        // Without a network only the no-network dialog shows, and the stored streak is left as it
        // is.
        if (!ApiClient.isNetworkAvailable(getApplicationContext())) {
            showNoNetwork();
            return;
        }

        // Start-of-day values are compared with each entry's dailyStartTime, so the gaps below are
        // counted in whole days.
        long currTime = DateUtils.getStartOfDay(TimeManager.getInstance().getCurrentTime()).getTime();
        boolean isDoubleDailyReward = false;

        // 处理数据集问题, 处理过时数据
        if (dailyRewardData != null && dailyRewardData.size() > 0) {
            // A completed seven-day run is discarded once a later day begins, so the next claim
            // starts a new streak.
            if (dailyRewardData.size() == 7 && currTime > dailyRewardData.get(dailyRewardData.size() - 1).dailyStartTime) {
                // 清空数据
                dailyRewardData = new ArrayList<DailyRewardState>();
                AppSettings.saveDailyRewardData(dailyRewardData);
            } else {
                long currentDayTime = DateUtils.getStartOfDay(TimeManager.getInstance().getCurrentTime()).getTime();
                long lastDayTime = dailyRewardData.get(dailyRewardData.size() - 1).dailyStartTime;
                long subTime = currentDayTime - lastDayTime;
                // Gaps are measured from the last claimed day: one day is a normal claim, two days
                // (last claim Monday, now Wednesday) marks a missed day, and three or more reset
                // the streak.
                if (subTime > 2L * 24 * 60 * 60 * 1000) {
                    // 清空数据
                    dailyRewardData = new ArrayList<DailyRewardState>();
                    AppSettings.saveDailyRewardData(dailyRewardData);
                    // 更新打开按钮显示状态
                    updateDailyRewardActionButton();
                } else if (subTime > 1L * 24 * 60 * 60 * 1000) {
                    isDoubleDailyReward = true;
                }
            }
        }


        // A missed day opens the missed-reward dialog; every other path, including one after a
        // reset, opens the normal dialog. Both refresh the button on dismiss and pay through
        // onRewardCoin.
        if (isDoubleDailyReward) {
            if (getActivity() != null) {
                DailyRewardMissedDialog dialog = DailyRewardMissedDialog.create(getActivity().getSupportFragmentManager());
                dialog.setOnDisMissListener(dialog1 -> updateDailyRewardActionButton());
                dialog.setDailyRewardListener(coin -> onRewardCoin(coin, "daily_task"));
                dialog.show();
            }
        } else {
            if (getActivity() != null) {
                DailyRewardDialog dialog = DailyRewardDialog.create(getActivity().getSupportFragmentManager());
                dialog.setOnDisMissListener(dialog1 -> updateDailyRewardActionButton());
                dialog.setDailyRewardListener(coin -> onRewardCoin(coin, "daily_task"));
                dialog.show();
            }
        }
    }

    /**
     * 点击LuckyRaffle
     */
    private void clickRaffle() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "personalcenter_luckyraffle_click");
        Intent intent = new Intent(getContext(), LoadingActivity.class);
        intent.putExtra("start_type", 0);
        // CLEAR_TOP with SINGLE_TOP brings an existing LoadingActivity in this task to the front,
        // removing the activities above it, rather than stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * 跳转polling
     *
     * @param view
     */
    private void clickPollfish(View view) {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "daily_survey_click");
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailycoins_quiz_click");
        PollFish.e();
    }

    /**
     * 跳转奖励
     *
     * @param view
     */
    public void clickRewards(View view) {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "personalcenter_rewards_click");
        // Exchange opens only when AppSettings reports a server shield; this passes 1, while
        // clickCash passes 2.
        if(AppSettings.hasServerShield()) {
            ExchangeActivity.start(getContext(), 1);
        }
    }

    /**
     * 跳转兑换
     *
     * @param view
     */
    public void clickCash(View view) {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "personalcenter_cash_click");
        if(AppSettings.hasServerShield()) {
            ExchangeActivity.start(getContext(), 2);
        }
    }

    /**
     * 跳转luckyEggs
     */
    private void clickLuckyEggs() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "personalcenter_luckyegg_click");
        Intent intent = new Intent(getContext(), GoldenEggsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);

        // After the launch, a time-limit alarm profile of 1 is reset to 0.
        if (GoldenEggConfig.getInstance().getTimeLimitAlarmProfile() == 1) {
            GoldenEggConfig.getInstance().setTimeLimitAlarmProfile(0);
        }
    }

    private void clickLotto() {
        // Only logs an event.
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "personalcenter_luckylotto_click");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown while the page is not visible; onResume restarts it through
        // updateFreeCount when no chance is left.
        cancelTimer();
    }

    private void cancelTimer() {
        mHandler.removeCallbacks(mTimerRunnable);
    }

    /**
     * 点击左边水滴view，加载rv
     */
    private void loadAd() {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "daily_video_click");
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "watch_video_click");
        // Checks run in order: network, a remaining chance, then a visible spinner, which means a
        // load is already running, so repeated taps do not request a second ad.
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            showNoNetwork();
            return;
        }
        if (FreeVideoConfig.getInstance().getFreeCount() == 0) {
            Toast.makeText(getApplicationContext(), R.string.novideo, Toast.LENGTH_SHORT).show();
            return;
        }

        if (mHeaderDailyCoinsBinding.aviWatch.getVisibility() == View.VISIBLE) {
            return;
        }

        // Shows the spinner and disables the button until one of the callbacks below clears it.
        loading(true);

        if (getActivity() != null) {
            // onAdLoadFailed, onAdLoaded, onAdShown and onAdLoadTimeout clear the loading state;
            // onRewarded grants the chance's coins through clickFree.
            AdCacheManager.getInstance().showRewardedAd(getActivity(), new AdListener() {
                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdLoadFailed() {
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "watch_video_failed");
                    loading(false);
                }

                @Override
                public void onAdLoaded() {
                    StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "daily_ad_rv_loadrequest");
                    loading(false);
                }

                @Override
                public void onAdShown() {
                    StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "daily_ad_rv_show");
                    loading(false);

                }

                @Override
                public void onRewarded() {
                    super.onRewarded();
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "watch_video_success");
                    clickFree();
                }

                @Override
                public void onAdLoadTimeout() {
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "watch_video_failed");
                    loading(false);
                }
            });
        }
    }

    private void showNoNetwork() {
        // Needs an attached activity for its fragment manager; when detached nothing is shown.
        if (getActivity() != null) {
            CommonNetworkDialog.create(getActivity().getSupportFragmentManager()).show();
        }
    }

    private void loading(boolean running) {
        if (running) {
            // While loading, the label is blanked, the background faded and tvWatch disabled;
            // ending restores the watch label, the solid background and the enabled state.
            mHeaderDailyCoinsBinding.tvWatch.setText("");
            mHeaderDailyCoinsBinding.tvWatch.setBackgroundResource(R.drawable.shape_15_yellow_transparency);
            mHeaderDailyCoinsBinding.aviWatch.setVisibility(View.VISIBLE);
            mHeaderDailyCoinsBinding.aviWatch.show();
        } else {
            mHeaderDailyCoinsBinding.aviWatch.setVisibility(View.GONE);
            mHeaderDailyCoinsBinding.aviWatch.hide();
            mHeaderDailyCoinsBinding.tvWatch.setText(getString(R.string.watch_vedio));
            mHeaderDailyCoinsBinding.tvWatch.setBackgroundResource(R.drawable.shape_15_yellow);
        }
        mHeaderDailyCoinsBinding.tvWatch.setEnabled(!running);
    }

    private void clickFree() {
        //看视频任务 (id 6) 进度
        DailyCoinsConfig.getInstance().advanceProgress(6);
        // Pays the configured per-video coin amount, then spends one chance.
        onRewardCoin(FreeVideoConfig.getInstance().getFreeCostByCoin(), "watch_video");
        int count = FreeVideoConfig.getInstance().getFreeCount() - 1;
        FreeVideoConfig.getInstance().setFreeCount(count);
        //刷新count和时间
        if (TimeManager.getInstance().getCurrentTime() - FreeVideoConfig.getInstance().getFreeChanceServerTime() >= 900000L) {
            FreeVideoConfig.getInstance().setFreeChanceServerTime(TimeManager.getInstance().getCurrentTime());

        }
        // Refreshes the count, starting the countdown when no chance is left, then reloads the
        // task list to show the video task's progress.
        updateFreeCount();

        updateRv();
    }

    private void updateFreeCount() {
        int count = FreeVideoConfig.getInstance().getFreeCount();
        long savedTime = FreeVideoConfig.getInstance().getFreeChanceServerTime();
        long currTime = TimeManager.getInstance().getCurrentTime();
        // A zero saved time means no anchor yet; now becomes the anchor, so the first gap is zero.
        if (savedTime == 0) {
            savedTime = currTime;
            FreeVideoConfig.getInstance().setFreeChanceServerTime(currTime);
        }
        // 每 15 分钟恢复一次机会
        int hoursGap = (int) ((currTime - savedTime) / 900000L);

        // Counts whole 15-minute periods since the anchor, capped at one chance: with 0 chances
        // and an anchor 35 minutes old, the gap is 2, so the count becomes 1 and the anchor moves
        // to now.
        if (count < 1) {
            if (count + hoursGap >= 1) {
                FreeVideoConfig.getInstance().setFreeCount(1);
                FreeVideoConfig.getInstance().setFreeChanceServerTime(currTime);
                count = 1;
            } else if (hoursGap > 0) {
                // Reached only with a negative count; -2 with a gap of 1 becomes -1, and the
                // anchor advances one period, keeping the part of a period already elapsed.
                count += hoursGap;
                FreeVideoConfig.getInstance().setFreeCount(count);
                FreeVideoConfig.getInstance().setFreeChanceServerTime(savedTime + hoursGap * 900000L);
            }
        }

        // With no chance left the countdown starts or restarts; otherwise it stops and the label
        // returns to the watch text.
        if (count < 1) {
            startTimer();
        } else {
            cancelTimer();
            mHeaderDailyCoinsBinding.tvWatch.setBackgroundResource(R.drawable.shape_15_yellow);
            mHeaderDailyCoinsBinding.tvWatch.setText(R.string.watch_vedio);
        }
    }

    private void updateSecondaryButton() {
        int last = AppSettings.getCoinGapToTarget();
        // Below 500000 the alternate entry icon is shown.
        if (last < 500000) {
            mHeaderDailyCoinsBinding.secondaryImg.setImageResource(R.mipmap.icon_secondary_entry2);
        } else {
            mHeaderDailyCoinsBinding.secondaryImg.setImageResource(R.mipmap.icon_secondary_entry);
        }
    }

    private void updateDailyRewardActionButton() {
        // Reloads the task list first, so the check-in task row reflects the same stored state as
        // the button.
        updateRv();
        // Rereads the stored streak; a null result becomes an empty list so the checks below need
        // no null test.
        dailyRewardData = AppSettings.getDailyRewardData();
        if (dailyRewardData == null) {
            dailyRewardData = new ArrayList<DailyRewardState>();
        }

        boolean isTodayReward = false;
        boolean isClaimDouble = false;

        // Only the latest entry matters: a claim today is detected when its dailyStartTime equals
        // today's start, and the run counts as finished at seven entries or when that entry has
        // doubleReward set.
        if (dailyRewardData.size() > 0) {
            // 数据集
            DailyRewardState rewardState = dailyRewardData.get(dailyRewardData.size() - 1);
            long dataDateTime = rewardState.dailyStartTime;
            long todayTime = DateUtils.getStartOfDay(TimeManager.getInstance().getCurrentTime()).getTime();
            if (todayTime == dataDateTime) {
                // 今日签到奖励
                isTodayReward = true;
            }
            // 签到天数满
            if (dailyRewardData.size() == 7 || rewardState.doubleReward) {
                isClaimDouble = true;
            }
        }

        // Three states: today not yet claimed, claimed with more still available, and fully done.
        // Only the last state disables the button; the others enable it again (a new day).
        mHeaderDailyCoinsBinding.tvDaily.setEnabled(true);
        mHeaderDailyCoinsBinding.clDaily.setEnabled(true);
        if (!isTodayReward) {
            mHeaderDailyCoinsBinding.tvDaily.setText(R.string.free);
            mHeaderDailyCoinsBinding.tvDaily.setBackgroundResource(R.drawable.shape_15_yellow);
        } else if (!isClaimDouble) {
            mHeaderDailyCoinsBinding.tvDaily.setText(R.string.task_go);
            mHeaderDailyCoinsBinding.tvDaily.setBackgroundResource(R.drawable.shape_15_yellow);
        } else {
            mHeaderDailyCoinsBinding.tvDaily.setText(R.string.free);
            mHeaderDailyCoinsBinding.tvDaily.setEnabled(false);
            mHeaderDailyCoinsBinding.clDaily.setEnabled(false);
            mHeaderDailyCoinsBinding.tvDaily.setBackgroundResource(R.drawable.shape_15_yellow_transparency);
        }
    }

    private void updateRv() {
        // The adapter is built once, on the first call, with the header attached and this fragment
        // as item listener; later calls only replace the data.
        if (mDailyCoinsAdapter == null) {
            mDailyCoinsAdapter = new DailyCoinsAdapter();
            mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            mDailyCoinsAdapter.addHeaderView(mHeaderDailyCoinsBinding.getRoot());
            mDailyCoinsAdapter.bindToRecyclerView(mBinding.recycler);
            mDailyCoinsAdapter.setOnItemClickListener(this);
        }
        // Reloads from DailyCoinsConfig each time, so claims and progress saved elsewhere show up.
        mDailyCoinsModels = DailyCoinsConfig.getInstance().loadItems();
        mDailyCoinsAdapter.setNewData(mDailyCoinsModels);
    }

    private void sendEvent(int id) {
        // Logs a finish event for a claimed task id; ids without a case log nothing.
        switch (id) {
            case 0:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailycoins_scratch_finish");
                break;
            case 1:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailycoins_slots_finish");
                break;
            case 4:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailycoins_spin_finish");
                break;
            case 5:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailycoins_eggs_finish");
                break;
            case 6:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailycoins_video_finish");
                break;
            case 7:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailycoins_checkin_finish");
                break;
            default:
                break;
        }
    }

    private void startTimer() {
        // Removing first keeps a single copy of the runnable queued, so repeated calls do not
        // speed up the ticks.
        mHandler.removeCallbacks(mTimerRunnable);
        mHandler.post(mTimerRunnable);
    }

    @Override
    @Subscribe
    public void onMessageEvent(String message) {
        // EVENT_BACK_MAIN closes this screen; any other message goes to the base handler.
        switch (message) {
            case "EVENT_BACK_MAIN":
                finish();
                break;
            default:
                super.onMessageEvent(message);
        }
    }

    @Override
    public void onPollfishSurveyReceived(com.pollfish.d.a_2 surveyInfo) {
        // Logs the four values the survey info exposes, then marks a survey as available.
        Logger2.logDebug("Pollfish", "onPollfishSurveyReceived with CPA: " + surveyInfo.a() + " and SurveyClass: " + surveyInfo.b() + " and LOI: " + surveyInfo.d() + " and IR: " + surveyInfo.c());
        pollfishEnable = true;
        updatePollfishView();
    }

    @Override
    public void onPollfishOpened() {
        Logger2.logDebug("Pollfish", "onPollfishOpened()");
        // Blocks SDK re-initialisation in onResume while the panel is open.
        pollfishOpened = true;
    }

    @Override
    public void onPollfishClosed() {
        Logger2.logDebug("Pollfish", "onPollfishClosed()");
        pollfishOpened = false;
        // A reward queued by a completed survey is paid here, after the panel closes, and is run
        // at most once.
        if (mPendingRunnable != null) {
            mPendingRunnable.run();
            mPendingRunnable = null;
        }
    }

    @Override
    public void onPollfishSurveyNotAvailable() {
        Logger2.logDebug("Pollfish", "onPollfishSurveyNotAvailable()");
    }

    @Override
    public void onPollfishSurveyCompleted(com.pollfish.d.a_2 surveyInfo) {
        Logger2.logDebug("Pollfish", "onPollfishSurveyCompleted with CPA: " + surveyInfo.a() + " and SurveyClass: " + surveyInfo.b() + " and LOI: " + surveyInfo.d() + " and IR: " + surveyInfo.c());
        pollfishEnable = false;
        // Recording the completion time keeps the button disabled for the rest of the day through
        // updatePollfishView.
        DailyCoinsConfig.getInstance().savePollfishTime(TimeManager.getInstance().getCurrentTime());
        updatePollfishView();
        // The coin grant waits in mPendingRunnable until onPollfishClosed.
        mPendingRunnable = () -> onRewardCoin(DailyCoinsConfig.getInstance().getDailyLimit(), "take_survey");
    }

    @Override
    public void onUserRejectedSurvey() {
        Logger2.logDebug("Pollfish", "onUserRejectedSurvey()");
    }

    @Override
    public void onUserNotEligible() {
        Logger2.logDebug("Pollfish", "onUserNotEligible()");
    }

    private void updatePollfishView() {
        // Disabled when no survey is available or one was already completed since today's start; a
        // completion at 09:00 today is at or after today's midnight, so the button stays disabled
        // until the next day.
        if (!pollfishEnable || DailyCoinsConfig.getInstance().getPollfishTime() >=
            DateUtils.getStartOfDay(TimeManager.getInstance().getCurrentTime()).getTime()) {
            //disable
            mHeaderDailyCoinsBinding.tvPollfish.setEnabled(false);
            mHeaderDailyCoinsBinding.tvPollfish.setBackgroundResource(R.drawable.shape_15_yellow_transparency);
            mHeaderDailyCoinsBinding.tvPollfishCoin.setVisibility(View.GONE);
            mHeaderDailyCoinsBinding.ivPollfishCoin.setVisibility(View.GONE);

        } else {
            //enable
            mHeaderDailyCoinsBinding.tvPollfish.setEnabled(true);
            mHeaderDailyCoinsBinding.tvPollfish.setBackgroundResource(R.drawable.shape_15_yellow);
            mHeaderDailyCoinsBinding.tvPollfishCoin.setVisibility(View.VISIBLE);
            mHeaderDailyCoinsBinding.ivPollfishCoin.setVisibility(View.VISIBLE);
        }
    }
}
