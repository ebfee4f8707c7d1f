/*
 * Drives the home screen: it routes taps on the game and offer entries to their screens, and on
 * each resume it reschedules a first-visit guide, loads offers and polls the server for share-cash
 * state. Each server call runs on the io scheduler and delivers on the main thread, and every
 * subscription kept in a field is disposed in onDestroy. Rewards are not granted here; they are
 * forwarded to the host LoadingActivity, captured in onCreate only when the host has that type.
 * The offer controller is created in onCreate, attached in initViewsAndData, loaded in onResume
 * and torn down in onDestroy, so that order must hold.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.GoldenEggConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.StatisticalPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashData;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.WithdrawRecord;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentHomeBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.event.ScratchRewardEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.ExchangeActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.dialog.CashRemindDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.goldeneggs.GoldenEggsActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.knife.KnifeFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky.LuckyActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.effect.ScaleEffectUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.offer.OfferController;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.offer.OfferControllerImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.offer.OfferRewardDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.offer.OfferRewardListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.tiger.TigerFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.turntable.TurntableFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DisposableUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.notify.NotificationHelper;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.messge.ActionMessage;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener, OfferRewardListener {
    /**
     * Set while an offer reward dialog is on screen. A non-null value makes onOfferRewardEnable
     * ignore further calls, and the dialog's dismiss listener resets it to null.
     */
    private OfferRewardDialog mOfferRewardDialog;
    /**
     * Minute:second pattern with a trailing space. onCreate sets its zone to UTC so a duration in
     * millis formats without a local offset, e.g. 90000 ms gives "01:30 ".
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("mm:ss ", Locale.getDefault());

    /**
     * Disposed in onDestroy together with the other request handles.
     */
    Disposable mGuideDelay;
    /**
     * Stays null unless the host activity is a LoadingActivity. While it is null, reward
     * forwarding and the red-tip refreshes in checkStatus are skipped.
     */
    LoadingActivity mLoadingActivity;
    private OfferController mOfferController;

    /**
     * Guards the first-visit guide. While it is true, onBackPressedSupport returns true.
     */
    private boolean checkCoinFirst = true;
    /**
     * Set true when the views are built, then kept as the inverse of the hidden flag by
     * onHiddenChanged.
     */
    public boolean isShowing = true;

    /**
     * 首次进入首页时的处理：邀请码、广告同意状态、首次奖励弹窗
     */
    private Runnable mFirstGuide = () -> {
        // Clearing the flag before any work makes the guide run once; later resumes repost the
        // runnable, but it then does nothing.
        if (checkCoinFirst) {
            checkCoinFirst = false;
            if (AppSettings.hasServerShield()) {
                AppSettings.setFirstMoneyGetGuide(true);
            }
            // Inside a lambda, this is the enclosing fragment, so InviteSubscriber (and
            // FirstGiftDismissListener below) receive the fragment, not the runnable.
            if (AppPrefs.getRewardInviteCode() != null) {
                Map<String, Object> params = new HashMap<>();
                params.put("invite_code", AppPrefs.getRewardInviteCode());
                ApiClient.getService().postCashInvitee(params)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new InviteSubscriber(this));
            }
            // The first guide stores a non-personalized ad consent status for this device.
            ConsentInformation.getInstance(getApplicationContext()).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
            // The first-gift dialog shows only while money is below the dollar reward multiple.
            // For example, money 0.5 with multiple 1 shows it, and money 1.0 does not.
            if (AppSettings.getMoneyValue() < AppSettings.getDollarRewardMultiple() * 1.0f) {
                FirstGiftDialog dialog = FirstGiftDialog.create(getFragmentManager());
                dialog.setOnDisMissListener(new FirstGiftDismissListener(this));
                dialog.show();
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_reward_show");
            }
        }
    };

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_home;
    }

    public void startAnim() {

    }

    public void cancelAnim() {

    }


    @Override
    protected void initViewsAndData(View rootView) {
        // Tells a LoadingActivity host that its main fragment now has views.
        FragmentActivity activity = getActivity();
        if (activity instanceof LoadingActivity) {
            ((LoadingActivity) activity).onMainFragmentAttached();
        }
        isShowing = true;
        // The guide is armed only for a fresh user whose coin and money values are both zero.
        // Otherwise it stays off even though onResume keeps posting it.
        checkCoinFirst = AppSettings.isCoinValueZero() && AppSettings.isMoneyValueZero();
        startAnim();
        // Hands this fragment and the six entry views to the scale-effect helper; onClick below
        // dispatches on these same view ids.
        ScaleEffectUtils.applyDefault(this, mBinding.tvTiger, mBinding.tvWheel, mBinding.tvLucky, mBinding.itemWall,mBinding.itemKnife,mBinding.itemLuckyEggs);

        // These checks run once per view creation, unlike the polls started in onResume.
        checkUnRewardShareCode();
        checkCashTsSubscribe();
        refreshCommonStatus();
        StatisticalPrefs.getInstance().initDaily();

        // Needs the controller built in onCreate. This fragment receives the offer callbacks as
        // the OfferRewardListener.
        mOfferController.attach(getActivity(), this);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns checkCoinFirst, so the result stays true until the first guide has run or the
        // user is not fresh.
        return checkCoinFirst;
    }

    @Override
    public void onClick(View v) {
        // Handles the click only when isFastClick() returns true; a false result drops it.
        if (!isFastClick()) {
            return;
        }
        // The two middle buttons are configurable: row AppSettings.getZeroValue() of
        // HomeAnimType.layouts gives the wheel button's type at index 0 and the tiger button's at
        // index 1. Both are read before the id is checked.
        HomeAnimType left = HomeAnimType.layouts[AppSettings.getZeroValue()][0];
        HomeAnimType right = HomeAnimType.layouts[AppSettings.getZeroValue()][1];
        if (v.getId() == R.id.tv_lucky) {
            this.clickLucky(v);
        } else if (v.getId() == R.id.tv_wheel) {
            this.handClick(left.typeName);
        } else if (v.getId() == R.id.tv_tiger) {
            this.handClick(right.typeName);
        } else if (v.getId() == R.id.item_wall) {
            this.clickWall(v);
        } else if (v.getId()==R.id.item_knife){
            this.clickKnife(v);
        }else if (v.getId()==R.id.item_lucky_eggs){
            this.clickGoldenEggs(v);
        }
    }

    /**
     * Maps a layout type name to its entry. TYPE_LOTTO only logs a click, and unknown names do
     * nothing.
     */
    private void handClick(String typeName) {
        switch (typeName) {
            case "TYPE_EGGS":
                clickLuckyEggs(null);
                break;
            case "TYPE_LOTTO":
                clickLotto(null);

                break;
            case "TYPE_SPIN":
                clickWheel(null);
                break;
            case "TYPE_SLOTS":
                clickTiger(null);
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof LoadingActivity) {
            mLoadingActivity = (LoadingActivity) activity;
        }
        // Built here so it exists before initViewsAndData attaches it and before onResume loads
        // offers.
        createOfferController();
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    private void createOfferController(){
        mOfferController = new OfferControllerImpl();
    }

    private Disposable disposable;

    @Override
    public void onDestroy() {
        // Disposing the stored request handles keeps their callbacks from touching this fragment
        // after it is destroyed.
        super.onDestroy();
        if (mCheckRewardShareCodeSubscribe != null) {
            mCheckRewardShareCodeSubscribe.dispose();
        }
        DisposableUtils.dispose(mCashNewTs);
        DisposableUtils.dispose(mCheckCashTsSubscribe);
        DisposableUtils.dispose(disposable);
        DisposableUtils.dispose(mGuideDelay);
        mOfferController.onDestroy();
    }

    @Subscribe
    public void onEvent(ActionMessage message) {
        // Messages of type 1011 open the offer wall the same way a tap on it does.
        if (message.getType() == 1011) {
            this.clickWall(null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // The hidden state drives both isShowing and whether the host hides or refreshes its red
        // tips.
        isShowing = !hidden;
        refreshRedTips(hidden);
    }

    @Override
    public void onMessageEvent(String message) {
        // EVENT_SCRATCHCARD is consumed with no action, so it never reaches the base handler.
        // Other unmatched strings go to super.
        switch (message) {
            case "EVENT_SPAN":
                this.clickWheel(null);
                break;
            case "EVENT_NOTIFY_SLOT":
                this.clickTiger(null);
                break;
            case "EVENT_SCRATCHCARD":
                break;
            default:
                super.onMessageEvent(message);
                break;
        }
    }

    @Override
    public void onOfferRewardEnable(final int coinValue) {
        // Only one offer dialog can be up at a time.
        if (mOfferRewardDialog == null) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "gift_success");
            mOfferRewardDialog = OfferRewardDialog.create(getFragmentManager(), coinValue,mOfferController);
            mOfferRewardDialog.setOnDisMissListener(di -> {
                if (mOfferRewardDialog.isRewardSuccess()) {
                    // The source label depends on AppSettings.getZeroCount(): a value of 1 picks
                    // the first tag, and any other value picks the second.
                    onRewardCoin(coinValue, AppSettings.getZeroCount() == 1 ? "offer_wall_from_fyber" : "offer_wall_from_tapjoy");
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "gift_success_coins");
                }
                // Cleared on every dismissal, rewarded or not, so the next enable callback can
                // show a new dialog.
                mOfferRewardDialog = null;
            });
            mOfferRewardDialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a pending first guide from firing after the fragment leaves the foreground.
        mBinding.getRoot().removeCallbacks(mFirstGuide);
    }



    @Override
    public void onResume() {
        super.onResume();
        mOfferController.loadOffer();
        // Removing before reposting keeps at most one guide pending across quick pause/resume
        // cycles. The guide runs 500 ms after resume.
        mBinding.getRoot().removeCallbacks(mFirstGuide);
        mBinding.getRoot().postDelayed(mFirstGuide, 500);
        checkAutoDailyReward();
        checkNewCashTs();
        checkStatus();
        refreshWall();
    }

    public void onRewardCoin(int coin, String from) {
        // Coin grants go through the host; with no LoadingActivity host the reward is dropped.
        if (mLoadingActivity != null) {
            mLoadingActivity.onRewardCoin(coin, from);
        }
    }

    @Subscribe
    public void onMessageEvent(ScratchRewardEvent event) {
        int type = event.getType();
        // Type 4097 grants coins and type 4098 grants money, each 1500 ms later. Other types are
        // ignored.
        if (type == 4097) {
            mBinding.getRoot().postDelayed(() -> {
                onRewardCoin((int) event.getAmount(), "lucky_scratch");
                // getScratchUsed is read when the delayed task runs. A count of 1 or 2 sends the
                // matching finish event, and any other count sends none.
                if (AppSettings.getScratchUsed() == 1) {
                    StatisticalManager.getInstance().sendAllEvent("home_treatment_scratch_first_time_finish");
                } else if (AppSettings.getScratchUsed() == 2) {
                    StatisticalManager.getInstance().sendAllEvent("home_treatment_scratch_second_time_finish");
                }
            }, 1500L);
        } else if (type == 4098) {
            mBinding.getRoot().postDelayed(() -> {
                onRewardMoney(event.getAmount(), "lucky_scratch");
                if (AppSettings.getScratchUsed() == 1) {
                    StatisticalManager.getInstance().sendAllEvent("home_treatment_scratch_first_time_finish");
                } else if (AppSettings.getScratchUsed() == 2) {
                    StatisticalManager.getInstance().sendAllEvent("home_treatment_scratch_second_time_finish");
                }
            }, 1500L);
        }
    }




    /**
     * Public so onEvent can open the offer wall; the view may be null, as onEvent passes.
     */
    public void clickWall(View view) {
        requestOrShowAd();
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_integral_click");
    }

    private void clickWheel(View view) {
        CommonRewardActivity.startCommonRewardActivity(getActivity(), TurntableFragment.class);
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_spin_click");
    }

    private void clickTiger(View view) {
        CommonRewardActivity.startCommonRewardActivity(getActivity(), TigerFragment.class);
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_slot_click");
    }

    private void clickGoldenEggs(View view) {
        Intent intent = new Intent(getActivity(), GoldenEggsActivity.class);
        // With SINGLE_TOP, an existing GoldenEggsActivity at the top of the stack is reused
        // instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "lucky_egg_floatwindow_click");
    }

    private void clickKnife(View view) {
        CommonRewardActivity.startCommonRewardActivity(getActivity(),KnifeFragment.class);
    }

    private void clickLuckyEggs(View view) {
        Intent intent = new Intent(getActivity(), GoldenEggsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Opening the eggs screen resets the time-limit alarm flag from 1 to 0; other values are
        // left as they are.
        if (GoldenEggConfig.getInstance().getTimeLimitAlarmProfile() == 1) {
            GoldenEggConfig.getInstance().setTimeLimitAlarmProfile(0);
        }
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_eggs_click");
    }

    private void clickLucky(View view) {
        Intent intent = new Intent(getContext(), LuckyActivity.class);
        startActivity(intent);
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_doll_click");
    }

    private void clickLotto(View view) {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_lotto_click");
    }

    private void startFragment(BaseFragment fragment) {
        Fragment parentFragment = getParentFragment();
        // A BaseFragment parent takes the new fragment onto its own stack; otherwise this fragment
        // starts it.
        if (parentFragment instanceof BaseFragment) {
            ((BaseFragment) parentFragment).start(fragment);
        } else {
            start(fragment);
        }
    }

    private void requestOrShowAd() {
        mOfferController.startOffer();
    }


    /**
     * Money grants follow the same host-only path as coin grants.
     */
    private void onRewardMoney(float money, String from) {
        if(mLoadingActivity!=null){
            mLoadingActivity.onRewardMoney(money,from);
        }
    }


    private void checkAutoDailyReward() {
    }


    private Disposable mCheckCashTsSubscribe;

    private void checkCashTsSubscribe() {
        // In RxJava 2, a map that returns null delivers an error. So a null or non-200 response
        // ends in the error handler, which also calls checkAutoDailyReward.
        mCheckCashTsSubscribe = ApiClient.getService()
                .getCashTsStatus()
                .map(r -> {
                    List<WithdrawRecord> data = null;
                    if (r != null && r.getCode() == 200) {
                        data = r.getData();
                    }
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (list != null && list.size() > 0) {
                        int index = -1;
                        // Of the records whose id is not yet in the apply-feedback set, the first
                        // is kept for the dialog and each later one is added to the set at once.
                        // For example, unseen ids 7, 8 and 9 select 7 and mark 8 and 9 as seen.
                        for (int i = 0; i < list.size(); i++) {
                            WithdrawRecord item = list.get(i);
                            if (!AppSettings.getApplyFeedbackIds().contains(String.valueOf(item.getWdId()))) {
                                if (index > -1) {
                                    AppSettings.addApplyFeedbackId(String.valueOf(item.getWdId()));
                                } else {
                                    // Kept in a field so the dialog's click callback can read it
                                    // later.
                                    wdType = item.getWdType();
                                    index = i;
                                }
                            }
                        }
                        if (index > -1) {
                            CashRemindDialog dialog = CashRemindDialog.create(getChildFragmentManager());
                            dialog.setOnClickListener(() -> {
                                // A withdraw type of 1 opens the exchange screen with argument 2;
                                // any other type opens it with 1.
                                ExchangeActivity.start(getApplicationContext(), wdType == 1 ? 2 : 1);
                                dialog.dismissAllowingStateLoss();
                            });
                            dialog.show();
                        } else {
                            checkAutoDailyReward();
                        }

                    } else {
                        checkAutoDailyReward();
                    }
                }, throwable -> checkAutoDailyReward());
    }

    private Disposable mCashNewTs;

    private void checkNewCashTs() {
        // A 200 response with a positive money amount shows a share notification; errors are
        // ignored.
        mCashNewTs = ApiClient.getService().getCashTs()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(n -> {
                    if (n != null && n.getCode() == 200 && n.getMoney() > 0) {
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_notification_show");
                        NotificationHelper.showShareNotification(n.getTotalMoney(), n.getCtId(), n.getMoney());
                    }
                }, e -> {
                });
    }

    private int wdType;

    private void checkStatus() {
        // A new request starts only when none exists yet or the previous one's isDisposed() returns true.
        // Frequent resumes therefore don't stack requests.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        if (mLoadingActivity != null) {
            mLoadingActivity.refreshRedTips();
        }
        disposable = ApiClient.getService().getCashInfo()
                .map(response -> {
                    if (response.getCode() == 200 && response.getData() != null) {
                        CashData data = response.getData();
                        // A ctId of 0 means there is no share-cash record. The status is stored as
                        // -1, and no red-tip refresh follows.
                        if (data.getCtId() == 0) {
                            AppPrefs.setShareCashStatus(-1);
                            return false;
                        }
                        int status = data.getStatus();
                        int actualStatus = -1;
                        // Money is rounded to two decimals before it is saved.
                        data.setMoney(FormatUtils.roundTwoDecimals(data.getMoney()));
                        // 已记录过的 ctId 不再标记为状态 2
                        if (status == 2 && AppPrefs.getCrazyCtIds().contains(String.valueOf(data.getCtId()))) {
                            // Both the saved data and the stored status end up as -1 for an
                            // already recorded ctId.
                            data.setStatus(-1);
                        } else {
                            actualStatus = status;
                        }
                        AppPrefs.saveShareCashData(data);
                        AppPrefs.setShareCashStatus(actualStatus);
                        return true;
                    } else {
                        Logger2.logError("", "send error :" + response.getMessage());
                        return false;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(show -> {
                    // The host's red tips refresh a second time only when new data was saved.
                    if (show) {
                        if (mLoadingActivity != null) {
                            mLoadingActivity.refreshRedTips();
                        }
                    }
                }, throwable -> Logger2.logError("", "throwable error :"));
    }

    private Disposable mCheckRewardShareCodeSubscribe;

    private void checkUnRewardShareCode() {
        // Fetches share-code rewards that are still unclaimed and shows them in a dialog.
        mCheckRewardShareCodeSubscribe = ApiClient.getService().getUnRewardShareCode()
                .map(res -> {
                    if (res != null && res.getCode() == 200) {
                        return res.getData();
                    }
                    return null;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (list != null && list.size() > 0) {
                        ShareCodeDialog dialog = ShareCodeDialog.create(getFragmentManager(), list);
                        dialog.setShareCodeListener((totalCoin, totalMoney) -> {
                            // When coins and money are both granted, money waits 1500 ms after the
                            // coins. With no coins, money is posted at once with delay 0.
                            long delay = 0;
                            if (totalCoin != 0) {
                                onRewardCoin(totalCoin, "share");
                                delay = 1500;
                            }
                            if (totalMoney != 0.0f) {
                                mBinding.getRoot().postDelayed(() -> onRewardMoney(totalMoney, "share"), delay);
                            }
                        });
                        dialog.show();
                    }
                }, e -> {
                });

    }

    private void refreshCommonStatus() {
        // A 200 response is cached in AppSettings; failures are ignored, and the subscription is
        // not kept.
        ApiClient.getService()
                .getCommonStatus()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonStatusCodeResponse -> {
                    if (commonStatusCodeResponse != null && commonStatusCodeResponse.getCode() == 200) {
                        AppSettings.saveCommonStatus(commonStatusCodeResponse.getCommonStatus());
                    }
                }, throwable -> {

                });
    }

    private void refreshRedTips(boolean hidden) {
        FragmentActivity activity = getActivity();
        // The host must be a LoadingActivity here. A null activity, as when the fragment is
        // detached, is skipped.
        if (activity == null) {
            return;
        }
        if (hidden) {
            ((LoadingActivity) activity).hideRedTips();
        } else {
            ((LoadingActivity) activity).refreshTips();
        }
    }

    private void refreshWall() {
        long goal = AppSettings.getHiddenSurveyTime();
        long coin = AppSettings.getCoinValue();
        // The wall entry shows while coins are below the goal. For example, 300 coins with a goal
        // of 500 show it, and 500 coins hide it. The host gets the same flag.
        final boolean show = coin < goal;
        mBinding.itemWall.setVisibility(show ? View.VISIBLE : View.GONE);
        FragmentActivity act = getActivity();
        if (act != null) {
            ((LoadingActivity) act).refreshWall(show);
        }
    }

}
