package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for a subscription: the error is logged and otherwise dropped.
 */
public class SubscriberAdapter implements Consumer<Throwable> {
    @Override public void accept(Throwable throwable) {
        Logger2.logError("SubscriberAdapter", String.valueOf(throwable));
    }
}
