/*
 * Fetches the cash-open state from the server and shows it in a DetailView. A successful response
 * is also written to AppPrefs as CashData plus a status. CashCrazyHelper branches on that status,
 * and WithdrawStatusPresenter reads its ct_id. Unlike the other presenters here, this chain is not
 * bound to a lifecycle provider.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.presenter;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BasePresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.CollectionUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.NetworkUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashData;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashOpenResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.subscriber.CleanupSubscriber;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.DetailPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.DetailView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.ApiClient;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public class CashOpenPresenter extends BasePresenter<DetailView> implements DetailPresenter {
    /**
     * Offline with a view attached, it ends loading and shows the network error without making a
     * request.
     */
    public void requestCashOpen() {
        if (CollectionUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
        } else {
            ApiClient.getService()
                    .getCashOpen()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .doOnSubscribe((Consumer<Disposable>) disposable -> {
                        if (CollectionUtils.isNotNull(view)) view.loadRequestStarted();
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CleanupSubscriber<CashOpenResponse>() {
                        @Override
                        public void onFailure() {
                            if (CollectionUtils.isNotNull(view)) {
                                view.loadRequestCompleted();
                                view.showErrorNetwork();
                            }
                        }

                        @Override
                        public void onNext(CashOpenResponse response) {
                            if (CollectionUtils.isNotNull(view)) {
                                // Persisting happens only inside the view check, so a response
                                // that arrives with no view attached is not stored.
                                if (CollectionUtils.isNotNull(response)) {
                                    // The apply and withdraw timestamps are reset to 0, since this
                                    // response carries only status, money and ct_id.
                                    AppPrefs.saveShareCashData(new CashData(response.getStatus(), response.getMoney(),
                                            response.getCtId(), 0L, 0L));
                                    // Stored separately from CashData because CashCrazyHelper
                                    // reads the status on its own to pick a screen.
                                    AppPrefs.setShareCashStatus(response.getStatus());
                                    view.setData(response);
                                } else view.showLoadingError();
                                view.loadRequestCompleted();
                            }
                        }
                    });
        }
    }
}
