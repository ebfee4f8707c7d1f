/*
 * Pushes the user's state to the backend through ApiClient. uploadUserData sends the AppPrefs
 * config once and only logs the result. syncDataWithCallback waits two seconds, then sends the
 * coin and money totals, today's change against the StatisticalPrefs daily values, and the ad
 * count. It reports the result to an optional LoginCallback on the main thread. Each call disposes
 * the previous sync held in syncDisposable, so only one sync is pending at a time.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.SyncInfoResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserDataModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserDataResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.StatisticalPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.LoginCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SynDataUtils {
    /**
     * Holds the pending or running sync, and is replaced on every syncDataWithCallback call.
     */
    private static Disposable syncDisposable;


    public static void uploadUserData() {
        UserDataModel body = AppPrefs.getConfig();

        // The subscription is not kept, so this upload cannot be cancelled and runs until it
        // completes or fails.
        ApiClient.getService().sendUserData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserDataResponse>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(UserDataResponse response) {
                        Logger2.logDebug("SynDataUtils", "send user data success:" + response.toString());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Logger2.logDebug("SynDataUtils", "send user data fail:" + throwable.toString());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public static void syncData() {
        // With no callback, the outcome is only logged.
        syncDataWithCallback(null);
    }

    public static void syncDataWithCallback(LoginCallback callback) {
        // Disposing the previous sync first makes rapid calls collapse. If this is called twice
        // within the 2 s delay, only the second request is sent.
        DisposableUtils.dispose(syncDisposable);

        // just("") is only a trigger. The body is built after the 2 s delay, so it holds the
        // values at send time, not at call time.
        syncDisposable = Observable.just("")
                .delay(2000L, TimeUnit.MILLISECONDS)
                .flatMap((Function<String, ObservableSource<SyncInfoResponse>>) data -> {
                    Logger2.logError("SynDataUtils", "开始同步");
                    Map<String, Object> body = new HashMap<>();
                    body.put("coin", AppSettings.getCoinValue());
                    // coin_today is the current total minus getDailyCoin. For example, a total of
                    // 1500 with 1200 recorded gives 300.
                    body.put("coin_today", AppSettings.getCoinValue() - StatisticalPrefs.getInstance().getDailyCoin());
                    body.put("money", AppSettings.getMoneyValue());
                    body.put("money_today", AppSettings.getMoneyValue() - StatisticalPrefs.getInstance().getDailyMoney());
                    body.put("rv_count", AppSettings.getAdCount());

                    return ApiClient.getService().synData(body)
                            .subscribeOn(Schedulers.io());

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userResponse -> {

                    Logger2.logDebug("SynDataUtils", " userResponse" + userResponse.toString());
                    // Only code 200 counts as success.
                    if (userResponse.getCode() == 200) {

                        Logger2.logError("SynDataUtils", "同步成功");

                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {

                        // A non-200 code other than -1 calls neither callback method, so the
                        // caller gets no answer in that case.
                        if (callback != null) {
                            if (userResponse.getCode() == -1) {
                                callback.onFailure();
                            }
                        }
                    }
                }, e -> {
                    Logger2.logError("SynDataUtils", "同步失败");
                    if (callback != null) {
                        callback.onFailure();
                    }

                });
    }


}
