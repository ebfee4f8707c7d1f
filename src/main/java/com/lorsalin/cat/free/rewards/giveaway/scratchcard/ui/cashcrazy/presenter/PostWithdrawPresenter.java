/*
 * Posts a ct_id to postCashWd and passes the resulting WithdrawResponse to an ItemView. It uses
 * the same endpoint as WithdrawStatusPresenter but reports through the loading and error callbacks
 * instead. The request runs on io, results arrive on the main thread, and the stream is bound to
 * the lifecycle provider.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.presenter;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BasePresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.CollectionUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.NetworkUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.WithdrawResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.subscriber.CleanupSubscriber;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.ItemPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.ItemView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.ApiClient;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class PostWithdrawPresenter extends BasePresenter<ItemView> implements ItemPresenter {

    @Override
    public void selectItem(int skip) {
        if (CollectionUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("ct_id", skip);
            ApiClient.getService()
                    .postCashWd(map)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .doOnSubscribe((Consumer<Disposable>) disposable -> {
                        // Marks loading as started when the chain is subscribed, before any
                        // response arrives.
                        if (CollectionUtils.isNotNull(view)) view.loadRequestStarted();
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new CleanupSubscriber<WithdrawResponse>() {
                        @Override
                        public void onFailure() {
                            if (CollectionUtils.isNotNull(view)) {
                                view.loadRequestCompleted();
                                view.showErrorNetwork();
                            }
                        }

                        @Override
                        public void onNext(WithdrawResponse response) {
                            if (CollectionUtils.isNotNull(view)) {
                                // Only a non-null response reaches setData; a null one shows a
                                // loading error. In both cases the loading state then ends.
                                if (CollectionUtils.isNotNull(response))
                                    view.setData(response);
                                else
                                    view.showLoadingError();
                                view.loadRequestCompleted();
                            }
                        }
                    });
        }
    }
}
