/*
 * Subscriber base that calls the subclass's onFailure before the parent's own error handling, so
 * cleanup runs first on every error.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.subscriber;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.Subscriber;

public abstract class CleanupSubscriber<T> extends Subscriber<T> {

    @Override
    public void handleError(Throwable t) {
        onFailure();
        super.handleError(t);
    }

    public abstract void onFailure();
}
