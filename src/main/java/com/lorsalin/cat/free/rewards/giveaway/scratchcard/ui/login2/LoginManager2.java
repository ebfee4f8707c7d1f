/*
 * Singleton that holds the active login strategy and the cached user profile, and runs the server
 * login. init picks a strategy from the saved temp user's login type. The activity callbacks and
 * logout forward to that strategy, which can call back into login. loginWithCallback resolves an
 * advertising ID, posts the login request and then loads the user config. Back on the main thread
 * it stores the user, balances and tracker IDs, and reports through LoginEvent posts and the
 * optional callback. clearSession wipes the local user state and notifies the backend.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.appsflyer.CreateOneLinkHttpTask;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.StatisticalPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TigerConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.BaseResponse2;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashData;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserDataModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.firebase.FirebaseTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.thinking.StatisticsTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.ScratchCardManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.LoginEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.LoginFlowCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.model.UserProfile;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DeviceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.LocationUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.SynDataUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

public class LoginManager2 implements LoginStrategy {

    /**
     * Created on the first getInstance call.
     */
    private static LoginManager2 instance;
    /**
     * Stays null until init finds a stored login type of 0, 1 or 2, or until setStrategy is
     * called. While it is null, every forwarding method does nothing.
     */
    private LoginStrategy strategy;
    /**
     * Reloaded from the temp user by init and by each loginWithCallback call. The login request
     * map is built from it.
     */
    private UserProfile userInfo;

    private LoginManager2() {}

    /**
     * 拉取邀请链接
     */
    private void shareInviteLink() {
        // Tags the invite link with the stored user's ID and invite code, so AppPrefs.getUser must
        // already hold the user. The link arrives asynchronously and is saved only on success.
        // Errors are ignored, so the next successful login without a stored link asks again.
        LinkGenerator linkGenerator = ShareInviteHelper.generateInviteUrl(MoneyApplication.getAppContext());
        linkGenerator.setChannel("CashCrazy");
        linkGenerator.addParameter("custom_use_id", "" + AppPrefs.getUser().getUserId());
        linkGenerator.addParameter("custom_share_code", "" + AppPrefs.getUser().getInviteCode());
        CreateOneLinkHttpTask.ResponseListener listener = new CreateOneLinkHttpTask.ResponseListener() {
            @Override
            public void onResponse(String link) {
                AppPrefs.setShareLink(link);
                Logger2.logDebug("AppsFlyerEvent", "share_link:" + link);
            }

            @Override
            public void onResponseError(String errorMsg) {}
        };
        linkGenerator.generateLink(MoneyApplication.getAppContext(), listener);
    }




    public static LoginManager2 getInstance() {
        // Double-checked so that callers racing on first use share one instance.
        if (instance == null) {
            synchronized (LoginManager2.class) {
                if (instance == null) {
                    instance = new LoginManager2();
                }
            }
        }
        return instance;
    }

    @Override
    public void logout() {
        if (strategy != null) {
            strategy.logout();
        }
    }

    /**
     * Only checks the strategy. For a guest this is always true, whereas isAvailable also requires
     * a stored cookie.
     */
    public boolean isStrategyLoggedIn() {
        return strategy != null && strategy.isAvailable();
    }

    /**
     * Local state is reset before the backend is told. The logout call's result and errors are
     * both discarded, so a failed request still leaves the device logged out locally.
     */
    public void clearSession() {
        // 清空卡槽
        ScratchCardManager.getInstance().clearSavedCards();
        // 重置游戏次数
        TigerConfig.getInstance().setGamePlayCount(0);
        // 清空用户信息
        AppPrefs.clearUser();
        // 清空用户Cookie
        AppPrefs.setUserCookies("");
        // 重置金币
        AppSettings.setCoinValueOptions(0, false, true);
        // 重置金额
        AppSettings.setMoneyValueNotify(0.0F, false);
        // 清空评论ID
        AppSettings.clearApplyFeedbackIds();
        // 清空新手提示
        AppPrefs.setOpenCrazy(false);

        AppPrefs.setShareCashStatus(Integer.MIN_VALUE);
        AppPrefs.saveShareCashData(new CashData(0, 0.0F, 0, 0L, 0L));
        // Clearing the stored share link lets a later successful login request a new one through
        // shareInviteLink.
        AppPrefs.clearShareLink();
        AppPrefs.setRewardInviteCode(null);
        // 清空用户配置
        AppPrefs.setConfig(new UserDataModel(), false);
        // 清空用户数据品
        StatisticalPrefs.getInstance().clear();
        // The profile is cleared and saved back, not deleted, and the same object stays cached
        // here.
        if (userInfo != null) {
            userInfo.clear();
            AppPrefs.saveTempUser(userInfo);
        }

        // 通知后台
        ApiClient.getService().logout()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> {

                }, throwable -> {
                });

    }

    /**
     * Reads the saved temp user and maps its login type to a strategy, for example 2 to Google.
     * With no temp user or another type, the current strategy is left unchanged.
     */
    public void init(Context context) {
        userInfo = AppPrefs.getTempUser();
        if (userInfo != null) {
            switch (userInfo.getLoginType()) {
                case 1:
                    strategy = new FacebookLoginProvider(context);
                    break;

                case 2:
                    strategy = new GoogleLoginProvider(context);
                    break;

                case 0:
                    strategy = new GuestLoginStrategy(context);
                    break;
            }
        }
    }



    /**
     * Runs the full login without a callback. The onNext failure path toasts and logs only when a
     * callback exists, so a rejected response here only posts FLAG_FIRST, while a stream error
     * still toasts.
     */
    public void login(Context context, String loginFrom) {
        loginWithCallback(context, loginFrom,null);
    }

    /**
     * Returns the cached advertising ID when it is non-empty. Otherwise it makes a blocking client
     * lookup, which is why the login chain subscribes on the io scheduler. A lookup failure is
     * only printed.
     */
    private Observable<String> fetchAdvertisingId(Context context) {
        return Observable.fromCallable((Callable<String>) () -> {
            String advertisingId = AppSettings.getUserAdvertisingId();
            if (TextUtils.isEmpty(advertisingId)) {
                // 如果本地没有获取到 Advertising ID，那么就去拿
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (adInfo != null) {
                    advertisingId = adInfo.getId();
                }
                // 将获取到的 Advertising ID 保存起来
                if (advertisingId != null) {
                    AppSettings.setUserAdvertisingId(advertisingId);
                }
            }
            return advertisingId;
        });
    }

    public UserProfile getUserInfo() {
        return userInfo;
    }

    @Override
    public boolean isAvailable() {
        // Logged in needs both an available strategy and a stored login cookie.
        return isStrategyLoggedIn() && !TextUtils.isEmpty(AppPrefs.getUserCookies());
    }

    /**
     * Forwards to the current strategy. For a guest, this is what triggers the login.
     */
    @Override
    public void handleActivityCreated(Activity context) {
        if (strategy != null) {
            strategy.handleActivityCreated(context);
        }
    }




    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (strategy != null) {
            strategy.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Replaces the strategy that logout, the availability checks and the activity callbacks
     * forward to. A later init call with a saved temp user overwrites it.
     */
    public void setStrategy(LoginStrategy strategy) {
        this.strategy = strategy;
    }

    public void loginWithCallback(Context context, final String loginFrom, LoginFlowCallback callback) {
        // Without a saved temp user, it returns before any request, and the callback is never
        // invoked.
        userInfo = AppPrefs.getTempUser();
        if (userInfo == null) {
            return; // 直接返回，不执行登录逻辑
        }
        LoginManager2 manager = this;

        fetchAdvertisingId(context).flatMap((Function) ((Function<String, ObservableSource>) advertisingId -> {
            Map<String, Object> requestData = new HashMap<>();
            // The login type is sent as the platform, and the third-party ID as the openid.
            requestData.put("platform", userInfo.getLoginType());
            requestData.put("openid", userInfo.getThirdId());
            requestData.put("device_id", DeviceUtils.getAndroidId(context));
            requestData.put("token", userInfo.getToken());
            requestData.put("pl_name", userInfo.getDisplayName());
            requestData.put("pl_avatar_url", userInfo.getAvatarUrl());
            requestData.put("country", LocationUtils.getRegionCode(context).toUpperCase());
            requestData.put("adid", advertisingId);
            requestData.put("token_for_business", userInfo.getTokenForBusiness());
            requestData.put("is_new", AppSettings.isNewRewardTest());
            // Both version fields send the current build's version code.
            requestData.put("update_version", DeviceUtils.getVersionCode(context));
            requestData.put("create_version", DeviceUtils.getVersionCode(context));

            return ApiClient.getService()
                    .login(requestData);
        })).flatMap((Function) ((Function<BaseResponse2, Observable>) response -> {
            // The login response is held while getUserData runs. The chain emits the login
            // response, not the user-data one.
            return manager.fetchUserData(response);
        })).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse2<UserResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse2<UserResponse> response) {
                        // The response splits three ways. Code 200 with data and status 0 counts
                        // as an invalid user and cancels. Code 200 with any other status succeeds.
                        // Anything else, including missing data, fails.
                        if (response.getCode() == 200 && response.getData() != null) {
                            if (response.getData().getStatus() == 0) {
                                // 如果状态是 0 且代码是 200，则表示用户信息无效
                                EventBus.getDefault().post(new LoginEvent(LoginEvent.FLAG_FIRST));
                                if (callback != null) {
                                    callback.onCancel();
                                }
                                return;
                            }
                            AppSettings.setAdCount(response.getData().getRvCount());
                            AppSettings.setTodayGoldCoinReward(response.getData().getCoinToday());
                            if (callback != null) {
                                callback.onSuccess();
                            }
                            if (loginFrom != null) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("result_type", "log_in_success");
                                map.put("login_from", loginFrom);
                                StatisticalManager.getInstance()
                                        .sendDefaultEvent(MoneyApplication.getAppContext(), "log_in_result", map);
                            }
                            UserResponse user = response.getData();
                            // While the compat flag is set, local data is synced once and the flag
                            // is cleared. Otherwise the server's coin and money values overwrite
                            // the local ones. The ratio is applied only when positive, so a ratio
                            // of 0 keeps the current multiple.
                            if (AppPrefs.isUserDataCompat()) {
                                SynDataUtils.syncData();
                                AppPrefs.setUserDataCompat(false);
                            } else {
                                AppSettings.setCoinValueOptions(user.getCoin(), false, true);
                                AppSettings.setMoneyValueNotify(user.getMoney(), false);
                                if (user.getRatio() > 0) {
                                    AppSettings.setDollarRewardMultiple(user.getRatio());
                                }
                            }

                            // This must run before shareInviteLink, which reads the saved user's
                            // ID and invite code.
                            AppPrefs.saveUser(response.getData());

                            String serverUserId = String.valueOf(user.getUserId());
                            String appUserId = AppsFlyerProperties.getInstance().getString("AppUserId");
                            // Trackers are re-keyed only when the IDs differ. For example, server
                            // ID 1024 against a stored AppUserId of null sets the ID in AppsFlyer,
                            // the statistics tracker and Firebase, and records a login count of 1.
                            if (!TextUtils.equals(serverUserId, appUserId)) {
                                AppsFlyerLib.getInstance().setCustomerUserId(serverUserId);
                                StatisticsTracker.getInstance().login(serverUserId);
                                StatisticsTracker.getInstance().addUserProperty(StatisticsTracker.loginTimesKey,
                                        1);
                                FirebaseTracker.getInstance(context).setUserId(serverUserId);
                                Logger2.logDebug("Login", "serverUserId:" + serverUserId + ",appUserId:" + appUserId + ",reset appsflyer user id");
                            }
                            // 请求数据完成后，对数据进行排序
                            CashUtils.loadAndSortCash();
                            // STATE_NONE is posted only after the user, the balances and the
                            // sorted cash data are stored.
                            EventBus.getDefault().post(new LoginEvent(LoginEvent.STATE_NONE));
                            if (!AppPrefs.hasShareLink()) {
                                shareInviteLink();
                            }
                        } else {
                            EventBus.getDefault().post(new LoginEvent(LoginEvent.FLAG_FIRST));
                            if(callback != null) {
                                // A code of -1 ends quietly through onComplete. Other codes
                                // trigger onFailure, plus the toast and the failure event when
                                // loginFrom is set.
                                if(response.getCode() == -1) {
                                    callback.onComplete();
                                } else {
                                    callback.onFailure();
                                    if (loginFrom != null) {
                                        onLoginFailed(context, loginFrom, response.getMessage());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onFailure();
                        }
                        if (loginFrom != null) {
                            onLoginFailed(context, loginFrom, e.getMessage());
                        }
                        EventBus.getDefault().post(new LoginEvent(LoginEvent.FLAG_FIRST));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The config is saved only when getUserData returns data. An error from that request
     * propagates, so the whole login fails even when the login request itself succeeded.
     */
    private Observable<BaseResponse2<UserResponse>> fetchUserData(final BaseResponse2<UserResponse> response) {
        return ApiClient.getService().getUserData()
                .flatMap((Function<BaseResponse2<UserDataModel>, ObservableSource<? extends BaseResponse2<UserResponse>>>) userDataResponse -> {
                    if (userDataResponse.getData() != null) {
                        AppPrefs.setConfig(userDataResponse.getData(),false);
                    }
                    return Observable.just(response);
                });
    }

    /**
     * Always posts FLAG_FIRST and shows the failure toast. The analytics event, with its error
     * cause, is sent only when loginFrom is non-null.
     */
    public void onLoginFailed(Context context, final String loginFrom, final String errorCause) {
        EventBus.getDefault().post(new LoginEvent(LoginEvent.FLAG_FIRST));
        Toast.makeText(context, R.string.login_failed_hint, Toast.LENGTH_SHORT).show();
        if (loginFrom != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("result_type", "log_in_failed");
            map.put("login_from", loginFrom);
            map.put("error_cause", errorCause);
            StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "log_in_result", map);
        }
    }
}
