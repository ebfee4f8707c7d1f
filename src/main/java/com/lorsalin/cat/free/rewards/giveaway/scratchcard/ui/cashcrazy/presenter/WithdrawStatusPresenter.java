package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.presenter;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BasePresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.WithdrawResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.HistoryPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.HistoryView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.ApiClient;

import j.c.a0.c;
import j.c.x.a_2;
import j.c.x.b;

import java.util.HashMap;
import java.util.Map;

public class WithdrawStatusPresenter extends BasePresenter<HistoryView> implements HistoryPresenter {

    private a_2 disposables = new a_2();

    private void loadWithdrawData(int ctId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ct_id", ctId);
        b disposable = ApiClient.getService().postCashWd(map).b(j.c.f0.a_2.b()).a(j.c.w.b.a_2.a()).a(new c<WithdrawResponse>() {
            @Override
            public void accept(WithdrawResponse withdrawResponse) throws Exception {
                if (withdrawResponse.getCode() == 200) {
                    view.updateDataToView(withdrawResponse.getData());
                } else {
                    view.updateDataFail();
                }
            }
        }, new c<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.updateDataFail();
            }
        });
        disposables.b(disposable);
    }

    @Override
    public void attach() {
        super.attach();
    }

    @Override
    public void loadData() {
        loadWithdrawData(AppPrefs.getShareCashData().getCtId());
    }

    @Override
    public void detachView() {
        if (disposables != null) {
            disposables.a();
        }
    }
}
