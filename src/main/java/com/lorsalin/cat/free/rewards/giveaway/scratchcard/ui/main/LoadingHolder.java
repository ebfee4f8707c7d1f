/*
 * Runs the start-up verification screen. Several checks start at once: server time sync, remote
 * config, ad config, a device and IP shield check, and restoring a saved login. Each check writes
 * its own state field, and every result goes through checkNextAction, which sends the progress bar
 * on toward either the next screen or an error dialog. One 20-second ValueAnimator drives the
 * progress bar and also acts as the overall timeout. The final navigation step is deferred through
 * mPendingRunnable until the screen is resumed, and some results arrive as EventBus strings or a
 * local broadcast rather than direct callbacks.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.config.AdPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.web.WebViewActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.helper.agreement.AgreementUrls;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.recyclerview.BaseQuickViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.RemoteConfigManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinsConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.HolderLoadingBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.messge.PushMessageHandler;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.api.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.AdsConfigModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.ApiConfigModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.NatPreferences;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.LoginEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.LoginFlowCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2.FacebookLoginProvider;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2.GoogleLoginProvider;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2.GuestLoginStrategy;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2.LoginManager2;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DeviceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FacebookUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Bound to a LoadingActivity through convert. The public onResume, onPause and onDestroy methods
 * drive deferred navigation and cleanup, so they must be called from the host's matching lifecycle
 * callbacks.
 */
public class LoadingHolder extends BaseQuickViewHolder<LoadingActivity, HolderLoadingBinding> {

    private static final String VERIFY_TAG = "VERIFY_TAG";
    /**
     * Milliseconds. Used as the duration of the verification timer, which acts as the timeout, and
     * as the rise time of each floating ball.
     */
    private static final int VERIFY_TIME_OUT = 20000;
    /**
     * Non-null once the shield request has been started. It is never reset, so the broadcast
     * receiver uses it to avoid starting the request a second time.
     */
    private Disposable mServerShieldSubscribe;
    private Disposable mAdsConfigDisposable;
    private ValueAnimator mTimerAnimator;
    private VerifyErrorDialog mVerifyErrorDialog;
    /**
     * True between onResume and onPause. Navigation runnables run at once only while this is true;
     * otherwise they wait in mPendingRunnable.
     */
    private boolean resume;
    /**
     * Starts false and becomes true only when the login page is revealed in startMainActivity.
     */
    private boolean isCanBack;
    /**
     * Last value of the timer animator, from 0 to 100. getNextDuration uses it to scale the time
     * left, and startTimerAnim's update listener rewrites it.
     */
    private int progress;
    /**
     * Holds the last navigation step built while paused, either the error dialog or the main/login
     * switch. A later step overwrites an earlier one, and onResume runs it once and clears it.
     */
    private Runnable mPendingRunnable;
    // Verification states: -1 pending, 0 failed, 1 passed.
    // loginState additionally uses 2 for "not logged in" and 3 for "cancelled".
    private int serverShieldState = -1;
    private int serverTimeState = -1;
    private int firebaseConfigState = -1;
    private int adsConfigState = -1;
    private int loginState = -1;
    private AnimatorSet mAnimatorSetBall;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this holder; the
     * loading-dots runnable is posted on it.
     */
    private Handler mHandler = new Handler();

    /**
     * Appends 0 to 3 dots to the loading text, cycling every 500 ms. For example, tick 5 gives 5 %
     * 4 = 1, so the suffix is ".", and ticks 0, 4 and 8 show no dots.
     */
    private Runnable mLoadingTextAnim = new Runnable() {
        private int tickCount;

        @Override
        public void run() {
            String str;
            switch (tickCount % 4) {
                case 1:
                    str = ".";
                    break;
                case 2:
                    str = "..";
                    break;
                case 3:
                    str = "...";
                    break;
                default:
                    str = "";
                    break;
            }
            mBinding.tvLoading.setText(mContext.getString(R.string.loading, str));
            // Reposts itself, so the animation keeps running until cancelLoadingTextAnim removes
            // it.
            mHandler.postDelayed(this, 500);
            tickCount++;
        }
    };

    public LoadingHolder(HolderLoadingBinding binding) {
        super(binding);
        // Subscribes to LoginEvent and String events; onDestroy unregisters, so the holder must
        // not be discarded without onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Stops both network chains and the timer, and detaches the attribution receiver. It is called
     * on the error path, on navigation and in onDestroy.
     */
    private void cancelAsyncAllTask() {
        if (mServerShieldSubscribe != null) {
            mServerShieldSubscribe.dispose();
        }
        if (mAdsConfigDisposable != null) {
            mAdsConfigDisposable.dispose();
        }
        cancelTimerAnim();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mBroadcastReceiver);
    }

    private void cancelLoadingTextAnim() {
        mHandler.removeCallbacks(mLoadingTextAnim);
    }

    /**
     * Listeners are removed before cancel() because cancel also fires onAnimationEnd. Without
     * removing them, cancelling would wrongly trigger showErrorDialog or startMainActivity.
     */
    private void cancelTimerAnim() {
        if (mTimerAnimator != null) {
            mTimerAnimator.removeAllListeners();
            mTimerAnimator.removeAllUpdateListeners();
            mTimerAnimator.cancel();
        }
    }

    /**
     * With no usable saved session, loginState becomes 2 at once. Otherwise an asynchronous login
     * maps its outcome to a state: failure 0, cancel 3, complete 2 after wiping local user data,
     * success 1. Each outcome re-runs checkNextAction.
     */
    private void checkLoginState() {
        if (!LoginManager2.getInstance().isAvailable()) {
            loginState = 2;
            // A non-zero local coin or money balance without a login is recorded through
            // setUserDataCompat.
            if (AppSettings.getMoneyValue() != 0f || AppSettings.getCoinValue() != 0) {
                AppPrefs.setUserDataCompat(true);
            }
        } else {
            LoginFlowCallback callback = new LoginFlowCallback() {
                @Override
                public void onFailure() {
                    loginState = 0;
                    checkNextAction();
                }

                @Override
                public void onCancel() {
                    loginState = 3;
                    checkNextAction();
                }

                @Override
                public void onComplete() {
                    // Clears the stored user, cookies, coins and money, then treats the user as
                    // not logged in (2) so the login page is shown.
                    AppPrefs.clearUser();
                    AppPrefs.setUserCookies("");
                    AppSettings.setCoinValueOptions(0, false, true);
                    AppSettings.setMoneyValueNotify(0f, false);
                    loginState = 2;
                    checkNextAction();
                }

                @Override
                public void onSuccess() {
                    loginState = 1;
                    checkNextAction();
                }
            };
            // mData is the LoadingActivity passed to convert, so this must run after super.convert
            // has set it.
            LoginManager2.getInstance().loginWithCallback(mData, null, callback);
        }
    }

    /**
     * Central decision point, re-run after every result. It does nothing once an error dialog
     * exists, so results arriving after an error cannot restart the timer. While any field needed
     * below is still -1, nothing happens and the 20-second timer keeps running toward the timeout.
     */
    private void checkNextAction() {
        if (mVerifyErrorDialog != null) {
            return;
        }
        // A failed time or shield check, or a cancelled login, ends verification at once. Pending
        // tasks are stopped and the bar fills before the error dialog appears.
        if (Objects.equals(0, serverTimeState)
                || Objects.equals(0, serverShieldState)
                || Objects.equals(3, loginState)) {
            cancelAsyncAllTask();
            startTimerAnim(getNextDuration(), new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    showErrorDialog();
                    Logger2.logDebug(VERIFY_TAG, "验证错误弹窗");
                }
            });
            Logger2.logDebug(VERIFY_TAG, "verify check complete, state:error");
        } else {
            // Time, shield and remote config must each be exactly 1, but ads and login only need
            // to be settled (>= 0). For example, ads=0 with login=2 still passes, and
            // startMainActivity then shows the login page because loginState is not 1.
            if (Objects.equals(1, serverShieldState)
                    && Objects.equals(1, serverTimeState)
                    && Objects.equals(1, firebaseConfigState)
                    && adsConfigState >= 0
                    && loginState >= 0
            ) {
                // May run again for a later callback. startTimerAnim then continues from the
                // current progress and drops the previous end listener, so only one navigation
                // fires.
                startTimerAnim(getNextDuration(), new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        startMainActivity();
                    }
                });
                Logger2.logDebug(VERIFY_TAG, "verify check complete, state:success");
            }
        }
    }

    private void clickPrivacy(View v) {
        WebViewActivity.start(mData, AgreementUrls.PRIVACY_POLICY_URL);
    }

    private void clickTermService(View v) {
        WebViewActivity.start(mData, AgreementUrls.TERMS_OF_SERVICE_URL);
    }

    /**
     * If Facebook is installed, starts the SDK login with public_profile, switches the login
     * strategy, shows the login overlay and sends first-registration analytics once. Otherwise it
     * only calls FacebookUtils.openFacebook.
     */
    private void facebookClick(View v) {
        if (FacebookUtils.isFacebookInstalled()) {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "log_in_facebook");
            if (mData != null) {
                com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(mData, Collections.singletonList("public_profile"));
                LoginManager2.getInstance().setStrategy(new FacebookLoginProvider(getApplicationContext()));
                LoginManager2.getInstance().handleActivityCreated(mData);
            }

            // A clickable overlay consumes taps on itself while the login is in progress;
            // onEventSoundMethod hides it and clears clickability again.
            mBinding.loginProgress.setVisibility(View.VISIBLE);
            mBinding.loginProgress.setClickable(true);
            if (AppSettings.isFirstLogin()) {
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(),
                                                              "reg_fb_first");
                // Clearing the flag makes the reg_fb_first event fire only on the first Facebook
                // login.
                AppSettings.clearFirstLogin();
            }
            sendEvent("facebook");
        } else {
            FacebookUtils.openFacebook();
        }
    }

    /**
     * Downloads the ad config and picks the organic or non-organic variant according to
     * getUserNat. It stores the limits in preferences on the io scheduler, then reports on the
     * main thread by setting adsConfigState to 1, or to 0 on any error.
     */
    private void getAdsConfig() {
        Map<String, Object> map = new HashMap<>();
        map.put("app_name", "luckycat");
        map.put("config_key", "adconfig");
        map.put("version", 28);
        mAdsConfigDisposable = ApiClient.getInstance().getApiService().getAdsConfig(map)
                .map(response -> {
                    AdsConfigModel model;
                    if (NatPreferences.getUserNat(getApplicationContext())) {
                        model = response.getOrganicConfig();
                    } else {
                        model = response.getNonOrganicConfig();
                    }

                    // These writes run inside map, so a missing field or a throwing setter turns
                    // into the error branch with adsConfigState 0.
                    AdPrefs.setAdFreezeTimeNew(model.getCloseresultInterFreezeTimeNew());
                    AdPrefs.setAdFreezeTimeHigh(model.getCloseresultInterFreezeTimeOld());
                    AdPrefs.setAdCountLimit(model.getCloseresultInterCountLimit());
                    AdPrefs.setRvAdShowLimitCount(model.getRvUpperLimit());
                    LocalConfigStore.setRewardDoubleLimit(model.getRvChangeInterCount());
                    return true;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    adsConfigState = 1;
                    Logger2.logDebug(VERIFY_TAG, "ad config verify success");
                    checkNextAction();
                }, error -> {
                    adsConfigState = 0;
                    Logger2.logDebug(VERIFY_TAG, "ad config error:" + error.toString());
                    checkNextAction();
                });
    }

    private Context getApplicationContext() {
        return mContext.getApplicationContext();
    }

    /**
     * Fetches the app config, stores the reward shield value and subscribes to the shield topic
     * when it is positive. flatMap then chains into getServerShield, so the shield verdict is what
     * reaches subscribe, and an error in either request sets serverShieldState to 0.
     */
    private void getConfigAndServerShield() {
        Logger2.logDebug(VERIFY_TAG, "shield verify start");
        Map<String, Object> map = new HashMap<>();
        map.put("app_name", "luckycat");
        map.put("config_key", "config");
        map.put("version", 28);
        mServerShieldSubscribe = ApiClient.getInstance().getApiService().getAppConfig(map)
                .flatMap(response -> {
                    ApiConfigModel model;
                    if (NatPreferences.getUserNat(MoneyApplication.getAppContext())) {
                        model = response.getApiConfigModel();
                    } else {
                        model = response.getNonApiConfigModel();
                    }

                    AppSettings.setServerShield(model.getRewardShield());
                    if (model.getRewardShield() > 0) {
                        PushMessageHandler.getInstance().subscribeTopic("shield_notify");
                    }
                    return getServerShield();
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Boolean.TRUE.equals turns a false or null verdict into 0.
                    serverShieldState = Boolean.TRUE.equals(result) ? 1 : 0;
                    Logger2.logDebug(VERIFY_TAG, "shield verify success:" + String.valueOf(result));
                    checkNextAction();
                }, error -> {
                    serverShieldState = 0;
                    Logger2.logDebug(VERIFY_TAG, "shield verify error:" + error.toString());
                    checkNextAction();
                });
    }

    /**
     * Time left is proportional to the progress left, out of 2000 ms, using integer arithmetic.
     * For example, progress 40 gives (100 - 40) * 2000 / 100 = 1200 ms, and progress 100 gives 0.
     */
    private int getNextDuration() {
        return (100 - progress) * 2000 / 100;
    }

    /**
     * Users for whom getUserNat returns true pass through local device checks and then a server
     * verdict. Everyone else passes immediately with true.
     */
    private Observable<Boolean> getServerShield() {
        if (NatPreferences.getUserNat(getApplicationContext())) {
            // All three conditions must hold at once for the local check to fail without a network
            // request; any one alone falls through to the server call.
            boolean isFake = DeviceUtils.isVpnActive()
                    && Objects.equals(1, DeviceUtils.isRooted())
                    && DeviceUtils.isDeviceSafe(getApplicationContext());
            if (isFake) {
                return Observable.just(false);
            }

            return ApiClient.getInstance().getApiService()
                    .getServerShield()
                    .map(response -> {
                        boolean isSuc = true;
                        // Passes only with code 200 and ret 0. A null response or any other code
                        // fails, and the country code is stored only from a 200 response.
                        if (response != null && response.getCode() == 200) {
                            AppSettings.setUserIpCountryCode(response.getCountryCode());
                            isSuc = (response.getRet() == 0);
                        } else {
                            isSuc = false;
                        }
                        return isSuc;
                    });
        }

        return Observable.just(true);
    }

    /**
     * Same flow as the Facebook button but with the Google provider, no install check and no
     * first-time event.
     */
    private void googleClick(View v) {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "log_in_google");
        if (mData != null) {
            LoginManager2.getInstance().setStrategy(new GoogleLoginProvider(getApplicationContext()));
            LoginManager2.getInstance().handleActivityCreated(mData);
        }
        mBinding.loginProgress.setVisibility(View.VISIBLE);
        mBinding.loginProgress.setClickable(true);
        sendEvent("google");
    }

    /**
     * Guest login through GuestLoginStrategy. The reg_gue_first event fires once, guarded by the
     * first-guest flag.
     */
    private void guestClick(View v) {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "log_in_guest");
        if (mData != null) {
            LoginManager2.getInstance().setStrategy(new GuestLoginStrategy(getApplicationContext()));
            LoginManager2.getInstance().handleActivityCreated(mData);
        }
        mBinding.loginProgress.setVisibility(View.VISIBLE);
        mBinding.loginProgress.setClickable(true);
        if (AppSettings.isFirstGuest()) {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(),
                                                          "reg_gue_first");
            AppSettings.clearFirstGuest();
        }
        sendEvent("guest");
    }

    /**
     * Chooses the logo and winner banner from getUserNat and records the result with
     * AppSettings.setOrganic for later reads.
     */
    private void initBackground() {
        if (NatPreferences.getUserNat(getApplicationContext())) {
            mBinding.ivLogo.setImageResource(R.drawable.ic_loading_new_logo);
            mBinding.imgLuckyWinner.setVisibility(View.INVISIBLE);
            AppSettings.setOrganic(true);
        } else {
            mBinding.ivLogo.setImageResource(R.drawable.ic_loading_logo);
            mBinding.imgLuckyWinner.setVisibility(View.VISIBLE);
            AppSettings.setOrganic(false);
        }
    }

    /**
     * Same choice as initBackground for the login page, with a different logo when getUserNat is
     * false, and it does not write the organic flag.
     */
    private void initBackgroundLogin() {
        if (NatPreferences.getUserNat(getApplicationContext())) {
            mBinding.ivLogo.setImageResource(R.drawable.ic_loading_new_logo);
            mBinding.imgLuckyWinner.setVisibility(View.INVISIBLE);
        } else {
            mBinding.ivLogo.setImageResource(R.drawable.loading_page_you);
            mBinding.imgLuckyWinner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null type sends no event.
     */
    private void sendEvent(String type) {
        if (type != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("log_in_type", type);
            StatisticalManager.getInstance()
                    .sendDefaultEvent(MoneyApplication.getAppContext(), "log_in", params);
        }
    }

    /**
     * Stops everything, then builds a dialog step that picks an analytics event and message from
     * the first matching cause. The order is: no network, time failure, shield failure (VPN, root,
     * isDeviceSafe true for the emulator event, else IP), login failure, login cancel, and
     * otherwise timeout. Some causes leave msg null.
     */
    private void showErrorDialog() {
        cancelAsyncAllTask();
        cancelLoadingTextAnim();
        mPendingRunnable = () -> {
            // Guards against a second dialog if the step is run again; verifyAll clears the field
            // on retry.
            if (mVerifyErrorDialog == null) {
                String msg = null;
                boolean hasError = true;
                if (!ApiClient.isNetworkAvailable(getApplicationContext())) {
                    StatisticalManager.getInstance()
                            .sendAllEvent(getApplicationContext(), "start_app_error_NO_NETWORK");
                    msg = mContext.getString(R.string.no_network_error);
                } else if (Objects.equals(0, serverTimeState)) {
                    StatisticalManager.getInstance()
                            .sendAllEvent(getApplicationContext(),
                                          "start_app_error_ONLINE_TIME_ERROR");
                } else if (Objects.equals(0, serverShieldState)) {
                    if (DeviceUtils.isVpnActive()) {
                        StatisticalManager.getInstance()
                                .sendAllEvent(getApplicationContext(), "start_app_error_SHIELD_VPN");
                        msg = mContext.getString(R.string.vpn_error);
                    } else if (Objects.equals(1, DeviceUtils.isRooted())) {
                        StatisticalManager.getInstance()
                                .sendAllEvent(getApplicationContext(), "start_app_error_SHIELD_ROOT");
                    } else if (DeviceUtils.isDeviceSafe(getApplicationContext())) {
                        StatisticalManager.getInstance()
                                .sendAllEvent(getApplicationContext(),
                                              "start_app_error_SHIELD_EMULATOR");
                    } else {
                        StatisticalManager.getInstance()
                                .sendAllEvent(getApplicationContext(), "start_app_error_SHIELD_IP");
                    }
                } else if (Objects.equals(0, loginState)) {
                    StatisticalManager.getInstance()
                            .sendAllEvent(getApplicationContext(), "start_app_error_LOGIN_ERROR");
                } else if (Objects.equals(3, loginState)) {
                    // A cancelled login is not counted as an error, so the other create overload
                    // is used and no error event is sent.
                    hasError = false;
                } else {
                    StatisticalManager.getInstance()
                            .sendAllEvent(getApplicationContext(), "start_app_error_TIME_OUT");
                    msg = mContext.getString(R.string.verify_device_failure);
                }

                if (hasError) {
                    mVerifyErrorDialog = VerifyErrorDialog.create(mData.getSupportFragmentManager(),
                                                                  msg);
                } else {
                    mVerifyErrorDialog = VerifyErrorDialog.create(mData.getSupportFragmentManager(),
                                                                  true, msg);
                }
                // Retry restarts the whole verification from fresh states.
                mVerifyErrorDialog.setVerifyRetryListener(
                        () -> LoadingHolder.this.verifyAll());
                mVerifyErrorDialog.show();
            }
        };

        // Runs now only if resumed; otherwise onResume shows the dialog later.
        if (resume) {
            mPendingRunnable.run();
            mPendingRunnable = null;
        }
    }

    /**
     * Posted to rootView so its width and height are measured before being used for travel
     * distances. It adds 20 views at index 0, behind existing children, each sized between 35% and
     * 100% of 36dp. For example, nextFloat 0.5 gives 0.675 times the base size.
     */
    private void startBallAnim() {
        mBinding.rootView.post(() -> {
            mAnimatorSetBall = new AnimatorSet();
            Random random = new Random();
            int baseSize = DeviceUtils.dpToPx(36);
            for (int i = 1; i <= 20; ++i) {
                View ball = new View(mContext);
                float alpha = 1f;
                int size = (int) ((0.35f + random.nextFloat() * 0.65f) * baseSize);
                ConstraintLayout.LayoutParams ballLp = new ConstraintLayout.LayoutParams(
                        size, size);
                ballLp.startToStart = mBinding.rootView.getId();
                ballLp.topToTop = mBinding.rootView.getId();
                ballLp.bottomToBottom = mBinding.rootView.getId();
                ballLp.endToEnd = mBinding.rootView.getId();
                // Spreads start heights across the lower part of the screen. For example, i=3 with
                // random 50 gives (300 + 50) * 0.002 = 0.7, so the bias is 0.3, and the bias
                // always stays between about 0.2 and 1.
                ballLp.verticalBias = 1f - ((i % 4 * 100 + random.nextInt(100)) * 0.002f);
                ballLp.horizontalBias = random.nextFloat();
                mBinding.rootView.addView(ball, 0, ballLp);
                switch (i % 2) {
                    case 0:
                        ball.setBackgroundResource(R.color.colorBtnComplete);
                        break;
                    default:
                        ball.setBackgroundResource(R.drawable.circle_btn_loading);
                        // Odd balls get alpha 0.1 plus up to (i % 3 + 1) * 10 - 1 hundredths. For
                        // example, i=1 gives nextInt(20), so alpha falls between 0.1 and 0.29.
                        // Even balls keep alpha 1.
                        alpha = random.nextInt((i % 3 + 1) * 10) * 0.01f + 0.1f;
                        break;
                }

                ball.setAlpha(0);

                // Sideways drift is (i % 8) tenths of the root width, mirrored for even i. The
                // ball moves out and back to 0 while rising one full root height over
                // VERIFY_TIME_OUT and fading in over 500 ms.
                int endValueX = (int) (i % 8 * 0.1f * mBinding.rootView.getWidth());
                if (i % 2 == 0) {
                    endValueX = -endValueX;
                }
                AnimatorSet alphaAnimatorSet = new AnimatorSet();
                Animator alphaAnimation = ObjectAnimator.ofPropertyValuesHolder(ball,
                                                                                PropertyValuesHolder.ofFloat(
                                                                                        View.ALPHA,
                                                                                        0f,
                                                                                        alpha))
                        .setDuration(500);

                alphaAnimatorSet.playTogether(
                        ObjectAnimator.ofPropertyValuesHolder(ball,
                                                              PropertyValuesHolder.ofFloat(
                                                                      View.TRANSLATION_X, 0f,
                                                                      endValueX, 0f)),
                        ObjectAnimator.ofPropertyValuesHolder(ball,
                                                              PropertyValuesHolder.ofFloat(
                                                                      View.TRANSLATION_Y, 0f,
                                                                      -mBinding.rootView.getHeight()))
                );
                alphaAnimatorSet.setDuration(VERIFY_TIME_OUT);
                mAnimatorSetBall.playTogether(alphaAnimatorSet, alphaAnimation);
            }
            mAnimatorSetBall.start();
        });
    }

    private void startLoadingTextAnim() {
        mHandler.post(mLoadingTextAnim);
    }

    /**
     * Builds the final step. A successful login posts the main-fragment event; any other login
     * state reveals the login page and allows back. Either way it stops timers, tasks and the
     * loading text, and the step is deferred like the error dialog.
     */
    private void startMainActivity() {
        mPendingRunnable = () -> {
            if (mAnimatorSetBall != null) {
                mAnimatorSetBall.cancel();
            }
            if (Objects.equals(1, loginState)) {
                EventBus.getDefault().post("EVENT_SHOW_MAIN_FRAGMENT");
            } else {
                isCanBack = true;
                mBinding.progress.setVisibility(View.INVISIBLE);
                mBinding.tvLoading.setVisibility(View.INVISIBLE);
                mBinding.loginRootView.setVisibility(View.VISIBLE);
                initBackgroundLogin();
                StatisticalManager.getInstance()
                        .sendAllEvent(getApplicationContext(), "log_in_page_show");
            }
            cancelTimerAnim();
            cancelAsyncAllTask();
            cancelLoadingTextAnim();
        };

        if (resume) {
            mPendingRunnable.run();
            mPendingRunnable = null;
        }
    }

    /**
     * Continues from the old animator's current value so the bar never jumps back. For example, at
     * 60 with getNextDuration giving 800 ms, it runs from 60 to 100. The old listeners are removed
     * before cancel so the old end callback does not fire.
     */
    private void startTimerAnim(long duration, AnimatorListenerAdapter animatorListenerAdapter) {
        int initValue = 0;
        if (mTimerAnimator != null) {
            // The value is an Integer because the animator is built with ofInt.
            initValue = (int) mTimerAnimator.getAnimatedValue();
            mTimerAnimator.removeAllListeners();
            mTimerAnimator.cancel();
        }
        mTimerAnimator = ValueAnimator.ofInt(initValue, 100).setDuration(duration);
        mTimerAnimator.addUpdateListener(animation -> {
            progress = (int) animation.getAnimatedValue();
            mBinding.progress.setProgress(progress);
        });
        mTimerAnimator.addListener(animatorListenerAdapter);
        mTimerAnimator.start();
    }

    /**
     * Resets every state to -1 and clears the dialog reference so checkNextAction responds again.
     * It then starts only the checks still needed and arms the timeout.
     */
    private void verifyAll() {
        Logger2.logDebug(VERIFY_TAG, "verify check start");

        mVerifyErrorDialog = null;
        serverShieldState = -1;
        serverTimeState = -1;
        firebaseConfigState = -1;
        adsConfigState = -1;
        loginState = -1;
        // An already-synced clock passes at once; otherwise update() runs and the result arrives
        // through onMessageEvent.
        if (TimeManager.getInstance().isSynced()) {
            serverTimeState = 1;
        } else {
            TimeManager.getInstance().update();
        }
        // Remote and ad configs are fetched only when an update is due or on first start;
        // otherwise both are marked passed without a request.
        if (LocalConfigStore.isUpdateNeeded() || AppSettings.isFirstStart()) {
            RemoteConfigManager.getInstance()
                    .fetchConfig(() -> {
                        firebaseConfigState = 1;
                        checkNextAction();
                    });
            getAdsConfig();
        } else {
            firebaseConfigState = 1;
            adsConfigState = 1;
        }
        // When isNatMissing is true, the shield check waits for the attribution-init broadcast,
        // because the organic choice in the shield chain depends on it.
        if (NatPreferences.isNatMissing(getApplicationContext())) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.money.lib.statistical.ACTION_APPSFLYER_INIT");
            LocalBroadcastManager.getInstance(getApplicationContext())
                    .registerReceiver(mBroadcastReceiver, filter);
        } else {
            getConfigAndServerShield();
        }
        checkLoginState();
        // Clearing the reference makes startTimerAnim start the bar from 0 instead of continuing
        // from the previous run.
        mTimerAnimator = null;
        // This end listener is the timeout. If nothing settles within VERIFY_TIME_OUT,
        // showErrorDialog ends up on the timeout branch unless an earlier cause matches.
        startTimerAnim(VERIFY_TIME_OUT, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showErrorDialog();
                Logger2.logDebug(VERIFY_TAG, "verify time out error");
            }
        });

        Logger2.logDebug(
                VERIFY_TAG, "serverTimeState:" + serverTimeState
                        + ",firebaseConfigState:" + firebaseConfigState
                        + ",adsConfigState:" + adsConfigState
                        + ",serverShieldState" + serverShieldState);
    }

    /**
     * Starts the shield check when the attribution-init broadcast arrives, unless it has already
     * been started.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.money.lib.statistical.ACTION_APPSFLYER_INIT".equals(intent.getAction())) {
                if (mServerShieldSubscribe == null) {
                    getConfigAndServerShield();
                }
            }
        }
    };

    /**
     * Returns isCanBack, which is true only after the login page has been shown.
     */
    public boolean onBackPressedSupport() {
        return isCanBack;
    }

    /**
     * Skips everything while the timer is running, so rebinding during verification does not
     * restart the checks or count another app open.
     */
    @Override
    public void convert(LoadingActivity data) {
        super.convert(data);
        if (mTimerAnimator != null && mTimerAnimator.isRunning()) {
            return;
        }
        AppSettings.incrementOpenTime();
        verifyAll();
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "loading_page_show");
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "start_page_show");
        DailyCoinsConfig.getInstance().checkDailyReset();
        mBinding.tvTermsService.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvTermsService.getPaint().setAntiAlias(true);
        mBinding.tvPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvPrivacy.getPaint().setAntiAlias(true);

        mBinding.tvTermsService.setOnClickListener(this::clickTermService);
        mBinding.tvPrivacy.setOnClickListener(this::clickPrivacy);
        // A touch listener that returns true consumes every touch, so the user cannot change the
        // progress bar.
        mBinding.progress.setOnTouchListener((v, event) -> true);

        mBinding.btnFacebook.setOnClickListener(this::facebookClick);
        mBinding.btnGoogle.setOnClickListener(this::googleClick);
        mBinding.btnGuest.setOnClickListener(this::guestClick);

        initBackground();
    }

    /**
     * Pairs with the EventBus registration in the constructor.
     */
    public void onDestroy() {
        cancelAsyncAllTask();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Acts only while the login page is visible. FLAG_FIRST or FLAG_CANCELLED shows a failure
     * toast, STATE_NONE opens the main fragment, and any code hides the login overlay.
     */
    @Subscribe
    public void onEventSoundMethod(LoginEvent event) {
        if (mBinding.loginRootView.getVisibility() == View.VISIBLE) {
            if (event.code == LoginEvent.FLAG_FIRST || event.code == LoginEvent.FLAG_CANCELLED) {
                StatisticalManager.getInstance()
                        .sendAllEvent(getApplicationContext(), "log_in_failed");
                Toast.makeText(getApplicationContext(),
                               R.string.login_failed,
                               Toast.LENGTH_SHORT)
                        .show();
            } else if (event.code == LoginEvent.STATE_NONE) {
                StatisticalManager.getInstance()
                        .sendAllEvent(getApplicationContext(), "log_in_success");
                EventBus.getDefault().post("EVENT_SHOW_MAIN_FRAGMENT");
            }

            mBinding.loginProgress.setVisibility(View.INVISIBLE);
            mBinding.loginProgress.setClickable(false);
        }
    }

    /**
     * TimeManager results arrive as strings. Other strings are ignored, including
     * EVENT_SHOW_MAIN_FRAGMENT, which this holder posts itself and also receives as a String
     * subscriber.
     */
    @Subscribe
    public void onMessageEvent(String message) {
        switch (message) {
            case "EVENT_TIME_UPDATE_SUCCESS":
                serverTimeState = 1;
                checkNextAction();
                Logger2.logDebug(VERIFY_TAG, "time verify success");
                break;
            case "EVENT_TIME_UPDATE_FAILURE":
                serverTimeState = 0;
                checkNextAction();
                Logger2.logDebug(VERIFY_TAG, "time verify failure");
                break;
        }
    }

    /**
     * Clearing resume makes the next navigation step wait in mPendingRunnable.
     */
    public void onPause() {
        cancelLoadingTextAnim();
        resume = false;
    }

    /**
     * A pending step runs instead of restarting the dots, because it ends the loading state; with
     * nothing pending, the loading text animation resumes.
     */
    public void onResume() {
        resume = true;
        if (mPendingRunnable != null) {
            mPendingRunnable.run();
            mPendingRunnable = null;
        } else {
            startLoadingTextAnim();
        }
    }
}
