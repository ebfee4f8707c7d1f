/*
 * Subclasses only have to supply onNext and may override handleError; onSubscribe ignores the
 * Disposable and onComplete does nothing.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer that hands each error to handleError, which logs it.
 */
public abstract class Subscriber<T> implements Observer<T> {

    @Override public void onSubscribe(Disposable d) {
    }

    @Override public void onError(Throwable e) {
        handleError(e);
    }

    @Override public void onComplete() {
    }

    /**
     * String.valueOf turns a null throwable into "null" instead of throwing.
     */
    public void handleError(Throwable t) {
        Logger2.logError("Subscriber", String.valueOf(t));
    }
}
