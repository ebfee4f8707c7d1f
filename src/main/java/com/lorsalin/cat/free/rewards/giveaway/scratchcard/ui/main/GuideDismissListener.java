/*
 * Runs after the first-coin guide dialog closes. It schedules a delayed request whose result posts
 * a ScratchRetryEvent on the EventBus, the same step FirstGiftDismissListener takes directly when
 * it shows no guide.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.content.DialogInterface;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SimpleCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchRetryEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RequestUtils;

import org.greenrobot.eventbus.EventBus;

class GuideDismissListener implements BaseDialogFragment.OnDismissListener {
    final FirstGiftDismissListener owner;

    GuideDismissListener(FirstGiftDismissListener owner) {
        this.owner = owner;
    }

    public void onDismiss(DialogInterface dialog) {
        // The new handle replaces whatever mGuideDelay held on the fragment reached through the
        // owner.
        owner.fragment.mGuideDelay = RequestUtils.delayRequest(new SimpleCallback<String>() {
            public void accept(String value) {
                super.accept(value);
                EventBus.getDefault().post(new ScratchRetryEvent());
            }
        });
    }
}
