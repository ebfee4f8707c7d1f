package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * Holds the attached view and lifecycle. After detachView both are null, so subclasses check the
 * view before reporting to it.
 */
public abstract class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    protected V view;

    private LifecycleProvider<?> lifecycleProvider;

    @Override public void attachView(V view, LifecycleProvider<?> lifecycleProvider) {
        this.view = view;
        this.lifecycleProvider = lifecycleProvider;
        attach();
    }

    /**
     * Runs once the view and lifecycle are attached.
     */
    public void attach() {
    }

    @Override public void detachView() {
        view = null;
        lifecycleProvider = null;
    }

    protected LifecycleProvider<?> getLifecycleProvider() {
        return lifecycleProvider;
    }

    /**
     * The attached view's context, or null when no view is attached.
     */
    protected Context getContext() {
        return view == null ? null : view.getViewContext();
    }
}
