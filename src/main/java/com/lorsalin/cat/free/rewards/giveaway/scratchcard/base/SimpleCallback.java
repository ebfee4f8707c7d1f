package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base;

import io.reactivex.functions.Consumer;

/**
 * A Consumer whose accept does nothing, so subclasses override it and may call super first.
 */
public class SimpleCallback<T> implements Consumer<T> {
    @Override public void accept(T t) {
    }
}
