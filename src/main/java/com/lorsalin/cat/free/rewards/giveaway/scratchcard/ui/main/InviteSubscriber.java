package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashInviteeResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;

import j.c.r;
import j.c.x.b;

/**
 * Handles the reply to the invite request. The fragment argument is not kept.
 */
class InviteSubscriber implements r<CashInviteeResponse> {
    InviteSubscriber(HomeFragment fragment) {
    }

    @Override
    public void a(b disposable) {
    }

    @Override
    public void a(CashInviteeResponse response) {
        // Any response clears the stored reward invite code. On error it only logs, and the code
        // stays stored.
        AppPrefs.setRewardInviteCode(null);
        Logger2.logDebug("AppsFlyerEvent", "send invite success");
    }

    @Override
    public void a(Throwable error) {
        Logger2.logDebug("AppsFlyerEvent", "send invite fail " + error);
    }

    @Override
    public void onComplete() {
    }
}
