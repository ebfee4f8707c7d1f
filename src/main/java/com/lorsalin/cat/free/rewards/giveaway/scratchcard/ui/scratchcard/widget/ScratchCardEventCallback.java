package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SimpleCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchClaimEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Callback that posts a scratch card claim event when invoked.
 */
class ScratchCardEventCallback extends SimpleCallback<String> {
    final ScratchCardView scratchCardView;

    /**
     * Constructs a new ScratchCardEventCallback.
     *
     * @param scratchCardView Reference to the parent ScratchCardView
     */
    ScratchCardEventCallback(ScratchCardView scratchCardView) {
        this.scratchCardView = scratchCardView;
    }

    /**
     * Posts a claim event to the event bus.
     *
     * @param data The result data, passed on to the base callback
     */
    @Override
    public void accept(String data) {
        // The base accept runs first, then exactly one ScratchClaimEvent is posted per call.
        super.accept(data);
        EventBus.getDefault().post(new ScratchClaimEvent());
    }
}
