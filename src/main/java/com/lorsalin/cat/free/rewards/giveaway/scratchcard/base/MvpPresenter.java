package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * A presenter is attached to its view together with the lifecycle its requests are bound to
 * (null when the host has none), and detached when the host is destroyed.
 */
public interface MvpPresenter<V extends MvpView> {
    void attachView(V view, LifecycleProvider<?> lifecycleProvider);

    void detachView();
}
