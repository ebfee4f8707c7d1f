/*
 * Runs the home screen: a RecyclerView of shuffled scratch cards, with a fixed non-card row at
 * position 1 and an offer-wall row at position 2, plus several server checks whose results are
 * handled on the main thread through RxJava. initViewsAndData starts the share-code,
 * withdraw-status and common-status requests, then builds the list. onResume refreshes cash info,
 * adds or removes the wall row, asks the offer controller for credited rewards, schedules the
 * first-run guide and arms the invite tip. Rewards are passed to the hosting LoadingActivity and
 * are dropped when the host is any other activity. EventBus messages either reopen the wall or
 * give the last clicked card a new image and award.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.tracking.AdEventTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.CollectionUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.cash.CashTipDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.StatisticalPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentMainNewBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.messge.ActionMessage;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashData;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.WithdrawRecord;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.Award;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.ExchangeActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.dialog.CashRemindDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CommonRewardActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.FirstGiftDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.LoadingActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.ShareCodeDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.j3.HomeEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.offer.OfferController;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.offer.OfferControllerImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.offer.OfferRewardDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.offer.OfferRewardListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratch.ScratchActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratch.ScratchRewardManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.tiger.TigerFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.turntable.TurntableFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DisposableUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.notify.NotificationHelper;
import com.solo.lib.ClickListenerWrapper;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class MainNewFragment extends BaseFragment<FragmentMainNewBinding> implements OfferRewardListener{
    /**
     * Created lazily by checkInvite. Its only message is MSG_TIP, and when that message arrives
     * the cash tip dialog is shown.
     */
    private Handler mHandler;
    /**
     * Kept so that checkInvite can detach the previous listener before attaching a new one.
     */
    private RecyclerView.OnScrollListener mTipScrollListener;
    private final int MSG_TIP = 273;
    /**
     * Set in onCreate only when the host is a LoadingActivity, and null otherwise. Every reward
     * and red-tip call checks it first.
     */
    LoadingActivity mLoadingActivity;
    /**
     * Holds the cash-info request. checkStatus starts no new request while this one is still live.
     */
    private Disposable disposable;
    private Disposable mCheckCashTsSubscribe;
    private Disposable mCashNewTs;
    /**
     * True while refreshWall has taken the wall row out of position 2. It stops the row from being
     * removed twice or added back twice.
     */
    private boolean isRemoveWall;
    private Disposable mCheckRewardShareCodeSubscribe;
    /**
     * Withdrawal type of the unseen record chosen by checkCashTsSubscribe. The dialog's click
     * reads it later.
     */
    private int wdType;

    private OfferRewardDialog mOfferRewardDialog;

    private OfferController mOfferController;
    /**
     * The offer wall controller is built once; OfferControllerImpl is the one offer wall there is.
     */
    private void createOfferController() {
        if(mOfferController == null){
            mOfferController = new OfferControllerImpl();
        }
    }

    private void checkNewCashTs() {
        mCashNewTs = ApiClient.getService()
                .getCashTs()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cashTs -> {
                    // A notification is shown only for code 200 with a positive money value.
                    // Errors are ignored.
                    if (cashTs != null && cashTs.getCode() == HttpURLConnection.HTTP_OK && cashTs.getMoney() > 0) {
                        //显示通知
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"share_notification_show");
                        NotificationHelper.showShareNotification(cashTs.getTotalMoney(), cashTs.getCtId(), cashTs.getMoney());
                    }
                }, e -> {
                });
    }

    private void checkCashTsSubscribe() {
        mCheckCashTsSubscribe = ApiClient.getService()
                .getCashTsStatus()
                .map(response -> {
                    if (response != null && response.getCode() == HttpURLConnection.HTTP_OK) {
                        return response.getData();
                    } else {
                        return null;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The first record whose id is not in the feedback set is the one shown. Every
                    // later unseen record is added to the set right away, so it will never be
                    // shown. For example, with ids 5, 6 and 7, where 6 is already in the set, 5 is
                    // chosen, 7 is stored and 6 is skipped.
                    if (list != null && list.size() > 0) {
                        int index = -1;
                        for (int i = 0; i < list.size(); i++) {
                            WithdrawRecord record = list.get(i);
                            if (!AppSettings.getApplyFeedbackIds().contains(String.valueOf(record.getWdId()))) {
                                if (index > -1) {
                                    AppSettings.addApplyFeedbackId(String.valueOf(record.getWdId()));
                                } else {
                                    wdType = record.getWdType();
                                    index = i;
                                }

                            }
                        }
                        if (index > -1) {
                            CashRemindDialog dialog = CashRemindDialog.create(getChildFragmentManager());
                            dialog.setOnClickListener(() -> {
                                // A withdrawal of type 1 opens ExchangeActivity with 2; any other
                                // type opens it with 1.
                                ExchangeActivity.start(getApplicationContext(),wdType == 1 ? 2 : 1);
                                dialog.dismissAllowingStateLoss();
                            });
                            dialog.show();
                        }
                    }
                }, e -> {
                });
    }

    public static MainNewFragment newInstance() { return new MainNewFragment(); }

    private void checkInvite(){
        // Each guard ends the check: the tip was already shown, a scratch reward dialog is
        // showing, or at least one friend has been invited.
        if(AppSettings.isInviteTipShown()){
            return;
        }
        if(ScratchRewardManager.getInstance().isShowDialog()){
            return;
        }
        if(AppSettings.getInviteFriendCount() > 0){
            return;
        }
        if(mHandler == null){
            mHandler = new Handler(msg -> {
                Log.d("totoro>>>","满足10秒");
                if(getActivity() != null){
                    // The friend count is checked again because the message arrives 10 seconds
                    // after it was armed, and a friend may have been invited in between.
                    if(!(AppSettings.getInviteFriendCount() > 0)){
                        new CashTipDialog().show(getChildFragmentManager());
                    }
                }
                return false;
            });
        }
        // A pending MSG_TIP means a wait is already running. Returning here stops repeated
        // onResume and setUserVisibleHint calls from stacking a second one.
        if(mHandler.hasMessages(MSG_TIP)){
            return;
        }
        // Only one listener stays attached, so one idle event queues one message.
        if(mTipScrollListener != null){
            mBinding.mainRv.removeOnScrollListener(mTipScrollListener);
        }
        mTipScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Going idle starts a fresh 10 000 ms wait, and any dragging or settling cancels
                // it. The tip therefore needs 10 seconds without scrolling.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    mHandler.sendEmptyMessageDelayed(MSG_TIP,10*1000);
                }else{
                    if(mHandler.hasMessages(MSG_TIP)){
                        mHandler.removeMessages(MSG_TIP);
                    }
                }
            }
        };
        mBinding.mainRv.addOnScrollListener(mTipScrollListener);
        // The wait starts at once, even if the list is never scrolled.
        mHandler.sendEmptyMessageDelayed(MSG_TIP,10*1000);
        Log.d("totoro>>>","发送消息");
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_main_new;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first show is logged as registered, or as guest when the user is not a third-party
        // login. A third-party user who is not registered gets no first-show event. clearFirstShow
        // makes later creations log home_second_show instead.
        if(AppSettings.isFirstShow()){
            if(AppPrefs.isRegisteredUser()){
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(),"reg_fb_first_show");
            }else  if(!AppPrefs.isThirdPartyLogin()){
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(),"gue_fb_first_show");
            }
            AppSettings.clearFirstShow();
        }else{
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(),"home_second_show");
        }
        StatisticalManager.getInstance().sendDefaultEvent(getApplicationContext(),"home_page_show");

        FragmentActivity activity = getActivity();
        if(activity instanceof LoadingActivity){
            mLoadingActivity =  (LoadingActivity)activity;
        }
        // The first-run guide is armed only when both the coin value and the money value are zero.
        checkCoinFirst = AppSettings.isCoinValueZero() && AppSettings.isMoneyValueZero();
    }

    /**
     * Field initializers run before onCreate, so the value computed there replaces this default.
     */
    private boolean checkCoinFirst = true;
    /**
     * Posted 500 ms after each onResume. Because it clears checkCoinFirst, its body runs at most
     * once per fragment instance.
     */
    private Runnable mFirstGuide = () -> {
        if(checkCoinFirst){
            checkCoinFirst = false;
            if (AppSettings.hasServerShield()) {
                AppSettings.setFirstMoneyGetGuide(true);
            }

            // The invite code is posted at most once per guide run. InviteObserver clears it after
            // a response.
            if(AppPrefs.getRewardInviteCode() != null) {

                Map<String, Object> param = new HashMap<>();
                param.put("invite_code", AppPrefs.getRewardInviteCode());
                ApiClient.getService()
                        .postCashInvitee(param)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new InviteObserver(this));
            }
            ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
            consentInformation.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
            // Multiplying by 1f makes the comparison a float one. With a multiple of 2, a money
            // value of 1.5 shows the first gift dialog and 2.0 does not.
            if(AppSettings.getMoneyValue() < AppSettings.getDollarRewardMultiple() * 1f){
                FirstGiftDialog dialog = FirstGiftDialog.create(getFragmentManager());
                dialog.setOnDisMissListener(new FirstGiftDismissListener(this));
                dialog.show();
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(),"home_reward_show");

            }
        }
    };

    private void requestOrShowAd() {
        // A push message's action (1011) comes here without the wall item's click.
        if(mOfferController == null){
            createOfferController();
            mOfferController.attach(getActivity(),MainNewFragment.this);
        }
        // startOffer runs on every call, whether the controller was built here or earlier by a
        // wall-row click.
        mOfferController.startOffer();
    }


    private void refreshCommonStatus(){
        ApiClient.getService()
                .getCommonStatus()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statusResponse -> {
                    // The common status is saved only for code 200. Failures leave the stored
                    // status as it was.
                    if(statusResponse != null && statusResponse.getCode() == HttpURLConnection.HTTP_OK){
                        AppSettings.saveCommonStatus(statusResponse.getCommonStatus());
                    }

                },e->{});
    }

    private void refreshWall(){
        // The wall row shows while the coin value is below getHiddenSurveyTime. With a threshold
        // of 1000, coins of 1200 remove the row, and a later value of 800 inserts a new mission
        // card at position 2.
        long l = AppSettings.getHiddenSurveyTime();
        boolean showWall = AppSettings.getCoinValue() < l;
        if(showWall){
            if(isRemoveWall){
                MainItem item3 = new MainItem();
                item3.setBgResId(R.drawable.sj_mission);
                item3.setGameType(MainItem.DEFAULT_VERSION);
                // Position 2 is safe because initScratchData put the wall there and rows 0 and 1
                // never move.
                mHomeList.add(2, new HomeItem().setType(0).setCard(item3));
                mAdapter.notifyDataSetChanged();
                isRemoveWall = false;
            }
        }else {
            if(isRemoveWall){
                return;
            }
            mHomeList.remove(2);
            mAdapter.notifyDataSetChanged();
            isRemoveWall = true;
        }
    }

    private void checkStatus(){
        // Another request is not started while one is in flight. The red tips are refreshed before
        // the request and again after a successful save.
        if(disposable != null && !disposable.isDisposed()){
            return;
        }
        if(mLoadingActivity != null){
            mLoadingActivity.refreshRedTips();
        }
        disposable = ApiClient.getService()
                .getCashInfo()
                .map(cashDataBaseResponse -> {
                    if (cashDataBaseResponse.getCode() == HttpURLConnection.HTTP_OK
                            && cashDataBaseResponse.getData() != null) {
                        CashData cashData = cashDataBaseResponse.getData();
                        // A ctId of 0 means there is no share cash. The status is stored as -1 and
                        // the red tips are not refreshed.
                        if (cashData.getCtId() == 0) {
                            AppPrefs.setShareCashStatus(-1);
                            return false;
                        }
                        int status = cashData.getStatus();
                        cashData.setMoney(FormatUtils.roundTwoDecimals(cashData.getMoney()));
                        // A status of 2 for a ctId in the crazy set is stored as -1, both in the
                        // saved data and in the saved status.
                        if (status == 2 && AppPrefs.getCrazyCtIds().contains(String.valueOf(cashData.getCtId()))) {
                            status = -1;
                            cashData.setStatus(-1);
                        }

                        AppPrefs.saveShareCashData(cashData);
                        AppPrefs.setShareCashStatus(status);
                        return true;
                    } else {
                        Logger2.logError("", "send error :" + cashDataBaseResponse.getMessage());
                        return false;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    if (success && mLoadingActivity != null) {
                        mLoadingActivity.refreshRedTips();
                    }
                }, e -> {
                    Logger2.logError("", "throwable error :" );
                });
    }

    /**
     * Position of the last clicked row, or -1 until the first click. The countdown and onHomeEvent
     * both read it.
     */
    private int index = -1;

    @Override
    protected void initViewsAndData(View view) {
        checkUnRewardShareCode();
        checkCashTsSubscribe();
        refreshCommonStatus();
        StatisticalPrefs.getInstance().initDaily();
        mBinding.mainRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must exist before initScratchData, which calls
        // mAdapter.notifyDataSetChanged.
        mAdapter = new MainAdapter(mHomeList);
        mAdapter.bindToRecyclerView(mBinding.mainRv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (CollectionUtils.isFastClick()) {
                    return;
                }
                // Positions outside the list are ignored, after the fast-click guard has run.
                if (position >= mHomeList.size()) {
                    return;
                }
                if (position < 0) {
                    return;
                }
                index = position;
                ClickListenerWrapper.recordClick();
                HomeItem homeItem = mHomeList.get(position);
                int itemType = homeItem.getItemType();
                MainItem mainItem = homeItem.getCard();
                // Type 1 rows are cards and open the scratch screen with their MainItem. Type 0 is
                // the wall row: the controller is attached here, so requestOrShowAd skips its own
                // attach and only starts the offer. The wall row at position 2 is then hidden.
                if(itemType== 1){
                    //卡牌
                    AdEventTracker.trackEvent("home_click_card");
                    ScratchActivity.startScratch(getContext(), mainItem);
                    AdEventTracker.trackEvent("home_click_card_" + position);
                    StatisticalManager.getInstance().sendAllEvent(getApplicationContext(),"home_scratcher_click");
                }else if(itemType == 0){
                    createOfferController();
                    mOfferController.attach(getActivity(),MainNewFragment.this);
                    clickWall(null);
                    mHomeList.get(2).setVisible(false);
                    mAdapter.notifyItemChanged(2);
                    AdEventTracker.trackEvent("home_click_gifts");
                }
                // Row 0 is the only row set to clicked in this code, so clicking it removes its
                // highlight.
                if(homeItem.isClicked()){
                    mHomeList.get(0).setClicked(false);
                    mAdapter.notifyItemChanged(0);
                }
            }

        });
        initScratchData();
        mCountDisposable = DateUtils.countdown(3).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer largeNumber) throws Exception {
                // When the countdown emits 0 and no row has been clicked yet, row 0 is
                // highlighted.
                if(index == -1 && largeNumber == 0){
                    mHomeList.get(0).setClicked(true);
                    mAdapter.notifyItemChanged(0);
                }
            }
        });
    }

    private List<HomeItem> mHomeList = new ArrayList<>();
    private MainAdapter mAdapter;

    /**
     * Indices into IMAGE_RES_IDS whose images are on no card. onHomeEvent swaps images in and out
     * of this list.
     */
    private List<Integer> mUnShowList = new ArrayList<>();
    private void initScratchData() {
        mHomeList.clear();
        // The shared list is shuffled in place, so the indices stored in mUnShowList refer to this
        // order.
        Collections.shuffle(MainItemFactory.IMAGE_RES_IDS);
        for (int i = 0; i < MainItemFactory.IMAGE_RES_IDS.size(); i++) {
            // Only the first 20 images become cards, and later indices are kept as unshown. With
            // 25 images the list ends up with 22 rows (a card, the type-2 row, the wall, then 19
            // cards), and the unshown list holds 20 to 24.
            if(i >=  20){
                mUnShowList.add(i);
                continue;
            }
            MainItem item1 = new MainItem();
            MainItemFactory.fillRandomTarget(item1);
            item1.setBgResId(MainItemFactory.IMAGE_RES_IDS.get(i));
            // When the new-reward test is on, the first card gets a fixed Award(4, 200.0F).
            if (i == 0 && AppSettings.isNewRewardTest()) {
                item1.setAward(new Award(4, 200.0F));
            } else {
                item1.setAward(MainItemFactory.pickRandomAward());
            }
            mHomeList.add(new HomeItem().setType(1).setCard(item1));
        }
        mHomeList.add(1,new HomeItem().setType(2));

        MainItem item3 = new MainItem();
        item3.setBgResId(R.drawable.sj_mission);
        item3.setGameType(MainItem.DEFAULT_VERSION);
        mHomeList.add(2, new HomeItem().setType(0).setCard(item3));
        mAdapter.notifyDataSetChanged();
    }

    private void checkUnRewardShareCode() {
        mCheckRewardShareCodeSubscribe = ApiClient.getService()
                .getUnRewardShareCode()
                .map(response -> {
                    if (response != null && response.getCode() == HttpURLConnection.HTTP_OK) {
                        return response.getData();
                    } else {
                        return null;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (list != null && list.size() > 0) {
                        ShareCodeDialog dialog = ShareCodeDialog.create(getFragmentManager(), list);
                        dialog.setShareCodeListener((coins,money) -> {
                            // Coins are credited at once. Money follows after 1500 ms when coins
                            // were also given, and with no delay otherwise.
                            long jog = 0;
                            if(coins != 0){
                                onRewardCoin(coins,"share");
                                jog = 1500;
                            }
                            if(money != 0){
                                ((FragmentMainNewBinding)mBinding).getRoot().postDelayed(()->{
                                    onRewardMoney(money,"share");
                                },jog);

                            }
                        });
                        dialog.show();
                    }
                }, e -> {
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscriptions that were stored and the pending tip messages are released here. The
        // offer controller is also destroyed.
        if(mCheckRewardShareCodeSubscribe != null){
            mCheckRewardShareCodeSubscribe.dispose();
        }
        DisposableUtils.dispose(mCashNewTs);
        DisposableUtils.dispose(mCheckCashTsSubscribe);
        DisposableUtils.dispose(disposable);
        DisposableUtils.dispose(mCountDisposable);
        DisposableUtils.dispose(mGuideDelay);
        if(mOfferController != null){
            mOfferController.onDestroy();
        }
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEvent(ActionMessage msg) {
        // Action 1011 opens the wall. requestOrShowAd builds the controller first if no row click
        // has done so.
        if(msg.getType()== 1011){
            clickWall(null);
        }
    }
    @org.greenrobot.eventbus.Subscribe
    public void onHomeEvent(HomeEvent event){
        if(event.getMainItem() != null){
            // The card at the last clicked position is updated. For example, if unshown is [20,
            // 21], 21 is picked and the card showed the image at index 3, then unshown becomes
            // [20, 3] and the card gets the image at index 21.
            MainItem mainItem = mHomeList.get(index).getCard();
            int i1 = new Random().nextInt(mUnShowList.size());
            Integer newImage = mUnShowList.get(i1);
            // The Integer argument selects remove(Object), so the value is removed, not the entry
            // at that position. The card's old image goes back among the unshown ones.
            mUnShowList.remove(newImage);
            mUnShowList.add(MainItemFactory.IMAGE_RES_IDS.indexOf(mainItem.getBgResId()));
            mainItem.setBgResId(MainItemFactory.IMAGE_RES_IDS.get(newImage));
            mainItem.setAward(event.getMainItem().getAward());
            mainItem.setTargetResId(event.getMainItem().getTargetResId());
            mAdapter.notifyItemChanged(index);
        }

    }

    @Override
    public void onMessageEvent(String event) {
        // The slot and spin events open CommonRewardActivity hosting the matching fragment. The
        // scratchcard event is consumed with no action, and other events go to the base class.
        switch (event) {
            case "EVENT_NOTIFY_SLOT":
                CommonRewardActivity.startCommonRewardActivity(getContext(), TigerFragment.class);
                StatisticalManager.getInstance().sendAllEvent(getContext(),"home_slot_click");
                break;
            case "EVENT_SPAN":
                CommonRewardActivity.startCommonRewardActivity(getContext(), TurntableFragment.class);
                StatisticalManager.getInstance().sendAllEvent(getContext(),"home_spin_click");
                break;
            case "EVENT_SCRATCHCARD":
                break;
            default:
                super.onMessageEvent(event);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pending tip is cancelled so it shows only while the fragment is resumed. onResume
        // arms it again through checkInvite.
        if(mHandler != null && mHandler.hasMessages(MSG_TIP)){
            mHandler.removeMessages(MSG_TIP);
        }
    }

    /**
     * Shared by wall-row clicks and action 1011. Each call also logs a home_integral_click event.
     */
    public void clickWall(View view) {
        requestOrShowAd();
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(),"home_integral_click");
    }
    @Override
    public void onOfferRewardEnable(int coins) {
        // Only one reward dialog is open at a time, and further calls are ignored until it is
        // dismissed. Coins are credited on dismiss only when the reward succeeded, with a remark
        // picked by getZeroCount being 1. Clearing the field lets the next reward open a new
        // dialog.
        if(mOfferRewardDialog == null){
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"gift_success");
            mOfferRewardDialog = OfferRewardDialog.create(getFragmentManager(),coins,mOfferController);
            mOfferRewardDialog.setOnDisMissListener(dialogInterface -> {
                if(mOfferRewardDialog.isRewardSuccess()){
                    onRewardCoin(coins,AppSettings.getZeroCount() == 1 ? "offer_wall_from_fyber" : "offer_wall_from_tapjoy");
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"gift_success_coins");

                }
                mOfferRewardDialog = null;
            });
            mOfferRewardDialog.show();
        }
    }

    /**
     * Coins go to the host LoadingActivity and are dropped when there is none.
     */
    public void onRewardCoin(int coins, String remark) {
        if(mLoadingActivity != null){
            mLoadingActivity.onRewardCoin(coins,remark);
        }
    }
    private void onRewardMoney(float money, String remark){
        if(mLoadingActivity != null){
            mLoadingActivity.onRewardMoney(money,remark);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cash-info check and the wall check run on every resume, before the offer rewards are
        // loaded.
        checkStatus();
        refreshWall();
        // Back from the offer wall: ask what it credited.
        if(mOfferController != null){
            mOfferController.loadOffer();
        }
        // Removing the callback first leaves at most one guide pending when onResume repeats
        // within 500 ms.
        mBinding.getRoot().removeCallbacks(mFirstGuide);
        mBinding.getRoot().postDelayed(mFirstGuide,500);
        checkInvite();

    }
    private Disposable mCountDisposable;
    private Disposable mGuideDelay;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible arms the invite tip, and becoming hidden cancels any pending one.
        if(isVisibleToUser){
            checkInvite();
        }else{
            if(mHandler != null && mHandler.hasMessages(MSG_TIP)){
                mHandler.removeMessages(MSG_TIP);
            }
        }
    }

}
