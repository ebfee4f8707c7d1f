package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashInviteeResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;

import j.c.r;
import j.c.x.b;

/**
 * Handles the invite code post. The fragment argument is not stored.
 */
class InviteObserver implements r<CashInviteeResponse> {

    InviteObserver(MainNewFragment fragment) {
    }

    @Override
    public void a(b d) {

    }

    @Override
    public void a(CashInviteeResponse response) {
        // Clearing the code on success keeps it from being posted again. A failure is only logged,
        // and the code stays stored for the next run.
        AppPrefs.setRewardInviteCode(null);

    }

    @Override
    public void a(Throwable e) {
        Logger2.logDebug("AppsFlyerEvent", "send invite fail " + e);

    }

    @Override
    public void onComplete() {

    }
}
