/*
 * Runs one scratch-card session for the MainItem passed in the intent, with a pager of card views
 * and a ten-step progress bar toward a milestone reward. Each finished card arrives as a
 * ScratchNext event. The handler counts it, may open a milestone or invite dialog, and tells other
 * subscribers about the next card. After 2.5 s it shows the next card's prize, and it plays coin
 * or money fly animations. An InsertAdMarker event sets a flag that the end of the next reward
 * animation consumes to show one interstitial. canBack, written by card listeners and read by the
 * close button and back key, decides whether the screen may be left.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.marker.InsertAdMarker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.CommonNetworkDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityScratchBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.GoldenEggConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.Reward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.MoneyReward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.CoinReward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.service.AppJobService;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchNext;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.CardResult;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.ScratchCard;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.goldeneggs.GoldenEgg;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.invite.InviteFirstDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.invite.InviteSecondDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CoinAnimator;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.j3.HomeEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.RewardAnimationController;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.RewardListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome.MainItem;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget.ScratchCardView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.slot.Slot;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;
import com.solo.lib.ClickHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements RewardListener so other components can drive the coin and money animations on this
 * screen through returnCoin, spendCoin, onRewardCoin and onRewardMoney.
 */
public class ScratchActivity extends BaseActivity<ActivityScratchBinding> implements RewardListener {
    /**
     * Read from the "scratch_value" extra in initView and handed to the card pager;
     * onEvent(ScratchNext) declares its own local named result, which hides this field there.
     */
    private MainItem result;
    private CoinAnimator mCoinAnimHelper;
    private RewardAnimationController mMoneyAnimHelper;
    /**
     * In the type 4 branch this is set true and back to false within the same synchronous block,
     * around the coin reward call.
     */
    private boolean isShowCoinDollar;

    /**
     * The item travels as a Serializable extra, matching the getSerializableExtra read in
     * initView, so MainItem must stay serializable.
     */
    public static void startScratch(Context context, MainItem scratchValue) {
        Intent intent = new Intent(context, ScratchActivity.class);
        intent.putExtra("scratch_value", scratchValue);
        context.startActivity(intent);
    }

    /**
     * The bar shows progress inside the current group of ten, e.g. a total of 23 scratches shows
     * 3. A null reward leaves image and text unchanged, and reward types other than money or coin
     * are not displayed.
     */
    private void updateRewardView() {
        // 显示奖励
        mBinding.progress.setProgress(ScratchRewardManager.getInstance().getScratchAllSize() % 10);
        Reward reward = ScratchRewardManager.getInstance().getDefaultReward();
        if (reward != null) {
            if (reward instanceof MoneyReward) {
                mBinding.imgReward.setImageResource(R.drawable.ic_money_2k2);
                mBinding.textReward.setText("+" + FormatUtils.formatFloatValue(((MoneyReward) reward).getValue()));
            } else if (reward instanceof CoinReward) {
                mBinding.imgReward.setImageResource(R.drawable.ic_coin_2k2);
                mBinding.textReward.setText("+" + FormatUtils.formatThousands(((CoinReward) reward).getValue()));
            }
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_scratch;
    }

    @Override
    protected void initData() {

    }

    /**
     * Counts ScratchNext events received by this activity instance only; the overall total lives
     * in ScratchRewardManager and is not reset here.
     */
    private int mScratchSize = 0;

    /**
     * Reports how many cards were scratched before leaving. Zero sends the quit event; otherwise a
     * bucket event follows, e.g. 3 → _1, 7 → _2, 25 → _4, 60 or more → _8. refreshView also calls
     * finish when a card is missing, so that path reports too.
     */
    @Override
    public void finish() {
        super.finish();
        if (mScratchSize == 0) {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_scratcher_first_quit");
        } else {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_scratcher_first");

            // The lower bound always holds here because this branch runs only when the count is
            // not zero.
            if (1 <= mScratchSize && mScratchSize < 5) {
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "scratcher_type_first_1");
            } else if (mScratchSize < 10) {
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "scratcher_type_first_2");
            } else if (mScratchSize < 20) {
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "scratcher_type_first_3");
            } else if (mScratchSize < 30) {
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "scratcher_type_first_4");
            } else if (mScratchSize < 40) {
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "scratcher_type_first_5");
            } else if (mScratchSize < 50) {
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "scratcher_type_first_6");
            } else if (mScratchSize < 60) {
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "scratcher_type_first_7");
            } else {
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "scratcher_type_first_8");
            }
        }
    }

    /**
     * Starts true. Card listeners overwrite it with their hasReward value, and each ScratchNext
     * event sets it back to true.
     */
    private boolean canBack = true;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity, the main thread.
     */
    private Handler mHandler  = new Handler();

    private ArrayList<GoldenEgg> mGoldenEggs;

    /**
     * Used to format a duration in milliseconds; onCreate sets UTC so no zone offset is added, and
     * values of 24 hours or more wrap around.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    private Date mDate = new Date();

    /**
     * The extra must be read before reloadWithData, and both animation helpers are created here so
     * that reward events handled later can use them.
     */
    @Override
    protected void initView() {
        result = (MainItem) getIntent().getSerializableExtra("scratch_value");

        mCoinAnimHelper = new CoinAnimator(this, mBinding.contentMain);
        mMoneyAnimHelper = new RewardAnimationController(this, mBinding.contentMain);

        mBinding.titleLayout.ivClose.setVisibility(View.VISIBLE);
        mBinding.titleLayout.ivGoldTips.setVisibility(View.GONE);
        mBinding.titleLayout.ivClose.setOnClickListener(ClickHelper.wrap(this::clickClose));
        mBinding.scratchPageView.reloadWithData(result);

        // Range 0–10 matches the modulo-10 counts; 10 is reached only when the milestone dialog
        // sets it explicitly.
        mBinding.progress.setMaxProgress(10);
        mBinding.progress.setMinProgress(0);
        mBinding.progress.setState(1);

        // Shows the first card's prize at once; if the top card or its award is null, refreshView
        // closes the screen.
        ScratchCardView topView = mBinding.scratchPageView.getTopView();
        refreshView(topView.getScratchCard());
        // The listener removes itself once hasReward is true, so later state changes of this card
        // can no longer flip canBack back to false.
        topView.setListener(new ScratchCardView.ScratchCardListener() {
            @Override
            public void onScratchStateChanged(boolean hasReward) {
                canBack = hasReward;
                if (hasReward) {
                    topView.setListener(null);
                }
            }
        });
        mBinding.titleLayout.redTips.setVisibility(View.GONE);
        updateRewardView();
    }

    /**
     * Does nothing while canBack is false; onKeyDown calls it with a null view, which is fine
     * because the view is not used.
     */
    private void clickClose(View view) {
        if (canBack) {
            onBackPressedSupport();
        }
    }


    /**
     * Shows the shared network error dialog through this activity's fragment manager.
     */
    private void onNetWorkError() {
        CommonNetworkDialog commonNetworkDialog = CommonNetworkDialog.create(getSupportFragmentManager());
        commonNetworkDialog.show();
    }

    /**
     * Type 0 is a coin award shown as a whole number with thousands grouping, e.g. 1500.7 becomes
     * (int) 1500. Any other type is shown as a decimal cash value, and the type icon follows the
     * same split.
     */
    private void refreshView(ScratchCard scratchCard) {
        if (scratchCard == null || scratchCard.getArwad() == null) {
            finish();
            return;
        }

        // The card's targetImg is resolved to a resource id through ResourceUtils.
        mBinding.itemIvReward.setImageResource(ResourceUtils.getStringId(this, scratchCard.getTargetImg()));
        if (scratchCard.getArwad().getType() == 0) {
            mBinding.itemTvReward.setText("" + FormatUtils.formatThousands((int) scratchCard.getArwad().getAwradValue()));
        } else {
            mBinding.itemTvReward.setText("" + FormatUtils.formatFloatValue(scratchCard.getArwad().getAwradValue()));
        }
        mBinding.rewardTypeImg.setImageResource(scratchCard.getArwad().getType() == 0 ? R.mipmap.scratch_reward_type_coin : R.mipmap.scratch_reward_type_cash);
    }

    /**
     * Runs in this order: count the card, possibly open the milestone and invite dialogs, and
     * schedule the delayed view refresh. It then posts the next card's HomeEvent immediately, sets
     * canBack to true and finally hands out this card's award.
     */
    @Subscribe
    public void onEvent(ScratchNext event) {
        mScratchSize++;

        canShowTaskRewardDialog();
        canShowInviteDialog(event.getResult());

        ScratchCardView nextView = mBinding.scratchPageView.getNextView();
        // nextView is captured now, so the listener and the displayed prize after 2.5 s belong to
        // the view that was next at event time. Exceptions inside are only printed.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (nextView == null) {
                        return;
                    }
                    nextView.setListener(new ScratchCardView.ScratchCardListener() {
                        @Override
                        public void onScratchStateChanged(boolean hasReward) {
                            canBack = hasReward;
                            if (hasReward) {
                                nextView.setListener(null);
                            }
                        }
                    });
                    refreshView(nextView.getScratchCard());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2500L);
        // Other subscribers learn the next card's award and image right away, before the delayed
        // on-screen refresh.
        if (nextView != null) {
            MainItem mainItem = new MainItem();
            mainItem.setAward(nextView.getScratchCard().getArwad());
            mainItem.setTargetResId(nextView.getScratchCard().getTargetImg());
            EventBus.getDefault().post(new HomeEvent(mainItem));
        }

        canBack = true;
        CardResult result = event.getResult();

        // Type 0 gives coins only and type 4 gives coins then dollars; any other type gives
        // nothing here. A coin value of zero skips the animation, and isDouble selects the doubled
        // fly animation.
        if (result.getType() == 0) {
            int awardCoin = (int) result.getAwardCoin().getAwradValue();
            if (awardCoin != 0 ) {
                if (result.isDouble()) {
                    isDoubleRewardCoin(awardCoin, "lucky_scratch");
                }else {
                    onRewardCoin(awardCoin, "lucky_scratch");
                }
            }
        } else if(result.getType() == 4) {
            int awardCoin = (int) result.getAwardCoin().getAwradValue();
            int time = 0;
            if (awardCoin != 0) {
                isShowCoinDollar = true;
                if (result.isDouble()) {
                    isDoubleRewardCoin(awardCoin, "lucky_scratch");
                }else {
                    onRewardCoin(awardCoin, "lucky_scratch");
                }
                // When coins were given, the money animation starts 1000 ms later so the two
                // animations do not overlap; otherwise it is posted with 0 ms and runs on a later
                // pass of the main loop.
                time = 1000;
                isShowCoinDollar = false;
            }
            mBinding.getRoot().postDelayed(() -> {
                float awardDollar = result.getAwardDollar().getAwradValue();
                if (awardDollar != 0) {
                        onRewardMoney(awardDollar, "lucky_scratch");
                }
            }, time != 0 ? 1000L: 0L);
        }
    }

    /**
     * Passes true to flyCoins for the doubled animation. When it ends, a pending interstitial is
     * shown once and the flag is cleared, so each InsertAdMarker yields at most one ad.
     */
    public void isDoubleRewardCoin(int coin , String coin_type) {
        mCoinAnimHelper.flyCoins(coin, coin_type,true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isShowInsertAd) {
                    showInsertAd();
                    isShowInsertAd = false;
                }
            }
        });
    }

    /**
     * Money counterpart of isDoubleRewardCoin, with the same one-shot ad handling when the
     * animation ends.
     */
    public void isDoubleRewardMoney(float value, String bonus_type) {
        mMoneyAnimHelper.playRewardAnimation(value, bonus_type, true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isShowInsertAd) {
                    showInsertAd();
                    isShowInsertAd = false;
                }
            }
        });
    }

    /**
     * The shared total is incremented first, so the checks below include the card just finished.
     * For example, a total going from 9 to 10 shows 10 % 10 = 0, then the milestone branch fills
     * the bar to 10 and opens the dialog.
     */
    private void canShowTaskRewardDialog() {
        ScratchRewardManager.getInstance().incrementScratchAll();
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "scratcher_show_time");

        int currentScratchAll = ScratchRewardManager.getInstance().getScratchAllSize();
        mBinding.progress.setProgress(currentScratchAll % 10);
        // Same bucket boundaries as in finish, but applied to the overall total rather than this
        // session's count.
        if (1 <= currentScratchAll && currentScratchAll < 5) {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "scratcher_type_1");
        } else if (currentScratchAll < 10) {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "scratcher_type_2");
        } else if (currentScratchAll < 20) {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "scratcher_type_3");
        } else if (currentScratchAll < 30) {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "scratcher_type_4");
        } else if (currentScratchAll < 40) {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "scratcher_type_5");
        } else if (currentScratchAll < 50) {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "scratcher_type_6");
        } else if (currentScratchAll < 60) {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "scratcher_type_7");
        } else {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "scratcher_type_8");
        }

        if (ScratchRewardManager.getInstance().getScratchAllSize() != 0 && ScratchRewardManager.getInstance().getScratchAllSize() % 10 == 0) {
            mBinding.progress.setProgress(10F);
            // The reward is captured before the dialog opens. The dismiss callback grants exactly
            // this reward even though prepareReward runs first, then updateRewardView shows the
            // next default reward and the bar restarts from the total modulo 10.
            Reward reward = ScratchRewardManager.getInstance().getDefaultReward();
            CoinMoneyTaskRewardDialog coinMoneyTaskRewardDialog = new CoinMoneyTaskRewardDialog(reward);
            coinMoneyTaskRewardDialog.show(getSupportFragmentManager());
            coinMoneyTaskRewardDialog.setOnDisMissListener(dialog -> {
                ScratchRewardManager.getInstance().prepareReward();
                if (reward instanceof MoneyReward) {
                    onRewardMoney(((MoneyReward) reward).getValue(), "scratch_ten_task");
                } else if (reward instanceof CoinReward) {
                    onRewardCoin(((CoinReward) reward).getValue(), "scratch_ten_task");
                }
                updateRewardView();
            });
        }
    }

    /**
     * evaluatePopup decides which dialog to show: 1 opens the first invite dialog, 2 opens the
     * second one with this card's result, and 0 or any other value shows nothing.
     */
    private void canShowInviteDialog(CardResult result) {
        int promotion = ScratchRewardManager.getInstance().evaluatePopup(result);
        Logger2.logDebug("zzzzzzzzzzziNVITE", "<<"+promotion+"res" + result.toString());
        switch (promotion) {
            case 0:
                break;
            case 1:
                new InviteFirstDialog().show(getSupportFragmentManager());
                break;
            case 2:
                new InviteSecondDialog(result).show(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    /**
     * Only two slot numbers pay out here: 4097 grants coins, with the price truncated to int, and
     * 4098 grants money; any other number is ignored.
     */
    @Subscribe
    public void onEvent(Slot slot) {
        if (slot.getNumber() == 4097) {
            onRewardCoin((int) slot.getPrice(), "lucky_scratch");
        } else if (slot.getNumber() == 4098) {
            onRewardMoney(slot.getPrice(), "lucky_scratch");
        }
    }

    /**
     * Only raises the flag; the ad itself appears when the next reward animation on this screen
     * ends.
     */
    @Subscribe
    public void onEvent(InsertAdMarker insertAdMarker) {
        isShowInsertAd = true;
    }

    boolean isShowInsertAd = false;
    /**
     * Only the loaded and shown callbacks send statistics; a load failure, click or close causes
     * nothing further here.
     */
    private void showInsertAd() {
        AdCacheManager.getInstance().showInterstitialAd(this, new AdListener() {
            @Override
            public void onAdLoadFailed() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {
                StatisticalManager.getInstance().sendAllEvent(ScratchActivity.this.getApplicationContext(), "scratcher_ad_inter_loadrequest");

            }

            @Override
            public void onAdShown() {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "scratch_card_no_rv_show_inter");
                StatisticalManager.getInstance().sendAllEvent(ScratchActivity.this.getApplicationContext(), "scratcher_ad_inter_show");

            }
        });
    }

    private int openCount;
    /**
     * Removing before posting keeps a single copy of the runnable scheduled even if this is called
     * repeatedly.
     */
    private void startTimer() {
        mHandler.removeCallbacks(mTimerRunnable);
        mHandler.post(mTimerRunnable);
    }

    private boolean running;

    private void cancelTimer() {
        mHandler.removeCallbacks(mTimerRunnable);
    }

    /**
     * Remaining time is the egg chance time plus its freeze limit minus the current time. While it
     * is positive the runnable formats it, e.g. 3,725,000 ms gives "01:02:05", and reschedules
     * itself every second. Once it reaches zero it cancels job 4100, clears the opened eggs and
     * stops rescheduling.
     */
    private Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            long targetTime = GoldenEggConfig.getInstance().getChanceTime() + GoldenEggConfig.getInstance().getFreezeTimeLimit();
            long currentTime = TimeManager.getInstance().getCurrentTime();
            long leftTime = targetTime - currentTime;
            if (leftTime > 0) {
                try {
                    mDate.setTime(leftTime);
                    String timeString = mSimpleDateFormat.format(mDate);
                    String[] liftTimeBits = timeString.split(":");
                } catch (Exception e) { }
                mHandler.postDelayed(this, 1000L);
            } else {
                AppJobService.cancelJob(4100);
                GoldenEggConfig.getInstance().setOpenedEggs(null);
            }
        }
    };

    /**
     * The back key is always consumed, returning true, so while canBack is false the system back
     * action is blocked entirely. Otherwise it goes through clickClose to onBackPressedSupport.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (canBack) {
                clickClose(null);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        systemBar();
        // Set after super.onCreate and before any formatting, so the timer formats durations
        // rather than local clock times.
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

    }

    /**
     * Each time the screen is destroyed, the fly display and click counters are reset and today's
     * day of year is stored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // reset此时
        AppSettings.setCurDayOfYear(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        AppSettings.setFlyShowTimes(-1);
        AppSettings.setFlyClickCount(0);
    }

    /**
     * Both overrides forward straight to the coin animator; only the reward methods add the ad
     * check at animation end.
     */
    @Override
    public void returnCoin(int coin) {
        mCoinAnimHelper.addCoins(coin);
    }

    @Override
    public void spendCoin(int coin, String spend_coin_type) {
        mCoinAnimHelper.deductCoins(coin, spend_coin_type);
    }

    /**
     * Plain coin reward path, shared by card results, slot events and the milestone dialog; it
     * checks for a pending interstitial when the animation ends.
     */
    @Override
    public void onRewardCoin(int coin, String coin_type) {
        mCoinAnimHelper.giveCoins(coin, coin_type, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isShowInsertAd) {
                    showInsertAd();
                    isShowInsertAd = false;
                }
            }
        });
    }

    /**
     * Plain money reward path, with the same one-shot interstitial check when the animation ends.
     */
    @Override
    public void onRewardMoney(float money, String bonus_type) {
        mMoneyAnimHelper.giveReward(money, bonus_type, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isShowInsertAd) {
                    showInsertAd();
                    isShowInsertAd = false;
                }
            }
        });
    }

    /**
     * Stops the countdown; onResume does not restart it, only startTimer does.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateAdFree();
    }

    private void updateAdFree() {
    }
}
