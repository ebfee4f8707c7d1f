/*
 * Loads the invitee page for a given ct_id and pushes the result to a PageListView. The request
 * runs on the io scheduler and delivers on the main thread. Delivery is bound to the lifecycle
 * provider, and the view is checked for null before each callback.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.presenter;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BasePresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.CollectionUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.NetworkUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashInviteeListResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.subscriber.CleanupSubscriber;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.PageListPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.PageListView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.ApiClient;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class CashInviteePresenter extends BasePresenter<PageListView> implements PageListPresenter {
    @Override
    public void loadPage(int skip) {
        // The offline shortcut applies only while a view is attached; with no view, the request is
        // still sent.
        if (CollectionUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
        } else {
            Map<String, Object> map = new HashMap<>();
            // The skip argument is sent as the ct_id field, not as a paging offset.
            map.put("ct_id", skip);
            ApiClient.getService()
                    .putCashInvitee(map)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .doOnSubscribe((Consumer<io.reactivex.disposables.Disposable>) disposable -> {
                        if (CollectionUtils.isNotNull(view)) view.loadRequestStarted();
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new CleanupSubscriber<CashInviteeListResponse>() {
                        @Override
                        public void onFailure() {
                            if (CollectionUtils.isNotNull(view)) {
                                view.loadRequestCompleted();
                                view.showErrorNetwork();
                            }
                        }

                        @Override
                        public void onNext(CashInviteeListResponse response) {
                            // Saves the response before the view check, so it is stored even when
                            // no view is attached and even if the response is null.
                            AppSettings.saveInviteFriend(response);
                            if (CollectionUtils.isNotNull(view)) {
                                if (CollectionUtils.isNotNull(response))
                                    view.setData(response);
                                else
                                    view.showLoadingError();
                                // Called after both setData and showLoadingError, so the loading
                                // state always ends once a response arrives while a view is
                                // attached.
                                view.loadRequestCompleted();
                            }
                        }
                    });
        }
    }
}
