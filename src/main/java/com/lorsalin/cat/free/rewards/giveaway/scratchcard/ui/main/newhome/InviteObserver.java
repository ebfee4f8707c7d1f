/*
 * Receives the result of the invite-code post made in MainNewFragment's first-run guide. On any
 * response it clears the stored invite code, which the guide checks for null before posting. On
 * error it only logs, so the code stays stored. The fragment passed to the constructor is not
 * kept.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashInviteeResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class InviteObserver implements Observer<CashInviteeResponse> {

    InviteObserver(MainNewFragment fragment) {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(CashInviteeResponse response) {
        // This runs whatever the response code is. Any delivered response counts as handled.
        AppPrefs.setRewardInviteCode(null);

    }

    @Override
    public void onError(Throwable e) {
        Logger2.logDebug("AppsFlyerEvent", "send invite fail " + e);

    }

    @Override
    public void onComplete() {

    }
}
