/*
 * Loads the exchange options for one withdrawal type and passes the paged result to a
 * NewRewardsView. loadData checks connectivity first, then calls getCashData with the type on an
 * io thread, moves results to the main thread and ties the stream to the screen's lifecycle. The
 * view sees loadRequestStarted first, then either setData, showLoadingError or showErrorNetwork,
 * and each path ends with loadRequestCompleted. Every view access is null-checked because the
 * screen may detach while the request is running.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.presenter;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BasePresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.NetworkUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.CollectionUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.network.callback.ApiObserver;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.PagedResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.contract.NewRewardsView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.contract.RewardsPresenter;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class RewardsPresenterImpl extends BasePresenter<NewRewardsView> implements RewardsPresenter {


    @Override
    public void loadData(int type) {
        // Without a network the call returns at once and the view gets completed, then a network
        // error.
        if (CollectionUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
            return;
        }
        // wd_type is the only parameter, so loading for type 2 sends just that one value.
        Map<String, Object> map = new HashMap<>();
        map.put("wd_type", type);

        // The request runs on an io thread; the view calls below are moved back to the main
        // thread.
        ApiClient.getService().getCashData(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    if (CollectionUtils.isNotNull(view)) {
                        view.loadRequestStarted();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new ApiObserver<PagedResponse>() {
                    @Override
                    public void onFailure() {
                        // Ends loading first, then shows the network error, matching the offline
                        // path above.
                        if (CollectionUtils.isNotNull(view)) {
                            view.loadRequestCompleted();
                            view.showErrorNetwork();
                        }
                    }

                    @Override
                    public void onSuccess(PagedResponse response) {
                        if (CollectionUtils.isNotNull(view)) {
                            // A null response goes to showLoadingError; setData only ever receives
                            // a non-null PagedResponse.
                            if (CollectionUtils.isNotNull(response)) {
                                view.setData(response);
                            } else {
                                view.showLoadingError();
                            }
                            // Called after either branch, so loading always ends after the result
                            // or error is shown.
                            view.loadRequestCompleted();
                        }
                    }
                });
    }

}
