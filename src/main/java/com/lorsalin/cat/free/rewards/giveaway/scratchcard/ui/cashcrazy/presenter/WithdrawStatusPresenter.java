/*
 * Loads the withdraw status for the ct_id stored in AppPrefs and reports it through a HistoryView.
 * Instead of lifecycle binding, each request's Disposable goes into a CompositeDisposable, which
 * detachView disposes.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.presenter;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BasePresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.WithdrawResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.HistoryPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.HistoryView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.ApiClient;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class WithdrawStatusPresenter extends BasePresenter<HistoryView> implements HistoryPresenter {

    /**
     * Once disposed, a CompositeDisposable disposes anything added later at once, so loadData
     * after detachView never delivers.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private void loadWithdrawData(int ctId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ct_id", ctId);
        Disposable disposable = ApiClient.getService().postCashWd(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<WithdrawResponse>() {
            @Override
            public void accept(WithdrawResponse withdrawResponse) throws Exception {
                // Only a body code of 200 counts as success; any other code, like a thrown error,
                // goes to updateDataFail.
                if (withdrawResponse.getCode() == 200) {
                    // The view is used without a null check; disposal in detachView is what stops
                    // late callbacks.
                    view.updateDataToView(withdrawResponse.getData());
                } else {
                    view.updateDataFail();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.updateDataFail();
            }
        });
        disposables.add(disposable);
    }

    @Override
    public void attach() {
        super.attach();
    }

    @Override
    public void loadData() {
        // Reads the ct_id saved by CashOpenPresenter; if no CashData has been stored, getCtId may
        // fail here.
        loadWithdrawData(AppPrefs.getShareCashData().getCtId());
    }

    @Override
    public void detachView() {
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
