/*
 * Sends a cash-out request to the server and reports its progress and outcome to the attached
 * ExchangeRewardsView. submitCashOut checks connectivity, builds a parameter map and calls
 * putCashData on an io thread. Results come back on the Android main thread, and the stream is
 * bound to the lifecycle provider so it stops with the owning screen. Each view call is
 * null-checked because the view can be gone by the time a callback runs. The view always receives
 * loadRequestCompleted as the last call, so any loading indicator is cleared on every path.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.presenter;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BasePresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.NetworkUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.CollectionUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.network.callback.ApiObserver;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.EmptyResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.contract.CashOutPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.contract.ExchangeRewardsView;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CashOutPresenterImpl extends BasePresenter<ExchangeRewardsView> implements CashOutPresenter {


    @Override
    public void submitCashOut(int type, String account, double amount, int coinWdCost, int coinWdType) {
        // When offline no request is made; completed comes before the error so the loading state
        // from any earlier request is closed.
        if (CollectionUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
            return;
        }
        // Keys are the request field names; amount goes in as a double and type as the integer
        // withdrawal code, for example type 1 sends only wd_type, account and amount.
        Map<String, Object> map = new HashMap<>();
        map.put("wd_type", type);
        map.put("account", account);
        map.put("amount", amount);
        // Coin withdrawals also carry their cost and coin type
        if (type == 2) {
            map.put("coin_wd_cost", coinWdCost);
            map.put("coin_wd_type", coinWdType);
        }

        // subscribeOn moves the network call onto an io thread; the steps below run in the order
        // the chain is built.
        ApiClient.getService().putCashData(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    if (CollectionUtils.isNotNull(view)) {
                        view.loadRequestStarted();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>() {
                    @Override
                    public void onFailure() {
                        // Completion is signalled before the error so the error is shown once
                        // loading has ended.
                        if (CollectionUtils.isNotNull(view)) {
                            view.loadRequestCompleted();
                            view.showErrorNetwork();
                        }
                    }

                    @Override
                    public void onSuccess(EmptyResponse response) {
                        if (CollectionUtils.isNotNull(view)) {
                            // A null body is sent to showLoadingError instead of setData, so
                            // setData is only ever called with a non-null response.
                            if (CollectionUtils.isNotNull(response)) {
                                view.setData(response);
                            } else {
                                view.showLoadingError();
                            }
                            // Runs after both the data and the error branch, keeping completion
                            // the last view call.
                            view.loadRequestCompleted();
                        }
                    }
                });
    }

}
