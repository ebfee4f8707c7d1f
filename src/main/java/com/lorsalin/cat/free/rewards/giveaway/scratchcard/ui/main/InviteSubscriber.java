/*
 * Observes the invite-report response. On success it clears the stored reward invite code and logs
 * it. An error is only logged and leaves the code stored. The fragment argument, onSubscribe and
 * onComplete do nothing.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashInviteeResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class InviteSubscriber implements Observer<CashInviteeResponse> {
    InviteSubscriber(HomeFragment fragment) {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(CashInviteeResponse response) {
        // The stored code is cleared only after a response arrives.
        AppPrefs.setRewardInviteCode(null);
        Logger2.logDebug("AppsFlyerEvent", "send invite success");
    }

    @Override
    public void onError(Throwable error) {
        Logger2.logDebug("AppsFlyerEvent", "send invite fail " + error);
    }

    @Override
    public void onComplete() {
    }
}
